/*
 * Stand-in, written for this project, for the Places SDK (com.google.android.libraries.places),
 * which can't be used in this build. Its client answers from a local place list, places.tsv.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Entry point: initialize once, then create clients. The API key is kept but never checked, as
 * no Places server is called.
 */
public final class Places {
    private static volatile boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * As with the real SDK, a client can only be created after initialize.
     */
    public static PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new LocalPlacesClient();
    }

    public static void deinitialize() {
        initialized = false;
    }
}

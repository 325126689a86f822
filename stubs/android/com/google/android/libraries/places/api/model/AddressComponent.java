/*
 * Stand-in, written for this project, for the Places SDK (com.google.android.libraries.places),
 * which can't be used in this build: one part of an address (street number, route, locality, country, ...).
 */
package com.google.android.libraries.places.api.model;

import java.util.List;

/**
 * Types are Google's address type tags, such as "route" or "country".
 */
public final class AddressComponent {
    private final String name;
    private final List<String> types;

    public AddressComponent(String name, List<String> types) {
        this.name = name;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public List<String> getTypes() {
        return types;
    }
}

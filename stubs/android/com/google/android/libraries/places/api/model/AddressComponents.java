/*
 * Stand-in, written for this project, for the Places SDK (com.google.android.libraries.places),
 * which can't be used in this build: the address parts of a place.
 */
package com.google.android.libraries.places.api.model;

import java.util.List;

public final class AddressComponents {
    private final List<AddressComponent> components;

    public AddressComponents(List<AddressComponent> components) {
        this.components = components;
    }

    public List<AddressComponent> asList() {
        return components;
    }
}

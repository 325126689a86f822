package com.lorsanix.enums;

import org.jetbrains.annotations.NotNull;

/**
 * Vehicle profiles of the route optimiser; the string value is matched against the v_value of
 * the vehicle types the server sends.
 */
public enum GraphVehicleTypeEnum {
    CAR("car"),
    SMALL_TRUCK("small_truck"),
    TRUCK("truck"),
    SCOOTER("scooter"),
    FOOT("foot"),
    HIKE("hike"),
    BIKE("bike"),
    MTB("mtb"),
    RACING_BIKE("racingbike");

    private final String enumStringValue;

    GraphVehicleTypeEnum(String enumStringValue) {
        this.enumStringValue = enumStringValue;
    }

    public final @NotNull String getEnumStringValue() {
        return enumStringValue;
    }
}

package com.lorsanix.enums;

/**
 * Where an address in a search or selection list comes from. The type is kept as an Integer on
 * the address DTOs; the name goes to analytics.
 */
public enum AddressTypeEnum {
    SEARCH_RESULT("search_result", 0),
    FAVORITE_ADDRESS("favorite_address", 1),
    SAVED_ADDRESS("saved_address", 2),
    RECENT_ADDRESS("recent_address", 3),
    DEVICE_CONTACT("device_contact", 4),
    CURRENT_LOCATION("current_location", 5);

    private final String enumName;
    private final int type;

    AddressTypeEnum(String enumName, int type) {
        this.enumName = enumName;
        this.type = type;
    }

    public final String getEnumName() {
        return enumName;
    }

    public final int getType() {
        return type;
    }

    /**
     * The name of the given type, or null for null or an unknown type.
     */
    public static String getNameByType(Integer type) {
        if (type == null) {
            return null;
        }
        for (AddressTypeEnum addressType : values()) {
            if (addressType.type == type) {
                return addressType.enumName;
            }
        }
        return null;
    }
}

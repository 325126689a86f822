package com.lorsanix.enums.sources;

/**
 * Represents various sources from which contacts (addresses) can be retrieved or selected.
 *
 * Each source enum includes:
 * - A display value string.
 * - An `index` that identifies the source.
 *
 * Enum values:
 * - MY_ADDRESS("User Address", 0): The user's address.
 * - FAVORITE_ADDRESS("Favorite User Address", 1): A favorite address.
 * - RECENT_ADDRESS("Recent Address", 2): A recent address.
 */

public enum ContactSourceEnum {

    MY_ADDRESS("User Address", 0), FAVORITE_ADDRESS("Favorite User Address", 1), RECENT_ADDRESS("Recent Address", 2);

    private final String enumValue;
    private final int index;

    public static final Companion Companion = new Companion();

    ContactSourceEnum(String str, int index) {
        this.enumValue = str;
        this.index = index;
    }

    /**
     * Static shortcut to Companion.getNameByIndex, so both ways of calling give the same result.
     */
    public static final String getNameByIndex(Integer num) {
        return Companion.getNameByIndex(num);
    }

    public final String getEnumValue() {
        return this.enumValue;
    }

    public final int getIndex() {
        return this.index;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the display value for the given index, or null if no source matches.
         */
        public final String getNameByIndex(Integer num) {
            // A null or unmatched index returns null; for example 1 gives "Favorite User Address".
            // If two constants shared an index, the first one declared would win.
            for (ContactSourceEnum contactSourceEnum : ContactSourceEnum.values()) {
                int index = contactSourceEnum.getIndex();
                if (num != null && index == num.intValue()) {
                    return contactSourceEnum.getEnumValue();
                }
            }
            return null;
        }
    }
}

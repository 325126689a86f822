package com.lorsanix.enums;

/**
 * State of a route's optimisation job, stored in e_gh_status: PENDING once the job is queued,
 * then SUCCESS or FAILED when its result is applied.
 */
public enum GraphHopperStatusEnum {
    SUCCESS("success", "1"),
    PENDING("pending", "2"),
    FAILED("failed", "3");

    private final String enumName;
    private final String value;

    GraphHopperStatusEnum(String enumName, String value) {
        this.enumName = enumName;
        this.value = value;
    }

    public final String getEnumName() {
        return enumName;
    }

    public final String getValue() {
        return value;
    }
}

package com.lorsanix.enums.sources;

/**
 * Represents the source/origin of a server error.
 *
 * Values:
 * - SIGNUP: Error occurred during signup
 * - LOGIN: Error occurred during login
 * - FORGOT_PASS: Error from forgot password flow
 * - API_TIME_OUT: API timeout error
 * - CHANGE_EMAIL: Error while trying to change email
 * - VERIFY_EMAIL: Error from email verification step
 */

public enum ServerErrorSourceEnum {
    /**
     * Display values mix labels such as "Signup" with keys such as "api_timeout"; code that
     * matches on getEnumValue must use the exact string.
     */
    SIGNUP("Signup"), LOGIN("Login"), FORGOT_PASS("Forgot Password"), API_TIME_OUT("api_timeout"), CHANGE_EMAIL("change_email"), VERIFY_EMAIL("verify_email");

    private final String enumValue;

    ServerErrorSourceEnum(String str) {
        this.enumValue = str;
    }

    public final String getEnumValue() {
        return this.enumValue;
    }
}

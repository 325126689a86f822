/*
 * Pairs each help or account page with its title and address, and finds a page title from a full
 * address. The reverse lookup compares the whole address string with the null-safe
 * Intrinsics.areEqual and returns null when nothing matches. The static method forwards to the
 * single Companion instance.
 */
package com.lorsanix.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SupportEnum {

    TERMS("Terms of Use", "https://app.routeplanner.example/terms_condition"),
    PRIVACY("Privacy Policy", "https://app.routeplanner.example/privacy_policy"),
    FAQ("FAQ / User Guide", "http://faq.routeplanner.example/"),
    CONTACT_US("Contact US", "https://faq.routeplanner.example/#/contact-form"),
    IMPORT_INSTRUCTION("Import Route", "https://api.routeplanner.example/import"),
    CLAIM_SUBSCRIPTION_DEV("Claim Subscription Dev", "https://example-account.typeform.com/to/DEV_FORM_ID#customeremail=<EMAIL>&userid=<USERID>"),
    CLAIM_SUBSCRIPTION_LIVE("Claim Subscription Live", "https://example-account.typeform.com/to/LIVE_FORM_ID#customeremail=<EMAIL>");

    public static final Companion Companion = new Companion(null);

    SupportEnum(String pageTitle, String pageUrl) {
        this.pageTitle = pageTitle;
        this.pageUrl = pageUrl;
    }

    /**
     * pageTitle is what the lookup returns, and pageUrl is the key it matches on.
     */
    private final String pageTitle;
    private final String pageUrl;

    public final String getPageTitle() {
        return pageTitle;
    }

    public final String getPageUrl() {
        return pageUrl;
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matching is on the exact text, so an address with a slash added or removed, a different
         * scheme or extra query text returns null, as does any address that no constant holds.
         */
        public final String getNameByType(String typeUrl) {
            for (SupportEnum reportEnum : SupportEnum.values()) {
                if (Intrinsics.areEqual(reportEnum.getPageUrl(), typeUrl)) {
                    return reportEnum.getPageTitle();
                }
            }
            return null;
        }
    }

    public static final String getNameByType(String type) {

        return Companion.getNameByType(type);
    }
}

package com.obrolio.segment;

import org.json.JSONObject;

/**
 * The analytics calls of the app's screens, passed on to SegmentSdk. The ...Defaults methods take
 * the same default masks as SegmentSdk's.
 */
public final class SegmentHelper {

    private SegmentHelper() {
    }

    /**
     * Forgets the identified user, as at logout.
     */
    public static void reset() {
        SegmentSdk.flush();
    }

    public static void identifyDefaults(String userId, String previousId, int mask, Object marker) {
        SegmentSdk.identify$default(userId, previousId, mask, marker);
    }

    public static void setUserPropertiesDefaults(String email, String phone, String firstName, String lastName, String name,
                                                 String avatar, JSONObject customProperties, int mask, Object marker) {
        SegmentSdk.setUserProperties$default(email, phone, firstName, lastName, name, avatar, customProperties, mask, marker);
    }

    public static void track(String eventName, JSONObject customProperties) {
        SegmentSdk.track(eventName, customProperties);
    }
}

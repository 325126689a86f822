package com.obrolio.segment;

/**
 * The push token registration of the home screen, passed on to SegmentSdk.
 */
public final class Segment {

    private Segment() {
    }

    public static void trackDeviceToken(String deviceToken) {
        SegmentSdk.trackDeviceToken(deviceToken);
    }
}

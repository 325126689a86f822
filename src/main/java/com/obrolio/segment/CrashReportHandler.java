/*
 * Turns an uncaught exception into a "so_ae_crashed" analytics event, then hands the exception to
 * the handler that was installed before it. The event carries the SDK's base properties, a fresh
 * insert id and custom properties holding the exception text, its stack frames and its direct
 * cause. The finally block runs whether or not building and storing the event succeeds, so the
 * crash always reaches the previous handler, or ends the process with status 1 when there was
 * none.
 */
package com.obrolio.segment;

import com.obrolio.segment.api.DeviceInfo;
import com.obrolio.segment.logging.RandomStrings;

import org.json.JSONObject;

final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Handler that was the default when SegmentSdk installed this one; null when none was set.
     */
    final Thread.UncaughtExceptionHandler defaultHandler;

    CrashReportHandler(Thread.UncaughtExceptionHandler handler) {
        this.defaultHandler = handler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        try {
            StackTraceElement[] arr = e.getStackTrace();
            String name = e.toString() + "\n\n";
            String causeReport = "";
            String reason = "";

            // Each frame is followed by two spaces and a newline; an exception with no frames
            // leaves reason empty, so the "reason" key is omitted.
            for (int i = 0; i < arr.length; i++) {
                reason = reason + arr[i] + "  \n";
            }

            Throwable cause = e.getCause();

            // Only the direct cause is reported; its own cause is not walked, and its frames end
            // with one space and a newline.
            if (cause != null) {
                causeReport = cause.toString() + "\n\n";
                StackTraceElement[] causeTrace = cause.getStackTrace();

                for (int i = 0; i < causeTrace.length; i++) {
                    causeReport = causeReport + causeTrace[i] + " \n";
                }
            }

            JSONObject event = new JSONObject();
            event.put("event", "so_ae_crashed");
            SegmentSdk segmentSdk = SegmentSdk.instance;
            JSONObject properties = SegmentSdk.propertiesStoreOf(segmentSdk).toProperties(null);
            // A new insert id is added per event, as the other event builders do.
            properties.put("so_insert_id", RandomStrings.instance.generateRandomString());
            event.put("properties", properties);

            JSONObject customProperties = new JSONObject();
            customProperties.put("type", "exception crash");
            if (name.length() > 0) {
                customProperties.put("name", name);
            }
            if (reason.length() > 0) {
                customProperties.put("reason", reason);
            }
            if (causeReport.length() > 0) {
                customProperties.put("cause", causeReport);
            }
            event.put("custom_properties", customProperties);

            // Stored through trackEvent(), not queueEvent().
            SegmentSdk.trackingStoreOf(segmentSdk).trackEvent(event);
        } catch (Exception exception) {
            // Failures while building or storing the event are only printed, so they cannot mask
            // the original crash.
            exception.printStackTrace();
        } finally {
            if(defaultHandler != null) {
                defaultHandler.uncaughtException(t, e);
            }else{
                System.exit(1);
            }
        }
    }
}

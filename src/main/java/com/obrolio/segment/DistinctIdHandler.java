/*
 * Runs during initialize with the stored distinct id and decides which startup events to send. It
 * compares a checksum of app id and distinct id, saved in preferences, against the current pair.
 * With no saved checksum it treats the run as a first open: it tracks "so_ae_first_open",
 * identifies the id and sends a default engage event. When a saved checksum differs and its old id
 * matches the stored user id, it re-identifies with the old id as previous. In every case it then
 * saves the new checksum, checks for an app update and tracks the launch.
 */
package com.obrolio.segment;

import android.content.SharedPreferences;

import com.obrolio.segment.logging.SegmentLogger;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class DistinctIdHandler extends Lambda implements Function1 {
    public static final DistinctIdHandler instance = new DistinctIdHandler();

    DistinctIdHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        this.handleDistinctId((String)obj);
        return Unit.INSTANCE;
    }

    public final void handleDistinctId(String distinctId) {
        SegmentUtils utils = SegmentUtils.INSTANCE;
        SegmentSdk segmentSdk = SegmentSdk.instance;
        String checkSum = utils.getProductChecksum(SegmentSdk.preferencesOf(segmentSdk));
        // Example: app id "abc" and distinct id "123" give "abc_123".
        String newCheckSum = segmentSdk.getSOAppID() + "_" + distinctId;
        if (!Intrinsics.areEqual(checkSum, newCheckSum)) {

            if (checkSum.length() > 0) {
                // Kotlin split with limit 0 places no limit, so "abc_123" yields ["abc", "123"];
                // any other part count skips the re-identify step.
                List oldKeyList = StringsKt.split(checkSum, new String[]{"_"}, false, 0);

                if (oldKeyList != null && !oldKeyList.isEmpty() && oldKeyList.size() == 2) {
                    String oldDistinctId = (String)kotlin.collections.CollectionsKt.last(oldKeyList);
                    SegmentLogger.instance.logDebug("Old Distinct Id = " + oldDistinctId);

                    SharedPreferences preferences = SegmentSdk.preferencesOf(segmentSdk);
                    // Re-identify only when the user id stored in preferences is the id recorded
                    // in the old checksum; a null preferences object gives null, which never
                    // matches.
                    if (Intrinsics.areEqual(preferences != null ? utils.getUserId(preferences) : null, oldDistinctId)) {
                        SegmentSdk.identify(distinctId, oldDistinctId);
                        // Mask 511 sets all nine default bits, so every field is null and the
                        // operation is OP_SET.
                        SegmentSdk.enqueueEvent$default(segmentSdk,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                511,
                                null);
                    }
                }
            } else {
                SegmentSdk.track$default("so_ae_first_open", null, 2, null);
                SegmentSdk.identify$default(distinctId, null, 2, null);
                SegmentSdk.enqueueEvent$default(segmentSdk,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        511,
                        null);
            }
        }

        utils.saveProductChecksum(SegmentSdk.preferencesOf(segmentSdk), newCheckSum);
        // A saved checksum means an earlier run, so only then may checkAppVersion report an
        // update; on a first run it just stores the version code.
        boolean isUpdate = checkSum.length() > 0;
        SegmentSdk.checkAppUpdate(segmentSdk, isUpdate);
        SegmentSdk.trackAppLaunchedFrom(segmentSdk);
    }
}

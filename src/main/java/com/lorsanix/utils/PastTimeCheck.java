/*
 * Final step of the date-then-time flow. It accepts a combined date and time only if it is not
 * before now, and passes its epoch milliseconds to the callback. A past choice shows a message and
 * restarts the flow from the date picker.
 */
package com.lorsanix.utils;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;

final class PastTimeCheck extends Lambda implements Function1 {
    final Context context;

    final Calendar initialCalendar;

    final Function1<Long, Unit> callback;

    PastTimeCheck(Context context, Calendar calendar, Function1<? super Long, Unit> callback) {
        super(1);
        this.context = context;
        this.initialCalendar = calendar;
        this.callback = (Function1<Long, Unit>) callback;
    }

    public final void validateSelection(Calendar chosenTime) {
        // A cancelled time picker arrives as null and ends the flow without a result.
        if (chosenTime == null) {
            return;
        }
        if (DateTimeHelper.isPastTime(Long.valueOf(chosenTime.getTimeInMillis()))) {
            ExtensionsKt.showMessage(this.context, "You cannot select past time.", true, true, false);
            // Mask 12 overrides the passed values to disablePast true and disableFuture false. The
            // calendar already holds the rejected choice, so the picker reopens on it, and the
            // loop repeats until a valid time or a cancel.
            DateTimeHelper.showDatePickerDefaults(DateTimeHelper.instance, this.context, this.initialCalendar, false, false, new CallbackForwarder(this.callback), 12, null);
            return;
        }

        Function1<Long, Unit> resultCallback = this.callback;
        if (resultCallback != null) {
            Long chosenMillis = null;
            if (chosenTime != null) {
                chosenMillis = Long.valueOf(chosenTime.getTimeInMillis());
            }
            resultCallback.invoke(chosenMillis);
        }
    }

    @Override
    public Object invoke(Object chosenTime) {
        validateSelection((Calendar) chosenTime);
        return Unit.INSTANCE;
    }
}

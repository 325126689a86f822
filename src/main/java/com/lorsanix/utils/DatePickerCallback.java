/*
 * Second step of the date-then-time flow: it receives the picked date and opens a time picker on
 * that calendar, and PastTimeCheck checks the time before the caller's callback sees it.
 */
package com.lorsanix.utils;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;

final class DatePickerCallback extends Lambda implements Function1 {
    final Context context;

    final Calendar initialCalendar;

    final Function1<Long, Unit> callback;

    DatePickerCallback(Context context, Calendar calendar, Function1<? super Long, Unit> callback) {
        super(1);
        this.context = context;
        this.initialCalendar = calendar;
        this.callback = (Function1<Long, Unit>) callback;
    }

    public final void onCalendarPicked(Calendar calendarPicked) {
        // Mask 12 applies the defaults of an empty negative-button label and no preset time. The
        // calendar argument is kept, so a null date gives a null calendar further on.
        DateTimeHelper.showTimePickerDefaults(DateTimeHelper.instance, this.context, calendarPicked, null, null, new PastTimeCheck(this.context, this.initialCalendar, this.callback), 12, null);
    }

    @Override
    public Object invoke(Object calendar) {
        onCalendarPicked((Calendar) calendar);
        return Unit.INSTANCE;
    }
}

/*
 * Formats timestamps and date strings, computes day-boundary ranges, elapsed seconds and expiry,
 * and runs a date-then-time picker flow. The flow runs showDatePicker, onDateSet,
 * DatePickerCallback, showTimePicker, onTimeSet and then PastTimeCheck, which either passes the
 * caller epoch milliseconds or reopens the date picker. One Calendar object travels through every
 * step and is changed in place, so picked fields carry over into retries. Each static Defaults
 * method takes a bit mask in which every set bit replaces one argument with its default before
 * delegating.
 */
package com.lorsanix.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import com.lorsanix.RoutePlanner;
import com.lorsanix.config.RemoteConfig;
import com.lorsanix.enums.DateRangeEnum;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import upper.route.planner.navigation.routing.app.R;

/**
 * Helper for date formatting and date/time picker UI.
 */
public final class DateTimeHelper {
    /**
     * Shared singleton that the static Defaults helpers and the picker callbacks call through.
     */
    public static final DateTimeHelper instance = new DateTimeHelper();

    private DateTimeHelper() {
    }

    /**
     * Formats a Unix timestamp (seconds) using the given pattern.
     */
    public static final String formatTimestamp(long timestamp, String format) {
        Intrinsics.checkNotNullParameter(format, "format");
        // Multiplying by 1000 turns seconds into the milliseconds Date expects, so 1 becomes 1000.
        // Output uses the device locale and default time zone.
        Date date = new Date(timestamp * 1000);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * Formats a timestamp in milliseconds using the given output pattern.
     */
    public static final String formatMillis(Long timestamp, String outputPattern) {
        String result;
        Intrinsics.checkNotNullParameter(outputPattern, "outputPattern");
        // A null timestamp and a formatting failure both return the empty string, and a failure is
        // only printed.
        result = "";
        if (timestamp != null) {
            try {
                long time = timestamp;
                // Locale.ENGLISH keeps month and day names in English whatever the device
                // language.
                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);
                Date date = new Date(time);
                result = outputFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(result, "outputFormat.format(date)");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String formatMillisDefaults(Long timestamp, String outputPattern, int mask, Object marker) {
        // Bit 2 of the mask replaces the passed pattern with yyyy-MM-dd.
        if ((mask & 2) != 0) {
            outputPattern = "yyyy-MM-dd";
        }
        return formatMillis(timestamp, outputPattern);
    }

    /**
     * Formats a timestamp to a friendly label (Today/Yesterday/Tomorrow or a default date).
     */
    public static final String formatRelativeDate(Long value) {
        String result;
        String result2;
        result = "";
        if (value != null) {
            long millis = value;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy (E)", Locale.ENGLISH);
                Date date = new Date(millis);
                // Checks run in the order today, yesterday, tomorrow. Any other instant falls
                // through to the dd MMM yyyy (E) pattern, and a null value returns the empty
                // string.
                if (instance.isToday(millis)) {
                    result2 = "Today";
                } else {
                    result2 = instance.isYesterday(millis) ? "Yesterday" : instance.isTomorrow(millis) ? "Tomorrow" : sdf.format(date);
                }
                result = result2;
            } catch (Exception e) {
                String tag = "log_tag";
                Log.e(tag, "convertToServiceDateFormat", e);
            }
        }
        return result;
    }

    /**
     * Converts a date string from one pattern to another (UTC output).
     */
    public static final String convertDateFormat(String strDate, String inputPattern, String outputPattern, Locale locale) {
        String formatted;
        String result;
        Intrinsics.checkNotNullParameter(inputPattern, "inputPattern");
        Intrinsics.checkNotNullParameter(outputPattern, "outputPattern");
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, locale);
        // Parsing uses the device time zone but output is written in UTC, so the clock value
        // shifts by the zone offset: with a UTC+5 default, 10:00 AM in becomes 05:00 AM out.
        inputFormat.setTimeZone(TimeZone.getDefault());
        SimpleDateFormat dateFormat = new SimpleDateFormat(outputPattern, locale);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Unparsable input is logged and returns the empty string. An invalid pattern throws from
        // the SimpleDateFormat constructors above, which sit outside the try.
        result = "";
        try {
            SimpleDateFormat outputFormat = dateFormat;
            Date date = inputFormat.parse(strDate);
            Intrinsics.checkNotNullExpressionValue(date, "inputFormat.parse(strDate)");
            formatted = outputFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(formatted, "{\n            val date: …at.format(date)\n        }");
            result = formatted;
        } catch (Exception e) {
            String tag = "log_tag";
            Log.e(tag, "convertToServiceDateFormat", e);
        }
        return result;
    }

    public static String convertDateFormatDefaults(String strDate, String inputPattern, String outputPattern, Locale locale, int mask, Object marker) {
        // Bits 2, 4 and 8 default the input pattern, the output pattern and the locale. Both
        // patterns default to the same dd MMM yyyy hh:mm a, so with those bits only the time zone
        // shift changes the text.
        if ((mask & 2) != 0) {
            inputPattern = "dd MMM yyyy hh:mm a";
        }
        if ((mask & 4) != 0) {
            outputPattern = "dd MMM yyyy hh:mm a";
        }
        if ((mask & 8) != 0) {
            locale = Locale.ENGLISH;
        }
        return convertDateFormat(strDate, inputPattern, outputPattern, locale);
    }

    /**
     * Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, and 6 is DAY_OF_YEAR. Zeroing
     * today's clock fields and then stepping the day back gives local midnight daysAgo days
     * earlier, rolling across month and year ends. With 0 it gives the start of today.
     */
    private final Long startOfDaysAgo(int daysAgo) {
        Calendar now = Calendar.getInstance();
        Calendar calendar = now;
        Calendar startOfDay = calendar;
        startOfDay.set(11, 0);
        startOfDay.set(12, 0);
        startOfDay.set(13, 0);
        startOfDay.add(6, -daysAgo);
        return Long.valueOf(startOfDay.getTimeInMillis());
    }

    /**
     * Returns current PST date as dd-MM-yyyy.
     */
    public static final String getPstDateString() {
        String formatted;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            // The date is taken in the PST zone, not the device zone, so near midnight it can
            // differ from the local date.
            sdf.setTimeZone(TimeZone.getTimeZone("PST"));
            Date now = new Date();
            formatted = sdf.format(now);
        } catch (Exception e) {
            String tag = "log_tag";
            Log.e(tag, "convertToServiceDateFormat", e);
            // Unlike the other formatters, this one returns null on failure, so callers must
            // handle null.
            formatted = null;
        }
        return formatted;
    }

    /**
     * Returns 23:59:59 of today, or of yesterday when endOfPreviousDay is true, built on the same
     * zeroed fields as startOfDaysAgo.
     */
    private final Long endOfDayMillis(boolean endOfPreviousDay) {
        Calendar now = Calendar.getInstance();
        Calendar calendar = now;
        Calendar endOfDay = calendar;
        endOfDay.set(11, 0);
        endOfDay.set(12, 0);
        endOfDay.set(13, 0);
        // one second before today's midnight, i.e. the end of the previous day
        endOfDay.set(13, -1);
        // Stepping DAY_OF_YEAR forward one moves yesterday's last second to today's, so TODAY
        // pairs startOfDaysAgo(0) with endOfDayMillis(false).
        if (!endOfPreviousDay) {
            endOfDay.add(6, 1);
        }
        return Long.valueOf(endOfDay.getTimeInMillis());
    }

    /**
     * True when the provided timestamp is earlier than now.
     */
    public static final boolean isPastTime(Long selectedTime) {
        Calendar now = Calendar.getInstance();
        // A null time is treated as epoch zero, so it always counts as past.
        long selectedMillis = selectedTime == null ? 0L : selectedTime;
        return selectedMillis < now.getTimeInMillis();
    }

    public static void showDatePickerDefaults(DateTimeHelper dateTimeHelper, Context context, Calendar calendar, boolean disablePast, boolean disableFuture, Function1 onDatePicked, int mask, Object marker) {
        // Bits 2, 4 and 8 default the calendar to now, disablePast to true and disableFuture to
        // false. Mask 12 therefore forces disablePast on even when false was passed.
        if ((mask & 2) != 0) {
            calendar = Calendar.getInstance();
        }
        if ((mask & 4) != 0) {
            disablePast = true;
        }
        if ((mask & 8) != 0) {
            disableFuture = false;
        }
        dateTimeHelper.showDatePicker(context, calendar, disablePast, disableFuture, onDatePicked);
    }

    /**
     * Entry point of the flow. The callback is wrapped, so a picked date leads to a time picker
     * and then to PastTimeCheck. The callback gets epoch milliseconds, or is never called if the
     * time picker is cancelled.
     */
    public final void showDatePicker(Context context, Calendar initialCalendar, boolean disablePast, boolean disableFuture, Function1<? super Long, Unit> onDatePicked) {
        Intrinsics.checkNotNullParameter(context, "context");
        showDatePickerDialog(context, initialCalendar, disablePast, disableFuture, new DatePickerCallback(context, initialCalendar, onDatePicked));
    }

    public static void showDatePickerDialogDefaults(DateTimeHelper dateTimeHelper, Context context, Calendar calendar, boolean disablePast, boolean disableFuture, Function1 onDatePicked, int mask, Object marker) {
        // Same defaults as showDatePickerDefaults, but the callback receives the Calendar directly
        // and there is no time step.
        if ((mask & 2) != 0) {
            calendar = Calendar.getInstance();
        }
        if ((mask & 4) != 0) {
            disablePast = true;
        }
        if ((mask & 8) != 0) {
            disableFuture = false;
        }
        dateTimeHelper.showDatePickerDialog(context, calendar, disablePast, disableFuture, onDatePicked);
    }

    public final void showDatePickerDialog(Context context, Calendar initialCalendar, boolean disablePast, boolean disableFuture, Function1<? super Calendar, Unit> onDatePicked) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and MONTH is zero-based as
        // DatePickerDialog expects. A null calendar passes 0 for all three.
        int currentYear = initialCalendar == null ? 0 : initialCalendar.get(1);
        int currentMonth = initialCalendar == null ? 0 : initialCalendar.get(2);
        int currentDay = initialCalendar == null ? 0 : initialCalendar.get(5);
        DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, month, dayOfMonth) -> onDateSet(initialCalendar, onDatePicked, view, year, month, dayOfMonth);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, onDateSetListener, currentYear, currentMonth, currentDay);
        if (disablePast) {
            // Both bounds are the current instant. disablePast allows today onward, disableFuture
            // allows up to today, and setting both leaves only today.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        }
        if (disableFuture) {
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        // The back key cannot dismiss the dialog, so it ends only through its buttons.
        datePickerDialog.setCancelable(false);
        datePickerDialog.show();
        // getButton returns the buttons only once the dialog is shown, so recoloring must follow
        // show(). -2 and -1 are the negative and positive buttons.
        datePickerDialog.getButton(-2).setTextColor(ContextCompat.getColor(context, R.color.button_color));
        datePickerDialog.getButton(-1).setTextColor(ContextCompat.getColor(context, R.color.button_color));
    }

    public static void showTimePickerDefaults(DateTimeHelper dateTimeHelper, Context context, Calendar calendar, String negativeButtonText, String selectedTime, Function1 onTimePicked, int mask, Object marker) {
        // Bits 2, 4 and 8 default the calendar to now, the negative label to empty and the preset
        // time to none.
        if ((mask & 2) != 0) {
            calendar = Calendar.getInstance();
        }
        if ((mask & 4) != 0) {
            negativeButtonText = "";
        }
        if ((mask & 8) != 0) {
            selectedTime = null;
        }
        dateTimeHelper.showTimePicker(context, calendar, negativeButtonText, selectedTime, onTimePicked);
    }

    /**
     * Opens a 12-hour picker at selectedTime when one is given, otherwise at the calendar's hour
     * and minute, or at 0:00 for a null calendar. The choice is written into the calendar, and a
     * cancel reports null.
     */
    public final void showTimePicker(Context context, Calendar initialCalendar, String negativeButtonText, String selectedTime, Function1<? super Calendar, Unit> onTimePicked) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        int currentHour = initialCalendar == null ? 0 : initialCalendar.get(11);
        int currentMinute = initialCalendar == null ? 0 : initialCalendar.get(12);
        // selectedTime is read as hour:minute, a space, then am or pm. For example, 7:05 PM splits
        // on the colon into 7 and 05 PM, then on the space into 05 and PM, giving minute 5 and
        // hour 19.
        if ((selectedTime == null || selectedTime.length() == 0 ? 1 : 0) == 0) {
            String[] stringArray = new String[1];
            String stringArray2 = ":";
            stringArray[0] = stringArray2;
            List time = StringsKt.split((CharSequence) selectedTime, stringArray, false, 0);
            if ((time == null || time.isEmpty() ? 1 : 0) == 0) {
                String[] spaceSeparated = new String[1];
                String stringArray3 = " ";
                spaceSeparated[0] = stringArray3;
                List meridian = StringsKt.split((CharSequence) CollectionsKt.last(time), spaceSeparated, false, 0);
                if ((meridian == null || meridian.isEmpty() ? 1 : 0) == 0) {
                    // A non-numeric hour or minute throws NumberFormatException out of this method
                    // before any dialog appears.
                    currentMinute = Integer.parseInt((String) CollectionsKt.first(meridian));
                    String str = (String) CollectionsKt.last(meridian);
                    Locale locale = Locale.ENGLISH;
                    Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                    String lowerCase = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    // 12 AM maps to hour 0 and 12 PM stays 12. Any suffix other than am counts as
                    // PM and adds 12 to hours 1 to 11. This includes a missing suffix, where the
                    // last piece is the minutes.
                    if (Intrinsics.areEqual(lowerCase, "am")) {
                        currentHour = Integer.parseInt((String) CollectionsKt.first(time)) == 12 ? 0 : Integer.parseInt((String) CollectionsKt.first(time));
                    } else {
                        currentHour = Integer.parseInt((String) CollectionsKt.first(time)) == 12 ? Integer.parseInt((String) CollectionsKt.first(time)) : Integer.parseInt((String) CollectionsKt.first(time)) + 12;
                    }
                }
            }
        }
        // False selects 12-hour display, and onTimeSet writes the choice into initialCalendar.
        final TimePickerDialog timePickerDialog = new TimePickerDialog(context, (view, hourOfDay, minuteOfDay) -> onTimeSet(initialCalendar, onTimePicked, view, hourOfDay, minuteOfDay), currentHour, currentMinute, false);
        timePickerDialog.setCancelable(false);
        timePickerDialog.show();
        // A cancel bypasses onTimeSet, and onTimeCancel passes null instead of a calendar.
        timePickerDialog.setOnCancelListener(dialog -> onTimeCancel(onTimePicked, dialog));
        Button btnNegative = timePickerDialog.getButton(-2);
        btnNegative.setTextColor(ContextCompat.getColor(context, R.color.button_color));
        // An empty label keeps the dialog's own negative-button text.
        if (negativeButtonText.length() > 0) {
            btnNegative.setText(negativeButtonText);
        }
        timePickerDialog.getButton(-1).setTextColor(ContextCompat.getColor(context, R.color.button_color));
    }

    /**
     * Writes the picked date into the caller's calendar and passes on that same object, so the
     * time step and any retry start from it. A null calendar makes the callback receive null.
     */
    private static final void onDateSet(Calendar initialCalendar, Function1 onDatePicked, DatePicker datePicker, int year, int month, int dayOfMonth) {
        if (initialCalendar != null) {
            initialCalendar.set(1, year);
        }
        if (initialCalendar != null) {
            initialCalendar.set(2, month);
        }
        if (initialCalendar != null) {
            initialCalendar.set(5, dayOfMonth);
        }
        if (onDatePicked != null) {
            onDatePicked.invoke(initialCalendar);
        }
    }

    /**
     * Sets the hour and minute on the calendar that already holds the picked date, so the result
     * combines both steps. Seconds and milliseconds keep their earlier values.
     */
    private static final void onTimeSet(Calendar initialCalendar, Function1 onTimePicked, TimePicker timePicker, int hourOfDay, int minute) {
        if (initialCalendar != null) {
            initialCalendar.set(11, hourOfDay);
        }
        if (initialCalendar != null) {
            initialCalendar.set(12, minute);
        }
        if (onTimePicked != null) {
            onTimePicked.invoke(initialCalendar);
        }
    }

    private static final void onTimeCancel(Function1 onTimePicked, DialogInterface it) {
        if (onTimePicked != null) {
            onTimePicked.invoke(null);
        }
    }

    /**
     * Returns how many seconds have elapsed since the provided timestamp.
     */
    public final long getSecondsSince(String timestamp) {
        // Empty text, null or the literal null gives 0. Other non-numeric text throws
        // NumberFormatException.
        if ((timestamp == null || timestamp.length() == 0 ? 1 : 0) != 0 || Intrinsics.areEqual(timestamp, "null")) {
            return 0L;
        }
        Calendar start = Calendar.getInstance();
        // The timestamp is in seconds: with now at 1000 s and a timestamp of 400 the result is
        // 600. A future timestamp gives a negative result.
        start.setTimeInMillis(TimeUnit.SECONDS.toMillis(Long.parseLong(timestamp)));
        Calendar end = Calendar.getInstance();
        long differenceInMillis = end.getTimeInMillis() - start.getTimeInMillis();
        return TimeUnit.MILLISECONDS.toSeconds(differenceInMillis);
    }

    /**
     * Emits a start/end date range for quick-pick options.
     */
    public final void selectDateRange(int rangeType, Function2<? super Long, ? super Long, Unit> onDatePickCallBack) {
        Long start;
        Long end;
        Intrinsics.checkNotNullParameter(onDatePickCallBack, "onDatePickCallBack");
        // Each range runs from local midnight to 23:59:59. LAST_7 starts 6 days back because today
        // is one of the seven, and likewise 13 and 29.
        if (rangeType == DateRangeEnum.TODAY.getValue()) {
            start = startOfDaysAgo(0);
            end = endOfDayMillis(false);
        } else if (rangeType == DateRangeEnum.YESTERDAY.getValue()) {
            start = startOfDaysAgo(1);
            end = endOfDayMillis(true);
        } else if (rangeType == DateRangeEnum.LAST_7.getValue()) {
            start = startOfDaysAgo(6);
            end = endOfDayMillis(false);
        } else if (rangeType == DateRangeEnum.LAST_14.getValue()) {
            start = startOfDaysAgo(13);
            end = endOfDayMillis(false);
        } else if (rangeType == DateRangeEnum.LAST_30.getValue()) {
            start = startOfDaysAgo(29);
            end = endOfDayMillis(false);
        } else {
            // An unknown rangeType returns without calling the callback.
            return;
        }
        onDatePickCallBack.invoke(start, end);
    }

    /**
     * Gives the device zone's current offset from UTC in whole minutes as text, daylight saving
     * included. For example, +05:30 is 19800000 ms, giving 330, and zones west of UTC give
     * negative values.
     */
    public final String getTimezoneOffsetMinutes() {
        TimeZone zone = TimeZone.getDefault();
        long now = new Date().getTime();
        int offsetMillis = zone.getOffset(now);
        long timezoneOffsetMinutes = offsetMillis;
        return String.valueOf(timezoneOffsetMinutes / 60000);
    }

    /**
     * True when the timestamp is older than the configured timeout.
     */
    public final boolean isExpired(String savedTimestamp) {
        // Empty text, null or the literal null counts as not expired. Other non-numeric text
        // throws NumberFormatException.
        if ((savedTimestamp == null || savedTimestamp.length() == 0 ? 1 : 0) != 0 || Intrinsics.areEqual(savedTimestamp, "null")) {
            return false;
        }
        // Unlike getSecondsSince, this method takes savedTimestamp in milliseconds, and the
        // difference is turned into seconds.
        long differ = Calendar.getInstance().getTimeInMillis() - Long.parseLong(savedTimestamp);
        long saved = TimeUnit.MILLISECONDS.toSeconds(differ);
        // 900 seconds is the fallback when there is no remote config or no timeout set in it.
        long timeOut = 900;
        RemoteConfig config = RoutePlanner.Companion.getRemoteConfig();
        if (config != null) {
            Long timeOutLongv = config.getRouteRequestFailedTimeout();
            if (timeOutLongv != null) {
                timeOut = timeOutLongv;
            }
        }
        // The test is strictly greater: with the 900 s default, 900 s elapsed is not expired but
        // 901 s is.
        boolean result = saved > timeOut;
        return result;
    }

    /**
     * DateUtils.isToday compares against the current day in the device time zone.
     */
    public final boolean isToday(long when) {
        return DateUtils.isToday(when);
    }

    public final boolean isTomorrow(long when) {
        // Moving back 86400000 ms, one day, and asking isToday picks out tomorrow.
        return DateUtils.isToday(when - 86400000);
    }

    public final boolean isYesterday(long when) {
        // Moving forward one day and asking isToday picks out yesterday.
        return DateUtils.isToday(when + 86400000);
    }
}

/*
 * Converts between the server's dash forms and the day-first display form, computes dates relative
 * to a given day or to today, and builds the single-date and date-range pickers. Every conversion
 * goes through parse, which tries a few strict patterns chosen by the text's shape, and format,
 * which writes with Locale.US. Unparseable text is mostly returned unchanged rather than blanked,
 * or replaced by today where a date must be computed. All pickers lead into pick, for one date
 * optionally followed by a time, or range, for two stacked date pickers, and answer through
 * DateCallback.
 */
package app.util;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app sends and shows them, and the date pickers.
 * <p>
 * Dates travel as "yyyy-MM-dd" and times as "yyyy-MM-dd HH:mm:ss" (the server's form); the
 * other display form is "dd/MM/yyyy". A date range travels as "from - to"; the range pickers
 * answer "" when the user resets the range and "all_date" when they choose all dates.
 */
public final class DateUtils {

    /** The server's date form. */
    private static final String DATE = "yyyy-MM-dd";
    /** The server's date and time form. */
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    /** The day-first display form. */
    private static final String SLASH_DATE = "dd/MM/yyyy";
    /** Separator of the two dates of a range. */
    private static final String RANGE = " - ";
    /** Answer of a range picker when the user chooses all dates. */
    private static final String ALL_DATE = "all_date";

    private DateUtils() {
    }

    /** Receives the date (or range) the user picked. */
    public interface DateCallback {
        /**
         * Called once per button press that answers; closing a dialog without a button gives no
         * call.
         */
        void onDateSelected(String date);
    }

    /** Same as {@link DateCallback}, under the name older screens use. */
    public interface OnDateSelectListener extends DateCallback {
    }

    // ------------------------------------------------------------------ parsing and formatting

    private static String format(Date date, String pattern) {
        // A new SimpleDateFormat per call, so no formatter state is shared; Locale.US keeps the
        // digits ASCII whatever the device language.
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    private static String format(Calendar calendar, String pattern) {
        return format(calendar.getTime(), pattern);
    }

    /** Reads "yyyy-MM-dd", "yyyy-MM-dd HH:mm[:ss]", "yyyy/MM/dd", "dd/MM/yyyy" or "dd/MM/yy"; null if none. */
    private static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String t = text.trim();
        // The text's shape decides the patterns tried: "05/03/2024" and "05/03/2024 10:20:30" try
        // the day-first forms, "05/03/24" only "dd/MM/yy", and anything else the year-first forms.
        String[] patterns = t.matches("\\d{1,2}/\\d{1,2}/\\d{4}.*") ? new String[]{"dd/MM/yyyy HH:mm:ss", SLASH_DATE}
                : t.matches("\\d{1,2}/\\d{1,2}/\\d{2}") ? new String[]{"dd/MM/yy"}
                : new String[]{DATE_TIME, "yyyy-MM-dd HH:mm", DATE, "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                // Non-lenient parsing rejects out-of-range fields, so "2024-02-30" fails instead
                // of rolling into March.
                format.setLenient(false);
                return format.parse(t);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    private static Calendar calendar(String text) {
        // Empty or unparseable text leaves the calendar at now, so the add methods and the pickers
        // then start from today.
        Calendar calendar = Calendar.getInstance();
        Date date = parse(text);
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    private static String today(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        // Adding days rolls across month and year ends; on 1 March, -1 gives the last day of
        // February.
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return format(calendar, DATE);
    }

    /**
     * Shows a server date (or time) in the day-first form: "2024-03-05" gives "05/03/2024",
     * "2024-03-05 10:20:30" gives "05/03/2024 10:20:30". With a pattern, formats the date in
     * that pattern instead. Text that is no date is returned as it is ("" for null).
     */
    public static String formatDate(String date, String pattern) {
        Date d = parse(date);
        if (d == null) {
            // Unparseable text comes back unchanged, so whatever the server sent still shows.
            return date == null ? "" : date;
        }
        if (pattern != null) {
            return format(d, pattern);
        }
        // More than ten characters means the input carried a time, which is kept: "2024-03-05
        // 10:20" gives "05/03/2024 10:20:00".
        return format(d, date.trim().length() > 10 ? SLASH_DATE + " HH:mm:ss" : SLASH_DATE);
    }

    /** Same as {@link #formatDate(String, String)} with the default form. */
    public static String formatDate(String date) {
        return formatDate(date, null);
    }

    /** Same as {@link #formatDate(String)}. */
    public static String getDisplayDate(String date) {
        return formatDate(date, null);
    }

    /** Same as {@link #formatDate(String)}. */
    public static String toSlashDate(String date) {
        return formatDate(date, null);
    }

    /** The date part of a date or time in the server form ("yyyy-MM-dd"); "" for no date. */
    public static String toDashDate(String date) {
        Date d = parse(date);
        // "05/03/2024 10:20:30" gives "2024-03-05"; unparseable text comes back unchanged.
        return d == null ? (date == null ? "" : date) : format(d, DATE);
    }

    /** Same as {@link #toDashDate(String)}. */
    public static String toServerDate(String date) {
        return toDashDate(date);
    }

    /** Same as {@link #toDashDate(String)}. */
    public static String toIsoDate(String date) {
        return toDashDate(date);
    }

    /** Same as {@link #toDashDate(String)}. */
    public static String formatDateChinese(String date) {
        return toDashDate(date);
    }

    /** Same as {@link #toDashDate(String)}. */
    public static String trimToDate(String date) {
        return toDashDate(date);
    }

    /** A date or time in the server's time form ("yyyy-MM-dd HH:mm:ss"). */
    public static String toIsoDateTime(String date) {
        Date d = parse(date);
        // A bare date gets midnight: "2024-03-05" gives "2024-03-05 00:00:00".
        return d == null ? (date == null ? "" : date) : format(d, DATE_TIME);
    }

    /** Milliseconds since 1970 of a server time; 0 when it is no time. */
    public static long parseTimeMillis(String time) {
        Date d = parse(time);
        // The text is read in the device time zone, so the same string gives different millis in
        // different zones.
        return d == null ? 0 : d.getTime();
    }

    /**
     * How long ago a moment was ("5 minutes ago", "yesterday" ...); the moment is given in
     * milliseconds since 1970 or as a server time.
     */
    public static String formatRelativeTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // An all-digit string is taken as millis already; other text goes through parse, and
        // unparseable text gives 0, i.e. the start of 1970.
        long millis = time.trim().matches("\\d+") ? Long.parseLong(time.trim()) : parseTimeMillis(time);
        // Spans are reported in minutes at the finest, the smallest unit passed.
        return android.text.format.DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(),
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** Name of the weekday of a date ("Monday"), in the device language. */
    public static String getWeekdayName(String date) {
        Date d = parse(date);
        // The weekday name uses the device locale, unlike the Locale.US number forms.
        return d == null ? "" : new SimpleDateFormat("EEEE", Locale.getDefault()).format(d);
    }

    /**
     * Compares two dates or times as the callers read it: -1, 0 or 1 as the first is later, equal or earlier
     * (a start date after the end date gives -1; sorting with it puts the newest first).
     */
    public static int compareDates(String a, String b) {
        Date da = parse(a);
        Date db = parse(b);
        if (da == null || db == null) {
            // Unparseable dates count as earlier than any real one: (null, "2024-01-01") gives 1
            // and ("2024-01-01", null) gives -1, so newest-first sorting puts them last; two
            // unparseable give 0.
            return da == null ? (db == null ? 0 : 1) : -1;
        }
        // Operands reversed for newest first: a = "2024-03-05", b = "2024-01-01" gives -1.
        return db.compareTo(da);
    }

    /** The date {@code days} days after the given one (before it for negative days). */
    public static String addDays(String date, int days) {
        // Unparseable text counts from today, as calendar does.
        Calendar calendar = calendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar, DATE);
    }

    /** Same as {@link #addDays(String, int)}. */
    public static String addDaysIso(String date, int days) {
        return addDays(date, days);
    }

    /** The same day one month later. */
    public static String plusOneMonth(String date) {
        Calendar calendar = calendar(date);
        // Calendar clamps to the month's last day: "2024-01-31" gives "2024-02-29".
        calendar.add(Calendar.MONTH, 1);
        return format(calendar, DATE);
    }

    /** The same day one year later. */
    public static String plusOneYear(String date) {
        Calendar calendar = calendar(date);
        // A leap day clamps as well: "2024-02-29" gives "2025-02-28".
        calendar.add(Calendar.YEAR, 1);
        return format(calendar, DATE);
    }

    /** The same day one year earlier. */
    public static String minusOneYear(String date) {
        Calendar calendar = calendar(date);
        calendar.add(Calendar.YEAR, -1);
        return format(calendar, DATE);
    }

    // ------------------------------------------------------------------ now

    /** Today ("yyyy-MM-dd"). */
    public static String getToday() {
        return today(0);
    }

    /** Same as {@link #getToday()}. */
    public static String getTodayDate() {
        return getToday();
    }

    /** Same as {@link #getToday()}. */
    public static String getTodayIso() {
        return getToday();
    }

    /** Same as {@link #getToday()}. */
    public static String getCurrentDate() {
        return getToday();
    }

    /** Same as {@link #getToday()}. */
    public static String getCurrentDateIso() {
        return getToday();
    }

    /** Same as {@link #getToday()}. */
    public static String getTodayDateFormatted() {
        return getToday();
    }

    /** Today, the date new sales get. */
    public static String getSaleToday() {
        return getToday();
    }

    /** Now ("yyyy-MM-dd HH:mm:ss"). */
    public static String getNow() {
        return format(new Date(), DATE_TIME);
    }

    /** Same as {@link #getNow()}. */
    public static String getNowDateTimeFormatted() {
        return getNow();
    }

    /** Now, the time new sales get. */
    public static String getSaleNow() {
        return getNow();
    }

    /** Now with milliseconds ("yyyy-MM-dd HH:mm:ss.SSS"), for timing logs. */
    public static String getNowWithMillis() {
        return format(new Date(), DATE_TIME + ".SSS");
    }

    /** Milliseconds since 1970, as text. */
    public static String getCurrentTimeMillisString() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** Yesterday. */
    public static String getYesterdayDateTime() {
        return today(-1);
    }

    /** Same as {@link #getYesterdayDateTime()}. */
    public static String getYesterdayIso() {
        return today(-1);
    }

    /** The same day last month. */
    public static String getMonthAgoToday() {
        Calendar calendar = Calendar.getInstance();
        // Clamps like plusOneMonth: on 31 March it gives the last day of February.
        calendar.add(Calendar.MONTH, -1);
        return format(calendar, DATE);
    }

    /** The same day last year. */
    public static String getOneYearAgo() {
        return minusOneYear(getToday());
    }

    /** The first day of this month. */
    public static String getFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // Only the day of the month changes; the time does not matter because only the date is
        // written.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar, DATE);
    }

    /** Start of the default range of the lists: one month back. */
    public static String getDefaultFromDate() {
        return getMonthAgoToday();
    }

    /** End of the default range of the lists: today. */
    public static String getDefaultToDate() {
        return getToday();
    }

    // ------------------------------------------------------------------ pickers

    /** Lets the user pick a date; answers "yyyy-MM-dd". Starts on today. */
    public static void showDatePicker(Context context, DateCallback callback) {
        pick(context, callback, null, false);
    }

    /** Lets the user pick a date, starting on {@code initial}; answers "yyyy-MM-dd". */
    public static void showDatePicker(Context context, DateCallback callback, String initial) {
        pick(context, callback, initial, false);
    }

    /** Lets the user pick a date, or a date and time when {@code withTime} is true. */
    public static void showDatePicker(Context context, DateCallback callback, String initial, boolean withTime) {
        pick(context, callback, initial, withTime);
    }

    /**
     * Lets the user pick a period on the filters of a kind of document ({@code mode}, "process" for
     * the production ones), where any day may be picked; answers "from - to", or "" when the user
     * resets it (the filters split it on " - ").
     */
    public static void showDatePicker(Context context, String mode, DateCallback callback) {
        // Opens a range dialog with no maximum, both pickers starting on today.
        range(context, callback, null, null, null, false);
    }

    /**
     * Lets the user pick a date range; answers "from - to", or "" when the user resets the range.
     * With {@code allowAfterToday} false no day after today can be picked.
     */
    public static void showDatePicker(Context context, boolean allowAfterToday, DateCallback callback) {
        // With allowAfterToday false, today becomes the maximum of both pickers.
        range(context, callback, null, null, allowAfterToday ? null : getToday(), false);
    }

    /** Same as {@link #showDatePicker(Context, boolean, DateCallback)}. */
    public static void showDateRangeDialog(Context context, boolean allowAfterToday, DateCallback callback) {
        range(context, callback, null, null, allowAfterToday ? null : getToday(), false);
    }

    /** Same as {@link #showDatePicker(Context, DateCallback)}. */
    public static void pickDate(Context context, DateCallback callback) {
        pick(context, callback, null, false);
    }

    /** Same as {@link #showDatePicker(Context, DateCallback)}. */
    public static void showDateDialog(Context context, DateCallback callback) {
        pick(context, callback, null, false);
    }

    /** Lets the user pick a date, or a date and time when {@code withTime} is true. */
    public static void showDateDialog(Context context, DateCallback callback, String initial, boolean withTime) {
        pick(context, callback, initial, withTime);
    }

    /** Same as {@link #showDatePicker(Context, DateCallback, String)}. */
    public static void showDatePickerDialog(Context context, DateCallback callback, String initial) {
        pick(context, callback, initial, false);
    }

    /** Same as {@link #showDateDialog(Context, DateCallback, String, boolean)}. */
    public static void showDateTimePicker(Context context, DateCallback callback, String initial, boolean withTime) {
        pick(context, callback, initial, withTime);
    }

    /**
     * Lets the user pick a date, or a date and time when {@code withTime} is true; with
     * {@code allowFuture} false, no day after today can be picked.
     */
    public static void showDatePickerWithOptions(Context context, DateCallback callback, String initial,
                                                 boolean withTime, boolean allowFuture) {
        // A null maximum leaves the picker unbounded.
        pick(context, callback, initial, withTime, allowFuture ? null : getToday());
    }

    /** Lets the user pick the paid date of a payment; starts on today. */
    public static void showPaidDateDialog(Context context, DateCallback callback) {
        pick(context, callback, null, false);
    }

    /** Lets the user pick the date of a bill; starts on today. */
    public static void showBillDateDialog(Context context, DateCallback callback) {
        pick(context, callback, null, false);
    }

    private static void pick(Context context, DateCallback callback, String initial, boolean withTime) {
        pick(context, callback, initial, withTime, null);
    }

    private static void pick(final Context context, final DateCallback callback, String initial,
                             final boolean withTime, String maxDate) {
        // The initial value sets both the day shown and the hour and minute the time picker starts
        // on; without it, both come from now.
        final Calendar start = calendar(initial);
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                final Calendar picked = Calendar.getInstance();
                // Hour and minute are carried over from start for the time picker's initial value;
                // seconds are zeroed, so a date-and-time answer always ends in ":00".
                picked.set(year, month, day, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), 0);
                if (!withTime) {
                    callback.onDateSelected(format(picked, DATE));
                    return;
                }
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        picked.set(Calendar.HOUR_OF_DAY, hour);
                        picked.set(Calendar.MINUTE, minute);
                        callback.onDateSelected(format(picked, DATE_TIME));
                    }
                }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true).show();
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        Date max = parse(maxDate);
        if (max != null) {
            // The limit is 23:59:59 of the maximum day, so that day itself can still be picked.
            dialog.getDatePicker().setMaxDate(endOfDay(max));
        }
        dialog.show();
    }

    private static long endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTimeInMillis();
    }

    /**
     * Lets the user pick a date range; answers "from - to" (the earlier date first), or "" when
     * the user resets the range. No day after {@code maxDate} can be picked unless
     * {@code allowAfterMax} is true.
     */
    public static void showDateRangeDialog(Context context, DateCallback callback, String from, String to,
                                           String maxDate, boolean allowAfterMax) {
        // allowAfterMax true drops the maximum entirely, so any day can be picked.
        range(context, callback, from, to, allowAfterMax ? null : maxDate, false);
    }

    /**
     * Same as {@link #showDateRangeDialog(Context, DateCallback, String, String, String, boolean)},
     * with an "All" choice that answers "all_date" when {@code withAllDates} is true.
     */
    public static void showDateRangeDialog(Context context, DateCallback callback, String from, String to,
                                           String maxDate, boolean allowAfterMax, boolean withAllDates) {
        range(context, callback, from, to, allowAfterMax ? null : maxDate, withAllDates);
    }

    /** Lets the user pick a range starting on today; answers "from - to", or "" on reset. */
    public static void selectDateRange(Context context, DateCallback callback) {
        range(context, callback, null, null, null, false);
    }

    /** Same as {@link #showDateRangeDialog(Context, DateCallback, String, String, String, boolean)}. */
    public static void showDateRangePicker(Context context, DateCallback callback, String from, String to,
                                           String maxDate, boolean allowAfterMax) {
        showDateRangeDialog(context, callback, from, to, maxDate, allowAfterMax);
    }

    /** Same as {@link #showDateRangeDialog(Context, DateCallback, String, String, String, boolean, boolean)}. */
    public static void showDateRangePicker(Context context, DateCallback callback, String from, String to,
                                           String maxDate, boolean allowAfterMax, boolean withAllDates) {
        showDateRangeDialog(context, callback, from, to, maxDate, allowAfterMax, withAllDates);
    }

    /**
     * Same as {@link #showDateRangeDialog(Context, DateCallback, String, String, String, boolean)};
     * the screen treats the "" of a reset as "no date limits".
     */
    public static void showDateRangeDialogAllowEmpty(Context context, DateCallback callback, String from, String to,
                                                     String maxDate, boolean allowAfterMax) {
        showDateRangeDialog(context, callback, from, to, maxDate, allowAfterMax);
    }

    private static void range(Context context, final DateCallback callback, String from, String to, String maxDate,
                              boolean withAllDates) {
        // Both pickers get the same maximum, and the end picker has no lower bound tied to the
        // start picker, so the OK handler puts the two dates in order.
        final DatePicker fromPicker = rangePicker(context, from, maxDate);
        final DatePicker toPicker = rangePicker(context, to, maxDate);
        fromPicker.setId(com.torritor.sellers.R.id.date_from);
        toPicker.setId(com.torritor.sellers.R.id.date_to);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(label(context, "From"));
        layout.addView(fromPicker);
        layout.addView(label(context, "To"));
        layout.addView(toPicker);
        // The scroll view lets the two stacked pickers be reached when they do not fit on the
        // screen.
        android.widget.ScrollView scroll = new android.widget.ScrollView(context);
        scroll.addView(layout);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String a = pickerDate(fromPicker);
                        String b = pickerDate(toPicker);
                        // Zero-padded "yyyy-MM-dd" strings sort like the dates, so comparing text
                        // is enough: from "2024-03-10" and to "2024-03-01" answer "2024-03-01 -
                        // 2024-03-10".
                        if (a.compareTo(b) > 0) {
                            String t = a;
                            a = b;
                            b = t;
                        }
                        callback.onDateSelected(a + RANGE + b);
                    }
                })
                .setNegativeButton("Reset", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // "" tells the caller to drop the range.
                        callback.onDateSelected("");
                    }
                });
        if (withAllDates) {
            builder.setNeutralButton("All", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.onDateSelected(ALL_DATE);
                }
            });
        }
        builder.show();
    }

    private static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        // 16 dp converted to pixels: at density 2 the sides get 32 px and the top 16 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad / 2, pad, 0);
        label.setText(text);
        return label;
    }

    private static DatePicker rangePicker(Context context, String date, String maxDate) {
        DatePicker picker = new DatePicker(context);
        Calendar calendar = calendar(date);
        // No change listener; the picker is read only when OK is pressed.
        picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        Date max = parse(maxDate);
        if (max != null) {
            picker.setMaxDate(endOfDay(max));
        }
        return picker;
    }

    private static String pickerDate(DatePicker picker) {
        Calendar calendar = Calendar.getInstance();
        // DatePicker months are 0-based like Calendar's, so they pass straight through; the time
        // left in the calendar is not written.
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return format(calendar, DATE);
    }
}

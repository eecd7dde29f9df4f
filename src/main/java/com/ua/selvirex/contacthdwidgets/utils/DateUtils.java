/*
 * Converts between Date objects, epoch-millisecond longs and strings through shared static
 * SimpleDateFormat instances. dateToString, stringToLong and longToString use the same integer
 * format id (0–13) to pick a pattern, so a string written with one id parses back with that id.
 * Three fixed-pattern parsers turn external timestamps into longs and return 0 on failure.
 * Calendar helpers rebuild a moment from date and time parts, cut it to local midnight or load it
 * into a DatePicker. millisToLongDHMS and getDateAgo turn an elapsed time into its single largest
 * unit, such as "3 hours ago".
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String TAG = DateUtils.class.getSimpleName();

    /**
     * HH is the 24-hour clock. Ids 9 and 10 carry no date, so parsing them gives a time on the
     * epoch day in the default zone; in a UTC zone, "14:05" parses to 14*3600000 + 5*60000 =
     * 50700000.
     */
    public static SimpleDateFormat        hourMinute1Format                  = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    public static SimpleDateFormat        hourMinute2Format                  = new SimpleDateFormat("HH mm", Locale.ENGLISH);

    /**
     * These two patterns are private and reachable only through ids 0 and 1; MMMM with
     * Locale.ENGLISH reads and writes full English month names.
     */
    private static SimpleDateFormat       monthYear1Format                   = new SimpleDateFormat("MM yyyy", Locale.ENGLISH);
    private static SimpleDateFormat       monthYear2Format                   = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);

    public static SimpleDateFormat        dayMonthYear1Format                = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    public static SimpleDateFormat        dayMonthYear2Format                = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
    public static SimpleDateFormat        dayMonthYear3Format                = new SimpleDateFormat("ddMMyyyy", Locale.ENGLISH);
    public static SimpleDateFormat        dayMonthYear4Format                = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
    public static SimpleDateFormat        dayMonthYear5Format                = new SimpleDateFormat("dd.MM.yy", Locale.ENGLISH);
    /**
     * This pattern and dayMonthYearHourMinute4Format use the device's default locale, unlike the
     * English-fixed patterns, so ids 12 and 13 write and expect month names in the system
     * language.
     */
    public static SimpleDateFormat        dayMonthYear6Format                = new SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault());

    public static SimpleDateFormat        dayMonthYearHourMinute1Format      = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
    public static SimpleDateFormat        dayMonthYearHourMinute2Format      = new SimpleDateFormat("dd MM yyyy HH:mm", Locale.ENGLISH);
    public static SimpleDateFormat        dayMonthYearHourMinute3Format      = new SimpleDateFormat("ddMMyyyy HH:mm", Locale.ENGLISH);
    public static SimpleDateFormat        dayMonthYearHourMinute4Format      = new SimpleDateFormat("dd MMMM, yyyy, HH:mm", Locale.getDefault());

    /**
     * EEE and MMM are English abbreviations, and Z reads a numeric offset such as "+0000", which
     * the parse applies to the result.
     */
    public static SimpleDateFormat        twitterDateFormat                  = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
    /**
     * The year comes first and the month is an abbreviated English name, with hyphens between the
     * parts.
     */
    public static SimpleDateFormat        odnoklassnikiDateFormat            = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * The quoted 'T' and 'Z' are matched as literal characters and SSS reads milliseconds; no
     * locale is passed, so the default locale applies.
     */
    public static SimpleDateFormat        ytDateFormat                 = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    /**
     * Id table, shared with stringToLong and longToString: 0 "MM yyyy", 1 "MMMM yyyy", 2
     * "dd-MM-yyyy", 3 "dd MM yyyy", 4 "ddMMyyyy", 5 "dd MMMM yyyy", 6–8 add " HH:mm" to ids 2–4, 9
     * "HH:mm", 10 "HH mm", 11 "dd.MM.yy", 12 "dd MMMM, yyyy", 13 "dd MMMM, yyyy, HH:mm". Any other
     * id falls back to Date.toString().
     */
    public static String dateToString(Date date, int formatId) {
        String dateListString;

        switch (formatId) {

            case 0:
                dateListString = monthYear1Format.format(date);
                break;

            case 1:
                dateListString = monthYear2Format.format(date);
                break;

            case 2:
                dateListString = dayMonthYear1Format.format(date);
                break;

            case 3:
                dateListString = dayMonthYear2Format.format(date);
                break;

            case 4:
                dateListString = dayMonthYear3Format.format(date);
                break;

            case 5:
                dateListString = dayMonthYear4Format.format(date);
                break;

            case 6:
                dateListString = dayMonthYearHourMinute1Format.format(date);
                break;

            case 7:
                dateListString = dayMonthYearHourMinute2Format.format(date);
                break;

            case 8:
                dateListString = dayMonthYearHourMinute3Format.format(date);
                break;

            case 9:
                dateListString = hourMinute1Format.format(date);
                break;

            case 10:
                    dateListString = hourMinute2Format.format(date);
                break;

            case 11:
                dateListString = dayMonthYear5Format.format(date);
                break;

            case 12:
                dateListString = dayMonthYear6Format.format(date);
                break;

            case 13:
                dateListString = dayMonthYearHourMinute4Format.format(date);
                break;

            default:
                dateListString = date.toString();
                break;

        }
        return dateListString;
    }

    /**
     * Each case parses with the formatter of the same id as dateToString and returns epoch
     * milliseconds. A ParseException is handed to L.e and the case breaks to the final return 0,
     * and unknown ids also reach it, so callers cannot tell failure from the epoch itself.
     * parse(String) is lenient by default and ignores text after a full match, so a string written
     * with id 6 parses under id 2 to that day's midnight.
     */
    public static long stringToLong(String date, int formatId) {
        switch (formatId) {

            case 0:
                try {
                    return monthYear1Format.parse(date).getTime();
                } catch (ParseException e) {
                    L.e(TAG, "StringToLong: Parse error" + e);
                }
                break;

            case 1:
                try {
                    return monthYear2Format.parse(date).getTime();
                } catch (ParseException e) {
                    L.e(TAG, "StringToLong: Parse error" + e);
                }
                break;

            case 2:
                try {
                    return dayMonthYear1Format.parse(date).getTime();
                } catch (ParseException e) {
                    L.e(TAG, "StringToLong: Parse error" + e);
                }
                break;

            case 3:
                try {
                    return dayMonthYear2Format.parse(date).getTime();
                } catch (ParseException e) {
                    L.e(TAG, "StringToLong: Parse error" + e);
                }
                break;

            case 4:
                try {
                    return dayMonthYear3Format.parse(date).getTime();
                } catch (ParseException e) {
                    L.e(TAG, "StringToLong: Parse error" + e);
                }
                break;

            case 5:
                try {
                    return dayMonthYear4Format.parse(date).getTime();
                } catch (ParseException e) {
                    L.e(TAG, "StringToLong: Parse error" + e);
                }
                break;

            case 6:
                try {
                    return dayMonthYearHourMinute1Format.parse(date).getTime();
                } catch (ParseException e) {
                    L.e(TAG, "StringToLong: Parse error" + e);
                }
                break;

            case 7:
                try {
                    return dayMonthYearHourMinute2Format.parse(date).getTime();
                } catch (ParseException e) {
                    L.e(TAG, "StringToLong: Parse error" + e);
                }
                break;

            case 8:
                try {
                    return dayMonthYearHourMinute3Format.parse(date).getTime();
                } catch (ParseException e) {
                    L.e(TAG, "StringToLong: Parse error" + e);
                }
                break;

            case 9:
                try {
                    return hourMinute1Format.parse(date).getTime();
                } catch (ParseException e) {
                    L.e(TAG, "StringToLong: Parse error" + e);
                }
                break;

            case 10:
                try {
                    return hourMinute2Format.parse(date).getTime();
                } catch (ParseException e) {
                    L.e(TAG, "StringToLong: Parse error" + e);
                }
                break;

            case 11:
                try {
                    return dayMonthYear5Format.parse(date).getTime();
                } catch (ParseException e) {
                    L.e(TAG, "StringToLong: Parse error" + e);
                }
                break;

            case 12:
                try {
                    return dayMonthYear6Format.parse(date).getTime();
                } catch (ParseException e) {
                    L.e(TAG, "StringToLong: Parse error" + e);
                }
                break;

            case 13:
                try {
                    return dayMonthYearHourMinute4Format.parse(date).getTime();
                } catch (ParseException e) {
                    L.e(TAG, "StringToLong: Parse error" + e);
                }
                break;

        }

        // Reached only after a caught ParseException or an id outside 0–13.
        return 0;
    }

    /**
     * This uses the same id-to-pattern mapping as dateToString but wraps the long in a Date first.
     * Unknown ids return a fixed marker string rather than a Date.toString() rendering.
     */
    public static String longToString(long date, int formatId) {
        String dateListString;

        switch (formatId) {

            case 0:
                dateListString = monthYear1Format.format(new Date(date));
                break;

            case 1:
                dateListString = monthYear2Format.format(new Date(date));
                break;

            case 2:
                dateListString = dayMonthYear1Format.format(new Date(date));
                break;

            case 3:
                dateListString = dayMonthYear2Format.format(new Date(date));
                break;

            case 4:
                dateListString = dayMonthYear3Format.format(new Date(date));
                break;

            case 5:
                dateListString = dayMonthYear4Format.format(new Date(date));
                break;

            case 6:
                dateListString = dayMonthYearHourMinute1Format.format(new Date(date));
                break;

            case 7:
                dateListString = dayMonthYearHourMinute2Format.format(new Date(date));
                break;

            case 8:
                dateListString = dayMonthYearHourMinute3Format.format(new Date(date));
                break;

            case 9:
                dateListString = hourMinute1Format.format(new Date(date));
                break;

            case 10:
                dateListString = hourMinute2Format.format(new Date(date));
                break;

            case 11:
                dateListString = dayMonthYear5Format.format(new Date(date));
                break;

            case 12:
                dateListString = dayMonthYear6Format.format(new Date(date));
                break;

            case 13:
                dateListString = dayMonthYearHourMinute4Format.format(new Date(date));
                break;

            default:
                dateListString = "longToStringFormatNotFound";
                break;

        }

        return dateListString;
    }

    /**
     * Parses the "EEE, dd MMM yyyy HH:mm:ss Z" pattern and returns 0 when the text does not match.
     */
    public static long twitterTimeToLong(String date) {
        try {
            return twitterDateFormat.parse(date).getTime();
        } catch (ParseException e) {
            L.e("twitterTimeToLong", "Parse error" + e);
        }

        return 0;
    }

    /**
     * Parses the year-first "yyyy-MMM-dd HH:mm:ss" pattern and returns 0 when the text does not
     * match.
     */
    public static long odnoklassnikiTimeToLong(String date) {
        try {
            return odnoklassnikiDateFormat.parse(date).getTime();
        } catch (ParseException e) {
            L.e("twitterTimeToLong", "Parse error" + e);
        }

        return 0;
    }

    /**
     * Parses the ISO-like pattern with milliseconds and returns 0 when the text does not match.
     */
    public static long ytTimeToLong(String date) {
        try {
            return ytDateFormat.parse(date).getTime();
        } catch (ParseException e) {
            L.e("twitterTimeToLong", "Parse error" + e);
        }

        return 0;
    }

    /**
     * A null Date maps to 0, the same value the parsers return on failure.
     */
    public static long dateToLong(Date date) {
        if (date != null) {
            return date.getTime();
        } else {
            return 0;
        }
    }

    /**
     * month is Calendar's 0-based value (0 is January). The five-argument set leaves SECOND and
     * MILLISECOND at the current wall-clock values taken by getInstance, so two calls with equal
     * arguments can differ by up to just under a minute.
     */
    public static long dateToLong(int year, int month, int day,
                                  int hours, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hours, minute);

        return calendar.getTimeInMillis();
    }

    /**
     * Keeps the local calendar day of selectedLongDate and replaces only hour and minute; seconds
     * and milliseconds carry over. For example, 10:15:30 with hours 8 and minute 0 becomes
     * 08:00:30 on the same day.
     */
    public static long dateToLong(long selectedLongDate, int hours, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedLongDate);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hours, minute);

        return calendar.getTimeInMillis();
    }

    /**
     * Only the minute is replaced. Calendar is lenient by default, so minute 75 rolls over to 15
     * past the next hour.
     */
    public static long dateToLong(long selectedLongDate, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedLongDate);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), minute);

        return calendar.getTimeInMillis();
    }

    /**
     * Calendar.MONTH is already 0-based, which is what DatePicker.updateDate expects. The same
     * picker is returned so calls can be chained.
     */
    public static DatePicker setDatePickerDate(DatePicker datePicker, long longDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(longDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        datePicker.updateDate(year, month, day);

        return datePicker;
    }

    /**
     * Integer division truncates, so 119999 ms gives 1.
     */
    public static long msecondToMinutes(long msecond) {
        return msecond / (60 * 1000);
    }

    /**
     * Yields local midnight of the day containing date. The six-argument set does not touch
     * milliseconds, so they are cleared separately; without that the result would keep the
     * original sub-second part.
     */
    public static long dateToDay(long date) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);

        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0,0);
        cal.set(Calendar.MILLISECOND, 0);

        return (cal.getTimeInMillis());
    }

    /**
     * Does the same truncation as dateToDay, applied to the current time, and returns the Calendar
     * rather than its millis.
     */
    public static Calendar currentDateToDay() {
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal;
    }

    /**
     * Left-pads single digits to two characters: 7 becomes "07", and 12 stays "12".
     */
    public static String pad(int v) {
        return v >= 10 ? String.valueOf(v) : "0" + String.valueOf(v);
    }

    /**
     * A date in the future gives a negative duration, which millisToLongDHMS renders as "0
     * second", so the result is "0 second ago".
     */
    public static String getDateAgo(long date) {
        long duration = System.currentTimeMillis() - date;
        String durationTime = millisToLongDHMS(duration);

        durationTime += " ago";

        return durationTime;
    }

    /**
     * Returns only the largest non-zero unit, truncated, with "s" added when the count exceeds 1.
     * For example, 90061000 ms / 86400000 = 1 gives "1 day"; 7200000 ms has 0 days and 2 hours,
     * giving "2 hours"; 59999 ms reaches the seconds step, giving "59 seconds". Any value under
     * 1000, including negatives, gives "0 second".
     */
    public static String millisToLongDHMS(long duration) {
        StringBuffer res = new StringBuffer();
        long temp = 0;

        if (duration >= 1000) {
            temp = duration / (24 * 60 * (60 * 1000));
            if (temp > 0) {
                duration -= temp * (24 * 60 * 60 * 1000);
                res.append(temp).append(" day").append(temp > 1 ? "s" : "");
                return res.toString();
            } else {
                temp = duration / (60 * (60 * 1000));
                if (temp > 0) {
                    duration -= temp * (60 * 60 * 1000);
                    res.append(temp).append(" hour").append(temp > 1 ? "s" : "");
                    return res.toString();
                } else {
                    temp = duration / (60 * 1000);
                    if (temp > 0) {
                        duration -= temp * (60 * 1000);
                        res.append(temp).append(" minute").append(temp > 1 ? "s" : "");
                        return res.toString();
                    } else {
                        temp = duration / 1000;
                        if (temp > 0) {
                            res.append(temp).append(" second").append(temp > 1 ? "s" : "");
                        }

                        return res.toString();
                    }
                }
            }

        } else {
            // This branch also covers negative durations.
            return "0 second";
        }
    }
 }

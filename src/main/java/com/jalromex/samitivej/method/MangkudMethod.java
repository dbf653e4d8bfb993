package com.jalromex.samitivej.method;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.manager.Contextor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Shared helpers used as an instance (new MangkudMethod()) all over the app: toasts and
 * SweetAlert dialogs, fonts, date pickers, date conversions, device and network info.
 *
 * Date forms used by the conversions:
 * - server form: "yyyy-MM-dd", optionally followed by " HH:mm:ss" (only the date part is read).
 * - picker form: "d ม.ค. yyyy" (Thai short month, Christian year). showCalendarWithMinDate,
 *   showCalendarWithMinDateNoFallback, chgDateToPickerDate and chgDateToPickerDate4DigitChrisYear
 *   write it; getDateTypeDMY ("dd-MM-yyyy") and getDateTypeYMDFromShortMonth ("yyyy-MM-dd") read
 *   it back for the request URL.
 * - full month form: "d มกราคม yyyy". showCalendarWithMinDateFullMonth and
 *   chgDateToPickerDateFullMonth write it; getDateTypeYMDFromFullMonth reads it back.
 * The readers accept any of these forms (Thai short or full month, English month, numeric
 * yyyy-MM-dd, dd-MM-yyyy or dd/MM/yyyy, Buddhist years above 2400), so a field filled by one
 * writer still converts. Text that is not a date is returned unchanged.
 */
public class MangkudMethod {

    private static final String TAG = "MangkudMethod";

    /** Offset the app uses for "today" everywhere (Thailand). */
    private static final String TIME_ZONE = "GMT+07:00";

    /** Default time a progress dialog stays up when no delay is given. */
    private static final int DEFAULT_LOADING_DELAY = 2000;

    /** Buddhist Era year = Christian year + 543. */
    private static final int BUDDHA_YEAR_OFFSET = 543;

    private static final String[] THAI_MONTH_SHORT = {
            "ม.ค.", "ก.พ.", "มี.ค.", "เม.ย.", "พ.ค.", "มิ.ย.",
            "ก.ค.", "ส.ค.", "ก.ย.", "ต.ค.", "พ.ย.", "ธ.ค."
    };

    private static final String[] THAI_MONTH_FULL = {
            "มกราคม", "กุมภาพันธ์", "มีนาคม", "เมษายน", "พฤษภาคม", "มิถุนายน",
            "กรกฎาคม", "สิงหาคม", "กันยายน", "ตุลาคม", "พฤศจิกายน", "ธันวาคม"
    };

    private static final String[] ENGLISH_MONTH_SHORT = {
            "jan", "feb", "mar", "apr", "may", "jun",
            "jul", "aug", "sep", "oct", "nov", "dec"
    };

    /** Indexed by Calendar.DAY_OF_WEEK - 1 (Sunday first). */
    private static final String[] THAI_DAY_SHORT = {
            "อา.", "จ.", "อ.", "พ.", "พฤ.", "ศ.", "ส."
    };

    public MangkudMethod() {
    }

    /*
    -------------------------------- TOAST & DIALOG [START] --------------------------------
    */

    /**
     * Short toast on the application context from Contextor. Safe to call from any thread.
     */
    public void showToast(final String text) {
        final Context context = Contextor.getInstance().getContext();
        if (context == null) {
            Log.w(TAG, "showToast before Contextor.init: " + text);
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Warning dialog with a single OK button that closes it. Without a usable activity (null or
     * finishing) the message is shown as a toast instead.
     */
    public void showAlertOK(Activity activity, String title, String content) {
        showButtonDialog(activity, SweetAlertDialog.WARNING_TYPE, title, content);
    }

    /**
     * Success dialog with a single OK button that closes it.
     */
    public void showAlertSuccess(FragmentActivity activity, String title, String content) {
        showButtonDialog(activity, SweetAlertDialog.SUCCESS_TYPE, title, content);
    }

    /**
     * Success dialog whose only button (text confirmText) closes it and starts intent from
     * activity. It cannot be cancelled with back or an outside touch, so the redirect always
     * happens.
     */
    public void showConfirmDialogWithRedirect(final Activity activity, String title, String content,
                                              String confirmText, final Intent intent) {
        if (!isUsable(activity)) {
            showToast(content);
            return;
        }
        final SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText(title);
        pDialog.setContentText(content);
        pDialog.setConfirmText(confirmText);
        pDialog.setCancelable(false);
        pDialog.setConfirmButtonBackgroundColor(ContextCompat.getColor(activity, R.color.colorPopupOKButton));
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismiss();
                if (intent != null) {
                    activity.startActivity(intent);
                }
            }
        });
        applyDialogFont(pDialog);
        pDialog.show();
    }

    /**
     * Progress dialog that closes itself after DEFAULT_LOADING_DELAY ms.
     */
    public void showLoading(FragmentActivity activity, String title, String content) {
        showLoadingWithDealy(activity, title, content, DEFAULT_LOADING_DELAY);
    }

    /**
     * Progress dialog that closes itself after delay ms.
     */
    public void showLoadingWithDealy(FragmentActivity activity, String title, String content, int delay) {
        showProgressForTime(activity, title, content, delay);
    }

    /**
     * Progress dialog for any context that belongs to an activity; it closes itself after
     * DEFAULT_LOADING_DELAY ms. Callers use it both as a "working" screen before they move on
     * and as a short notice.
     */
    public void showLoadingForContext(Context context, String title, String content) {
        Activity activity = findActivity(context);
        if (!isUsable(activity)) {
            showToast(content);
            return;
        }
        showProgressForTime(activity, title, content, DEFAULT_LOADING_DELAY);
    }

    /**
     * Error dialog with an OK button that closes it, for any context that belongs to an
     * activity.
     */
    public void showLoadingForContextError(Context context, String title, String content) {
        showButtonDialog(findActivity(context), SweetAlertDialog.ERROR_TYPE, title, content);
    }

    /**
     * Shows a progress dialog the user cannot dismiss and returns it: the caller dismisses it
     * when its work ends. Never returns null; without a usable activity the dialog is returned
     * unshown, so the caller's dismiss() still works.
     */
    public SweetAlertDialog showLoadingWithNoDismiss(Activity activity, String title, String content) {
        Context context = activity != null ? activity : Contextor.getInstance().getContext();
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        pDialog.setTitleText(title);
        pDialog.setContentText(content);
        pDialog.setCancelable(false);
        if (isUsable(activity)) {
            applyDialogFont(pDialog);
            pDialog.show();
        }
        return pDialog;
    }

    private void showButtonDialog(Activity activity, int alertType, String title, String content) {
        if (!isUsable(activity)) {
            showToast(content);
            return;
        }
        SweetAlertDialog pDialog = new SweetAlertDialog(activity, alertType);
        pDialog.setTitleText(title);
        pDialog.setContentText(content);
        pDialog.setConfirmText(activity.getString(R.string.ok_btn_text));
        pDialog.setConfirmButtonBackgroundColor(ContextCompat.getColor(activity, R.color.colorPopupOKButton));
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismiss();
            }
        });
        applyDialogFont(pDialog);
        pDialog.show();
    }

    private void showProgressForTime(Activity activity, String title, String content, int delay) {
        if (!isUsable(activity)) {
            return;
        }
        final SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        pDialog.setTitleText(title);
        pDialog.setContentText(content);
        pDialog.setCancelable(false);
        applyDialogFont(pDialog);
        pDialog.show();

        final Activity owner = activity;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity may already be gone (callers often start another screen while
                // the dialog is up); dismissing a detached dialog throws.
                try {
                    if (pDialog.isShowing() && !owner.isFinishing()) {
                        pDialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Log.w(TAG, "loading dialog already detached", e);
                }
            }
        }, Math.max(0, delay));
    }

    /**
     * Title in the app's bold font and content in its regular font, once the dialog's views
     * exist. A missing font asset leaves the library's default.
     */
    private void applyDialogFont(SweetAlertDialog pDialog) {
        pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                SweetAlertDialog sDialog = (SweetAlertDialog) dialog;
                Context context = sDialog.getContext();
                try {
                    TextView title = (TextView) sDialog.findViewById(R.id.title_text);
                    TextView content = (TextView) sDialog.findViewById(R.id.content_text);
                    if (title != null) {
                        title.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_main_bold)));
                    }
                    if (content != null) {
                        content.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_main)));
                    }
                } catch (RuntimeException e) {
                    Log.w(TAG, "dialog font not applied", e);
                }
            }
        });
    }

    private boolean isUsable(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    private Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }

    /*
    -------------------------------- TOAST & DIALOG [END] --------------------------------
    */

    /*
    -------------------------------- FONT & VIEW [START] --------------------------------
    */

    /**
     * Sets the font from the asset path (e.g. R.string.font_main) and the text size in pixels
     * (callers pass getResources().getDimension(...)).
     */
    public void setFont(TextView textView, String fontAssetPath, float sizePx) {
        setupFontApp(textView, fontAssetPath, sizePx);
    }

    /**
     * Same as setFont: font from the asset path and text size in pixels.
     */
    public void setupFontApp(TextView textView, String fontAssetPath, float sizePx) {
        if (textView == null) {
            return;
        }
        try {
            textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), fontAssetPath));
        } catch (RuntimeException e) {
            Log.w(TAG, "font not found: " + fontAssetPath, e);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    /**
     * Sets the app's regular (non-bold) font; the text size is left as it is.
     */
    public void setTypeTextLight(TextView textView) {
        if (textView == null) {
            return;
        }
        try {
            Context context = textView.getContext();
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_main)));
        } catch (RuntimeException e) {
            Log.w(TAG, "regular font not applied", e);
        }
    }

    /**
     * Selects value in spinner, whose adapter is built over ids (same order), and returns the
     * id that is now selected. A value that is null or not in ids selects defaultValue instead
     * (or the first entry if defaultValue is not in ids either). The caller stores the result as
     * the code it sends, so it always matches the selected row.
     */
    public String setSpinnerSelection(String value, Spinner spinner, String defaultValue, List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return value != null ? value : defaultValue;
        }
        String selected = value;
        int index = value != null ? ids.indexOf(value) : -1;
        if (index < 0) {
            selected = defaultValue;
            index = ids.indexOf(defaultValue);
        }
        if (index < 0) {
            index = 0;
            selected = ids.get(0);
        }
        if (spinner != null && spinner.getAdapter() != null && index < spinner.getAdapter().getCount()) {
            spinner.setSelection(index);
        }
        return selected;
    }

    /*
    -------------------------------- FONT & VIEW [END] --------------------------------
    */

    /*
    -------------------------------- DATE & TIME PICKER [START] --------------------------------
    */

    /**
     * Date picker that writes the picked day into editText in picker form ("5 มี.ค. 2024",
     * read back by getDateTypeDMY). It opens on the date already in the field, or today. Days
     * before today cannot be picked, except when the field already holds an earlier date (an
     * existing request being edited): then that date is the minimum.
     */
    public void showCalendarWithMinDate(FragmentActivity activity, final EditText editText) {
        showDatePicker(activity, editText, FORM_SHORT_MONTH, MIN_TODAY_OR_FIELD);
    }

    /**
     * Like showCalendarWithMinDate (same picker form, read back by
     * getDateTypeYMDFromShortMonth), but the minimum is always today: an earlier date in the
     * field does not lower it.
     */
    public void showCalendarWithMinDateNoFallback(FragmentActivity activity, final TextView textView) {
        showDatePicker(activity, textView, FORM_SHORT_MONTH, MIN_TODAY);
    }

    /**
     * Date picker for a birth date that writes the full month form ("5 มีนาคม 1990", read back
     * by getDateTypeYMDFromFullMonth). Days after today cannot be picked.
     */
    public void showCalendarWithMinDateFullMonth(FragmentActivity activity, final EditText editText) {
        showDatePicker(activity, editText, FORM_FULL_MONTH, MAX_TODAY);
    }

    /**
     * 24-hour time picker that writes "HH:mm" into editText (sent as is in the request URL). It
     * opens on the time already in the field, or now.
     */
    public void showTimePicker(FragmentActivity activity, final EditText editText) {
        if (!isUsable(activity) || editText == null) {
            return;
        }
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        String current = editText.getText().toString().trim();
        Matcher m = Pattern.compile("^(\\d{1,2})[:.](\\d{2})").matcher(current);
        if (m.find()) {
            int h = Integer.parseInt(m.group(1));
            int mi = Integer.parseInt(m.group(2));
            if (h < 24 && mi < 60) {
                hour = h;
                minute = mi;
            }
        }
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                editText.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minuteOfHour));
            }
        }, hour, minute, true);
        timePickerDialog.setTitle("กรุณาเลือกเวลา");
        timePickerDialog.show();
    }

    private static final int FORM_SHORT_MONTH = 1;
    private static final int FORM_FULL_MONTH = 2;

    private static final int MIN_TODAY_OR_FIELD = 1;
    private static final int MIN_TODAY = 2;
    private static final int MAX_TODAY = 3;

    private void showDatePicker(FragmentActivity activity, final TextView field, final int form, int limit) {
        if (!isUsable(activity) || field == null) {
            return;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        Calendar start = (Calendar) today.clone();
        int[] ymd = parseDate(field.getText().toString());
        boolean fromField = ymd != null;
        if (fromField) {
            start.set(ymd[0], ymd[1] - 1, ymd[2]);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (form == FORM_FULL_MONTH) {
                    field.setText(dayOfMonth + " " + THAI_MONTH_FULL[monthOfYear] + " " + year);
                } else {
                    field.setText(dayOfMonth + " " + THAI_MONTH_SHORT[monthOfYear] + " " + year);
                }
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));

        DatePicker picker = datePickerDialog.getDatePicker();
        if (limit == MAX_TODAY) {
            picker.setMaxDate(today.getTimeInMillis() + 24L * 60 * 60 * 1000 - 1);
        } else {
            long min = today.getTimeInMillis();
            if (limit == MIN_TODAY_OR_FIELD && fromField && start.getTimeInMillis() < min) {
                min = start.getTimeInMillis();
            }
            picker.setMinDate(min);
        }
        datePickerDialog.setTitle("กรุณาเลือกวันที่");
        datePickerDialog.show();
    }

    /*
    -------------------------------- DATE & TIME PICKER [END] --------------------------------
    */

    /*
    -------------------------------- DATE CONVERSION [START] --------------------------------
    */

    /**
     * Server date "yyyy-MM-dd" to "dd/MM/yyyy" (Christian year). A time after the date is kept:
     * "2024-03-05 08:00:00" gives "05/03/2024 08:00:00". Other text is returned unchanged.
     */
    public String chgDateServerToFormatSlash(String date) {
        int[] ymd = parseDate(date);
        if (ymd == null) {
            return nonNull(date);
        }
        String result = String.format(Locale.US, "%02d/%02d/%04d", ymd[2], ymd[1], ymd[0]);
        String rest = timePart(date);
        return rest.equals("") ? result : result + " " + rest;
    }

    /**
     * Server date "yyyy-MM-dd" to picker form "5 มี.ค. 2024" (Thai short month, Christian year),
     * the form showCalendarWithMinDate writes and getDateTypeDMY reads back.
     */
    public String chgDateToPickerDate(String date) {
        int[] ymd = parseDate(date);
        if (ymd == null) {
            return nonNull(date);
        }
        return ymd[2] + " " + THAI_MONTH_SHORT[ymd[1] - 1] + " " + ymd[0];
    }

    /**
     * Server date "yyyy-MM-dd" to picker form with a 4-digit Christian year, "5 มี.ค. 2024": the
     * form showCalendarWithMinDateNoFallback writes and getDateTypeYMDFromShortMonth reads back.
     */
    public String chgDateToPickerDate4DigitChrisYear(String date) {
        int[] ymd = parseDate(date);
        if (ymd == null) {
            return nonNull(date);
        }
        return ymd[2] + " " + THAI_MONTH_SHORT[ymd[1] - 1] + " " + ymd[0];
    }

    /**
     * Server date "yyyy-MM-dd" to a short display with the last two digits of the Buddhist
     * year: "2024-03-05" gives "5 มี.ค. 67" (2024 + 543 = 2567).
     */
    public String chgDateToPickerDate2DigitBuddhaYear(String date) {
        int[] ymd = parseDate(date);
        if (ymd == null) {
            return nonNull(date);
        }
        int buddhaYear = ymd[0] + BUDDHA_YEAR_OFFSET;
        return ymd[2] + " " + THAI_MONTH_SHORT[ymd[1] - 1] + " " + String.format(Locale.US, "%02d", buddhaYear % 100);
    }

    /**
     * Server date "yyyy-MM-dd" to full month form "5 มีนาคม 2024" (Christian year), the form
     * showCalendarWithMinDateFullMonth writes and getDateTypeYMDFromFullMonth reads back.
     */
    public String chgDateToPickerDateFullMonth(String date) {
        int[] ymd = parseDate(date);
        if (ymd == null) {
            return nonNull(date);
        }
        return ymd[2] + " " + THAI_MONTH_FULL[ymd[1] - 1] + " " + ymd[0];
    }

    /**
     * Picker text ("5 มี.ค. 2024") to "dd-MM-yyyy" ("05-03-2024") for the request URL.
     */
    public String getDateTypeDMY(String date) {
        int[] ymd = parseDate(date);
        if (ymd == null) {
            return nonNull(date);
        }
        return String.format(Locale.US, "%02d-%02d-%04d", ymd[2], ymd[1], ymd[0]);
    }

    /**
     * Picker text with a short month ("5 มี.ค. 2024") to "yyyy-MM-dd" ("2024-03-05") for the
     * request URL.
     */
    public String getDateTypeYMDFromShortMonth(String date) {
        return toServerDate(date);
    }

    /**
     * Text with a full month ("5 มีนาคม 1990") to "yyyy-MM-dd" ("1990-03-05") for the request
     * URL.
     */
    public String getDateTypeYMDFromFullMonth(String date) {
        return toServerDate(date);
    }

    /**
     * Month "yyyy-MM" (a day after it is ignored) to "มีนาคม 2024": full Thai month name and
     * Christian year.
     */
    public String showMonthFullInThai(String yearMonth) {
        int[] ym = parseMonth(yearMonth);
        if (ym == null) {
            return nonNull(yearMonth);
        }
        return ym[0] > 0 ? THAI_MONTH_FULL[ym[1] - 1] + " " + ym[0] : THAI_MONTH_FULL[ym[1] - 1];
    }

    /**
     * Month given month first ("MM-yyyy" or "MM/yyyy"; "yyyy-MM" and a bare "MM" are read too)
     * to "มีนาคม 2024", or just "มีนาคม" when there is no year.
     */
    public String showMonthFullInThaiMY(String monthYear) {
        return showMonthFullInThai(monthYear);
    }

    /**
     * Short Thai month name for a 0-based month (0 = "ม.ค."), as DatePicker gives it.
     */
    public String getMonthInThai(int month) {
        if (month < 0 || month > 11) {
            return "";
        }
        return THAI_MONTH_SHORT[month];
    }

    /**
     * Full Thai month name for a 0-based month (0 = "มกราคม").
     */
    public String getMonthFullInThai(int month) {
        if (month < 0 || month > 11) {
            return "";
        }
        return THAI_MONTH_FULL[month];
    }

    /**
     * Today as "yyyy-MM-dd" in GMT+07:00, the form of the server's dates.
     */
    public String getCurrentDateYYYYMMDD() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE));
        return String.format(Locale.US, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * This month as "MM-yyyy" in GMT+07:00.
     */
    public String getCurrentDateMMYYYY() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE));
        return String.format(Locale.US, "%02d-%04d", c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
    }

    /**
     * Date of a chat date row ("yyyy-MM-dd", a time after it is ignored) to the separator label
     * "อ. 5 มี.ค. 2024" (Thai short weekday, day, short month, year). Other text is returned
     * unchanged.
     */
    public String parseDateToLineFormat(String date) {
        int[] ymd = parseDate(date);
        if (ymd == null) {
            return nonNull(date);
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(ymd[0], ymd[1] - 1, ymd[2]);
        return THAI_DAY_SHORT[c.get(Calendar.DAY_OF_WEEK) - 1] + " " + ymd[2] + " " + THAI_MONTH_SHORT[ymd[1] - 1] + " " + ymd[0];
    }

    private String toServerDate(String date) {
        int[] ymd = parseDate(date);
        if (ymd == null) {
            return nonNull(date);
        }
        return String.format(Locale.US, "%04d-%02d-%02d", ymd[0], ymd[1], ymd[2]);
    }

    private String nonNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * Reads a date in any of the forms the app writes: "yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy",
     * "d ม.ค. yyyy", "d มกราคม yyyy", "d Jan yyyy". Buddhist years (above 2400) and two-digit
     * Buddhist years are turned into Christian years. Anything after the third part (a time) is
     * ignored. Returns {year, month 1-12, day} or null when the text is not a date.
     */
    private int[] parseDate(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split("[\\s\\-/,]+");
        if (parts.length < 3) {
            return null;
        }
        int year;
        int month;
        int day;
        if (parts[0].matches("\\d{4}")) {
            year = parseYear(parts[0]);
            month = parseMonthToken(parts[1]);
            day = parseNumber(parts[2]);
        } else {
            day = parseNumber(parts[0]);
            month = parseMonthToken(parts[1]);
            year = parseYear(parts[2]);
        }
        if (year <= 0 || month < 1 || month > 12 || day < 1 || day > 31) {
            return null;
        }
        return new int[]{year, month, day};
    }

    /**
     * Reads a month with an optional year: "yyyy-MM", "yyyy-MM-dd", "MM-yyyy", "MM/yyyy",
     * "มีนาคม 2024", "MM". Returns {year or 0, month 1-12} or null.
     */
    private int[] parseMonth(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split("[\\s\\-/,]+");
        if (parts.length == 0 || parts[0].equals("")) {
            return null;
        }
        int year = 0;
        int month;
        if (parts.length == 1) {
            month = parseMonthToken(parts[0]);
        } else if (parts[0].matches("\\d{4}")) {
            year = Integer.parseInt(parts[0]);
            month = parseMonthToken(parts[1]);
        } else {
            month = parseMonthToken(parts[0]);
            year = parseYear(parts[1]);
        }
        if (month < 1 || month > 12 || year < 0) {
            return null;
        }
        if (year > 2400) {
            year -= BUDDHA_YEAR_OFFSET;
        }
        return new int[]{year, month};
    }

    private int parseMonthToken(String token) {
        String t = token.trim();
        if (t.matches("\\d{1,2}")) {
            return Integer.parseInt(t);
        }
        for (int i = 0; i < 12; i++) {
            if (t.equals(THAI_MONTH_SHORT[i]) || t.equals(THAI_MONTH_FULL[i])
                    || t.equals(THAI_MONTH_SHORT[i].replace(".", ""))) {
                return i + 1;
            }
        }
        String lower = t.toLowerCase(Locale.US);
        if (lower.length() >= 3) {
            for (int i = 0; i < 12; i++) {
                if (lower.startsWith(ENGLISH_MONTH_SHORT[i])) {
                    return i + 1;
                }
            }
        }
        return -1;
    }

    private int parseYear(String token) {
        int year = parseNumber(token);
        if (year < 0) {
            return -1;
        }
        if (token.trim().length() <= 2) {
            // Two-digit years only come from chgDateToPickerDate2DigitBuddhaYear: 67 is 2567.
            year = 2500 + year - BUDDHA_YEAR_OFFSET;
        } else if (year > 2400) {
            year -= BUDDHA_YEAR_OFFSET;
        }
        return year;
    }

    private int parseNumber(String token) {
        String t = token.trim();
        if (!t.matches("\\d{1,4}")) {
            return -1;
        }
        return Integer.parseInt(t);
    }

    /** The text after the date part ("08:00:00" of "2024-03-05 08:00:00"), or "". */
    private String timePart(String text) {
        String t = text.trim();
        int space = t.indexOf(' ');
        if (space < 0 || !t.substring(0, space).matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            return "";
        }
        return t.substring(space + 1).trim();
    }

    /*
    -------------------------------- DATE CONVERSION [END] --------------------------------
    */

    /*
    -------------------------------- DEVICE & NETWORK [START] --------------------------------
    */

    /**
     * The device's Wi-Fi MAC address "AA:BB:CC:DD:EE:FF". Read from the wlan0 interface first,
     * then from WifiManager; since Android 6 apps usually get neither, and the fixed
     * "02:00:00:00:00:00" that Android itself reports then is returned.
     */
    public String getMacAddress() {
        String fallback = "02:00:00:00:00:00";
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format(Locale.US, "%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            Log.w(TAG, "network interfaces not readable", e);
        }

        Context context = Contextor.getInstance().getContext();
        if (context != null) {
            try {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    WifiInfo info = wifiManager.getConnectionInfo();
                    if (info != null && info.getMacAddress() != null && !info.getMacAddress().equals("")) {
                        return info.getMacAddress().toUpperCase(Locale.US);
                    }
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "wifi info not readable", e);
            }
        }
        return fallback;
    }

    /**
     * Straight-line distance in metres between two points given as decimal degree strings.
     */
    public float calDistanceBetween2Point(String lat1, String lng1, String lat2, String lng2) {
        float[] results = new float[1];
        Location.distanceBetween(Double.parseDouble(lat1.trim()), Double.parseDouble(lng1.trim()),
                Double.parseDouble(lat2.trim()), Double.parseDouble(lng2.trim()), results);
        return results[0];
    }

    /**
     * True when the device has a connected network.
     */
    public boolean isNetworkAvailable() {
        Context context = Contextor.getInstance().getContext();
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } catch (SecurityException e) {
            Log.w(TAG, "network state not readable", e);
            return false;
        }
    }

    /*
    -------------------------------- DEVICE & NETWORK [END] --------------------------------
    */

    /*
    -------------------------------- ENCODE & FILE [START] --------------------------------
    */

    /**
     * Base64 of the UTF-8 bytes, on one line and in the URL-safe alphabet ("-" and "_" instead
     * of "+" and "/"): the result is one segment of a "/"-separated request path, where a "/"
     * would split it and a "+" could be read as a space.
     */
    public String encodeBase64(String text) {
        if (text == null) {
            return "";
        }
        try {
            return Base64.encodeToString(text.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported.
            return Base64.encodeToString(text.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
        }
    }

    /**
     * Writes bitmap into the app's cache folder under fileName (PNG for a ".png" name, JPEG
     * otherwise) and returns that file. A bitmap that cannot be written leaves the file empty
     * or missing; the file is still returned.
     */
    public File ChangeBitmaptoFile(FragmentActivity activity, String fileName, Bitmap bitmap) {
        Context context = activity != null ? activity : Contextor.getInstance().getContext();
        File file = new File(context.getCacheDir(), fileName);
        if (bitmap == null) {
            return file;
        }
        Bitmap.CompressFormat format = fileName.toLowerCase(Locale.US).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            Log.e(TAG, "bitmap not written to " + file, e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Log.w(TAG, "close failed", e);
                }
            }
        }
        return file;
    }

    /*
    -------------------------------- ENCODE & FILE [END] --------------------------------
    */
}

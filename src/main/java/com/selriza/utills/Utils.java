/*
 * Static helpers shared by the screens. They cover a connectivity check, dialog, toast and
 * snackbar builders, string and number checks used on form input, and time and date formatting.
 * Each dialog helper builds a fresh Dialog without a title from a view binding and closes it from
 * its own button listeners. No state is kept between calls. Date formats are made per call with an
 * English locale, so text output does not follow the device language.
 */
package com.selriza.utills;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.selriza.databinding.CustomDialogOneButtonsBinding;
import com.selriza.databinding.DialogAlertBinding;
import com.selriza.databinding.DialogYesNoBinding;
import com.selriza.interfaces.CustomDialogInterface;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class Utils {

    /**
     * Silent check; callers show their own message when offline.
     */
    public static boolean checkInternet(Context context) {
        return isOnline(context);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Only the active network is checked; one that exists but is not yet connected counts as
        // offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * One-button alert; OK dismisses it.
     */
    public static void showAlert(Context context, String message) {
        Dialog dialog = new Dialog(context);
        // The title feature must be turned off before setContentView, or requestWindowFeature
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogAlertBinding binding = DialogAlertBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.tvAlertMessage.setText(message);
        binding.buttonOk.setText("OK");
        // The alert layout has a second button, which this one-button alert hides.
        binding.buttonCancel.setVisibility(View.GONE);
        binding.buttonOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Snackbar on the activity's content view that stays until its OK button is pressed.
     */
    public static void showSnackWithButton(Activity activity, String message) {
        View contentView = activity.findViewById(android.R.id.content);
        // LENGTH_INDEFINITE gives the snackbar no timeout, so only the action below closes it.
        Snackbar snackbar = Snackbar.make(contentView, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("OK", v -> snackbar.dismiss());
        snackbar.show();
    }

    /**
     * twoButtons shows negativeText and positiveText, otherwise only positiveText. The answer goes
     * to dialogInterface and the dialog closes. The layouts have no title view, so title is not
     * shown.
     */
    public static void showCustomDialog(Context context, String title, String message, boolean twoButtons,
                                        String negativeText, String positiveText,
                                        CustomDialogInterface dialogInterface) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the callback always gets an answer.
        dialog.setCancelable(false);
        // Each branch inflates its own layout and wires its own buttons; in both, dismiss runs
        // before the callback, so the dialog is already closing when the callback runs.
        if (twoButtons) {
            DialogYesNoBinding binding = DialogYesNoBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            binding.mainMessage.setText(message);
            binding.buttonCancel.setText(negativeText);
            binding.buttonProceed.setText(positiveText);
            binding.buttonCancel.setOnClickListener(v -> {
                dialog.dismiss();
                dialogInterface.clickonButton(false);
            });
            binding.buttonProceed.setOnClickListener(v -> {
                dialog.dismiss();
                dialogInterface.clickonButton(true);
            });
        } else {
            CustomDialogOneButtonsBinding binding = CustomDialogOneButtonsBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            binding.tvDialogText.setText(message);
            binding.btnYes.setText(positiveText);
            binding.btnYes.setOnClickListener(v -> {
                dialog.dismiss();
                dialogInterface.clickonButton(true);
            });
        }
        dialog.show();
    }

    /**
     * Alert for a reply that is not HTTP 200, showing the HTTP status message.
     */
    public static void responseNon200(int statusCode, String httpStatusMessage, Context context) {
        // A blank message falls back to the code; for example, status 503 with message "  " shows
        // "Error 503".
        showAlert(context, isBlankString(httpStatusMessage) ? "Error " + statusCode : httpStatusMessage);
    }

    public static boolean isBlankString(String value) {
        // trim removes every leading and trailing character up to the space character, so tabs and
        // newlines alone also count as blank.
        return value == null || value.trim().isEmpty();
    }

    public static boolean isListBlank(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * True when the mobile number has fewer than 10 digits.
     */
    public static boolean isMINLengthNumber(String number) {
        // Non-digits are removed before counting, so "98765-4321" keeps 9 digits and gives true; a
        // null number throws.
        return number.replaceAll("[^0-9]", "").length() < 10;
    }

    /**
     * Upper-cases the first letter of each word, e.g. "demo user" gives "Demo User".
     */
    public static String getCaptalizeWord(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text.length());
        // Each character's case depends on the character before it: the first character and any
        // character after whitespace are upper-cased, the rest are left as they are, so "dEMO"
        // gives "DEMO".
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            builder.append(wordStart ? Character.toUpperCase(c) : c);
            wordStart = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    public static RecyclerView.LayoutManager setVerticalLayoutManager(Context context, RecyclerView recyclerView,
                                                                      RecyclerView.Adapter adapter) {
        // false keeps items top to bottom, not reversed; the manager is also returned to the
        // caller.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    /**
     * Rounds half up, e.g. round(2.25, 1) gives 2.3.
     */
    public static double round(double value, int places) {
        // HALF_UP rounds away from zero on a tie, so round(-2.25, 1) gives -2.3; valueOf starts
        // from the double's shortest decimal text, not its binary value.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * True when any two characters are equal, e.g. "112" and "121"; "123" gives false.
     */
    public static boolean twoCharactersSame(String text) {
        Set<Character> seen = new HashSet<>();
        for (char c : text.toCharArray()) {
            // add returns false for a character already in the set, which ends the scan at the
            // first repeat; a one-character string gives false.
            if (!seen.add(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when every character equals the first, e.g. "111".
     */
    public static boolean allCharactersSame(String text) {
        // Each later character is compared with the first; one character gives true, and so does
        // an empty string, since charAt is never reached.
        for (int i = 1; i < text.length(); i++) {
            if (text.charAt(i) != text.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the current time of day is after endTime ("HH:mm:ss") today.
     */
    public static boolean isCurrentTimeAfterEndTime(String endTime) {
        try {
            Calendar end = Calendar.getInstance();
            // Parsing yields a time on the epoch day, so only its time of day is used below.
            end.setTime(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(endTime));
            Calendar now = Calendar.getInstance();
            // Seconds since midnight are compared: "18:30:00" is 66600, so at 18:30:01 this gives
            // true and at exactly 18:30:00 false.
            return secondOfDay(now) > secondOfDay(end);
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that does not parse counts as not yet past the end time.
            return false;
        }
    }

    private static int secondOfDay(Calendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60
                + calendar.get(Calendar.SECOND);
    }

    /**
     * "21:30:00" gives "09:30 PM"; text that does not parse is returned as it is.
     */
    public static String get12HrTime(String time) {
        try {
            Date date = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(time);
            // hh shows 12 for the midnight and noon hours, so "00:15:00" gives "12:15 AM".
            return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
    }

    /**
     * Formats Unix seconds as "dd-MM-yyyy hh:mm a".
     */
    public static String getDate(long unixSeconds) {
        // Seconds become milliseconds for Date, and the text is in the device's default time zone.
        return new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(new Date(unixSeconds * 1000L));
    }
}

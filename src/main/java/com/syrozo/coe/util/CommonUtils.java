package com.syrozo.coe.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.Toast;

import com.syrozo.coe.widget.TextInputEditTextFilter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Small shared helpers: date and duration formatting, number and price text, dp conversion, the
 * app version and an emoji filter for input fields.
 */
public class CommonUtils {

    /**
     * Adds an emoji filter to the field, keeping the filters it already has (such as a length
     * limit). Typed or pasted emoji are dropped and a toast tells the user why.
     */
    public static void EmojiFilter(final Activity activity, EditText editText) {
        final InputFilter noEmoji = new TextInputEditTextFilter.NOEmojiFilter();
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence result = noEmoji.filter(source, start, end, dest, dstart, dend);
                if (result != null) {
                    Toast.makeText(activity, "不支持输入表情", Toast.LENGTH_SHORT).show();
                }
                return result;
            }
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The version name of the installed app, or "" when it cannot be read.
     */
    public static String versionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The four-digit year, e.g. "2024".
     */
    public static String getYear(Date date) {
        return new SimpleDateFormat("yyyy", Locale.CHINA).format(date);
    }

    /**
     * Two fixed decimals, e.g. 3f gives "3.00" and 1.234f gives "1.23".
     */
    public static String getTwoDecimal(float num) {
        return new DecimalFormat("0.00").format(num);
    }

    /**
     * Date and time to the minute, e.g. "2024-03-05 09:30".
     */
    public static String getTime2(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * Date only, e.g. "2024-03-05"; used where the unit is whole days.
     */
    public static String getTime3(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * Milliseconds as minutes and seconds, e.g. 95000 gives "01:35". Minutes are not wrapped
     * into hours.
     */
    public static String converLongTimeToMin(int millis) {
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Seconds as readable study time: "1小时5分钟", "5分钟", or "30秒" under a minute.
     */
    public static String converLongTimeToStr2(int seconds) {
        seconds = Math.max(seconds, 0);
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        if (minutes > 0) {
            return minutes + "分钟";
        }
        return seconds + "秒";
    }

    /**
     * Price with the yuan sign; whole amounts drop the decimals, e.g. 99f gives "¥99" and 9.9f
     * gives "¥9.90".
     */
    public static String getPriceText(float price) {
        if (price == (long) price) {
            return "¥" + (long) price;
        }
        return "¥" + new DecimalFormat("0.00").format(price);
    }
}

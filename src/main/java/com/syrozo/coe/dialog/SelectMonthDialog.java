/*
 * Bottom sheet that lets the user pick a year and month with a MonthPicker and reports the choice
 * through PriorityListener. onCreateView inflates the layout, limits the picker to the range from
 * the start of 2000 to the month before the current one, and starts it at the year and month
 * passed in as strings. setUiBeforShow then wires cancel and confirm, so it depends on the views
 * that onCreateView found. Months come in 1-based, are held 0-based inside the picker, and go out
 * 1-based again.
 */
package com.syrozo.coe.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.widget.view.MonthPicker;

import java.util.Calendar;
import java.util.Locale;

public class SelectMonthDialog extends BottomBaseDialog<SelectMonthDialog> {

    private Context context;
    private TextView tvCancel;
    private TextView tvConfirm;
    private MonthPicker mpMonth;
    private PriorityListener listener;
    private String year;
    private String month;

    /**
     * @param context 上下文
     */
    public SelectMonthDialog(Context context, String year, String month,PriorityListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.year = year;
        this.month = month;
    }

    @Override
    public View onCreateView() {
        // A width scale of 1 stretches the sheet across the full screen width.
        widthScale(1f);
        View inflate = View.inflate(context, R.layout.dialog_select_month, null);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvConfirm = inflate.findViewById(R.id.tv_confirm);
        mpMonth = inflate.findViewById(R.id.mp_month);
        Calendar defaultCal = Calendar.getInstance();
        // Only year, month and day are set; the time of day stays at the current clock, and this
        // same instant later becomes the lower limit.
        defaultCal.set(2000, 0, 1);
        mpMonth.updateDate(defaultCal.get(Calendar.YEAR), defaultCal.get(Calendar.MONTH), defaultCal.get(Calendar.DATE));
        Calendar maxCal = Calendar.getInstance();
        // The limit is the previous month. In January, MONTH - 1 is -1, which the lenient Calendar
        // turns into December of the previous year. Day 1, since a day 31 rolls a shorter month
        // over into the current one.
        maxCal.set(maxCal.get(Calendar.YEAR), maxCal.get(Calendar.MONTH) - 1, 1);
        mpMonth.setMaxDate(maxCal.getTimeInMillis());
        mpMonth.setMinDate(defaultCal.getTimeInMillis());
        // The month string is 1-based, so "3" becomes picker month 2; both strings must parse as
        // integers, or parseInt throws NumberFormatException.
        mpMonth.init(Integer.parseInt(year),Integer.parseInt(month) - 1,1,null);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            Log.i("----------", "setUiBeforShow: " + mpMonth.getYear()+"----------"+ mpMonth.getMonth());
            // Example: a picker month index of 11 becomes 12 here and in Fmonth below.
            String date = String.format(Locale.CHINESE, "%d-%d", mpMonth.getYear(), mpMonth.getMonth() + 1);
            int Fyear = mpMonth.getYear();
            int Fmonth = mpMonth.getMonth() + 1;
            // The listener runs before dismiss and is called without a null check, so the
            // constructor must be given one.
            listener.refreshPriorityUI(Fyear,Fmonth);
            dismiss();
        });
    }

    /**
     * 实现自定义界面的回调类
     */
    public interface PriorityListener {
        /**
         * Receives the chosen year and a 1-based month from 1 to 12.
         */
        void refreshPriorityUI(int year, int month);
    }
}

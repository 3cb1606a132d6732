// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview / com.contrarywind): a small working replacement written from this app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date/time picker: wheels for year, month, day, hour, minute and second; setType decides which
 * are shown. Hidden wheels keep the value of the preset date. The year wheel covers the years of
 * the range (1900 to 2100 without one), the day wheel follows the chosen month.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] wheels = new WheelView[6];
    private final int startYear;

    public TimePickerView(PickerOptions options) {
        super(options);
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        LinearLayout row = createWheelRow();
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = createWheel(IDS[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[0].setAdapter(new ArrayWheelAdapter<>(labels(startYear, endYear, "%d", UNITS[0])));
        wheels[1].setAdapter(new ArrayWheelAdapter<>(labels(1, 12, "%02d", UNITS[1])));
        wheels[3].setAdapter(new ArrayWheelAdapter<>(labels(0, 23, "%02d", UNITS[3])));
        wheels[4].setAdapter(new ArrayWheelAdapter<>(labels(0, 59, "%02d", UNITS[4])));
        wheels[5].setAdapter(new ArrayWheelAdapter<>(labels(0, 59, "%02d", UNITS[5])));
        wheels[0].setOnItemSelectedListener(index -> updateDays());
        wheels[1].setOnItemSelectedListener(index -> updateDays());
        updateDays();
        initViews(row, "timepicker");
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static List<String> labels(int from, int to, String format, String unit) {
        List<String> list = new ArrayList<>();
        for (int v = from; v <= to; v++) list.add(String.format(format, v) + unit);
        return list;
    }

    /** Sets the day wheel to the number of days of the chosen year and month. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        wheels[2].setAdapter(new ArrayWheelAdapter<>(labels(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d", UNITS[2])));
    }

    /** Moves the wheels to the given date. */
    public void setDate(Calendar date) {
        wheels[0].setCurrentItem(date.get(Calendar.YEAR) - startYear);
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(date.get(Calendar.SECOND));
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        options.timeSelectListener.onTimeSelect(c.getTime(), contentView);
    }
}

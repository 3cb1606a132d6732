// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview / com.contrarywind): a small working replacement written from this app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Options picker: one to three linked wheels. The second wheel shows the list of the first
 * wheel's chosen item, the third the list of the first two. Item text is
 * IPickerViewData.getPickerViewText() or toString().
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        LinearLayout row = createWheelRow();
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = createWheel("options" + (i + 1));
            wheels[i].setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // This runs on every row the first wheel passes during a drag, and on setSelectOptions,
        // because this stub's WheelView reports from setCurrentItem. The library updates the
        // linked wheels only once scrolling has stopped.
        wheels[0].setOnItemSelectedListener(index -> {
            updateSecond();
            updateThird();
        });
        wheels[1].setOnItemSelectedListener(index -> updateThird());
        initViews(row, "optionspicker");
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheels[1].setVisibility(options2Items != null ? View.VISIBLE : View.GONE);
        wheels[2].setVisibility(options3Items != null ? View.VISIBLE : View.GONE);
        updateSecond();
        updateThird();
    }

    private void updateSecond() {
        int i = wheels[0].getCurrentItem();
        wheels[1].setAdapter(new ArrayWheelAdapter<>(options2Items != null && i < options2Items.size()
                ? options2Items.get(i) : null));
    }

    private void updateThird() {
        int i = wheels[0].getCurrentItem();
        int j = wheels[1].getCurrentItem();
        List<List<T>> second = options3Items != null && i < options3Items.size() ? options3Items.get(i) : null;
        wheels[2].setAdapter(new ArrayWheelAdapter<>(second != null && j < second.size() ? second.get(j) : null));
    }

    /** Pre-selects the first wheel. */
    public void setSelectOptions(int option1) {
        wheels[0].setCurrentItem(option1);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener == null) return;
        options.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                wheels[2].getCurrentItem(), contentView);
    }
}

/*
 * Shows organization-development records for one year in a RecyclerView. On start it shows the
 * current year, attaches a year picker to the year label and requests that year's records. Each
 * response with non-null data is shown through a newly created adapter. Choosing a year in the
 * picker updates the label and currentYear, then requests again.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseOrganizationList;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.OrgDevelopAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 组织发展:
 */
public class EightFragment extends AbsFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;

    /**
     * The year as a decimal string; it is both shown in tvSelectYear and sent as the request
     * parameter.
     */
    String currentYear;
    /**
     * Rebuilt on every click of the year label; the custom buttons reach it through this field.
     */
    private TimePickerView pvTime;
    private List<ResponseOrganizationList> organizationLists;

    @Override
    protected void main(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        // Only attaches the click listener; no picker exists until the label is tapped.
        selectYear();
        getData();
    }

    final void getData() {
        // The request is bound to the fragment's lifecycle through bindToLifecycle. A response
        // whose data is null is ignored, so the list keeps its previous rows.
        ApiReporsitory.getInstance().toolsList(currentYear).compose(this.bindToLifecycle()).subscribe(new CommonObserver<HttpResult<List<ResponseOrganizationList>>>() {
            @Override
            public void onNext(HttpResult<List<ResponseOrganizationList>> szysResponseBeanHttpResult) {
                if (szysResponseBeanHttpResult.data != null) {
                    organizationLists = szysResponseBeanHttpResult.data;
                    initUi();
                }
            }
        });
    }

    private void initUi() {
        // A new adapter is set on every successful response, replacing the one shown before.
        OrgDevelopAdapter adapter = new OrgDevelopAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(organizationLists);
    }


    //选择年份
    private void selectYear() {

        tvSelectYear.setOnClickListener(v -> {
            // The picker always opens at today's date, not at the year chosen last time.
            Calendar calendar = Calendar.getInstance();

            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String year = CommonUtils.getYear(date);
                    tvSelectYear.setText(year);
                    // currentYear must be set before getData, since the request reads this field.
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            })
                    .setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // With the custom layout these two buttons replace the picker's own;
                            // cancel closes without a callback.
                            TextView tvCancel = v.findViewById(R.id.btnCancel);
                            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(v1 -> {
                                pvTime.dismiss();
                            });
                            tvSubmit.setOnClickListener(v2 -> {
                                // returnData passes the selected wheel date to onTimeSelect, which
                                // runs before the picker is dismissed.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();

        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_eight;
    }

}

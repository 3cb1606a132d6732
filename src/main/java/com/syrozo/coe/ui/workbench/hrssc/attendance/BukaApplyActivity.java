/*
 * Shows a Buka request for one date and time passed in through the intent, and submits it when
 * tvApply is tapped. restrictCount, type, date and time all come from intent extras. A
 * restrictCount of -1, which is the default when the extra is absent, hides the monthly limit
 * line. When onNext receives the response, its message is shown as a toast and the activity
 * finishes with RESULT_OK for the caller.
 */
package com.syrozo.coe.ui.workbench.hrssc.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.ClockInBean;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;

public class BukaApplyActivity extends AbsActivity {

    private int restrictCount;
    private TextView tvTime;
    private TextView tvDescribe;
    private TextView tvBukaTime;
    private TextView tvApply;
    private int type;
    private String date;
    private String time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buka_apply;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("补卡申请");
        tvTime = findViewById(R.id.tv_time);
        tvDescribe = findViewById(R.id.tv_describe);
        tvBukaTime = findViewById(R.id.tv_buka_time);
        tvApply = findViewById(R.id.tv_apply);
        // -1 is the default when the extra is missing, and below it serves as the marker for not
        // showing the limit line.
        restrictCount = getIntent().getIntExtra("restrictCount", -1);
        type = getIntent().getIntExtra("type", -1);
        date = getIntent().getStringExtra("date");
        // date is only displayed; time is both displayed and sent to the server together with
        // type.
        time = getIntent().getStringExtra("time");

        if (restrictCount != -1){
            tvDescribe.setVisibility(View.VISIBLE);
            tvDescribe.setText("当月最多补卡(" + restrictCount + "次)");
        }else {
            tvDescribe.setVisibility(View.GONE);
        }
        tvTime.setText(date);
        tvBukaTime.setText("补卡时间：" + time);

        tvApply.setOnClickListener(v->{
            // type is sent as read from the intent, including the -1 default when the extra was
            // absent.
            ApiReporsitory.getInstance().attendanceClockInCardReplacement( time, type)
                    .compose(bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult<ClockInBean>>() {
                        @Override
                        public void onNext(HttpResult<ClockInBean> result) {
                            ToastManager.show(result.message);
                            // The result Intent carries no extras; only the RESULT_OK code reaches
                            // the caller.
                            Intent intent = new Intent();

                            // 设置返回结果码
                            setResult(RESULT_OK, intent);
                            // finish runs only inside onNext, so a request that ends without
                            // onNext does not close the activity here, and tvApply can be tapped
                            // again.
                            finish();
                        }
                    });
        });
    }
}

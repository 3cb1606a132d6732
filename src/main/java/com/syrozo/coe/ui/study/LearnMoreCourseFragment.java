/*
 * Paged course list filtered by expireTimeType. getData sends the current page and that value, and
 * the dropdown dialog opened from ll_type changes it. Rows use LearnMoreCourseAdapter, and tapping
 * one opens CourseDetailActivity with the course id and type.
 */
package com.syrozo.coe.ui.study;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.bean.HryCourse;
import com.syrozo.coe.R;
import com.syrozo.coe.dialog.XiaLaDialog;
import com.syrozo.coe.ui.course.CourseDetailActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class LearnMoreCourseFragment extends BaseRefreshFragment<HryCourse> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course;
    }

    /**
     * Filter value sent to queryCourseList; it starts at 1 and is handed to XiaLaDialog as the
     * current choice.
     */
    private int expireTimeType = 1;


    @BindView(R.id.tv_type)
    TextView tvType;

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new LearnMoreCourseAdapter();
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            Intent intent = new Intent(mContext, CourseDetailActivity.class);
            intent.putExtra("id", ((HryCourse) adapter.getItem(position)).audiototalId);
            intent.putExtra("coursetype", ((HryCourse) adapter.getItem(position)).courseType);
            startActivity(intent);
        });
    }

    @Override
    public void getData() {
        ApiReporsitory.getInstance().queryCourseList(page, expireTimeType)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    @OnClick(R.id.ll_type)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                XiaLaDialog xiaLaDialog = new XiaLaDialog(mContext, expireTimeType, new XiaLaDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(int content) {
                        // The value is stored before refresh(), so any reload uses the new filter.
                        // Only 1 and 2 change the label; any other value keeps the old label text
                        // but is still used as the filter.
                        expireTimeType = content;
                        if (content == 1) {
                            tvType.setText("未过期");
                        } else if (content == 2) {
                            tvType.setText("已过期");
                        }
                        refresh();
                    }
                });
                xiaLaDialog.setCanceledOnTouchOutside(true);
                xiaLaDialog.setCancelable(true);
                xiaLaDialog.show();
                break;
            default:
                break;
        }
    }
}

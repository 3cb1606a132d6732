/*
 * Shows a three-column grid of menu entries that the caller passes in the intent under "mData",
 * with the title from "mTitle". Tapping an entry picks a target screen by its route path: the
 * leave route opens AskForLeaveActivity, and the go-out, business-trip and overtime routes all
 * open OtherApprovalActivity.
 */
package com.syrozo.coe.ui.workbench.hrssc.approval;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.bean.FuctionModel;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.adapter.WorkBenchAdapter;
import com.syrozo.coe.widget.GridDividerItemDecoration;

import java.util.List;

public class ApprovalActivity extends AbsActivity {
    private RecyclerView rlv;
    private List<FuctionModel> mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // The list arrives as a Serializable extra, so the caller must put a serializable List of
        // FuctionModel under "mData"; the cast is unchecked.
        mData = (List<FuctionModel>) getIntent().getSerializableExtra("mData");
        setHeadTitle(getIntent().getStringExtra("mTitle"));
        rlv = findViewById(R.id.rlv);
        // Three entries per row, so for example seven entries fill two full rows and one entry on
        // a third row.
        rlv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // 通过 GridDividerItemDecoration 来设置分割线样式
        rlv.addItemDecoration(new GridDividerItemDecoration(mContext, R.drawable.divider_color));
        //实例化适配器
        WorkBenchAdapter adapter = new WorkBenchAdapter(R.layout.item_workbench, mData);
        //设置RecyclerView的适配器
        rlv.setAdapter(adapter);
        //RecyclerView的子视图的点击事件监听回调
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            //position是position列表的参数值，例如：第一项，则position=0，以此类推，依次递增
            FuctionModel item = adapter.getItem(position);
            // Only the four listed route paths react to a tap; an entry with any other path does
            // nothing.
            switch (item.routePath) {
                case "/app/work/hr_ssc/approval/leave"://请假
                    Intent intent2 = new Intent(this, AskForLeaveActivity.class);
                    intent2.putExtra("mTitle", item.menuName);
                    startActivity(intent2);
                    break;
                case "/app/work/hr_ssc/approval/goOut"://外出
                case "/app/work/hr_ssc/approval/evection"://出差
                case "/app/work/hr_ssc/approval/workOvertime"://加班
                    // These three routes share one activity, so routePath is sent along with the
                    // title to show which case was tapped.
                    Intent intent = new Intent(this, OtherApprovalActivity.class);
                    intent.putExtra("mTitle", item.menuName);
                    intent.putExtra("routePath", item.routePath);
                    startActivity(intent);
                    break;

            }
        });
    }
}

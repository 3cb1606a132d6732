/*
 * Shows a paged, pull-to-refresh list of classmates' submissions for one homework, sorted by time
 * or by score through two radio buttons. The homework id arrives through the arguments Bundle from
 * getInstance and is read in onCreate. getData sends the current page, homework id and sort type,
 * and the base class's observer fills the adapter. Tapping a row opens that item's homeworkUrl in
 * a file browser.
 */
package com.syrozo.coe.ui.camp.mission;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.camp.mission.adapter.MoreHomeworkAdapter;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class MoreHomeworkFragment extends BaseRefreshFragment<ResponseMyStudySchedule.ClassmateCommitList> {

    @BindView(R.id.rb_time)
    RadioButton rbTime;
    @BindView(R.id.rb_score)
    RadioButton rbScore;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.listview)
    protected RecyclerView listview;
    @BindView(R.id.swipeLayout)
    protected SwipeRefreshLayout swipeLayout;
    private int homeworkId;
    public static MoreHomeworkFragment getInstance(int originalHomeworkId) {
        MoreHomeworkFragment fragment = new MoreHomeworkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("homeworkId",originalHomeworkId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Horizontal item inset in pixels, read from common_item_padding in initLayoutManager; the
     * decoration reads it each time it lays out a row.
     */
    int dp10 =0 ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeworkId = getArguments().getInt("homeworkId");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        // Each row gets equal left and right margins; top and bottom stay as the super call leaves
        // them.
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = dp10;
                outRect.right = dp10;
            }
        });
    }

    /**
     * 2 sorts by time and 1 by score, matching the radio handler, so the first load is sorted by
     * time.
     */
    private int sortType = 2;
    @OnCheckedChanged({R.id.rb_time, R.id.rb_score})
    public void OnCheckedChangeListener(CompoundButton view, boolean ischanged) {
        // Switching buttons in the group fires for both the one being unchecked and the one being
        // checked; reacting only to the checked one sends a single request per switch. A new sort
        // starts again from the first page.
        if (ischanged) {
            page = 1;
            switch (view.getId()) {
                case R.id.rb_score:
                    //选中评分
                    sortType = 1;
                    getData();
                    break;
                case R.id.rb_time:
                    //选中时间
                    sortType = 2;
                    getData();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initAdapter() {
        adapter = new MoreHomeworkAdapter();
        // Looks the row up by position in this fragment's adapter and opens its homeworkUrl.
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            ResponseMyStudySchedule.ClassmateCommitList item = this.adapter.getItem(position);
            mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,item.homeworkUrl));
        }));
    }

    @Override
    public void getData() {
        // The request is dropped once the fragment reaches DESTROY; page is the inherited paging
        // field, which the sort handler resets to 1.
        ApiReporsitory.getInstance().classmateCommitList(page,homeworkId,sortType).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonRefreshObserver());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_homework;
    }
}

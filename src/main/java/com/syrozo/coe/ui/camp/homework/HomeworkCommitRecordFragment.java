/*
 * Lists each submission recorded for one homework, under a header naming that homework.
 * getInstantce stores the homework id and content in the arguments, onCreate reads them back, and
 * main builds the list, spacing and header before calling getData. Each response replaces the
 * adapter with a new one that carries the header and the returned list. Tapping a row opens that
 * row's homeworkUrl through the file-browsing intent from ActivityUtil.
 */
package com.syrozo.coe.ui.camp.homework;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.HryHomeworkStatistics;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * 作业提交记录
 */
public class HomeworkCommitRecordFragment extends AbsFragment {

    String homeworkContent;
    int homeworkId;
    private RecyclerView recyclerView;
    private HomeworkCommitRecordAdapter adapter;

    private TextView tvName, tvStudentNum;
    private View headerView;

    public static HomeworkCommitRecordFragment getInstantce(int homeworkId, String homeworkContent) {
        HomeworkCommitRecordFragment fg = new HomeworkCommitRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("homeworkId", homeworkId);
        bundle.putString("str", homeworkContent);
        fg.setArguments(bundle);
        return fg;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before main, so both fields are set by the time the header text and the
        // request use them.
        homeworkId = getArguments().getInt("homeworkId");

        homeworkContent = getArguments().getString("str");
    }

    @Override
    protected void main(Bundle savedInstanctState) {
        recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds a gap of AppContext.dp10 to the left, right and top of every child, header
        // included, so rows keep apart from each other and from the sides.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = AppContext.dp10;
                outRect.right = AppContext.dp10;
                outRect.top = AppContext.dp10;
            }
        });
        // Inflated against the list's parent without attaching; it is shown only once getData adds
        // it to an adapter.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.item_header_my_student, (ViewGroup) recyclerView.getParent(), false);
        tvName = headerView.findViewById(R.id.tv_name);
        tvStudentNum = headerView.findViewById(R.id.tv_student_num);
        tvName.setText("作业：" + homeworkContent + "的提交记录");
        // The shared header layout has a student count that this screen hides.
        tvStudentNum.setVisibility(View.GONE);

        getData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_recyclerview;
    }

    public void getData() {
        ApiReporsitory.getInstance().homeworkCommitRecordList(homeworkId).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<HryHomeworkStatistics>>>() {
                    @Override
                    public void onNext(HttpResult<List<HryHomeworkStatistics>> data) {
                        // A missing list leaves the recycler with no adapter and no header.
                        if (data.data == null) return;
                        // A fresh adapter on each response means a repeated getData replaces the
                        // rows rather than appending to them.
                        adapter = new HomeworkCommitRecordAdapter();
                        adapter.addHeaderView(headerView);
                        adapter.setNewData(data.data);
                        recyclerView.setAdapter(adapter);
                        // The listener reads homeworkUrl from the tapped item and starts the
                        // activity built by ActivityUtil.
                        adapter.setOnItemClickListener((adapter1, view, position) ->
                                startActivity(ActivityUtil.getFileBrowIntent(mContext, adapter.getItem(position).homeworkUrl)));
                    }
                });
    }
}

/*
 * Shows a paged list of comments for one camp, with a header row whose text reports the total
 * count from the server. The shared refresh base class drives the flow. It calls initLayoutManager
 * and initAdapter to set up the list, calls getData for each page, and passes each response to
 * dealData through its own observer. The camp id comes only from the arguments written by
 * getInstance.
 */
package com.syrozo.coe.ui.camp.board;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.bean.HryCampComment;
import com.syrozo.coe.R;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CampCommentFragment extends BaseRefreshFragment<HryCampComment> {


    private int mCampId;

    private TextView tvCommentNum;

    public static CampCommentFragment getInstance(int campId) {
        CampCommentFragment fragment = new CampCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId",campId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the id stored by getInstance; a fragment created any other way has no arguments
        // here.
        mCampId = getArguments().getInt("campId");
    }


    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new  CampCommentAdapter();
        // The header is inflated against the list's parent without attaching, so it takes layout
        // params from there but is placed only by the adapter.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_header_comment,getParent(), false);
        // Kept in a field so dealData can update the header text after each page.
        tvCommentNum = view.findViewById(R.id.tv_comment_num);
        adapter.addHeaderView(view);
    }

    @Override
    public void getData() {
        ApiReporsitory.getInstance().selectCampCommentList(page,mCampId).compose(
                bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    @Override
    protected void dealData(HttpListResult<HryCampComment> data) {
        super.dealData(data);
        // Runs after the base class has handled the page; for example a total of 12 makes the
        // header read 12 followed by the fixed text.
        tvCommentNum.setText(data.total + "位学员已写心得");
    }


}

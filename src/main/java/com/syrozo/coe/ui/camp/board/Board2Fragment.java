/*
 * Shows a training camp's board: a ViewFlipper of homework message rows, header fields, a
 * certificate area and a coach message, above three tab pages in a ViewPager. main reads campId
 * from the arguments set by getInstantce, builds the tabs, then calls getData. getData sends two
 * independent requests for campId, one feeding setTopRoll and one feeding initPage. Both are bound
 * until the DESTROY event, and either may answer first. getData runs again whenever the fragment
 * is shown after being hidden and whenever refresh is called, so both render methods must cope
 * with being applied repeatedly.
 */
package com.syrozo.coe.ui.camp.board;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.HryHomeworkMessageRecord;
import com.welvovel.foundation.bean.HryImageViewer;
import com.welvovel.foundation.bean.ResponseBoard;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseImageReaderActivity;
import com.syrozo.coe.ui.camp.homework.HomeworkDetailGoodFragment;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class Board2Fragment extends AbsFragment {
    @BindView(R.id.vf)
    ViewFlipper vf;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.tv_start_camp_time)
    TextView tvStartCampTime;
    @BindView(R.id.tv_assistant_name)
    TextView tvAssistantName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_classmates)
    TextView tvClassmates;
    @BindView(R.id.ll_class_num)
    LinearLayout llClassNum;
    @BindView(R.id.tab)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_certificate)
    LinearLayout llCertificate;
    @BindView(R.id.tv_certificate_info)
    TextView tvCertificateInfo;
    @BindView(R.id.see_certificate)
    TextView seeCertificate;
    @BindView(R.id.tv_jiyu_info)
    TextView tvJiyu;
    @BindView(R.id.see_jiyu)
    TextView seeJiyu;
    /**
     * Camp id from the arguments, or 0 if the key is missing. It is passed to every request and to
     * each tab page, so main must set it before getData runs.
     */
    private int campId;
    private NoticeFragment mNoticeFragment;
    
    private CommonTabAdapter mAdapter;
    
    
    /**
     * mCampAudioCoach is set to the first tab page in main. muteAudio pauses playback only through
     * these two references and checks each for null first.
     */
    private CampAudioFragment mCampAudioGreat, mCampAudioCoach;
    
    /**
     * Tab pages and their titles. CommonTabAdapter receives both lists, and the three titles are
     * written in the same order that main adds the three pages.
     */
    private List<AbsFragment> list = new ArrayList<>();
    private String[] title = new String[]{"教练点评",  "优秀作业", "学员心得"};
    private View view;
    
    /**
     * Stores campId in the fragment arguments rather than in a field, so the value comes back when
     * the framework recreates the fragment from its arguments.
     */
    public static Board2Fragment getInstantce(int campId) {
        Board2Fragment board2Fragment = new Board2Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", campId);
        board2Fragment.setArguments(bundle);
        return board2Fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_board;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        campId = getArguments().getInt("campId");
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // Assigning inside add keeps a handle on the first page, which is the one muteAudio(0)
        // pauses.
        list.add(mCampAudioCoach = CampAudioFragment.getInstance(campId, CampAudioFragment.COMMENT));
        list.add(HomeworkDetailGoodFragment.getInstance(campId));
        list.add(CampCommentFragment.getInstance(campId));
        mAdapter = new CommonTabAdapter(getChildFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        // The limit equals the page count of 3, so every page stays created while the user swipes,
        // and none is torn down and rebuilt when it goes off screen.
        viewpager.setOffscreenPageLimit(list.size());
        // The tab labels come from the adapter's page titles, so the adapter must be set on the
        // pager before this call.
        tablayout.setupWithViewPager(viewpager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        seeJiyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // First load. Later loads come from onHiddenChanged and refresh.
        getData();
    }

    
    /**
     * Fires both requests without waiting for either. Each call only adds new subscriptions, so
     * several reloads in a row can leave several responses in flight, and the last one to arrive
     * sets the screen.
     */
    public void getData() {
        ApiReporsitory.getInstance()
                .homeworkMessageRecord(campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<HryHomeworkMessageRecord>>>(){

                    @Override
                    public void onNext(HttpResult<ArrayList<HryHomeworkMessageRecord>> arrayListHttpResult) {
                        // A null list leaves the flipper's current rows in place.
                        if (arrayListHttpResult.data==null){
                            return;
                        }
                        setTopRoll(arrayListHttpResult.data);
                    }
                });
        ApiReporsitory.getInstance().queryBlackboardInfo(campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseBoard>>() {
                    @Override
                    public void onNext(HttpResult<ResponseBoard> responseBoardHttpResult) {
                        // board is set before the null check. After a null response it holds null,
                        // while the header keeps showing the old values.
                        board = responseBoardHttpResult.data;
                        if (responseBoardHttpResult.data==null){
                            return;
                        }
                        initPage(responseBoardHttpResult.data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }


    /**
     * Replaces the ViewFlipper's rows with one item_lunbo row per record. Avatars are skipped once
     * ActivityStatus is 1, so Glide is not started after onDestroy.
     */
    private void setTopRoll(ArrayList<HryHomeworkMessageRecord> data) {
        // Clearing first stops repeated loads from stacking duplicate rows. An empty list leaves
        // the flipper with no rows.
        vf.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_lunbo, null);
            ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setText(data.get(i).content);
            if (ActivityStatus!=1) {
                Glide.with(mContext).load(data.get(i).headImgUrl).apply(GlideUtil.getRoundAvatarOption()).into(ivAvatar);
            }
            vf.addView(view);
        }

    }

    /**
     * 0 while the fragment is alive. onDestroy sets it to 1, and nothing sets it back.
     */
    private int ActivityStatus;
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStatus=1;
    }

    ResponseBoard board;
    private void initPage(ResponseBoard data) {
        tvName.setText(data.campName);
        tvCoach.setText(data.campCoach);
        // Only an exactly empty name is replaced by the placeholder. A null name passes to setText
        // unchanged.
        tvAssistantName.setText("".equals(data.assistantName) ? "暂无" : data.assistantName);
        tvStartCampTime.setText(data.startCampTime);
        // The count gets a unit suffix, e.g. studentNumber 25 becomes "25人".
        tvClassmates.setText(data.studentNumber + "人");
        // A certificateStatus of 1 shows the view button and wires it to open the certificate. Any
        // other value hides the button.
        if (data.certificateStatus == 1) {
            llCertificate.setVisibility(View.VISIBLE);
            seeCertificate.setVisibility(View.VISIBLE);
            tvCertificateInfo.setText(data.typeName);
            // The viewer data is rebuilt with the single certificate URL on every call. The click
            // listener reads mImages at click time, so the latest response decides which image
            // opens.
            mImages = new HryImageViewer();
            List<String> list = new ArrayList<>();
            list.add(data.certificateUrl);
            mImages.urls = list;
            seeCertificate.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, BaseImageReaderActivity.class);
                intent.putExtra("images", mImages);
                startActivity(intent);
            });
        } else {
            llCertificate.setVisibility(View.VISIBLE);
            seeCertificate.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats null and "" alike, and both hide the view button. In that case
        // tvJiyu keeps whatever text it had before.
        if (TextUtils.isEmpty(data.coachMessage)) {
            seeJiyu.setVisibility(View.GONE);
        } else {
            tvJiyu.setText(data.coachMessage);
            seeJiyu.setVisibility(View.VISIBLE);
        }
    }



    HryImageViewer mImages;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads every time the fragment is shown again after being hidden, e.g. when a parent
        // switches it back in with show.
        if (!hidden)
            getData();
    }

    /**
     * Index 0 pauses mCampAudioCoach and index 1 pauses mCampAudioGreat. Any other index does
     * nothing. isAdded is false for a page that is not attached, and in that case pauseAudio is
     * skipped.
     */
    public void muteAudio(int index) {
        switch (index) {
            case 0:
                if (mCampAudioCoach != null && mCampAudioCoach.isAdded())
                    mCampAudioCoach.pauseAudio();
                break;
            case 1:
                if (mCampAudioGreat != null && mCampAudioGreat.isAdded())
                    mCampAudioGreat.pauseAudio();
                break;
        }
    }

    @Override
    public void refresh() {
        // Runs the same full reload as the first load.
        getData();
    }
}

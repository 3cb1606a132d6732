/*
 * Hosts one camp's three tabs (missions, blackboard and classmates) for the camp id passed in the
 * intent, along with a bottom action bar and prompt dialogs driven by the camp info. Views are
 * bound and tabs are built in onCreate, while main is left empty. Each onResume calls
 * getUnReadNum, whose response replaces mCampInfo and then runs dealDialog and dealAction, so the
 * prompts and action bar follow the latest server state. The mission fragment reports back through
 * a listener: exit requests go through a confirm dialog to exitCamp, and the loaded task is kept
 * and may trigger a declaration prompt.
 */
package com.syrozo.coe.ui.camp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.HryImageViewer;
import com.welvovel.foundation.bean.HryTask;
import com.welvovel.foundation.bean.ResponseBoard;
import com.welvovel.foundation.dialog.ConfirmDialog;
import com.welvovel.foundation.util.ToastManager;
import com.welvovel.foundation.widget.GestureForbidViewPager;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseImageReaderActivity;
import com.syrozo.coe.ui.camp.board.Board2Fragment;
import com.syrozo.coe.ui.camp.mate.ClassmateShowFragment;
import com.syrozo.coe.ui.camp.mission.MissionFragment;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class CampActivity extends AbsActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    GestureForbidViewPager viewpager;
    @BindView(R.id.camp_end)
    ImageView campEnd;
    @BindView(R.id.action_comment)
    TextView actionComment;
    @BindView(R.id.action_certify)
    TextView actionCertify;
    @BindView(R.id.camp_action)
    LinearLayout campAction;

    private List<AbsFragment> list = new ArrayList<>();
    /**
     * Tab titles in page order; they must match the order in which fragments are added to list in
     * onCreate.
     */
    private String[] title = {"学习任务","班级黑板", "我的同学"};

    private CommonTabAdapter mAdapter;

    /**
     * Kept so receiveCertificate can refresh the blackboard tab after a certificate is received.
     */
    Board2Fragment mBoardFragment;

    /**
     * Read from the intent; only the value 2 has an effect, showing the camp end image.
     */
    private int openStatus;

    private int mCampId;
    /**
     * Null until the first getUnReadNum response, and every method that reads it returns early
     * while it is null.
     */
    private ResponseBoard mCampInfo;
    /**
     * Set from the mission fragment's onInit; its content is replaced from a returned result in
     * onActivityResult.
     */
    private HryTask mTask;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camp;
    }



    @Override
    protected void main(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and ButterKnife binding are set up here, so the bound fields are usable from
        // this point on.
        setContentView(R.layout.activity_camp);
        ButterKnife.bind(this);
        // A missing extra gives -1, which is then passed to every fragment, request and web
        // address built here.
        mCampId = getIntent().getIntExtra("campid", -1);
        openStatus = getIntent().getIntExtra("openStatus",-1);
        if (openStatus == 2)campEnd.setVisibility(View.VISIBLE);
        // The listener lets the mission tab ask this activity to exit the camp and hand over its
        // loaded task.
        list.add(MissionFragment.getInstance(mCampId).setExitListener(new MissionFragment.OnExitClickListener() {
            @Override
            public void onExit() {
                showConfirmDialog("", "确定要申请退出该工作坊吗？", "确定", new ConfirmDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        exitCamp();
                    }
                }, "取消", new ConfirmDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {

                    }
                });
            }

            @Override
            public void onInit(HryTask task) {
                if (task != null) {
                    mTask = task;
                    // A task with hasDeclaration 0 prompts the user to open
                    // WriteDeclarationActivity with this camp id; the other button's handler does
                    // nothing.
                    if (task.hasDeclaration == 0) {
                        showConfirmDialog("", "工作坊开营前，需要填写你的宣言，现在就立下宣言鞭策自己学习吧～", "立即填写", new ConfirmDialog.OnClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                Intent intent = new Intent(CampActivity.this, WriteDeclarationActivity.class);
                                intent.putExtra("campId", mCampId);
                                startActivity(intent);
                            }
                        }, "稍后填写", new ConfirmDialog.OnClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {

                            }
                        });
                    }
                }

            }
        }));
        list.add(mBoardFragment = Board2Fragment.getInstantce(mCampId));
        list.add(ClassmateShowFragment.getInstantce(mCampId));
        mAdapter = new CommonTabAdapter(getSupportFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        // A limit equal to the tab count keeps all three fragments created while switching tabs.
        viewpager.setOffscreenPageLimit(list.size());
        tablayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // dealAction rechecks the current item itself, so selecting the first tab shows
                // the action bar only when the camp info allows it.
                if (position == 0) {
                    dealAction();
                }else {
                    campAction.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    private void exitCamp() {
        ApiReporsitory.getInstance().exitCamp(mCampId).compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<Object>>() {
            @Override
            public void onNext(HttpResult<Object> result) {
                ToastManager.show(result.message);
                // The activity closes once the exit response arrives, with the server message
                // shown as a toast.
                finish();
            }
        });
    }

    public void clickEvent(View view) {
        startActivity(ActivityUtil.getWebIntent(this, "https://learning.example/mobile/learningExperience.html#/?userId=" + AppConfig.getInstance().getUid() + "&totalId=" + mCampId + "&type=1", "填写心得和评价信息"));
    }

    public void clickEventCert(View view) {
        // Does nothing until the camp info has loaded.
        if (mCampInfo == null) return;
        // Status 1 opens the certificate image in the image reader as a one-item list; any other
        // status asks the server to issue it.
        if (mCampInfo.certificateStatus == 1){
            HryImageViewer mImage = new HryImageViewer();
            List<String> urls = new ArrayList<>();
            urls.add(mCampInfo.certificateUrl);
            mImage.urls = urls;
            Intent intent = new Intent(CampActivity.this,BaseImageReaderActivity.class);
            intent.putExtra("images",mImage);
            startActivity(intent);
        }else {
            receiveCertificate();
        }
    }

    private void receiveCertificate() {
        ApiReporsitory.getInstance().receiveCertificate(mCampId).compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                ToastManager.show(stringHttpResult.message);
                // Reloading the camp info re-runs dealDialog and dealAction, so the action text
                // switches once the status becomes 1; the blackboard tab is refreshed too.
                getUnReadNum();
                mBoardFragment.refresh();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with a task already loaded copies the returned content into
        // mTask.
        if (resultCode == RESULT_OK){
            if (mTask!=null){
                mTask.content =  data.getStringExtra("content");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the info, prompts and action bar are reloaded
        // each time.
        getUnReadNum();
    }

    private void getUnReadNum(){
        // bindUntilEvent(DESTROY) is used because a request started in onResume and bound with
        // bindToLifecycle would be disposed at the next onPause.
        ApiReporsitory.getInstance().blackboardUnReadMessageNum(mCampId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new CommonObserver<HttpResult<ResponseBoard>>() {
            @Override
            public void onNext(HttpResult<ResponseBoard> result) {
                mCampInfo = result.data;
                dealDialog();
                dealAction();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Each of the three flags is checked on its own, so one response can open up to three confirm
     * dialogs.
     */
    public void dealDialog(){
        if (mCampInfo == null) return;
        if (mCampInfo.isFirstSend == 1){
            showConfirmDialog("", "您的教练" + mCampInfo.campCoach + "给您填写了毕业寄语", "查看寄语", new ConfirmDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                }
            }, "取消", new ConfirmDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog) {

                }
            });
        }
        if (mCampInfo.isFirstCertificate == 1){
            // certificateType 2 selects one certificate name and any other value selects the
            // other; confirming calls receiveCertificate.
            showConfirmDialog("", "经COE私塾专家一致评审通过 为您颁发\"" + (mCampInfo.certificateType == 2 ? "毕业证书" :"优秀证书") + "\"", "领取证书", new ConfirmDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                    receiveCertificate();
                }
            }, "取消", new ConfirmDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog) {

                }
            });
        }
        if (mCampInfo.isFirstComment == 1){
            showConfirmDialog("", "本次工作坊学习已经顺利结束，请您对本次学习进行评价", "马上填写", new ConfirmDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                    // Same page and title as clickEvent, built from the user id and camp id.
                    String url = "https://learning.example/mobile/learningExperience.html#/?userId=" + AppConfig.getInstance().getUid() + "&totalId=" + mCampId + "&type=1";
                    startActivity(ActivityUtil.getWebIntent(CampActivity.this, url, "填写心得和评价信息"));
                }
            }, "取消", new ConfirmDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog) {

                }
            });
        }
    }

    public void dealAction(){
        if (mCampInfo == null) return;
        // The bar appears only when isSummary is 1 and the first tab is showing; for example,
        // isSummary 1 on the blackboard tab still hides it.
        if (mCampInfo.isSummary == 1 && viewpager.getCurrentItem() == 0){
            campAction.setVisibility(View.VISIBLE);
            // An empty summary shows the comment action; once a summary exists, the comment action
            // is hidden and the certificate action gets white text on green.
            if (TextUtils.isEmpty(mCampInfo.summary)){
                actionComment.setVisibility(View.VISIBLE);
            }else {
                actionComment.setVisibility(View.GONE);
                actionCertify.setTextColor(getResources().getColor(R.color.white));
                actionCertify.setBackgroundColor(getResources().getColor(R.color.green));
            }
            // The certificate action text follows the same status 1 test as clickEventCert.
            if (mCampInfo.certificateStatus == 1){
                actionCertify.setText("查看证书");
            }else {
                actionCertify.setText("领取证书");
            }
        }else {
            campAction.setVisibility(View.GONE);
        }
    }
}

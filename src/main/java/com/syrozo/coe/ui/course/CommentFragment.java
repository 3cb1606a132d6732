/*
 * Shows a course's rating summary and comment list, fetched for the id given to getInstance.
 * onCreate reads the id and main triggers the fetch. The response is stored in mComment before
 * initPage fills in the average, total, per-star bars and list. Tapping the comment entry opens
 * CommentActivity for a result, and a RESULT_OK return with request code 100 refetches and redraws
 * the page.
 */
package com.syrozo.coe.ui.course;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseComment;
import com.syrozo.coe.R;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CommentFragment extends AbsFragment {
    /**
     * Id from the arguments, used for the fetch and passed on to CommentActivity.
     */
    private int mId;
    @BindView(R.id.cl_comment)
    LinearLayout clComment;
    @BindView(R.id.textView46)
    TextView textView46;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.textView48)
    TextView textView48;
    @BindView(R.id.imageView27)
    ImageView imageView27;
    @BindView(R.id.textView49)
    TextView textView49;
    @BindView(R.id.tv_total_comment)
    TextView tvTotalComment;
    @BindView(R.id.textView51)
    TextView textView51;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.progressBar3)
    ProgressBar progressBar3;
    @BindView(R.id.progressBar4)
    ProgressBar progressBar4;
    @BindView(R.id.progressBar5)
    ProgressBar progressBar5;
    @BindView(R.id.cl_star)
    ConstraintLayout clStar;
    @BindView(R.id.listview)
    RecyclerView listview;

    /**
     * Puts the id into the arguments that onCreate reads; a fragment created any other way has no
     * id there.
     */
    public static CommentFragment getInstance(int id){
        CommentFragment target=new CommentFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("id",id);
        target.setArguments(bundle);
        return target;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    Unbinder unbinder;
    @Override
    protected void main(Bundle savedInstanceState) {
        getCampCommentData();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId=getArguments().getInt("id");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used when opening CommentActivity, which sets RESULT_OK
        // after a successful submit.
        if (requestCode ==100&&resultCode== Activity.RESULT_OK){
            getCampCommentData();
        }
    }
    ResponseComment mComment;

    public void getCampCommentData(){
        // Each call replaces mComment and rebuilds the page; the subscription is dropped when the
        // fragment is destroyed.
        ApiReporsitory.getInstance().commentList(1,mId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseComment>>() {
                    @Override
                    public void onNext(HttpResult<ResponseComment> responseCommentHttpResult) {
                        mComment=responseCommentHttpResult.data;
                        initPage();
                    }
                });
    }

    @OnClick({R.id.cl_comment, R.id.cl_star})
    public void onClick(View view) {
        int id=view.getId();
        // Only cl_comment acts here, and only once mComment has loaded; mId and pagetype 2 are
        // passed to CommentActivity.
        if (id==R.id.cl_comment){
            if (mComment==null)
                return;
            Intent intent=new Intent(mContext,CommentActivity.class);
            intent.putExtra("id",mId);
            intent.putExtra("pagetype",2);
            startActivityForResult(intent,100);
        }
    }

    public void initPage(){
        // The entry for writing a comment shows only when evaluateOrNot is 0.
        if (mComment.evaluateOrNot==0)
            clComment.setVisibility(View.VISIBLE);
        else
            clComment.setVisibility(View.GONE);

        tvStar.setText(String.valueOf(mComment.star));
        tvTotalComment.setText(String.valueOf(mComment.count));
        // Bars run from five stars down: progressBar1 gets fivePercent and progressBar5 gets
        // onePercent.
        progressBar1.setProgress(mComment.fivePercent);
        progressBar2.setProgress(mComment.fourPercent);
        progressBar3.setProgress(mComment.threePercent);
        progressBar4.setProgress(mComment.twoPercent);
        progressBar5.setProgress(mComment.onePercent);

        // The list is replaced only when records is non-null; a null list leaves any earlier
        // adapter in place.
        if (mComment.data.records!=null){
            listview.setLayoutManager(new LinearLayoutManager(mContext));
            listview.setAdapter(new CommentListAdapter(mComment.data.records));
        }
    }
}

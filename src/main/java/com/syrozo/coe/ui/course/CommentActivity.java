/*
 * Lets the user rate with one to five stars plus a text comment, then submits both for the id
 * passed in the intent. Star taps set level and swap the star icons. Submission runs from the
 * header's right action or the keyboard send key and refuses a zero rating. On success it returns
 * RESULT_OK and closes.
 */
package com.syrozo.coe.ui.course;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.widget.TextInputEditTextFilter;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class CommentActivity extends AbsActivity implements View.OnClickListener {
    @BindView(R.id.xx1)
    ImageView xx1;
    @BindView(R.id.xx2)
    ImageView xx2;
    @BindView(R.id.xx3)
    ImageView xx3;
    @BindView(R.id.xx4)
    ImageView xx4;
    @BindView(R.id.xx5)
    ImageView xx5;
 @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Target id from the intent extra, or -1 when the extra is missing.
     */
    int id;
    int pagetype;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }
   /**
    * Current star rating; 0 means none has been chosen yet and blocks submission.
    */
   int level = 0;
    @Override
    protected void main(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id",-1);
        pagetype = getIntent().getIntExtra("pagetype",-1);
        setHeadTitle("评论");
        setHeadRightText("提交");
        setHeadRightTextColor(getResources().getColor(R.color.green));
        etContent.setFilters(new InputFilter[]{new TextInputEditTextFilter.NOEmojiFilter()});
        etContent.setHorizontallyScrolling(false);
        etContent.setMinLines(5);
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action submits, with the text trimmed. Returning true consumes
                // every editor action, including the others.
                if ((actionId == EditorInfo.IME_ACTION_SEND)) {
                    comment(v.getText().toString().trim());
                }
                return true;
            }
        });
    }

    private void comment(String content){
        // Returns without doing anything while the inherited isLoading flag is set.
        if (isLoading)
            return;
        if (level==0){
            ToastManager.show("请打分");
            return ;
        }
        // The request is tied to the activity's DESTROY event, so the subscription is disposed on
        // destruction. RESULT_OK lets the caller reload its comment data.
        ApiReporsitory.getInstance().comment(id,content,level)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    @OnClick({R.id.xx1, R.id.xx2, R.id.xx3, R.id.xx4, R.id.xx5})
    public void onClick(View view) {
        // This local id is the clicked view's id and shadows the field that holds the target id.
        int id=view.getId();
        // Tapping star n sets stars 1 to n to xxel and the rest to xxe. For example, xx3 sets xx1
        // through xx3 to xxel and makes level 3.
        if(id==R.id.xx1){
            xx1.setImageResource(R.mipmap.xxel);
            xx2.setImageResource(R.mipmap.xxe);
            xx3.setImageResource(R.mipmap.xxe);
            xx4.setImageResource(R.mipmap.xxe);
            xx5.setImageResource(R.mipmap.xxe);
            level=1;

        }else if(id==R.id.xx2){
            xx1.setImageResource(R.mipmap.xxel);
            xx2.setImageResource(R.mipmap.xxel);
            xx3.setImageResource(R.mipmap.xxe);
            xx4.setImageResource(R.mipmap.xxe);
            xx5.setImageResource(R.mipmap.xxe);
            level=2;
        }else if(id==R.id.xx3){
            xx1.setImageResource(R.mipmap.xxel);
            xx2.setImageResource(R.mipmap.xxel);
            xx3.setImageResource(R.mipmap.xxel);
            xx4.setImageResource(R.mipmap.xxe);
            xx5.setImageResource(R.mipmap.xxe);
            level=3;
        }else if(id==R.id.xx4){
            xx1.setImageResource(R.mipmap.xxel);
            xx2.setImageResource(R.mipmap.xxel);
            xx3.setImageResource(R.mipmap.xxel);
            xx4.setImageResource(R.mipmap.xxel);
            xx5.setImageResource(R.mipmap.xxe);
            level=4;
        }else if(id==R.id.xx5){
            xx1.setImageResource(R.mipmap.xxel);
            xx3.setImageResource(R.mipmap.xxel);
            xx2.setImageResource(R.mipmap.xxel);
            xx4.setImageResource(R.mipmap.xxel);
            xx5.setImageResource(R.mipmap.xxel);
            level=5;
        }
    }

    /**
     * Header right-text action; unlike the keyboard path, the text is sent without trimming.
     */
    @Override
    public void onActionClick() {
        super.onActionClick();
        comment(etContent.getText().toString());
    }

    @Override
    public void onUserKickout() {
        super.onUserKickout();
        finish();
    }
}

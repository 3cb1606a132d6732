/*
 * Runs a slider puzzle check for a phone number and an action type, both read from the intent. A
 * puzzle is fetched with slid(phone, type) and handed to the SliderView. When the user releases
 * the slider, the slider is locked and its position x is sent with slidV. On success the server
 * message is shown, RESULT_OK is set and the screen closes. On failure the slider shows the error
 * and a new puzzle is fetched. The isSliding flag keeps puzzle requests from overlapping.
 */
package com.syrozo.coe.ui.login;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseValidateImg;
import com.syrozo.coe.R;
import com.syrozo.coe.widget.SliderView;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class VerificationActivity extends AbsActivity {
    private static final String TAG = "VerificationActivity";
    /**
     * Callers pass one of these as the "type" extra; the value goes unchanged into both requests.
     * It is 0 when the extra is missing.
     */
    public static final int TYPE_REGIST = 1;
    public static final int TYPE_LOGIN = 2;
    public static final int TYPE_FINDPWD = 3;
    public static final int TYPE_BIND = 4;
    public static final int TYPE_CANCELLATION = 6;


    @BindView(R.id.slideview)
    SliderView slideview;

    private String phone;
    private int type;
    /**
     * Set to true when a puzzle request starts and false when it errors or completes; getImage
     * returns early while it is true.
     */
    private boolean isSliding = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getIntExtra("type",0);
        setHeadTitle("滑动验证");
        slideview.setSlideListener(new SliderView.SlideListener() {
            @Override
            public void onStop(int x) {
                Log.e(TAG, "onStop");
                // Locking the slider before validating stops a second release from sending another
                // check while this one is pending.
                slideview.setSeekEnable(false);
                validate(x);
            }
        });
        slideview.setPadding(20, 20, 20, 20);
        // The first puzzle is fetched only after phone and type are read, since the request needs
        // both.
        getImage();
    }

    private void getImage() {
        // A retry from a failed check arrives here while an earlier puzzle load may still be
        // running; that retry is then dropped.
        if(isSliding){
            return;
        }
        ApiReporsitory.getInstance()
                .slid(phone,type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseValidateImg>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        isSliding = true;
                    }

                    @Override
                    public void onNext(HttpResult<ResponseValidateImg> validateImgHttpResult) {
                        // The two images and the getRy value are passed to the slider exactly as
                        // received.
                        slideview.setContent(validateImgHttpResult.data.getPrimaryImg(),
                                validateImgHttpResult.data.getInterceptImg(),
                                validateImgHttpResult.data.getRy());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The flag is cleared on error as well as on completion; otherwise no
                        // later puzzle request could start.
                        isSliding = false;
                        Toast.makeText(VerificationActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        isSliding = false;
                    }
                });
    }

    private void validate(int x) {
        ApiReporsitory.getInstance()
                .slidV(phone,type,x)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        Toast.makeText(VerificationActivity.this,objectHttpResult.message,Toast.LENGTH_SHORT).show();
                        // The result is set before finish, so the calling screen gets RESULT_OK in
                        // onActivityResult.
                        VerificationActivity.this.setResult(RESULT_OK);
                        VerificationActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed check shows the error on the slider, then asks for a fresh
                        // puzzle so the user can try again.
                        slideview.onError(e.getMessage());
                        getImage();
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "getCode:onComplete");
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify;
    }
}

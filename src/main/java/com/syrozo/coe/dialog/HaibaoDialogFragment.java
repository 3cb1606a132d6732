/*
 * Shows a poster card made of a title, a poster image and a QR image, and lets the user switch the
 * QR variant, replace the poster, or save the card as an image. sourceType decides in
 * onActivityCreated which title, images and option container appear and which mType is later sent
 * to SelectPictureActivity. The QR image depends on two shared fields, checkedType and
 * canCheckedReport, which the check box and both radio groups update before reloading the image
 * through Glide. Saving draws ll_card into a bitmap and writes it through ImgDownloads, and a
 * picked poster comes back through onActivityResult with request code 1.
 */
package com.syrozo.coe.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.welvovel.foundation.bean.workbench.CommonDataBeanB;
import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.util.ImgDownloads;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.ganbuguanli.SelectPictureActivity;
import com.syrozo.coe.util.ScreenUtils;

import java.io.IOException;

public class HaibaoDialogFragment extends AbsDialogFragment {
    protected TextView tv_title ;
    protected ImageView iv_haibao ;
    protected ImageView iv_erweima ;
    protected TextView tv_cancel ;
    protected TextView tv_save ;
    protected TextView tv_change_img ;
    protected TextView tv_time ;

    private RadioButton rb_type_1;
    private RadioButton rb_type_2;
    private LinearLayout ll_container_1;
    private LinearLayout ll_container_2;
    private LinearLayout ll_card;
    private CheckBox check_box;
    private RadioGroup rg;
    private RadioButton rb_1;
    private RadioButton rb_2;
    private RadioButton rb_3;

    private DialogInterface.OnDismissListener mOnDismissListener;
    private stateListener mStateListener;
    private RadioGroup rg_type;
    /**
     * Current QR audience key. It starts as "yuangong", so the first QR image loaded by resetShow
     * or by the source 2 branch uses the first variant.
     */
    private String checkedType = "yuangong";
    /**
     * Paired with checkedType to choose between a See and a NotSee URL; it starts true and follows
     * check_box.
     */
    private boolean canCheckedReport = true;
    /**
     * Set only for source types 2, 3, 5, 6 and 7 and sent to SelectPictureActivity as the "mType"
     * extra; any other source type leaves it null.
     */
    private String mType;
    private String mSourceType;
    private CommonDataBeanB mData;

    /**
     * sourceType and data drive every text and image set in onActivityCreated, and the branches
     * read data's fields directly, so data must be non-null for the handled source types.
     */
    public HaibaoDialogFragment( String sourceType,CommonDataBeanB data){
        this.mSourceType = sourceType;
        this.mData = data;
    }

    /**
     * Leaves mSourceType and mData null, so onActivityCreated matches no branch and sets no title
     * or images.
     */
    public HaibaoDialogFragment() {
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener){
        this.mOnDismissListener = onDismissListener;
    }

    public void setStateListener(stateListener stateListener) {
        this.mStateListener = stateListener;
    }

    public interface stateListener{
       void close();
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs the base dismissal first, then the optional listener from setOnDismissListener.
        super.onDismiss(dialog);
        if(mOnDismissListener != null){
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_haibao;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The window takes the full width and wraps its height to the content; gravity is left
        // unchanged.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tv_title = findViewById(R.id.tv_title);
        iv_haibao = findViewById(R.id.iv_haibao);
        iv_erweima = findViewById(R.id.iv_erweima);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_save = findViewById(R.id.tv_save);
        tv_time = findViewById(R.id.tv_time);
        tv_change_img = findViewById(R.id.tv_change_img);
        check_box = findViewById(R.id.check_box);
        rg = findViewById(R.id.rg);
        rg_type = findViewById(R.id.rg_type);
        rb_type_1 = findViewById(R.id.rb_type_1);
        rb_type_2 = findViewById(R.id.rb_type_2);
        rb_1 = findViewById(R.id.rb_1);
        rb_2 = findViewById(R.id.rb_2);
        rb_3 = findViewById(R.id.rb_3);
        ll_card = findViewById(R.id.ll_card);
        ll_container_1 = findViewById(R.id.ll_container_1);
        ll_container_2 = findViewById(R.id.ll_container_2);



        // The poster height is the screen width minus 60dp: on a 1080px-wide screen with density 3
        // that is 1080 - 180 = 900px. The width is left as the layout sets it.
        ViewGroup.LayoutParams layoutParams = iv_haibao.getLayoutParams();


        layoutParams.height = (int) (ScreenUtils.getScreenWidth(mContext) -  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, mContext.getResources().getDisplayMetrics()));
        iv_haibao.setLayoutParams(layoutParams);

        // Source 2 shows ll_container_2 and picks url1 or url2 by checkedType; because checkedType
        // is still "yuangong" at this point, url1 is loaded first.
        if ("2".equals(mSourceType)) {
            mType = "5";
            tv_title.setText(mData.name);
            Glide.with(mContext).load(mData.posterUrl).into(iv_haibao);
            ll_container_2.setVisibility(View.VISIBLE);
            if ("yuangong".equals(checkedType)) {
                Glide.with(mContext).load(mData.url1).into(iv_erweima);
            } else if ("yingpinzhe".equals(checkedType)) {
                Glide.with(mContext).load(mData.url2).into(iv_erweima);
            }
        }else if ("3".equals(mSourceType)) {
            mType = "5";
            tv_title.setText("价值观评价");
            Glide.with(mContext).load(mData.url1).into(iv_erweima);
            Glide.with(mContext).load(mData.posterUrl).into(iv_haibao);
        }else if ("6".equals(mSourceType)) {
            mType = "5";
            tv_title.setText("情商测评");
            Glide.with(mContext).load(mData.type1SeeUrl).into(iv_erweima);
            Glide.with(mContext).load(mData.posterUrl).into(iv_haibao);
        }else if ("7".equals(mSourceType)) {
            mType = "5";
            tv_title.setText("管理者成就动机评价");
            ll_container_1.setVisibility(View.VISIBLE);
            tv_time.setText("有效期："+mData.times);
            // The box is set before its listener is attached below, so this call does not trigger
            // resetShow; the explicit call after it does the first load.
            check_box.setChecked(canCheckedReport);
            Glide.with(mContext).load(mData.posterUrl).into(iv_haibao);
            resetShow();
        }else if ("5".equals(mSourceType)) {
            mType = "4";
            tv_title.setText("人格测评");
            ll_container_1.setVisibility(View.VISIBLE);
            check_box.setChecked(canCheckedReport);
            Glide.with(mContext).load(mData.posterUrl).into(iv_haibao);
            resetShow();
        }


        // Toggling the box stores the new state and reloads the QR image for the unchanged
        // checkedType: for example, unchecking it while on "yingpinzhe" switches to
        // type2NotSeeUrl.
        check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                canCheckedReport = isChecked;
                resetShow();
            }
        });

        // rg switches between three audiences and loads the same URL pairs that resetShow uses for
        // each key, so both paths show the same image for the same state.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        checkedType = "yuangong";
                        if(canCheckedReport){
                            Glide.with(mContext).load(mData.type1SeeUrl).into(iv_erweima);
                        }else{
                            Glide.with(mContext).load(mData.type1NotSeeUrl).into(iv_erweima);
                        }
                        break;
                    case R.id.rb_2:
                        checkedType = "yingpinzhe";
                        if(canCheckedReport){
                            Glide.with(mContext).load(mData.type2SeeUrl).into(iv_erweima);
                        }else{
                            Glide.with(mContext).load(mData.type2NotSeeUrl).into(iv_erweima);
                        }
                        break;
                    case R.id.rb_3:
                        checkedType = "daorushuju";
                        if(canCheckedReport){
                            Glide.with(mContext).load(mData.url1).into(iv_erweima);
                        }else{
                            Glide.with(mContext).load(mData.url2).into(iv_erweima);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // rg_type ignores canCheckedReport and maps its two buttons straight to url1 and url2, as
        // the source 2 branch does.
        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_type_1:
                        checkedType = "yuangong";
                        Glide.with(mContext).load(mData.url1).into(iv_erweima);
                        break;
                    case R.id.rb_type_2:
                        checkedType = "yingpinzhe";
                        Glide.with(mContext).load(mData.url2).into(iv_erweima);
                        break;
                    default:
                        break;
                }
            }
        });

        tv_change_img.setOnClickListener(v -> {
            // Starts SelectPictureActivity with request code 1, the only code that
            // onActivityResult handles.
            Intent toBeScanner = new Intent(mContext, SelectPictureActivity.class);
            toBeScanner.putExtra("mType",mType);
            startActivityForResult(toBeScanner, 1);
        });

        // An IOException is printed and shown to the user, and the dialog stays open.
        tv_save.setOnClickListener(v -> {
            try {
                createBitmap();
            } catch (IOException e) {
                e.printStackTrace();
                ToastManager.show("保存失败");
            }
        });

        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Reloads the QR image from checkedType and canCheckedReport, and leaves the image unchanged
     * for an unknown key. "yuangong" maps to type1SeeUrl or type1NotSeeUrl, "yingpinzhe" to
     * type2SeeUrl or type2NotSeeUrl, and "daorushuju" to url1 or url2.
     */
    private void resetShow() {

        if ("yuangong".equals(checkedType)) {
            if (canCheckedReport) {
                Glide.with(mContext).load(mData.type1SeeUrl).into(iv_erweima);
            } else {
                Glide.with(mContext).load(mData.type1NotSeeUrl).into(iv_erweima);
            }
        } else if ("yingpinzhe".equals(checkedType)) {
            if (canCheckedReport) {
                Glide.with(mContext).load(mData.type2SeeUrl).into(iv_erweima);
            } else {
                Glide.with(mContext).load(mData.type2NotSeeUrl).into(iv_erweima);
            }
        } else if ("daorushuju".equals(checkedType)) {
            if (canCheckedReport) {
                Glide.with(mContext).load(mData.url1).into(iv_erweima);
            } else {
                Glide.with(mContext).load(mData.url2).into(iv_erweima);
            }
        }
    }

    /**
     * Holds the bitmap from the most recent save; each save replaces it.
     */
    Bitmap shareBitmap;
    private void createBitmap() throws IOException {
        // The card must already be laid out, because Bitmap.createBitmap rejects a zero width or
        // height.
        shareBitmap = Bitmap.createBitmap(ll_card.getMeasuredWidth(), ll_card.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shareBitmap);
        // Drawing the card's view tree onto the canvas captures it as currently shown, including
        // whatever poster and QR images have loaded.
        ll_card.draw(canvas);

        // ImgDownloads.isAdndroidQ chooses between saveQUp and saveCodeFile, and both calls
        // receive the same bitmap, an empty string and 100.
        if (ImgDownloads.isAdndroidQ()) {
            ImgDownloads.saveQUp(mContext, shareBitmap, "", 100);
        } else {
            ImgDownloads.saveCodeFile(mContext, shareBitmap, "", 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is used. The new poster URL is read as a
        // serializable extra and loaded into iv_haibao, and the QR image is left as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String posterUrl = (String) data.getSerializableExtra("posterUrl");
            Glide.with(mContext).load(posterUrl).into(iv_haibao);
        }
    }
}

/*
 * Shows one recruitment poster and saves it as an image. main reads the id from the arguments
 * built by getInstance, and getData fetches the poster for that id behind a loading dialog. initUi
 * then fills the texts and loads the header and code images with Glide. A tap on tvSave draws the
 * whole llContainer into a bitmap and hands it to ImgDownloads, so the saved picture is whatever
 * the container shows at that moment.
 */
package com.syrozo.coe.ui.workbench.liepin.liepinPlan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponsePoster;
import com.welvovel.foundation.util.ImgDownloads;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;

import java.io.IOException;

public class PosterFragment extends AbsFragment {

    private static final String TAG = "PosterFragment";
    private int mId;

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_yx)
    TextView tvYx;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_toutu)
    ImageView ivToutu;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;

    /**
     * The id goes into the argument Bundle so it survives fragment recreation; main reads it back
     * under the same "id" key.
     */
    public static PosterFragment getInstance(int id) {
        PosterFragment fragment = new PosterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mId = getArguments().getInt("id");
        getData();

        // Saving does not wait for the fetch or the image loads, so an early tap captures the
        // container before its text or images are filled.
        tvSave.setOnClickListener(view -> {
            createBitmap();
        });

    }

    /**
     * Holds the latest response with non-null data; initUi reads it and is only called after this
     * is assigned.
     */
    private ResponsePoster posterData;

    private void getData() {
        ApiReporsitory.getInstance().liepinPlanPlanInfo(mId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<ResponsePoster>>() {

                    @Override
                    public void onNext(HttpResult<ResponsePoster> data) {

                        // A response without data leaves the views untouched and posterData
                        // unchanged.
                        if (data.data != null) {
                            posterData = data.data;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        tvTag.setText(posterData.typeName + ":");
        tvYx.setText(posterData.salaryContent);

        // Only an exact empty address drops the parentheses: postName X with address Y shows
        // "X(Y)", while an address of "" shows just "X".
        if (!"".equals(posterData.workingAddress)) {
            tvPost.setText(posterData.postName + "(" + posterData.workingAddress + ")");
        } else {
            tvPost.setText(posterData.postName);
        }

        tvCompanyName.setText(posterData.cloudName);

        // The two image loads run independently, and each sets its ImageView whenever its bitmap
        // arrives; Glide.with(this) ties both to this fragment's lifecycle.
        Glide.with(this)
                .asBitmap()
                .load(posterData.posterUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ivToutu.setImageBitmap(resource);
                    }

                    // Nothing is done on clear, so the view keeps the bitmap it was last given.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        Glide.with(this)
                .asBitmap()
                .load(posterData.qrUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ivErweima.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }

    Bitmap shareBitmap;
    private void createBitmap() {
        // The size comes from the container's last measure pass, so the view must already be laid
        // out; Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(llContainer.getMeasuredWidth(), llContainer.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        llContainer.draw(c);
        shareBitmap = bitmap;

        // The isAdndroidQ result picks which ImgDownloads save call gets the bitmap; only an
        // IOException from either call is caught and reported with a toast.
        try {
            if (ImgDownloads.isAdndroidQ()) {
                ImgDownloads.saveQUp(mContext, shareBitmap, "", 100);
            } else {
                ImgDownloads.saveCodeFile(mContext, shareBitmap, "", 100);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastManager.show("保存失败");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_poster;
    }
}

/*
 * Shows an image-slider check: a wide background image with a small piece image over it, moved
 * sideways by a seek bar placed below. The constructors build the two image views, and setContent
 * downloads both bitmaps on a background thread. It then posts show to the UI thread, which scales
 * the piece to the background's on-screen size, places it and adds the seek bar. Each drag step
 * moves the piece, and releasing the bar reports the offset to the SlideListener converted back to
 * source-bitmap pixels.
 */
package com.syrozo.coe.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syrozo.coe.R;

import java.util.concurrent.ExecutionException;

public class SliderView extends ConstraintLayout {
    private static final String TAG = "SliderView";

    private Bitmap mBigBitmap;
    private Bitmap mSmallBitmap;

    private ImageView mBigView;
    private ImageView mSmallView;
    private View mSeekView;
    private SeekBar mSeekBar;

    /**
     * Vertical offset of the piece, in pixels of the source background bitmap rather than screen
     * pixels.
     */
    private int mY;

    private int mBigViewWidth;
    private int mSmallViewWidth;
    private int mSmallViewHeight;
    /**
     * On-screen pixels per source-bitmap pixel: the big view's width divided by the big bitmap's
     * width.
     */
    private double mScaleRatio;


    private int mBigImgPaddingLeft = 0;
    private int mBigImgPaddingTop = 0;
    private int mSeekbarPaddingTop = 0;

    /**
     * Screen top margin of the piece, kept so that horizontal moves leave its height unchanged.
     */
    private int mSmallViewTop;

    private SlideListener mSlideListener;
    public interface SlideListener{
        void onStop(int progress);
    }

    public SliderView(Context context) {
        super(context);
        init();
    }

    public SliderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SliderView(Context context,SlideListener listener) {
        super(context);
        mSlideListener = listener;
        init();
    }

    public void setSlideListener(SlideListener listener) {
        mSlideListener = listener;
    }

    private void init() {
        // Margins are fixed in dp and converted once, so the layout keeps the same physical size
        // across screen densities.
        mBigImgPaddingLeft = dp2px(getContext(), 10);
        mBigImgPaddingTop = dp2px(getContext(), 64);
        mSeekbarPaddingTop = dp2px(getContext(), 32);
        addBigView();
        addSmallView();
    }


    /**
     * @param bigUrl 大图地址
     * @param smallUrl 小图地址
     * @param y 小图Y坐标
     */
    public void setContent( String bigUrl,String smallUrl, int y){
        // mY is stored after the loading thread starts, but show reads it only inside a task
        // posted after both downloads finish.
        loadBigBitmap(bigUrl, smallUrl);
        mY = y;
    }

    public void setSeekEnable(boolean flag){
        // mSeekBar exists only once addSeekBar has run, so call this after the images have been
        // shown.
        mSeekBar.setEnabled(flag);
    }

    public void onError(String msg){
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // Removing the seek bar leaves the images visible but gives the user nothing to drag.
        this.removeView(mSeekView);
    }

    private void smoothBack(){
        ValueAnimator valueAnimator = ValueAnimator.ofInt(mSeekBar.getProgress(), 0);
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (Integer) animation.getAnimatedValue();
                   mSeekBar.setProgress(val);
            }
        });
        valueAnimator.start();
    }

    private void loadBigBitmap(String bigUrl, String smallUrl){
        // Glide's submit().get() blocks until the image arrives, so both downloads run on a new
        // thread instead of the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Skipping both caches makes every call fetch the images again from their
                    // source.
                    RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);

                    mBigBitmap = Glide.with(getContext())
                            .asBitmap()
                            .load(bigUrl)
                            .apply(options)
                            .submit()
                            .get();


                    mSmallBitmap = Glide.with(getContext())
                            .asBitmap()
                            .load(smallUrl)
                            .apply(options)
                            .submit().get();

                    // show runs only when both bitmaps are loaded. If either load throws, the
                    // exception is printed and the view stays empty.
                    if(mBigBitmap!=null && mSmallBitmap!=null) {
                        show();
                    }

                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }



    private void show(){
        // Posting moves the view updates onto the UI thread, since this method is called from the
        // download thread.
        SliderView.this.post(new Runnable() {
            @Override
            public void run() {
                 mBigViewWidth = mBigView.getWidth();
                 // Example: a view 1000 px wide with a 500 px bitmap gives a ratio of 2.0, so an
                 // 80x80 piece becomes 160x160 and mY = 30 becomes 60 px below the top padding.
                 mScaleRatio = (double)mBigViewWidth / mBigBitmap.getWidth();
                 mSmallViewWidth = (int)(mSmallBitmap.getWidth() * mScaleRatio);
                 mSmallViewHeight = (int)(mSmallBitmap.getHeight() * mScaleRatio);
                 mSmallViewTop = (int)(mBigImgPaddingTop + mY * mScaleRatio);
                 updateSmallViewLocation(mBigImgPaddingLeft, mSmallViewTop);

                mBigView.setImageBitmap(mBigBitmap);
                mSmallView.setImageBitmap(mSmallBitmap);

                addSeekBar();
            }
        });
    }

    /**
     * 更新小图布局，边距的比例要和渲染的比例一一对应
     */
    private void updateSmallViewLocation(int left , int top){
        // A new ConstraintSet with only this view's constraints is applied each time. The fixed
        // size keeps the piece at its scaled dimensions instead of its bitmap's raw size.
        ConstraintSet constraintSet = new ConstraintSet();

        constraintSet.connect(mSmallView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, left);
        constraintSet.connect(mSmallView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, top);
        constraintSet.constrainHeight(mSmallView.getId(), mSmallViewHeight);
        constraintSet.constrainWidth(mSmallView.getId(), mSmallViewWidth);
        constraintSet.applyTo(SliderView.this);
    }

    private void addSeekBar(){
        // Removing the previous bar keeps repeated setContent calls from stacking several seek
        // bars.
        if (mSeekView != null) {
            SliderView.this.removeView(mSeekView);
        }
        mSeekView = View.inflate(getContext(), R.layout.verify_seekbar, null);
        // A fixed id lets ConstraintSet refer to a view created in code. 256 and 257 are used by
        // the two image views.
        mSeekView.setId(258);
        mSeekBar = mSeekView.findViewById(R.id.seekbar);
        // Max is the room left for the piece, so at full progress its right edge meets the big
        // image's right edge. Example: 1000 - 160 = 840.
        mSeekBar.setMax(mBigViewWidth - mSmallViewWidth);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in screen pixels, added to the same left padding the big image uses.
                updateSmallViewLocation(mBigImgPaddingLeft + progress, mSmallViewTop);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(mSlideListener!=null){
                    // Dividing by the ratio turns screen pixels back into source-bitmap pixels,
                    // the same units as mY. Example: progress 420 / 2.0 reports 210.
                    mSlideListener.onStop((int)(seekBar.getProgress()/mScaleRatio));
                }
            }
        });

        SliderView.this.addView(mSeekView);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.connect(mSeekView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, mBigImgPaddingLeft);
        constraintSet.connect(mSeekView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, mBigImgPaddingLeft);
        // Hangs the bar below the big image rather than the parent top, so it follows the image's
        // computed height.
        constraintSet.connect(mSeekView.getId(), ConstraintSet.TOP, mBigView.getId(), ConstraintSet.BOTTOM, mSeekbarPaddingTop);
        constraintSet.constrainWidth(mSeekView.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainHeight(mSeekView.getId(), dp2px(getContext(), 57));

        constraintSet.applyTo(SliderView.this);
    }



    private void addBigView(){
        mBigView = new ImageView(getContext());
        mBigView.setId(256);
        mBigView.setScaleType(ImageView.ScaleType.FIT_XY);
        SliderView.this.addView(mBigView);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.connect(mBigView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, mBigImgPaddingLeft);
        constraintSet.connect(mBigView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, mBigImgPaddingLeft);
        constraintSet.connect(mBigView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, mBigImgPaddingTop);
        // "h,2:1" derives the height from the width at a 2:1 width-to-height ratio. For example,
        // 1000 px wide gives 500 px tall.
        constraintSet.setDimensionRatio(mBigView.getId(), "h,2:1");
        constraintSet.constrainWidth(mBigView.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainHeight(mBigView.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.applyTo(SliderView.this);
    }

    private void addSmallView(){
        mSmallView = new ImageView(getContext());
        mSmallView.setId(257);
        SliderView.this.addView(mSmallView);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.connect(mSmallView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, mBigImgPaddingLeft);
        // mY is still zero when the constructor runs, so the piece starts at the top padding until
        // show moves it.
        constraintSet.connect(mSmallView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, mBigImgPaddingTop+ mY);
        constraintSet.constrainWidth(mSmallView.getId(), ConstraintSet.WRAP_CONTENT);
        constraintSet.constrainHeight(mSmallView.getId(), ConstraintSet.WRAP_CONTENT);
        constraintSet.applyTo(SliderView.this);
    }

    @Override
    protected void onFinishInflate() {
         super.onFinishInflate();
    }





    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d(TAG, "onMeasure = " + getWidth() + " " + getHeight());
    }

    public int px2dp(Context context, float px){
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to the nearest integer. Example: 31
        // px at density 3.0 gives 10.33 + 0.5, which is 10.
        return (int) (px/density + 0.5f);
    }

    public int dp2px(Context context, float dp){
        float density = context.getResources().getDisplayMetrics().density;
        // Example: 10 dp at density 3.0 gives 30 + 0.5, which truncates to 30 px.
        return (int) (dp * density + 0.5f);
    }
}

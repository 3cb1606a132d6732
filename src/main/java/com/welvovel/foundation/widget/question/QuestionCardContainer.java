package com.welvovel.foundation.widget.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvovel.foundation.bean.workbench.QuestionBean;
import com.welvovel.foundation.util.DpUtil;

import java.util.List;

/**
 * Holds the questions of one test and shows them one QuestionCard at a time. Choosing an answer
 * moves on to the next card, "上一题" goes back one card, and the submit button of the last card
 * reports onSubmit. The answers are written into the QuestionBeans themselves.
 */
public class QuestionCardContainer extends FrameLayout {

    /**
     * How long the chosen option stays visible before the next card slides in.
     */
    private static final int NEXT_DELAY = 300;

    private List<QuestionBean> mDatas;
    private int mIndex = -1;
    private QuestionCard mCard;
    private OnEventListener mListener;

    public interface OnEventListener {
        /**
         * The last card's submit button was tapped with that question answered.
         */
        void onSubmit();

        /**
         * A card has just been shown, on every move forward or back.
         */
        void onCurrentCard(QuestionBean data);
    }

    public void setOnEventListener(OnEventListener listener) {
        mListener = listener;
    }

    public QuestionCardContainer(@NonNull Context context) {
        super(context);
    }

    public QuestionCardContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCardContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts over at the first question. The cards read their position from QuestionBean.sort, so
     * the list is expected in sort order starting at 1. A null or empty list shows nothing.
     */
    public void setData(List<QuestionBean> datas) {
        mDatas = datas;
        removeAllViews();
        mCard = null;
        mIndex = -1;
        if (datas == null || datas.isEmpty()) {
            return;
        }
        showCard(0, 0);
    }

    /**
     * Replaces the current card with a new one for the question at index. direction 1 slides it
     * in from the right, -1 from the left, 0 not at all.
     */
    private void showCard(int index, int direction) {
        QuestionBean bean = mDatas.get(index);
        final QuestionCard card = new QuestionCard(getContext());
        card.setRadius(DpUtil.dp2px(8));
        card.setCardElevation(DpUtil.dp2px(2));
        card.setData(bean, mDatas.size());
        card.setOnItemClickListener((event, data) -> onCardEvent(card, event));

        if (mCard != null) {
            removeView(mCard);
        }
        addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (direction != 0) {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, direction, Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(250);
            card.startAnimation(animation);
        }
        mCard = card;
        mIndex = index;

        if (mListener != null) {
            mListener.onCurrentCard(bean);
        }
    }

    private void onCardEvent(QuestionCard card, int event) {
        // Events of a card that has already been replaced are dropped.
        if (card != mCard) {
            return;
        }
        switch (event) {
            case QuestionCard.EVENT_PRE:
                if (mIndex > 0) {
                    showCard(mIndex - 1, -1);
                }
                break;
            case QuestionCard.EVENT_CHECK:
                // The last card stays; its counter has become the submit button.
                if (mIndex < mDatas.size() - 1) {
                    postDelayed(() -> {
                        if (card == mCard) {
                            showCard(mIndex + 1, 1);
                        }
                    }, NEXT_DELAY);
                }
                break;
            case QuestionCard.EVENT_SUBMIT:
                if (mListener != null) {
                    mListener.onSubmit();
                }
                break;
            default:
                break;
        }
    }
}

/*
 * A card view that shows one survey question with up to five tappable options and forwards taps to
 * a listener. setData binds a QuestionBean, chooses the option labels and the score table from its
 * category, and sets up the previous and count controls. setData must run before taps do anything.
 * A tapped option writes its score into the bound bean's answer, so getData returns the same bean
 * with the latest answer. setAnswerCheck maps that stored score back to a single checked option.
 */
package com.welvovel.foundation.widget.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.welvovel.foundation.R;
import com.welvovel.foundation.bean.workbench.QuestionBean;
import com.welvovel.foundation.util.ClickUtil;
import com.welvovel.foundation.util.L;
import com.welvovel.foundation.util.ToastManager;

public class QuestionCard extends CardView implements View.OnClickListener {

    private QuestionBean mQuestion;
    private int mTotal;

    TextView tv_title;
    TextView tv_pre;
    TextView tv_count;

    CheckedTextView answer1;
    CheckedTextView answer2;
    CheckedTextView answer3;
    CheckedTextView answer4;
    CheckedTextView answer5;

    /**
     * Receives EVENT_PRE, EVENT_CHECK with the chosen score, or EVENT_SUBMIT; for EVENT_PRE and
     * EVENT_SUBMIT the data is 0.
     */
    private OnItemClickListener mListener;

    public static final int EVENT_PRE = 0;
    public static final int EVENT_CHECK = 1;
    public static final int EVENT_SUBMIT = 2;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
    }

    interface OnItemClickListener {
        void onClick(int event, int data);
    }

    public QuestionCard(@NonNull Context context) {
        super(context);
        init();
    }

    public QuestionCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuestionCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated with this card as parent and attached to it, so the findViewById
        // calls below find its views as the card's children.
        LayoutInflater.from(getContext()).inflate(R.layout.question_card, this, true);
        tv_title = findViewById(R.id.tv_title);
        tv_count = findViewById(R.id.tv_count);
        tv_pre = findViewById(R.id.tv_pre);
        answer1 = findViewById(R.id.answer1);
        answer2 = findViewById(R.id.answer2);
        answer3 = findViewById(R.id.answer3);
        answer4 = findViewById(R.id.answer4);
        answer5 = findViewById(R.id.answer5);

        tv_pre.setOnClickListener(this);
        answer1.setOnClickListener(this);
        answer2.setOnClickListener(this);
        answer3.setOnClickListener(this);
        answer4.setOnClickListener(this);
        answer5.setOnClickListener(this);
        // On the last question the count label also serves as the submit control.
        tv_count.setOnClickListener(this);
    }

    // Scores of the layout's yes/no options, which category "2" uses.
    private static final int[] YES_NO_SCORES = {1, 0, 3, 4, 5};

    /**
     * Index i holds the score stored when option i+1 is tapped. setAnswerCheck maps a score back
     * to its option. A category setData does not know keeps the layout's yes/no options and
     * these scores, as category "2" does.
     */
    private int[] scores = YES_NO_SCORES; // 选项分数对应关系

    /**
     * total is the number of questions, and bean.sort is compared against it as this question's
     * 1-based position. titleCategoryId must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    public void setData(QuestionBean bean, int total) {
        mQuestion = bean;
        mTotal = total;

        tv_title.setText("Q" + bean.sort + ". " + mQuestion.problemName);

        // Category "2" sets only scores and keeps the option texts from the layout. Category "5"
        // shows four options and hides answer5.
        switch (bean.titleCategoryId) {
            case "2":
                scores = YES_NO_SCORES;
                break;
            case "3":
                scores = new int[]{1,2,3,4,5};
                answer1.setText("非常不同意");
                answer2.setText("基本不同意");
                // Making answer3 to answer5 visible undoes a GONE left on this card by an earlier
                // category "5" binding. Each case sets only what it changes; other texts and
                // visibility stay as they already are on the view.
                answer3.setVisibility(VISIBLE);
                answer4.setVisibility(VISIBLE);
                answer5.setVisibility(VISIBLE);
                answer3.setText("不确定");
                answer4.setText("基本同意");
                answer5.setText("完全同意");
                break;
            case "4":
                scores = new int[]{0,1,2,3,5};
                answer1.setText("不熟悉");
                answer2.setText("了解但没操作过");
                answer3.setVisibility(VISIBLE);
                answer4.setVisibility(VISIBLE);
                answer5.setVisibility(VISIBLE);
                answer3.setText("操作过，但效果不好");
                answer4.setText("操作过多次，部分成功过");
                answer5.setText("熟练掌握，每次都可以成功");
                break;
            case "5":
                // scores still has five entries, but 6 belongs to answer5, which this case hides,
                // so no tap can choose it.
                scores = new int[]{0,1,3,5,6};
                answer1.setText("从未开展");
                answer2.setText("做过一部分，基本没用");
                answer3.setVisibility(VISIBLE);
                answer4.setVisibility(VISIBLE);
                answer5.setVisibility(GONE);
                answer3.setText("系统做过，部分使用/使用中");
                answer4.setText("目前全力推进，效果很好");
                break;
            default:
                break;
        }

        // For example, sort 1 of 10 hides the previous control and shows 1/10, while sort 10 of 10
        // shows the submit text instead of a count.
        if (mQuestion.sort == 1) {
            tv_pre.setVisibility(GONE);
        } else {
            tv_pre.setVisibility(VISIBLE);
        }

        if (mQuestion.sort == mTotal) {
            tv_count.setText("提交");
        } else {
            tv_count.setText(mQuestion.sort + "/" + mTotal);
        }

        // Checks the option for an answer the bean already holds.
        setAnswerCheck();
    }

    @Override
    public void onClick(View v) {
        // Taps before setData, taps without a listener and taps that ClickUtil.canClick() rejects
        // are all ignored.
        if (mQuestion == null || mListener == null) {
            return;
        }
        if (!ClickUtil.canClick()) {
            return;
        }

        int i = v.getId();
        if (i == R.id.tv_pre) {
            mListener.onClick(EVENT_PRE, 0);

        } else if (i == R.id.answer1) {
            // Option n stores scores[n-1]; with category "4", for example, answer5 stores 5.
            mQuestion.answer = scores[0];
            setAnswerCheck();
            mListener.onClick(EVENT_CHECK, mQuestion.answer);

        } else if (i == R.id.answer2) {
            mQuestion.answer = scores[1];
            setAnswerCheck();
            mListener.onClick(EVENT_CHECK, mQuestion.answer);

        } else if (i == R.id.answer3) {
            mQuestion.answer = scores[2];
            setAnswerCheck();
            mListener.onClick(EVENT_CHECK, mQuestion.answer);

        } else if (i == R.id.answer4) {
            mQuestion.answer = scores[3];
            setAnswerCheck();
            mListener.onClick(EVENT_CHECK, mQuestion.answer);

        } else if (i == R.id.answer5) {
            mQuestion.answer = scores[4];
            setAnswerCheck();
            mListener.onClick(EVENT_CHECK, mQuestion.answer);

        } else if (i == R.id.tv_count) {
            // Submitting needs the last question and an answer of 0 or more; a negative answer
            // counts as unanswered here. On any earlier question, tapping the count label only
            // shows the toast.
            if (mQuestion.sort >= mTotal && mQuestion.answer >= 0) {
                mListener.onClick(EVENT_SUBMIT, 0);
            } else {
                ToastManager.show("请确认已答完所有题目!");
            }
        }
        L.e("bean.answer:" + mQuestion.sort + ":" + mQuestion.answer);
    }

    // !忽略checktextview用作单选框的自动组选功能
    public void setAnswerCheck() {
        // Requires setData to have run first, because it reads mQuestion.answer. All five options
        // are cleared before one is set, so at most one stays checked.
        answer1.setChecked(false);
        answer2.setChecked(false);
        answer3.setChecked(false);
        answer4.setChecked(false);
        answer5.setChecked(false);
        int i = 0;
        // A linear search in which the first option whose score equals the answer wins. With
        // category "4" scores {0,1,2,3,5}, answer 5 checks answer5, while answer 4 matches
        // nothing, so i becomes -1 and no option is checked.
        for (; i < scores.length; i++) {
            if (scores[i] == mQuestion.answer) {
                break;
            }
        }
        if (i >= scores.length) {
            i = -1;
        }
        switch (i) {
            case 0:
                answer1.setChecked(true);
                break;
            case 1:
                answer2.setChecked(true);
                break;
            case 2:
                answer3.setChecked(true);
                break;
            case 3:
                answer4.setChecked(true);
                break;
            case 4:
                answer5.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the bound bean itself, which carries the answers written by taps, or null before
     * setData.
     */
    public QuestionBean getData() {
        return mQuestion;
    }
}

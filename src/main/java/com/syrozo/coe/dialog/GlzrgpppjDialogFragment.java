/*
 * Bottom sheet where the user picks one option in each of three fixed option lists and edits a
 * free-text goal, then sends all four values back. The constructor seeds the current choices and
 * the goal text. onActivityCreated builds one GlzrgpppjDialogAdapter per list, and each item tap
 * updates both that adapter's single choice and the matching field. The sure button reads the goal
 * text and passes the four fields to stateListener.close before dismissing, so setStateListener
 * has to be called before the dialog is shown; cancel dismisses without calling back.
 */
package com.syrozo.coe.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.ganbuguanli.adapter.GlzrgpppjDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class GlzrgpppjDialogFragment extends AbsDialogFragment {

    protected TextView tv_title ;
    protected TextView tv_cancel ;
    protected TextView tv_sure ;

    private DialogInterface.OnDismissListener mOnDismissListener;
    private stateListener mStateListener;
    private RecyclerView recyclerView_1;
    private RecyclerView recyclerView_2;
    private RecyclerView recyclerView_3;
    private String performanceAssessment;
    private String professionalSavvy;
    private String keyWorkObjectives;
    private String jobCompetence;
    private EditText et_goal;
    protected TextView tv_goal_title;
    private String mType;

    /**
     * The four strings are the starting selections and goal text, and type picks the goal heading
     * in onActivityCreated. Any list the user never taps is returned by close with its constructor
     * value.
     */
    public GlzrgpppjDialogFragment(String performanceAssessment, String professionalSavvy, String keyWorkObjectives,String jobCompetence,String type){
        this.performanceAssessment = performanceAssessment;
        this.professionalSavvy = professionalSavvy;
        this.keyWorkObjectives = keyWorkObjectives;
        this.jobCompetence = jobCompetence;
        this.mType = type;
    }

    /**
     * Leaves every field null, so no list starts with a seeded value and the goal field starts
     * with no text.
     */
    public GlzrgpppjDialogFragment() {
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener){
        this.mOnDismissListener = onDismissListener;
    }

    public void setStateListener(stateListener stateListener) {
        this.mStateListener = stateListener;
    }

    public interface stateListener{
        void close(String performanceAssessment, String professionalSavvy, String keyWorkObjectives,String jobCompetence);
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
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
        return R.layout.dialog_glzrgpppj_pd;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The window spans the full width, is 500dp tall and sits at the bottom edge.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = DpUtil.dp2px(500);
        attributes.gravity = Gravity.BOTTOM;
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
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        et_goal = findViewById(R.id.et_goal);
        tv_goal_title = findViewById(R.id.tv_goal_title);


        et_goal.setText(keyWorkObjectives);

        // A type other than 1, 2 or 3, including null, keeps whatever heading the layout defines.
        if ("1".equals(mType)) {
            tv_goal_title.setText("下一年重点工作目标");
        }else if("2".equals(mType)){
            tv_goal_title.setText("下半年重点工作目标");
        }else if("3".equals(mType)){
            tv_goal_title.setText("下年上半年重点工作目标");
        }
        recyclerView_1 = findViewById(R.id.recyclerView_1);
        recyclerView_2 = findViewById(R.id.recyclerView_2);
        recyclerView_3 = findViewById(R.id.recyclerView_3);

        recyclerView_1.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView_2.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView_3.setLayoutManager(new FlexboxLayoutManager(mContext));

        List<String> list_1 = new ArrayList<>();
        List<String> list_2 = new ArrayList<>();
        List<String> list_3 = new ArrayList<>();

        // Option texts are both shown and returned as they are: tapping the third entry of list_1
        // sends "C-不及格" as performanceAssessment.
        list_1.add("A-优秀");
        list_1.add("B-及格");
        list_1.add("C-不及格");


        list_2.add("高悟性");
        list_2.add("悟性一般");
        list_2.add("悟性低");

        list_3.add("A类 能打赢硬仗");
        list_3.add("B类 勉强胜任");
        list_3.add("C1类 不胜任但可培养");
        list_3.add("C2类 不胜任且无法培养，应当淘汰");

        // Each adapter receives the value stored for its list as the third constructor argument.
        GlzrgpppjDialogAdapter adapter_1 = new GlzrgpppjDialogAdapter(R.layout.item_zhpd,list_1,performanceAssessment);
        GlzrgpppjDialogAdapter adapter_2 = new GlzrgpppjDialogAdapter(R.layout.item_zhpd,list_2,professionalSavvy);
        GlzrgpppjDialogAdapter adapter_3 = new GlzrgpppjDialogAdapter(R.layout.item_zhpd,list_3,jobCompetence);

        recyclerView_1.setAdapter(adapter_1);
        recyclerView_2.setAdapter(adapter_2);
        recyclerView_3.setAdapter(adapter_3);

        // A tap both asks the adapter to single-choose the tapped text and overwrites the field,
        // so the last tap in each list is what close receives.
        adapter_1.setOnItemClickListener((adapter, view, position) -> {
            adapter_1.singleChoose(adapter_1.getItem(position));
            performanceAssessment = adapter_1.getItem(position);
        });
        adapter_2.setOnItemClickListener((adapter, view, position) -> {
            adapter_2.singleChoose(adapter_2.getItem(position));
            professionalSavvy = adapter_2.getItem(position);
        });
        adapter_3.setOnItemClickListener((adapter, view, position) -> {
            adapter_3.singleChoose(adapter_3.getItem(position));
            jobCompetence = adapter_3.getItem(position);
        });

        tv_sure.setOnClickListener(v -> {
            // The goal text is read only here, so edits made before a cancel are not sent
            // anywhere; the three choices come from the fields last set by taps or by the
            // constructor.
            keyWorkObjectives = et_goal.getText().toString();
            mStateListener.close(performanceAssessment,professionalSavvy,keyWorkObjectives,jobCompetence);
            dismiss();
        });

        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });
    }
}

/*
 * Shows one pageable list of test statistics, with the list kind chosen by the position argument
 * given to getInstance. getData maps position 0 or 1 to assessmentType 1 or 2 and loads a page,
 * and dealData publishes the total over EventBus. Tapping a row's post field opens a two-level
 * picker built from postData, which initConfigData preloads. Choosing a post calls SeePostMatch,
 * which saves the choice on the server and updates that row in place. Other row buttons open
 * NineTestResultActivity for the row's user or start a share.
 */
package com.syrozo.coe.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponsePostName;
import com.welvovel.foundation.bean.MessageEvent;
import com.welvovel.foundation.bean.testStatics.PostMatchBean;
import com.welvovel.foundation.bean.testStatics.TestStaticsBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.adapter.TestStaticsListAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TestListFragment extends BaseRefreshFragment<TestStaticsBean> {


    /**
     * Tab index from the arguments. Only 0 and 1 choose an assessment type in getData.
     */
    private int position;
    private int assessmentType;
    /**
     * Post tree for the picker. It stays null until a getPostData response arrives.
     */
    private List<ResponsePostName> postData;
    /**
     * Kept in a field so the picker's own Cancel and Submit views can dismiss it or return its
     * data.
     */
    private OptionsPickerView pvPostNameOptions;

    public static TestListFragment getInstance(int type) {
        TestListFragment sf = new TestListFragment();
        Bundle args = new Bundle();
        args.putInt("position", type);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the value that getInstance stored under the key position.
        position = getArguments().getInt("position");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }



    @Override
    public void initAdapter() {
        adapter = new TestStaticsListAdapter();
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.tv_post) {
                // If the post list is not loaded yet, this tap only requests it. The picker opens
                // on a later tap once postData is set.
                if (postData != null) {
                    showPostDialog(postData,adapter.getItem(i).employeeAssessmentId,adapter.getItem(i).userId,i);
                } else {
                    getPostData();
                }
            } else if (view.getId() == R.id.tv_see_more) {//查看更多按钮跳转九型测评结果
                TestStaticsBean bean = adapter.getItem(i);
                Intent intent = new Intent(mContext, NineTestResultActivity.class);
                intent.putExtra("userId",adapter.getItem(i).userId);
                startActivity(intent);

            } else if (view.getId() == R.id.iv_share) {
                share("http://www.baidu.com", "哈哈哈", "你好", "");
            }
        });
        // Pull-to-refresh restarts at page 1 and also posts MessageEvent 12 for other listeners.
        swipeLayout.setOnRefreshListener(() -> {
            page = 1;
            getData();
            EventBus.getDefault().post(new MessageEvent(12));
        });
    }

    /**
     * Builds the picker's two columns: parents in the first and their children in the second.
     * Example: s = [A with 2 children, B with none, C with 1] gives options1Items [A, C] and
     * options2Items [[a1, a2], [c1]].
     */
    private void showPostDialog(List<ResponsePostName> s,String employeeAssessmentId,String userId,int pos) {
        ArrayList<ResponsePostName> options1Items = new ArrayList<>();
        ArrayList<ArrayList<ResponsePostName>> options2Items = new ArrayList<>();
        options1Items.addAll(s);

        for (int j = 0; j < s.size(); j++) {
            if (s.get(j).childList.size() > 0) {
                ArrayList<ResponsePostName> gsonBeans = new ArrayList<>();
                for (int k = 0; k < s.get(j).childList.size(); k++) {
                    gsonBeans.add(s.get(j).childList.get(k));
                }
                options2Items.add(gsonBeans);

            } else {
                // Dropping childless parents keeps options1Items index-aligned with options2Items,
                // which only holds lists for parents that have children.
                options1Items.remove(s.get(j));
            }
        }
        //条件选择器
        pvPostNameOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen post is options2Items[options1][option2]. In the example above,
                // options1 1 and option2 0 select c1.
                SeePostMatch(employeeAssessmentId,userId,options2Items.get(options1).get(option2).postId,
                        options2Items.get(options1).get(option2).organizationalId,
                        options2Items.get(options1).get(option2).getPickerViewText(),pos);
            }
        }).setLayoutRes(R.layout.pickerview_options, v -> {
            final TextView tvCancel = v.findViewById(R.id.btnCancel);

            final TextView tvSubmit = v.findViewById(R.id.btnSubmit);

            tvCancel.setOnClickListener(v1 -> {
                pvPostNameOptions.dismiss();
            });

            tvSubmit.setOnClickListener(v1 -> {
                // returnData passes the current wheel positions to onOptionsSelect before the
                // picker closes.
                pvPostNameOptions.returnData();
                pvPostNameOptions.dismiss();

            });

        }).build();
        pvPostNameOptions.setPicker(options1Items, options2Items);
        pvPostNameOptions.show();
    }

    /**
     * Saves the chosen post for this assessment. On success it copies the returned percentage and
     * positionName into the row at pos, so the row redraws without a page reload.
     */
    private void SeePostMatch(String employeeAssessmentId, String userId, String postId, String organizationalId,
                              String positionName,int pos) {
        ApiReporsitory.getInstance()
                .updateEmployeeAssessmentPost(employeeAssessmentId, userId, postId,organizationalId, positionName)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<PostMatchBean>>() {
                    @Override
                    public void onNext(HttpResult<PostMatchBean> result) {
                        adapter.getItem(pos).percentage = result.data.percentage;
                        adapter.getItem(pos).positionName = result.data.positionName;
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void getPostData() {
        ApiReporsitory.getInstance()
                .selectPostList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<ResponsePostName>>>() {

                    @Override
                    public void onNext(HttpResult<List<ResponsePostName>> result) {
                        // Replaces any earlier list. The next post tap reads this field.
                        postData = result.data;
                    }
                });
    }


    @Override
    public void getData() {
        // Any other position keeps the previous assessmentType, which starts at 0.
        if (position==0){
            assessmentType=1;
        }else if (position==1){
            assessmentType=2;
        }
        // page is a base-class field and is reset to 1 on refresh.
        ApiReporsitory.getInstance()
                .selectEvaluationStatistics(page,assessmentType)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    @Override
    public void initConfigData() {
        super.initConfigData();
        // Loads the post tree early so the first tap on a post field can usually open the picker
        // directly.
        getPostData();
    }

    @Override
    protected void dealData(HttpListResult<TestStaticsBean> message) {
        super.dealData(message);
        // Publishes the total with event code 10 for position 0 and 11 for position 1, so a
        // listener can tell the two lists apart.
        if (position==0){
            EventBus.getDefault().post(new MessageEvent(10,message.total));
        }else if (position==1){
            EventBus.getDefault().post(new MessageEvent(11,message.total));
        }
    }
}

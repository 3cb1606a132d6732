/*
 * Fragment for creating or editing a review ("pandian"); it is created with a PandianBean, or with
 * none. With no bean it loads the selectable dimensions. With a bean it loads that review's
 * dimensions, both people lists, its cycle and its start and end times into the views. Pickers and
 * DepartmentChooseUserActivity results update the fields. add() checks them and sends everything
 * through addReview, then clears the form and opens a reused PandianShareDialogFragment with the
 * returned bean. The form state lives in mUsers, mAssessors, mData and the text views, which add()
 * reads back.
 */
package com.syrozo.coe.ui.workbench.pandian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseStartPandian;
import com.welvovel.foundation.bean.CommonCheckBean;
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.welvovel.foundation.bean.PandianBean;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PandianStartFragment extends AbsFragment {

    @BindView(R.id.tv_pandian)
    TextView tvPandian;
    @BindView(R.id.tv_beipandian)
    TextView tvBeipandian;
    @BindView(R.id.tv_pandianzhouqi)
    TextView tvPandianzhouqi;
    @BindView(R.id.tv_pandianstart)
    TextView tvPandianstart;
    @BindView(R.id.tv_pandianend)
    TextView tvPandianend;
    @BindView(R.id.rv_domain)
    RecyclerView rvDomain;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * The three cycle labels shown by showCycleView. The picker returns an index into this list,
     * and the label at that index is what add() sends as the cycle.
     */
    ArrayList<String> cyclelist = new ArrayList<>();
    private PandianDimenAdapter mAdapter;
    private List<CommonCheckBean > mData;
    private List<DepartmentUserBean> mUsers;
    private List<DepartmentUserBean> mAssessors;
    PandianBean bean;
    private TimePickerView pvTime;
    private OptionsPickerView pvCycle;
    /**
     * One time picker serves both date fields, so this flag, set just before showPickerView,
     * decides whether a selection writes the start or the end text.
     */
    private boolean mStart = false;
    /**
     * A single share dialog is kept and reused by showShareDialog, so repeated submissions do not
     * stack new dialogs.
     */
    PandianShareDialogFragment fragment;

    /**
     * The argument may be null. onCreate then leaves bean null, and main treats the screen as a
     * new review rather than an edit.
     */
    public static PandianStartFragment getInstantce(Serializable bean) {
        PandianStartFragment fragment = new PandianStartFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pandian_start;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = (PandianBean) getArguments().getSerializable("bean");
        }
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        cyclelist.add("1个月");
        cyclelist.add("半年");
        cyclelist.add("1年");
        // mData is still null here. The adapter starts empty and gets its list through setNewData
        // once a request in main returns.
        mAdapter = new PandianDimenAdapter(mData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               CommonCheckBean item = (CommonCheckBean) adapter.getItem(position);
               // Flips the checked flag of the tapped dimension. Any value other than 0 becomes 0.
               // add() counts only items whose flag is exactly 1.
               if(item.checked==0)
                   item.checked=1;
               else
                   item.checked=0;

               mAdapter.notifyDataSetChanged();
            }
        });
        rvDomain.setLayoutManager(new FlexboxLayoutManager(mContext));
        rvDomain.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = 15;
                outRect.right = 15;
            }
        });
        rvDomain.setAdapter(mAdapter);
        // A null bean means a new review: all dimensions are fetched and both counters start at
        // zero people. Otherwise reviewInfo is called with the bean's id, and every field is
        // filled from the stored review.
        if (bean == null) {
            btnAdd.setText("发起人岗匹配");
            ApiReporsitory.getInstance().reviewDimension("").compose(bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult<List<CommonCheckBean >>>() {
                        @Override
                        public void onNext(HttpResult<List<CommonCheckBean>> objectHttpResult) {
                              mData=objectHttpResult.data;
                              mAdapter.setNewData(mData);
                            tvBeipandian.setText("0人");
                            tvPandian.setText("0人");
                        }
                    });
        } else {

            btnAdd.setText("修改人岗匹配");
            ApiReporsitory.getInstance().reviewInfo(bean.id).compose(bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult<ResponseStartPandian>>() {
                        @Override
                        public void onNext(HttpResult<ResponseStartPandian> objectHttpResult) {
                            mData=objectHttpResult.data.dimensions;
                            mUsers=objectHttpResult.data.list;
                            mAssessors=objectHttpResult.data.assessorList;
                            mAdapter.setNewData(mData);
                            // Either list may come back null; the count then shows as zero. add()
                            // treats a null list as nothing selected.
                            int size1=mUsers==null?0:mUsers.size();
                            int size2=mAssessors==null?0:mAssessors.size();
                            tvBeipandian.setText(size1+"人");
                            tvPandian.setText(size2+"人");
                            tvPandianzhouqi.setText(objectHttpResult.data.info.cycle);
                            tvPandianstart.setText(objectHttpResult.data.info.startTime);
                            tvPandianend.setText(objectHttpResult.data.info.endTime);
                        }
                    });
        }
    }

    @OnClick({R.id.tv_beipandian, R.id.tv_pandian, R.id.tv_pandianstart,
            R.id.tv_pandianend, R.id.btn_add, R.id.tv_pandianzhouqi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pandianzhouqi:
                showCycleView();
                break;
            case R.id.tv_pandianstart:
                // The flag must be set before the picker opens, because its selection callback
                // reads it when the user confirms.
                mStart = true;
                showPickerView();
                break;
            case R.id.tv_pandianend:
                mStart = false;
                showPickerView();
                break;
            case R.id.tv_pandian:
                // Passes the current assessor list so the chooser can start from it. The result
                // comes back with request code 2, and code 1 is kept for the reviewed people.
                Intent intent2 = new Intent(mContext, DepartmentChooseUserActivity.class);
                intent2.putExtra("list",(Serializable)mAssessors);
                startActivityForResult(intent2, 2);

                break;
            case R.id.tv_beipandian:
                Intent intent = new Intent(mContext, DepartmentChooseUserActivity.class);
                intent.putExtra("list",(Serializable)mUsers);
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_add:
                add();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code picks the list to replace: 1 replaces mUsers and the tv_beipandian
        // count, 2 replaces mAssessors and the tv_pandian count. Cancelled results change nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mUsers = (List<DepartmentUserBean>) data.getSerializableExtra("list");
            int size=mUsers==null?0:mUsers.size();
             tvBeipandian.setText(size+"人");
        }

        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            mAssessors = (List<DepartmentUserBean>) data.getSerializableExtra("list");
            int size=mAssessors==null?0:mAssessors.size();
            tvPandian.setText(size+"人");
        }
    }


    private void showPickerView() {
        // The picker is built on first use and then reused; its range comes from the date this
        // first build runs.
        if (pvTime == null) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // The selectable range runs from 1 Jan 2020 to 31 Dec five years from now. Calendar
            // months are zero-based, so 0 is January and 11 is December.
            startDate.set(2020, 0, 1);
            endDate.set(endDate.get(Calendar.YEAR) + 5, 11, 31);
            //时间选择器
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The text is split just after the first colon, and the rest is taken as the
                    // minute. A minute of "01" is rewritten to "30", which matches the two-entry
                    // minute wheel set below, whose second entry is "30". For text ending 09:01,
                    // temp1 ends in "09:" and temp2 is "01", so the field shows 09:30. With no
                    // colon, indexOf gives -1, so temp1 is empty and temp2 is the whole string.
                    if (mStart) {
                        String temp = CommonUtils.getTime2(date);
                        String temp1 = temp.substring(0, temp.indexOf(":") + 1);
                        String temp2 = temp.substring(temp.indexOf(":") + 1);
                        if(temp2.equals("01"))
                            temp2="30";
                        tvPandianstart.setText(temp1 + temp2);
                    } else {
                        String temp = CommonUtils.getTime2(date);
                        String temp1 = temp.substring(0, temp.indexOf(":") + 1);
                        String temp2 = temp.substring(temp.indexOf(":") + 1);
                        if(temp2.equals("01"))
                            temp2="30";
                        tvPandianend.setText(temp1 + temp2);
                    }
                }
            })
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvCancel = v.findViewById(R.id.btnCancel);
                            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            // The custom layout carries its own buttons. Submit must call
                            // returnData before dismiss so that the selection callback runs with
                            // the current wheel values.
                            tvCancel.setOnClickListener((v1) -> pvTime.dismiss());
                            tvSubmit.setOnClickListener((v2) -> {

                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, true, true, true, true, false})//年月日时分秒 的显示与否
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
        }
        // The minute wheel's adapter is replaced with just "00" and "30" on every show, so only
        // half-hour steps are offered.
        WheelView wheelView = (WheelView) pvTime.findViewById(R.id.min);
        List<String> mins = new ArrayList<>();
        mins.add("00");
        mins.add("30");
        ArrayWheelAdapter<String> arraystring = new ArrayWheelAdapter<String>(mins);
        wheelView.setAdapter(arraystring);
        pvTime.show();
    }


    private void showCycleView() {
        if (pvCycle == null) {
            // Only the first-level index is used; it picks the cycle label from cyclelist.
            pvCycle = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tvPandianzhouqi.setText(cyclelist.get(options1));
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v -> {
                        TextView tvCancel = v.findViewById(R.id.btnCancel);
                        TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                        tvCancel.setOnClickListener((v1) -> pvCycle.dismiss());
                        tvSubmit.setOnClickListener((v2) -> {
                            pvCycle.returnData();
                            pvCycle.dismiss();
                        });
                    }).build();
            pvCycle.setPicker(cyclelist);
        }
        pvCycle.show();
    }

    private void add() {
        // Checks run in the order users, assessors, cycle, start, end, and only the first failure
        // shows a toast. An empty text field counts as not chosen.
        if(mUsers==null||mUsers.size()<=0)
        {
            ToastManager.show("请选择盘点人员");
            return;
        }

        if(mAssessors==null||mAssessors.size()<=0)
        {
            ToastManager.show("请选择评审人员");
            return;
        }


        String  cycle=tvPandianzhouqi.getText().toString();
        if(TextUtils.isEmpty(cycle))
        {
            ToastManager.show("请选择盘点周期");
            return;
        }

        String  start=tvPandianstart.getText().toString();
        if(TextUtils.isEmpty(start))
        {
            ToastManager.show("请选择盘点开始时间");
            return;
        }

        String  end=tvPandianend.getText().toString();
        if(TextUtils.isEmpty(end))
        {
            ToastManager.show("请选择盘点结束时间");
            return;
        }
        // Without a loaded dimension list, add() returns with no message.
        if(mData==null)
            return;

        // Builds a comma list of the checked dimension ids, each followed by a comma. For checked
        // ids 3 and 7 the result is "3,7,". With none checked it is the empty string.
        String ids="";
        for(int i=0;i<mData.size();i++)
        {
            if(mData.get(i).checked==1)
            {
                ids=ids+mData.get(i).id+",";
            }
        }

        // An empty id marks a new review, and an existing bean's id marks an edit of that review.
        String id=bean==null?"":bean.id;
        ApiReporsitory.getInstance().addReview(id,mUsers,mAssessors,cycle,start,end,ids).compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<PandianBean>>() {
                    @Override
                    public void onNext(HttpResult<PandianBean> objectHttpResult) {

                         ToastManager.show("发起成功!");
                                // The form is cleared before the dialog opens. bean is not reset,
                                // so a later submit from this screen still sends the same id.
                                clear();
                                showShareDialog(objectHttpResult.data);
                    }
        });

    }

    public void showShareDialog(PandianBean bean) {

        // The dialog is built once, and then each call only swaps its data. Its listener does
        // nothing here.
        if (fragment == null) {
            fragment = new PandianShareDialogFragment();
            fragment.setSelectedListener(new PandianShareDialogFragment.OnSelectedListener() {
                @Override
                public void onSelected(String code, String value, String serviceType) {

                }
            });
        }
        fragment.setData(bean);
        // If the dialog is already showing it is not added again; its new data is read on its next
        // onResume.
        if (!fragment.isAdded())
            fragment.show(getChildFragmentManager(), "CouponAvailableDialogFragment");
    }


    private void clear()
    {
        tvPandian.setText("0人");
        tvBeipandian.setText("0人");
        tvPandianzhouqi.setText("");
        tvPandianstart.setText("");
        tvPandianend.setText("");
        // The lists are emptied in place, so add() rejects a new submit until people are chosen
        // again.
        if(mUsers!=null)
            mUsers.clear();

        if(mAssessors!=null)
            mAssessors.clear();

        if(mData!=null)
        {
            // After a reset every dimension is marked checked again, so by default a new review
            // includes all of them.
            for(int i=0;i<mData.size();i++)
            {
               mData.get(i).checked=1;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

}

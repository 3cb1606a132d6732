/*
 * Builds a leadership review request: the user picks evaluation start and end times and cycle
 * start and end times with a wheel time picker, and fills a list of review items, each with a
 * category, a reviewer list (list) and an assessee list (assessorList). When a row's child view is
 * tapped, that row is cached in mCacheBean, or the level in mCacheLevel, before a chooser activity
 * is started. onActivityResult then writes the returned list into that cached object by request
 * code and refreshes the adapter. When a PandianBean was passed in, initData loads the existing
 * request and the submit button switches to the edit label. add validates every field, posts the
 * body, and on success clears the form in create mode and opens a share dialog with the server's
 * returned bean.
 */
package com.syrozo.coe.ui.workbench.leadership;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseStartLeadership;
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.welvovel.foundation.bean.LeadershipLevelBean;
import com.welvovel.foundation.bean.PandianBean;
import com.welvovel.foundation.util.ListUtils;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.pandian.DepartmentChooseUserActivity;
import com.syrozo.coe.ui.workbench.pandian.PandianShareDialogFragment;
import com.syrozo.coe.util.CommonUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StartLeadershipFragment extends AbsFragment {
    /**
     * Request codes must stay distinct from each other and from the literal 4 used for the
     * assessee picker. REQ_REVIEWERS returns reviewers, REQ_LEVEL_CHILDREN returns level children.
     */
    private static final int REQ_REVIEWERS = 2;
    private static final int REQ_LEVEL_CHILDREN = 3;
    @BindView(R.id.tv_pandianstart)
    TextView tvPandianstart;
    @BindView(R.id.tv_pandianend)
    TextView tvPandianend;
    @BindView(R.id.tv_pandian)
    TextView tvPandian;
    @BindView(R.id.rv_domain)
    RecyclerView rvDomain;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_add_item)
    Button btnAddItem;
    @BindView(R.id.tv_pandianzhouqi_start)
    TextView tvPandianzhouqiStart;
    @BindView(R.id.tv_pandianzhouqi_end)
    TextView tvPandianzhouqiEnd;
    /**
     * Handed by reference to StartLeadershipAdapter, so every add, remove or clear here must be
     * followed by notifyDataSetChanged to redraw the rows.
     */
    private List<ResponseStartLeadership> mItems = new ArrayList<>();
    private StartLeadershipAdapter mAdapter;
    /**
     * Null means a new request is being created; non-null means an existing one is edited, and its
     * id is used both to load it and as ownerId on submit.
     */
    PandianBean mInitBean;

    /**
     * Position maps to category code: the selected index i is stored as String.valueOf(i + 1), so
     * the first entry becomes "1", the code the reviewer logic treats as self review.
     */
    ArrayList<String> categoryList=new ArrayList<>();

    private TimePickerView pvTime;
    private OptionsPickerView pvCategory;

    /**
     * Which text field the next time selection fills: 0 cycle start, 1 cycle end, 2 evaluation
     * start, 3 evaluation end. It is set just before showPickerView and read in onTimeSelect.
     */
    private int mPosition = 0;
    /**
     * Level row whose children chooser is open; REQ_LEVEL_CHILDREN results replace its children.
     */
    private LeadershipLevelBean mCacheLevel;

    /**
     * Review item whose child view was tapped last; reviewer, assessee and category results are
     * all written into this object.
     */
    private ResponseStartLeadership mCacheBean;

    private int year,month,day,hour,minute;

    private List<LeadershipLevelBean> mData;


    /**
     * Stores the bean under "bean", which onCreate reads back; passing null yields create mode.
     */
    public static StartLeadershipFragment getInstantce(Serializable bean) {
        StartLeadershipFragment fragment = new StartLeadershipFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leadership_start;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Any argument that is not a PandianBean fails this cast with a ClassCastException.
            mInitBean = (PandianBean) getArguments().getSerializable("bean");
        }
    }

    @Override
    protected void main(Bundle savedInstanceState) {

        // Nested level rows report taps here; the level's children, the change flag and its title
        // go to ChooseLeadershipItemActivity, and the edited children come back under
        // REQ_LEVEL_CHILDREN.
        mAdapter = new StartLeadershipAdapter(mItems, new StartLeadershipAdapter.ChildAdapterItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position,boolean change) {
                mCacheLevel = (LeadershipLevelBean) adapter.getItem(position);

                Intent intent= new Intent(mContext, ChooseLeadershipItemActivity.class);
                intent.putExtra("list", (Serializable) mCacheLevel.children);
                intent.putExtra("change",change);
                intent.putExtra("title",mCacheLevel.title);
                startActivityForResult(intent, REQ_LEVEL_CHILDREN);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Cached before the switch so the activity result or category picker that follows
                // knows which item to update.
                mCacheBean = (ResponseStartLeadership) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Removes by object identity, so it removes the tapped row even if
                        // positions have shifted.
                        mItems.remove(mCacheBean);
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_pingshenren:

                        Intent intent= new Intent(mContext, DepartmentChooseUserActivity.class);
                        intent.putExtra("list", (Serializable) mCacheBean.list);
                        // For category "1" the reviewer chooser opens read-only (change=false),
                        // because that list is filled from the assessees; any other or empty
                        // category passes true.
                        intent.putExtra("change",!TextUtils.isEmpty(mCacheBean.category)&&mCacheBean.category.equals("1") ?false:true);
                        startActivityForResult(intent, REQ_REVIEWERS);
                        break;
                    case R.id.tv_beipingshenren:

                        Intent intent1= new Intent(mContext, DepartmentChooseUserActivity.class);
                        intent1.putExtra("list", (Serializable) mCacheBean.assessorList);
                        intent1.putExtra("change",true);
                        // Request code 4 returns the assessee list.
                        startActivityForResult(intent1, 4);
                        break;
                    case R.id.tv_type:

                        showCategoryView();
                }
            }
        });

        rvDomain.setLayoutManager(new LinearLayoutManager(mContext));
        rvDomain.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Offsets are in pixels: 15 px below, left and right of each row, none on top.
                outRect.bottom = 15;
                outRect.right = 15;
                outRect.left = 15;
            }
        });
        rvDomain.setAdapter(mAdapter);

        // The order must stay in step with the category codes "1", "2", "3" assigned in
        // showCategoryView.
        categoryList.add("自评");
        categoryList.add("领导评");
        categoryList.add("下属评");
    }






    @Override
    protected void initData() {
        super.initData();

        // Create mode only sets the label; edit mode also fetches the stored request by id.
        if( mInitBean == null) {
            btnAdd.setText("发起并查看二维码");
        }else{
            btnAdd.setText("修改并查看二维码");

            ApiReporsitory.getInstance().leaderInfo(mInitBean.id).compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<ResponseStartLeadership>>() {
                @Override
                public void onNext(HttpResult<ResponseStartLeadership> objectHttpResult) {
                    // Appends to whatever is already in mItems, so rows added before the response
                    // arrives stay in front of the loaded ones.
                    mItems.addAll(objectHttpResult.data.childList);
                    mAdapter.notifyDataSetChanged();

                    tvPandianstart.setText(objectHttpResult.data.startTime);
                    tvPandianend.setText(objectHttpResult.data.endTime);
                    tvPandianzhouqiStart.setText(objectHttpResult.data.cycleStart);
                    tvPandianzhouqiEnd.setText(objectHttpResult.data.cycleEnd);
                }
            });
        }
    }

    /**
     * Appends a blank item; add() rejects it until category, reviewers and assessees are all
     * filled.
     */
    private void addItem(){

        ResponseStartLeadership bean = new ResponseStartLeadership();
        mItems.add(bean);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_pandian, R.id.tv_pandianzhouqi_start, R.id.tv_pandianzhouqi_end, R.id.tv_pandianstart, R.id.tv_pandianend, R.id.btn_add, R.id.btn_add_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pandianzhouqi_start:
                mPosition = 0;
                showPickerView();
                break;
            case R.id.tv_pandianzhouqi_end:
                mPosition = 1;
                showPickerView();
                break;
            case R.id.tv_pandianstart:
                mPosition = 2;
                showPickerView();
                break;
            case R.id.tv_pandianend:
                mPosition = 3;
                showPickerView();
                break;
            case R.id.btn_add:
               add();
                break;
            case R.id.btn_add_item:
                addItem();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each block below handles one request code and writes into mCacheBean or mCacheLevel, so
        // those must still point to the tapped row when the result arrives.
        if (requestCode == REQ_REVIEWERS && resultCode == Activity.RESULT_OK) {

            // a self review keeps the reviewer list taken from the assessor list
            if (TextUtils.isEmpty(mCacheBean.category) || !mCacheBean.category.equals("1")) {
                List<DepartmentUserBean> departmentuserList =(List<DepartmentUserBean>) data.getSerializableExtra("list");
                mCacheBean.list =departmentuserList;
                mAdapter.notifyDataSetChanged();
            }


        }

        // Assessee result. For a self review (category "1") the reviewer list becomes a deep copy
        // of the assessees, so editing one list later does not change the other.
        if (requestCode ==4 && resultCode == Activity.RESULT_OK) {
            List<DepartmentUserBean> departmentuserList =(List<DepartmentUserBean>)data.getSerializableExtra("list");
            mCacheBean.assessorList =departmentuserList;
            if(!TextUtils.isEmpty(mCacheBean.category)&&mCacheBean.category.equals("1")){

                try {
                    mCacheBean.list =ListUtils.deepCopy( departmentuserList );
                } catch (IOException e) {
                    // If the copy fails, the reviewer list keeps its previous value and only the
                    // stack trace is printed.
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

            mAdapter.notifyDataSetChanged();
        }

        if (requestCode == REQ_LEVEL_CHILDREN && resultCode == Activity.RESULT_OK) {
            List<LeadershipLevelBean> children =(List<LeadershipLevelBean>)data.getSerializableExtra("list");
            // Replaces the level's children wholesale with the edited list from the chooser.
            mCacheLevel.children =children;

            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * A new picker is built on every call, so the range always starts from today's year and opens
     * on the current date.
     */
    private void showPickerView() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range is 1 Jan 2020 to 31 Dec five years from now.
        startDate.set(2020, 0, 1);
        // For example, if the current year is 2025, the latest selectable day is 31 Dec 2030.
        endDate.set(endDate.get(Calendar.YEAR) + 5, 11, 31);

        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (mPosition) {
                    case 0:
                    case 1:
                        // The review window (cycle) start or end, formatted like the times below.
                        String time0 = CommonUtils.getTime2(date);
                        // Splits at the first colon: the prefix through the colon is kept, and a
                        // minute part of "01" becomes "30". If the text has no colon, indexOf is
                        // -1, the prefix is empty and the whole text is treated as the minutes.
                        String minutes0 = time0.substring(time0.indexOf(":") + 1);
                        minutes0 = minutes0.equals("01") ? "30" : minutes0;
                        (mPosition == 0 ? tvPandianzhouqiStart : tvPandianzhouqiEnd).setText(time0.substring(0, time0.indexOf(":") + 1) + minutes0);
                        break;
                    case 2:
                        String time = CommonUtils.getTime2(date);
                        String hours11 = time.substring(0, time.indexOf(":") + 1);

                        // the minute wheel only holds "00" and "30", so index 1 is read back as "01"
                        String minutes11 = time.substring(time.indexOf(":") + 1);
                        minutes11 = minutes11.equals("01") ? "30" : minutes11;
                        tvPandianstart.setText(hours11 + minutes11);

                        break;
                    case 3:
                        // Same colon split and "01" to "30" mapping as case 2, written to the
                        // end-time field.
                        String time1 = CommonUtils.getTime2(date);
                        String hours = time1.substring(0, time1.indexOf(":") + 1);

                        String minutes = time1.substring(time1.indexOf(":") + 1);
                        minutes = minutes.equals("01") ? "30" : minutes;
                        tvPandianend.setText(hours + minutes);
                        break;
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        TextView tvCancel = v.findViewById(R.id.btnCancel);
                        TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                        tvCancel.setOnClickListener(view -> pvTime.dismiss());
                        tvSubmit.setOnClickListener(view -> {
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.gray_line_1))
                .build();

        // Runs after build(), when the picker's views exist, and before show(); it narrows the
        // minute wheel to two entries, which is why onTimeSelect maps the second entry back to
        // "30".
        WheelView mintWheelView = (WheelView) pvTime.findViewById(R.id.min);
        List<String> mintList=new ArrayList<>();
        mintList.add("00");
        mintList.add("30");
        mintWheelView.setAdapter(new ArrayWheelAdapter<String>(mintList));

        pvTime.show();
    }

    private void showCategoryView() {
        // Built once and reused. categoryList is filled in main(), which must run before the first
        // show.
        if (pvCategory == null) {
            // Picking a category empties both the reviewer and assessee lists, because whether
            // reviewers mirror assessees depends on the category. For example, choosing the second
            // entry (options1 = 1) stores category "2".
            pvCategory = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    if (mCacheBean != null) {
                        mCacheBean.assessorList =  new ArrayList<>();
                        mCacheBean.list =  new ArrayList<>();
                        String value = String.valueOf(options1 + 1);
                        if (options1 == 0) {
                            mCacheBean.category = value;
                        } else {
                            mCacheBean.category = value;
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }).setLayoutRes(R.layout.pickerview_options, v -> {
                TextView tvCancel = v.findViewById(R.id.btnCancel);
                TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                tvCancel.setOnClickListener(view -> pvCategory.dismiss());
                tvSubmit.setOnClickListener(view -> {
                    pvCategory.returnData();
                    pvCategory.dismiss();
                });
            })

                    .build();
            // Options are read from categoryList once, when the picker is first built.
            pvCategory.setPicker(categoryList);
        }
        pvCategory.show();
    }

    /**
     * Checks run in a fixed order: evaluation start, evaluation end, then for each item in index
     * order its category, reviewers and assessees. The first failure shows a toast with the
     * 1-based item number and stops. An empty item list is also rejected, while the cycle fields
     * are sent unchecked.
     */
    private void add() {

        String pandianstart = tvPandianstart.getText().toString();
        if (TextUtils.isEmpty(pandianstart)) {
            ToastManager.show("请选择评价开始时间");
            return;
        }

        String pandianend = tvPandianend.getText().toString();
        if (TextUtils.isEmpty(pandianend)) {
            ToastManager.show("请选择评价结束时间");
            return;
        }

        if (mItems != null && mItems.size() > 0) {

            for (int i = 0; i < mItems.size(); i++) {
                ResponseStartLeadership peerPandianItemParentBean = mItems.get(i);

                if (TextUtils.isEmpty(peerPandianItemParentBean.category)) {
                    ToastManager.show("请选择评审项 " + (i + 1) + " 的评审类型");
                    return;
                }


                if (peerPandianItemParentBean.list != null && peerPandianItemParentBean.list.size() > 0) {

                } else {
                    ToastManager.show("请选择评审项 " + (i + 1) + " 的评审人");
                    return;
                }

                if (peerPandianItemParentBean.assessorList != null && peerPandianItemParentBean.assessorList.size() > 0) {

                } else {
                    ToastManager.show("请选择评审项 " + (i + 1) + " 的被评审人");
                    return;
                }
            }

        } else {
            ToastManager.show("请添加评审项");
            return;
        }

        // An empty ownerId marks a new request; in edit mode the loaded bean's id is sent.
        String ownerId = mInitBean == null ? "" : mInitBean.id;

        // The live mItems list is sent as the body's items.
        ResponseStartLeadership body = new ResponseStartLeadership(pandianstart, pandianend, ownerId, mItems);
        body.cycleStart = tvPandianzhouqiStart.getText().toString();
        body.cycleEnd = tvPandianzhouqiEnd.getText().toString();

        ApiReporsitory.getInstance().addLeader(body)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<PandianBean>>() {
                    @Override
                    public void onNext(HttpResult<PandianBean> objectHttpResult) {
                        ToastManager.show("发起成功!");
                        // clear() runs first, so the form is already reset when the share dialog
                        // for the returned bean opens.
                        clear();
                        showShareDialog(objectHttpResult.data);
                    }
                });

    }

    /**
     * Kept across submissions so the same dialog instance is reused.
     */
    PandianShareDialogFragment fragment;
    public void showShareDialog(PandianBean bean) {
        if (fragment == null) {
            fragment = new PandianShareDialogFragment();
            fragment.setSelectedListener(new PandianShareDialogFragment.OnSelectedListener() {
                @Override
                public void onSelected(String code, String value, String serviceType) {

                }
            });
        }
        fragment.setData(bean);
        // Guards against showing the dialog again while it is already attached.
        if (!fragment.isAdded()) {
            fragment.show(getChildFragmentManager(), "CouponAvailableDialogFragment");
        }
    }

    /**
     * Returns true when any item has category "1"; a null list or no match gives false.
     */
    private boolean hasSelf() {

        if (mItems == null) {
            return false;
        }
        for (int i = 0; i < mItems.size(); i++) {
            ResponseStartLeadership peerPandianItemParentBean = mItems.get(i);


            if (!TextUtils.isEmpty(peerPandianItemParentBean.category) && peerPandianItemParentBean.category.equals("1")) {

                return true;
            }

        }

        return false;
    }

    /**
     * Resets only in create mode, leaving one blank item so a new request starts with a row to
     * fill. In edit mode the submitted values stay on screen.
     */
    private void clear() {

        if (mInitBean == null) {
            tvPandianstart.setText("");
            tvPandianend.setText("");
            tvPandianzhouqiStart.setText("");
            tvPandianzhouqiEnd.setText("");
            tvPandian.setText("0人");
            mItems.clear();
            addItem();
        }
    }

}

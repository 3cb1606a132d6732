/*
 * Binds a paged, striped table whose rows each hold a department and a nested list of posts, drawn
 * by a PostJDSecondAdapter. Each bind builds a fresh inner adapter and passes it the current
 * column group plus this row's stripe parity, so inner rows take the outer row's background.
 * Clicks on an inner row's zphb view reach the listener set here, which opens a poster page or
 * shows a toast.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class PostJDAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {
    private TextView xzlx,xz,gwzz,rzyq,gzdd,zphb;
    private int mCurrentPage;

    public PostJDAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    private int lastClickPosition = 0;

    /**
     * Stores the column group and rebinds all rows, which builds new inner adapters carrying the
     * new value.
     */
    public  void  setShowUi(int position){
        this.lastClickPosition = position;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {

        int position = helper.getAdapterPosition() + 1;
        // Ten rows per page: page 2, adapter position 3 gives 4 + 10 = 14.
        int num = position + (mCurrentPage - 1) * 10;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);



        if (position % 2 == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }

        helper.setText(R.id.num, num+"")
                .setText(R.id.bm,item.deptName);



        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Writes an empty list back onto the item so later binds find a non-null list.
        if (item.dataList == null) {
            item.dataList = new ArrayList<>();
        }
        List<ResponseNiurenCommon.DataListBean> list = item.dataList;

        // An empty list gets one blank DataListBean, which stays in the item's own list, so the
        // row always shows at least one inner line.
        if(list.size() == 0){
            list.add(new ResponseNiurenCommon.DataListBean());
        }

        PostJDSecondAdapter adapter = new PostJDSecondAdapter(R.layout.item_post_jd_second, list);

        recyclerView.setAdapter(adapter);
        // position % 2 is 1 for odd outer rows and 0 for even ones, matching the inner adapter's
        // white and table_title_bac_1 choice.
        adapter.setShowUi(lastClickPosition,position %2 );
        adapter.setOnItemChildClickListener((adapter2,view,position2)->{

           int i=  view.getId();
            if(i == R.id.zphb){
                // Only an isPoster of exactly "1" opens the poster page, with the inner item's id
                // as an int; any other value, including null, shows the toast.
                if("1".equals(adapter.getItem(position2).isPoster) ){
                    Intent intent = ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_RECRUITMENT_POSTER,adapter.getItem(position2).id.intValue());
                    mContext.startActivity(intent);
                }else {
                    ToastManager.show("PC企业端上传头图，才能生成海报呦~");
                }

            }
        });


    }

    }

/*
 * Renders one page of a table of course openings with ten rows per page. setShowUi picks which of
 * four optional column groups is visible. For each row, convert derives a running number from the
 * page and position, stripes the background, hides all seven optional columns, shows the chosen
 * group and fills every text. The view fields only carry the current row's cells from convert into
 * hideAll.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

public class CourseOpenAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {

    /**
     * Column group: 0 shows zw and sjh, 1 shows gmsj and gqsj, 2 shows kcmc, 3 shows sfyj and
     * xxjd; any other value shows none.
     */
    private int lastClickPosition = 0;
    private int mCurrentPage;
    private LinearLayout llContainer;
    private TextView zw;
    private TextView sjh;
    private TextView gmsj;
    private TextView gqsj;
    private TextView kcmc;
    private TextView sfyj;
    private TextView xxjd;

    public CourseOpenAdapter(int currentPage) {
        super(R.layout.item_course_open);
        this.mCurrentPage = currentPage;
    }

    /**
     * 0： 职务、手机号、
     * 1： 购买时间、过期时间
     * 2： 课程名称
     * 3： 是否永久、学习进度
     * @param postion
     */
    public void setShowUi(int postion){
        lastClickPosition = postion;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        // The index starts at 1, and page numbers also start at 1. For example, page 2, fifth row
        // gives num (2-1)*10+5 = 15.
        int postion = helper.getAdapterPosition() + 1;
        int num = (mCurrentPage - 1) * 10 + postion;

        llContainer = helper.getView(R.id.ll_container);
        zw = helper.getView(R.id.zw);
        sjh = helper.getView(R.id.sjh);
        gmsj = helper.getView(R.id.gmsj);
        gqsj = helper.getView(R.id.gqsj);
        kcmc = helper.getView(R.id.kcmc);
        sfyj = helper.getView(R.id.sfyj);
        xxjd = helper.getView(R.id.xxjd);

        // Alternates a tinted background on even rows with white on odd rows.
        if (postion % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (postion % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        // Hides every optional column first, so a recycled row keeps no visibility from the
        // previous group.
        hideAll();
        if (lastClickPosition == 0){
            sjh.setVisibility(View.VISIBLE);
            zw.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 1){
            gmsj.setVisibility(View.VISIBLE);
            gqsj.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 2){
            kcmc.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 3){
            sfyj.setVisibility(View.VISIBLE);
            xxjd.setVisibility(View.VISIBLE);
        }

        // Hidden columns still get their text, so switching groups needs only a redraw. sfyj shows
        // 是 only when isForever is 1. xxjd shows, for example, studyCount 3 and totalCount 10 as
        // "3/10".
        helper.setText(R.id.num,num + "")
                .setText(R.id.xyxm,item.name)
                .setText(R.id.zw,item.postName)
                .setText(R.id.sjh,item.mobile)
                .setText(R.id.gmsj,item.payTime)
                .setText(R.id.gqsj,item.expireTime)
                .setText(R.id.kcmc,item.courseName)
                .setText(R.id.sfyj,item.isForever == 1 ? "是":"否") // '是否永久(0：非永久 1：永久)'
                .setText(R.id.xxjd,item.studyCount + "/" + item.totalCount);

    }

    /**
     * Uses the fields assigned just before in convert.
     */
    private void hideAll() {
        sjh.setVisibility(View.GONE);
        zw.setVisibility(View.GONE);
        gmsj.setVisibility(View.GONE);
        gqsj.setVisibility(View.GONE);
        kcmc.setVisibility(View.GONE);
        sfyj.setVisibility(View.GONE);
        xxjd.setVisibility(View.GONE);
    }


}

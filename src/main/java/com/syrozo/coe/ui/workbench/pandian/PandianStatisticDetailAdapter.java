/*
 * Shows one evaluated user per row: contact details, level, position and ten label/value score
 * pairs. Each score field arrives as one string that is cut at '#' into the label text and the
 * value text for a pair of views.
 */
package com.syrozo.coe.ui.workbench.pandian;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.PandianUserBean;
import com.syrozo.coe.R;

//评审统计——结果统计
public class PandianStatisticDetailAdapter extends BaseQuickAdapter<PandianUserBean, BaseViewHolder> {

    public PandianStatisticDetailAdapter() {
        super(R.layout.item_pandian_statistic_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, PandianUserBean item) {
        // An empty level or post name leaves only the bare label, with no colon and no value.
        String level = TextUtils.isEmpty(item.reviewLevel) ? "评审等级" : "评审等级:" + item.reviewLevel;
        String position = TextUtils.isEmpty(item.postName) ? "岗位" : "岗位:" + item.postName;
        helper.setText(R.id.tv_pingshenren, item.username)
                .setText(R.id.tv_phone, item.mobile)
                .setText(R.id.tv_level, level)
                .setText(R.id.tv_time, item.ctime)
                .setText(R.id.tv_position, position);

        // Each score string must hold a label, then '#', then a value, since index 1 is read. For
        // example "Performance#85" splits into "Performance" and "85", which fill label1 and
        // value1.
        String[] performanceScores = item.performanceScore.split("#");
        String[] dedicationScores = item.dedicationScore.split("#");
        String[] professionalScores = item.professionalScore.split("#");
        String[] savvyScores = item.savvyScore.split("#");
        helper.setText(R.id.label1, performanceScores[0])
                .setText(R.id.value1, performanceScores[1]);
        helper.setText(R.id.label2, dedicationScores[0])
                .setText(R.id.value2, dedicationScores[1]);
        helper.setText(R.id.label3, professionalScores[0])
                .setText(R.id.value3, professionalScores[1]);
        helper.setText(R.id.label4, savvyScores[0])
                .setText(R.id.value4, savvyScores[1]);


        // The second group fills the label11 to value33 views by the same split rule.
        String[] manageScores = item.manageScore.split("#");
        String[] potentialScores = item.potentialScore.split("#");
        String[] identificationScores = item.identificationScore.split("#");
        helper.setText(R.id.label11, manageScores[0])
                .setText(R.id.value11, manageScores[1]);
        helper.setText(R.id.label22, potentialScores[0])
                .setText(R.id.value22, potentialScores[1]);
        helper.setText(R.id.label33, identificationScores[0])
                .setText(R.id.value33, identificationScores[1]);


        // The third group fills the label111 to value333 views in the same way.
        String[] percentages = item.percentage.split("#");
        String[] eqScores = item.eqScore.split("#");
        String[] senseWorths = item.senseWorth.split("#");
        helper.setText(R.id.label111, percentages[0])
                .setText(R.id.value111, percentages[1]);
        helper.setText(R.id.label222, eqScores[0])
                .setText(R.id.value222, eqScores[1]);
        helper.setText(R.id.label333, senseWorths[0])
                .setText(R.id.value333, senseWorths[1]);

        // Only tv_level is registered for child clicks, so the fragment's child-click listener
        // fires only for taps on the level text.
        helper.addOnClickListener(R.id.tv_level);
    }
}

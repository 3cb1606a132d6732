/*
 * Binds each homework template to a row of item_mission_detail_homework_model and shows only its
 * name; the list can start empty or with given data.
 */
package com.syrozo.coe.ui.camp.mission;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.syrozo.coe.R;

import java.util.List;

public class MissionDetailHomeworkModelAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.TemplateList, BaseViewHolder> {

    public MissionDetailHomeworkModelAdapter() {
        super(R.layout.item_mission_detail_homework_model);
    }

    public MissionDetailHomeworkModelAdapter(List<ResponseMyStudySchedule.TemplateList> data) {
        super(R.layout.item_mission_detail_homework_model, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.TemplateList item) {
        // templateName is the only field of the item read here.
        helper.setText(R.id.tv_model_name,item.templateName);
    }
}

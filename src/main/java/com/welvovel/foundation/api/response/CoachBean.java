/*
 * Coach entry shown in a picker: getPickerViewText returns coachName, so a null name gives the
 * picker null text. It is Serializable, so it can be stored in a Bundle.
 */
package com.welvovel.foundation.api.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class CoachBean implements IPickerViewData, Serializable {


    /**
     * coachName : 讲师AAA
     * campIds : 5980,6041
     * coachSettledType : 2
     * coachId : 339
     * coachTrainingNumber : JSSH001
     * coachType : 1
     * labelNames : 标签A
     * coachLabel : 1
     * coachGrade : 2
     */

    public String coachCellphone;
    public String coachName;
    /**
     * Several ids in one comma-separated string, as the sample shows; this class does not split
     * it.
     */
    public String campIds;
    public String coachSettledType;
    public Integer coachId;
    public String coachTrainingNumber;
    public Integer coachUserId;
    public Integer coachType;
    public String labelNames;
    public String coachLabel;
    public Integer coachGrade;

    @Override
    public String getPickerViewText() {
        return this.coachName;
    }
}

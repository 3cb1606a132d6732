/*
 * Poster entry that also serves as a picker item; the other fields hold the post, salary, industry
 * and company details and the poster's storage names and links.
 */
package com.welvovel.foundation.api.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class ResponsePoster implements IPickerViewData, Serializable {


    public Integer id;
    public Integer type;
    public String typeName;
    public Integer postId;
    public String postName;
    public String workingAddress;
    public Integer positionFormatId;
    public String positionFormatName;
    /**
     * positionFormatParentId is a String while positionFormatId is an Integer, so matching a
     * parent to a child needs conversion.
     */
    public String positionFormatParentId;
    public String salary;
    public String salaryContent;
    public String maxSalary;

    public String propertyName;
    public String scaleName;

    public String industryName;
    public String industryOne;
    public String industryTwo;
    /**
     * orderNum is a boxed Integer, so sorting on it must handle null.
     */
    public Integer orderNum;
    public String posterName;
    public String ossName;
    public String posterUrl;
    public String cloudName;
    public String qrUrl;
    public String posterLink;
    public String companyProfile;
    public String organizationFormatId;


    /**
     * Returns positionFormatName, not posterName or postName, so the label is null when that field
     * is unset.
     */
    @Override
    public String getPickerViewText() {
        return positionFormatName;
    }
}

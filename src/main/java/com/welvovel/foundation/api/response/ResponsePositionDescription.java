/*
 * Position description record: text fields for the post's name, class, section, grade,
 * requirements, experience, age and duties, plus ids, goods and price numbers. ChildListBean
 * repeats every parent field except childList, so a description holds one level of children and no
 * deeper. A field added to one of the two types does not appear in the other.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponsePositionDescription {

    public Integer positionDescriptionId;
    /**
     * officeId and deptId are Strings here although other response classes hold ids of the same
     * names as Integer, so comparing across classes needs conversion.
     */
    public String officeId;
    public String deptId;
    public String positionDescriptionPostname;
    public String positionDescriptionPostclass;
    public String positionDescriptionPostsection;
    public String positionDescriptionPostgrade;
    public String positionDescriptionKnowledgeskillrequirement;
    public String positionDescriptionAbilityrequirement;
    public String positionDescriptionPersonalitytrait;
    public String positionDescriptionEducation;
    public String positionDescriptionMajor;
    public String positionDescriptionPostexperience;
    public String positionDescriptionProjectexperience;
    public String positionDescriptionAge;
    public String positionDescriptionIndustryexperience;
    public String positionDescriptionPostduty;
    public String extra;
    public String positionDescriptionTitle;
    /**
     * attr2 to attr5 are Strings and attr6 is an Integer; no attr1 field is declared.
     */
    public String attr2;
    public String attr3;
    public String attr4;
    public String attr5;
    public Integer attr6;
    public Integer goodsInfoNo;
    public Integer goodsId;
    public String sex;
    public Integer libraryType;
    public Integer moduleId;
    /**
     * price is a boxed Integer, so it holds only whole numbers and is null when unset.
     */
    public Integer price;
    public Integer priceId;
    /**
     * Children repeat the parent's full field set but carry no childList, which stops the nesting
     * at one level.
     */
    public List<ChildListBean> childList;

    public static class ChildListBean {

        public Integer positionDescriptionId;
        public String officeId;
        public String deptId;
        public String positionDescriptionPostname;
        public String positionDescriptionPostclass;
        public String positionDescriptionPostsection;
        public String positionDescriptionPostgrade;
        public String positionDescriptionKnowledgeskillrequirement;
        public String positionDescriptionAbilityrequirement;
        public String positionDescriptionPersonalitytrait;
        public String positionDescriptionEducation;
        public String positionDescriptionMajor;
        public String positionDescriptionPostexperience;
        public String positionDescriptionProjectexperience;
        public String positionDescriptionAge;
        public String positionDescriptionIndustryexperience;
        public String positionDescriptionPostduty;
        public String extra;
        public String positionDescriptionTitle;
        public String attr2;
        public String attr3;
        public String attr4;
        public String attr5;
        public Integer attr6;
        public Integer goodsInfoNo;
        public Integer goodsId;
        public String sex;
        public Integer libraryType;
        public Integer moduleId;
        public Integer price;
        public Integer priceId;
    }
}

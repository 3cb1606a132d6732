/*
 * Groups one staff member's profile with seven lists of related records, each nested class being a
 * plain holder whose userId links it to the person. The nested classes are static, so they can be
 * created without a PersonnelInfo instance. None of these types implements Serializable.
 */
package com.welvovel.foundation.bean;

import java.util.List;

public class PersonnelInfo {

    public StaffBean staff;
    public List<WorkExperienceBean> workExperience;
    public List<HistoryWorkExperienceBean> historyWorkExperience;
    public List<EducationBean> education;
    public List<PunishmentBean> punishment;
    public List<ContactBean> contact;
    public List<FamilyBean> family;
    public List<ContractBean> contract;

    /**
     * Boxed Integer ids stay null when unset; unboxing one into an int then throws a
     * NullPointerException.
     */
    public static class StaffBean {

        public Integer id;
        public String jobNumber;
        public Integer userId;
        public String headPortrait;
        public String name;
        public String sex;
        public String nation;
        public String politicalOutlook;
        public String idCard;
        public String nativePlace;
        public String nationality;
        public String bankOfDeposit;
        public String bankCardNumber;
        public String mobile;
        public String education;
        public String enterCompanyTime;
        public String address;
    }

    /**
     * Has exactly the same fields as HistoryWorkExperienceBean, yet the two are separate types, so
     * a list of one cannot be assigned to a field of the other.
     */
    public static class WorkExperienceBean {

        public Integer id;
        public Integer userId;
        public String name;
        public String startTime;
        public String endTime;
        /**
         * Integer rather than int, so a missing value is null, not 0.
         */
        public Integer type;
        public String content;
    }

    public static class HistoryWorkExperienceBean {

        public Integer id;
        public Integer userId;
        public String name;
        public String startTime;
        public String endTime;
        public Integer type;
        public String content;
    }

    public static class EducationBean {

        public Integer id;
        public Integer userId;
        public String professionalName;
        public String schoolName;
        public String startTime;
        public String endTime;
        /**
         * EducationBean and ContractBean both carry the same fileUrl and fileName pair.
         */
        public String fileUrl;
        public String fileName;
    }

    public static class PunishmentBean {

        public Integer id;
        public Integer userId;
        public String occurTime;
        public String subjectMatter;
    }

    public static class ContactBean {

        public Integer id;
        public Integer userId;
        public String relationship;
        public String name;
        public String mobile;
    }

    public static class FamilyBean {

        public Integer id;
        public Integer userId;
        public Integer type;
        public String name1;
        public String sex;
        public String birthday;
        public String name2;
        public String occupation1;
        public String occupation2;
        public String workUnit;
    }

    public static class ContractBean {

        public Integer id;
        public Integer userId;
        public String startTime;
        public String endTime;
        public String fileUrl;
        public String fileName;
        /**
         * fileSize is text, not a number, so sorting or summing sizes needs parsing first.
         */
        public String fileSize;
    }
}

/*
 * Holds one course-library row. The lecturer counts are Integers, while courseType, courseCount,
 * developers and developCount are text, which can hold the empty values the sample shows.
 */
package com.welvovel.foundation.api.response;

public class ResponseJpkckftj {

    /**
     * id : 1
     * name : 哈哈哈
     * type : 1
     * typeName : 1
     * courseType : 12
     * courseCount : 100
     * instructorCertificationCount : 2
     * externalLecturerCount : 11
     * developers :
     * postNames : 1
     * developCount :
     */

    public Integer id;
    public String name;
    public Integer type;
    public String typeName;
    public String courseType;
    public String courseCount;
    public Integer instructorCertificationCount;
    public Integer externalLecturerCount;
    public String developers;
    public String postNames;
    public String developCount;
}

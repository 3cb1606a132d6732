package com.welvovel.foundation.api.response;

/**
 * Integer counts default to null; unboxing one the response did not set throws
 * NullPointerException.
 */
public class ResponseTjxxkc {
    /**
     * actualCount	实训场次
     * hardBattleProject	难战项目
     * name	人员名称
     * planCount	计划参与实训次数
     * postName	岗位名称
     * upToStandardCount	达标次数
     */
    public Integer actualCount;
    public String hardBattleProject;
    public String name;
    public Integer planCount;
    public String postName;
    public Integer upToStandardCount;

}

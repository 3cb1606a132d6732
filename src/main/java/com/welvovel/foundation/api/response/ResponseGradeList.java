/*
 * Holds a position-grade tree four levels deep: the root, ChildListBean, ChildListBean2 and
 * ChildListBean3, each with a grade label, a count and a parent id. Every level lists its children
 * under the same hrPositionGradfbDTOList key but uses its own type. ChildListBean3 has no list, so
 * nesting stops there.
 */
package com.welvovel.foundation.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGradeList {

    /**
     * id : 26
     * positionGrad : 高
     * num : 5
     * Pid : 1
     * hrPositionGradfbDTOList : [{"id":31,"positionGrad":"1","num":5,"Pid":26,"hrPositionGradfbDTOList":[{"id":36,"positionGrad":"1","num":5,"Pid":31,"hrPositionGradfbDTOList":null},{"id":37,"positionGrad":"2","num":2,"Pid":31,"hrPositionGradfbDTOList":null}]},{"id":32,"positionGrad":"2","num":5,"Pid":26,"hrPositionGradfbDTOList":null},{"id":33,"positionGrad":"3","num":6,"Pid":26,"hrPositionGradfbDTOList":null},{"id":34,"positionGrad":"5","num":67,"Pid":26,"hrPositionGradfbDTOList":null}]
     */

    public Integer id;
    public String positionGrad;
    public Integer num;
    @SerializedName("Pid")
    public Integer pid;
    public List<ChildListBean> hrPositionGradfbDTOList;

    /**
     * Unlike the two deeper levels it is not static, so each instance belongs to an enclosing
     * ResponseGradeList.
     */
    public  class ChildListBean {
        /**
         * id : 31
         * positionGrad : 1
         * num : 5
         * Pid : 26
         * hrPositionGradfbDTOList : [{"id":36,"positionGrad":"1","num":5,"Pid":31,"hrPositionGradfbDTOList":null},{"id":37,"positionGrad":"2","num":2,"Pid":31,"hrPositionGradfbDTOList":null}]
         */
        public Integer id;
        public String positionGrad;
        public Integer num;
        @SerializedName("Pid")
        public Integer pid;
        public List<ChildListBean2> hrPositionGradfbDTOList;
    }

    public static class ChildListBean2 {
        /**
         * id : 36
         * positionGrad : 1
         * num : 5
         * Pid : 31
         * hrPositionGradfbDTOList : null
         */

        public Integer id;
        public String positionGrad;
        public Integer num;
        @SerializedName("Pid")
        public Integer pid;
        public List<ChildListBean3> hrPositionGradfbDTOList;
    }

    public static class ChildListBean3 {
        /**
         * id : 37
         * positionGrad : 2
         * num : 2
         * Pid : 31
         */
        public Integer id;
        public String positionGrad;
        public Integer num;
        @SerializedName("Pid")
        public Integer pid;
    }
}

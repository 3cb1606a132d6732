/*
 * Holds one priced content item and its behaviorList entries. Each entry repeats the same pricing
 * fields: priceId, goodsId, goodsInfoNo, libraryType, moduleId and price.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseJzgBean {


    /**
     * id : 1
     * content : 作用
     * priceId : 0
     * goodsId : 9
     * goodsInfoNo : 106
     * libraryType : 1
     * moduleId : 2
     * price : 0
     * behaviorList : [{"id":2,"content":"作用","priceId":0,"goodsId":9,"goodsInfoNo":106,"libraryType":1,"moduleId":2,"price":0},{"id":3,"content":"作用的XIx","priceId":0,"goodsId":9,"goodsInfoNo":106,"libraryType":1,"moduleId":2,"price":0},{"id":4,"content":"作用的XIX多","priceId":17,"goodsId":9,"goodsInfoNo":106,"libraryType":1,"moduleId":2,"price":11},{"id":5,"content":"作用的XIX多5","priceId":17,"goodsId":9,"goodsInfoNo":106,"libraryType":1,"moduleId":2,"price":11}]
     */

    public Integer id;
    public String content;
    /**
     * In the sample, priceId 0 goes with price 0 and priceId 17 with price 11, so read the price
     * per entry, not from the root.
     */
    public Integer priceId;
    public Integer goodsId;
    public Integer goodsInfoNo;
    public Integer libraryType;
    public Integer moduleId;
    public Integer price;
    public List<BehaviorListBean> behaviorList;

    /**
     * Behavior entries have no list of their own; the sample's first entry repeats the root's
     * content text.
     */
    public static class BehaviorListBean {
        /**
         * id : 2
         * content : 作用
         * priceId : 0
         * goodsId : 9
         * goodsInfoNo : 106
         * libraryType : 1
         * moduleId : 2
         * price : 0
         */

        public Integer id;
        public String content;
        public Integer priceId;
        public Integer goodsId;
        public Integer goodsInfoNo;
        public Integer libraryType;
        public Integer moduleId;
        public Integer price;
    }
}

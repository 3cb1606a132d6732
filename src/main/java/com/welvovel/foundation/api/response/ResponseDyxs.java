/*
 * Holds one region and its sub-regions for a wheel picker. getPickerViewText shows area, and each
 * ListBean child carries its own coefficient as decimal text, such as 0.90 or 1.20.
 */
package com.welvovel.foundation.api.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ResponseDyxs implements IPickerViewData {
    /**
     * id : 81
     * area : 未知
     * parentId : 193
     * coefficient :
     * address :
     * cityId :
     * list : [{"id":83,"area":" 燕山","parentId":81,"coefficient":"0.90","address":"","cityId":""},{"id":82,"area":"神朔","parentId":81,"coefficient":"1.20","address":"","cityId":""}]
     */
    public Integer id;
    public String area;
    public Integer parentId;
    public String coefficient;
    public String address;
    public String cityId;
    public List<ListBean> list;

    /**
     * The picker library calls this for the row text; area is returned unchanged, including when
     * it is null.
     */
    @Override
    public String getPickerViewText() {
        return area;
    }

    /**
     * Children are not picker items themselves, and their area can carry a leading space, as the
     * sample's first child shows.
     */
    public static class ListBean {
        /**
         * id : 83
         * area :  燕山
         * parentId : 81
         * coefficient : 0.90
         * address :
         * cityId :
         */
        public Integer id;
        public String area;
        public Integer parentId;
        public String coefficient;
        public String address;
        public String cityId;
    }
}

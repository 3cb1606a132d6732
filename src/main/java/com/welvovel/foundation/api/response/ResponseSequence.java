/*
 * Builds a three-level tree. Each top entry lists SequenceDTOListBean children, and each child's
 * own sequenceDTOList holds ChildListBean leaves, which have no further list.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseSequence {

    public String id;
    public String parentId;
    public String name;
    public String sequenceId;
    /**
     * A Boolean object, so it can be null, and unboxing null in a condition throws
     * NullPointerException.
     */
    public Boolean checked;
    public List<SequenceDTOListBean> sequenceDTOList;

    public static class SequenceDTOListBean {

        public String id;
        public String parentId;
        public String name;
        public String sequenceId;
        public Boolean checked;
        public List<ChildListBean> sequenceDTOList;

    }

    public static class ChildListBean {

        public String id;
        public String parentId;
        public String name;
        public String sequenceId;
        public Boolean checked;
    }
}

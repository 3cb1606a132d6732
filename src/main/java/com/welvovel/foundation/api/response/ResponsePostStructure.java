/*
 * Text-only holder for a format's id, name and image together with its department and a remark.
 */
package com.welvovel.foundation.api.response;

public class ResponsePostStructure {

    public String formatId;
    public String formatName;
    public String formatImage;
    public String deptId;
    public String deptName;
    public String remark;
    public String extra;
}

/*
 * Holds an image validation response behind getters and setters: a primary image string, an
 * intercepted image string and an integer ry, each stored and returned as given.
 */
package com.welvovel.foundation.api.response;

public class ResponseValidateImg {

    private String primaryImg;
    private int ry;

    private String InterceptImg;

    public String getPrimaryImg() {
        return primaryImg;
    }

    public void setPrimaryImg(String primaryImg) {
        this.primaryImg = primaryImg;
    }

    public int getRy() {
        return ry;
    }

    public void setRy(int ry) {
        this.ry = ry;
    }

    public String getInterceptImg() {
        return InterceptImg;
    }

    public void setInterceptImg(String InterceptImg) {
        this.InterceptImg = InterceptImg;
    }
}

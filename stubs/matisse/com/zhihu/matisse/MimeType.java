// Stand-in for Matisse 0.5 (com.zhihu.matisse): a small working replacement over the system document picker, written from this app's calls.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/** The media types a picker may offer. */
public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/bmp"), WEBP("image/webp");

    final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.allOf(MimeType.class);
    }
}

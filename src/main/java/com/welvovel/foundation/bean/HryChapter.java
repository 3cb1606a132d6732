/*
 * Holds one course chapter, possibly with nested sub-chapters, and implements Parcelable so that a
 * whole chapter tree can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because a Parcel is read back by
 * position.
 */
package com.welvovel.foundation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HryChapter implements Parcelable {

    public int audiototalId;
    public String chapterName;
    public String coverUrl;
    public String createTime;
    public String creater;
    public boolean del;
    public String description;
    public int detailId;
    public String duration;
    public String durationFormat;
    public int isEncrypt;
    public String longtime;
    public String num;
    public int pId;
    public int sort;
    public String status;
    public String updateTime;
    public String updater;
    public String videoId;
    public List<HryChapter> children;
    public int isPreview;


    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field must be added at
     * the same position in both, or every later value is read into the wrong field.
     */
    protected HryChapter(Parcel in) {
        audiototalId = in.readInt();
        chapterName = in.readString();
        coverUrl = in.readString();
        createTime = in.readString();
        creater = in.readString();
        // Booleans travel as one byte: written as 1 or 0, and read back as true for any non-zero
        // byte.
        del = in.readByte() != 0;
        description = in.readString();
        detailId = in.readInt();
        duration = in.readString();
        durationFormat = in.readString();
        isEncrypt = in.readInt();
        longtime = in.readString();
        num = in.readString();
        pId = in.readInt();
        sort = in.readInt();
        status = in.readString();
        updateTime = in.readString();
        updater = in.readString();
        videoId = in.readString();
        // Rebuilds sub-chapters recursively through CREATOR; a null list written by writeTypedList
        // comes back as null, not as an empty list.
        children = in.createTypedArrayList(CREATOR);
        isPreview = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(audiototalId);
        dest.writeString(chapterName);
        dest.writeString(coverUrl);
        dest.writeString(createTime);
        dest.writeString(creater);
        dest.writeByte((byte) (del ? 1 : 0));
        dest.writeString(description);
        dest.writeInt(detailId);
        dest.writeString(duration);
        dest.writeString(durationFormat);
        dest.writeInt(isEncrypt);
        dest.writeString(longtime);
        dest.writeString(num);
        dest.writeInt(pId);
        dest.writeInt(sort);
        dest.writeString(status);
        dest.writeString(updateTime);
        dest.writeString(updater);
        dest.writeString(videoId);
        dest.writeTypedList(children);
        dest.writeInt(isPreview);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HryChapter> CREATOR = new Creator<HryChapter>() {
        @Override
        public HryChapter createFromParcel(Parcel in) {
            return new HryChapter(in);
        }

        @Override
        public HryChapter[] newArray(int size) {
            return new HryChapter[size];
        }
    };

    public HryChapter() {

    }
}

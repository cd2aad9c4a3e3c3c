/*
 * Describes one video by a local path, a remote URL and two ids, and can move between Android
 * components as a Parcelable or through Java serialization; getPlayPath picks which source to
 * play.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class VideoSpanItemBean implements Parcelable, Serializable {

    public static final Creator<VideoSpanItemBean> CREATOR = new Creator<VideoSpanItemBean>() {
        @Override
        public VideoSpanItemBean createFromParcel(Parcel source) {
            return new VideoSpanItemBean(source);
        }

        @Override
        public VideoSpanItemBean[] newArray(int size) {
            return new VideoSpanItemBean[size];
        }
    };
    private String mVideoPath;

    private String mVideoUrl;
    private String mId;
    private String mExtendId;

    public VideoSpanItemBean(String videoPath, String videoUrl) {
        mVideoPath = videoPath;
        mVideoUrl = videoUrl;
    }

    public String getmVideoPath() {
        return mVideoPath;
    }

    public void setmVideoPath(String mVideoPath) {
        this.mVideoPath = mVideoPath;
    }

    public String getmVideoUrl() {
        return mVideoUrl;
    }

    public void setmVideoUrl(String mVideoUrl) {
        this.mVideoUrl = mVideoUrl;
    }

    /**
     * Prefers the remote URL whenever it is non-null and non-empty, else falls back to the local
     * path: url "" with path "/a.mp4" yields "/a.mp4", and if both are empty the path value,
     * possibly null, is returned.
     */
    public String getPlayPath() {
        if (!TextUtils.isEmpty(mVideoUrl)) {
            return mVideoUrl;
        }
        return mVideoPath;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmExtendId() {
        return mExtendId;
    }

    public void setmExtendId(String mExtendId) {
        this.mExtendId = mExtendId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four strings are written in the same order the Parcel constructor reads them; adding
        // or reordering a field must change both together.
        dest.writeString(this.mVideoPath);
        dest.writeString(this.mVideoUrl);
        dest.writeString(this.mId);
        dest.writeString(this.mExtendId);
    }

    protected VideoSpanItemBean(Parcel in) {
        this.mVideoPath = in.readString();
        this.mVideoUrl = in.readString();
        this.mId = in.readString();
        this.mExtendId = in.readString();
    }
}

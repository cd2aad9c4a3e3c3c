/*
 * Bundles a RecordBean summary with four lists of PicUpload items (photos, videos, audio, tags) so
 * they can be passed by Parcel. Inside the Parcel the summary goes through Java serialization,
 * while each list goes through PicUpload's own Parcelable code. The constructor must read them in
 * the order writeToParcel writes them.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvovo.lib_qccommon.impl.NotProGuard;
import com.calvovo.lib_qccommon.model.daily.RecordBean;

import java.util.List;

public class RecordDetailBean implements Parcelable, NotProGuard {

    private RecordBean summaryOutput;
    private List<PicUpload> photoList;
    private List<PicUpload> videoList;
    private List<PicUpload> audioList;
    private List<PicUpload> tagList;

    public RecordBean getSummaryOutput() {
        return summaryOutput;
    }

    public void setSummaryOutput(RecordBean summaryOutput) {
        this.summaryOutput = summaryOutput;
    }

    public List<PicUpload> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PicUpload> photoList) {
        this.photoList = photoList;
    }

    public List<PicUpload> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<PicUpload> videoList) {
        this.videoList = videoList;
    }

    public List<PicUpload> getAudioList() {
        return audioList;
    }

    public void setAudioList(List<PicUpload> audioList) {
        this.audioList = audioList;
    }

    public List<PicUpload> getTagList() {
        return tagList;
    }

    public void setTagList(List<PicUpload> tagList) {
        this.tagList = tagList;
    }

    public RecordDetailBean() {
    }

    /**
     * Relies on the toString of RecordBean and of each PicUpload; PicUpload does not override it,
     * so list items print as class name and hash.
     */
    @Override
    public String toString() {
        return "RecordDetailBean{" +
                "summaryOutput=" + summaryOutput +
                ", photoList=" + photoList +
                ", videoList=" + videoList +
                ", audioList=" + audioList +
                ", tagList=" + tagList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * summaryOutput goes in as a Serializable, which the constructor casts back to RecordBean; the
     * four lists follow in a fixed order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.summaryOutput);
        // writeTypedList marks a null list with length -1, so a null list comes back null rather
        // than empty.
        dest.writeTypedList(this.photoList);
        dest.writeTypedList(this.videoList);
        dest.writeTypedList(this.audioList);
        dest.writeTypedList(this.tagList);
    }

    /**
     * Reads in write order: the serialized summary first, then photos, videos, audio and tags,
     * each rebuilt into an ArrayList by PicUpload.CREATOR.
     */
    protected RecordDetailBean(Parcel in) {
        this.summaryOutput = (RecordBean) in.readSerializable();
        this.photoList = in.createTypedArrayList(PicUpload.CREATOR);
        this.videoList = in.createTypedArrayList(PicUpload.CREATOR);
        this.audioList = in.createTypedArrayList(PicUpload.CREATOR);
        this.tagList = in.createTypedArrayList(PicUpload.CREATOR);
    }

    public static final Creator<RecordDetailBean> CREATOR = new Creator<RecordDetailBean>() {
        @Override
        public RecordDetailBean createFromParcel(Parcel source) {
            return new RecordDetailBean(source);
        }

        @Override
        public RecordDetailBean[] newArray(int size) {
            return new RecordDetailBean[size];
        }
    };
}

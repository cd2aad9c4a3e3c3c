/*
 * Mutable record of picture, video, cover, audio and tag names, plus link, order, state, user and
 * local-path fields, that can travel both by Java serialization and as an Android Parcel.
 * writeToParcel and the Parcel constructor must visit the fields in the same sequence, because a
 * Parcel carries no field names; CREATOR is what Android calls to rebuild instances. equals and
 * hashCode both use all fourteen fields, so two instances match only when every value matches.
 */
package com.calvovo.ui.dialog.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 图片上传类
 */
public class IDialogPicUpload  implements Serializable,Parcelable {

    private  String id;//id
    private  String linkId;//关联id
    private  String linkType;//关联类型
    private  String picName;//图片名字
    /**
     * Order and duration are kept as text, so equals treats "1" and "01" as different values.
     */
    private  String sort;//图片顺序
    private  String state;//图片状态
    private  String usercode;//用户id
    private  String videoName;//视频名字
    private  String coverImg;//封面名字
    private  String audioName;//语音名字
    private  String tagName;//标签名字
    private  String audioDuration;//语音时长
    /**
     * Sent through a Parcel as a single byte, 1 or 0.
     */
    private  boolean isFromIntenet;//是否来自网络
    private  String  localFilePath;//本地路径

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public boolean isFromIntenet() {
        return isFromIntenet;
    }

    public void setFromIntenet(boolean fromIntenet) {
        isFromIntenet = fromIntenet;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }


    /**
     * Writes the fields in a fixed sequence that the Parcel constructor reads back. Adding,
     * removing or reordering a field here without the same change there shifts every later value
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.linkId);
        dest.writeString(this.linkType);
        dest.writeString(this.picName);
        dest.writeString(this.sort);
        dest.writeString(this.state);
        dest.writeString(this.usercode);
        dest.writeString(this.videoName);
        dest.writeString(this.coverImg);
        dest.writeString(this.audioName);
        dest.writeString(this.tagName);
        dest.writeString(this.audioDuration);
        // The boolean is written as a byte; the constructor maps any non-zero byte back to true.
        dest.writeByte(this.isFromIntenet ? (byte) 1 : (byte) 0);
        dest.writeString(this.localFilePath);
    }

    /**
     * Lets callers build an empty instance and fill it through setters; all fields start null or
     * false.
     */
    public IDialogPicUpload() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, so the fourteenth read is
     * localFilePath.
     */
    protected IDialogPicUpload(Parcel in) {
        this.id = in.readString();
        this.linkId = in.readString();
        this.linkType = in.readString();
        this.picName = in.readString();
        this.sort = in.readString();
        this.state = in.readString();
        this.usercode = in.readString();
        this.videoName = in.readString();
        this.coverImg = in.readString();
        this.audioName = in.readString();
        this.tagName = in.readString();
        this.audioDuration = in.readString();
        this.isFromIntenet = in.readByte() != 0;
        this.localFilePath = in.readString();
    }

    /**
     * Android looks up this public static field by name to unparcel instances, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<IDialogPicUpload> CREATOR = new Creator<IDialogPicUpload>() {
        @Override
        public IDialogPicUpload createFromParcel(Parcel source) {
            return new IDialogPicUpload(source);
        }

        @Override
        public IDialogPicUpload[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the caller fills.
            return new IDialogPicUpload[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Compares every field, nulls included; the boolean is checked first, so differing flags
     * return false before any string comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        IDialogPicUpload upload = (IDialogPicUpload) o;

        if (isFromIntenet != upload.isFromIntenet) return false;
        // Each string field follows the same pattern: null equals only null, otherwise
        // String.equals decides.
        if (id != null ? !id.equals(upload.id) : upload.id != null)
            return false;
        if (linkId != null ? !linkId.equals(upload.linkId) : upload.linkId != null)
            return false;
        if (linkType != null ? !linkType.equals(upload.linkType) : upload.linkType != null)
            return false;
        if (picName != null ? !picName.equals(upload.picName) : upload.picName != null)
            return false;
        if (sort != null ? !sort.equals(upload.sort) : upload.sort != null) return false;
        if (state != null ? !state.equals(upload.state) : upload.state != null) return false;
        if (usercode != null ? !usercode.equals(upload.usercode) : upload.usercode != null)
            return false;
        if (videoName != null ? !videoName.equals(upload.videoName) : upload.videoName != null)
            return false;
        if (coverImg != null ? !coverImg.equals(upload.coverImg) : upload.coverImg != null)
            return false;
        if (audioName != null ? !audioName.equals(upload.audioName) : upload.audioName != null)
            return false;
        if (tagName != null ? !tagName.equals(upload.tagName) : upload.tagName != null)
            return false;
        if (audioDuration != null ? !audioDuration.equals(upload.audioDuration) : upload.audioDuration != null)
            return false;
        return localFilePath != null ? localFilePath.equals(upload.localFilePath) : upload.localFilePath == null;
    }

    /**
     * Folds every field that equals compares into one int, so equal objects always produce equal
     * hashes.
     */
    @Override
    public int hashCode() {
        // Example: with all strings null and the flag false, the result is 0. With only the flag
        // true, the flag step gives 31*0+1=1 and the localFilePath step gives 31*1+0=31. The
        // multiplications may overflow and wrap, which does not harm hashing.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (linkId != null ? linkId.hashCode() : 0);
        result = 31 * result + (linkType != null ? linkType.hashCode() : 0);
        result = 31 * result + (picName != null ? picName.hashCode() : 0);
        result = 31 * result + (sort != null ? sort.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (usercode != null ? usercode.hashCode() : 0);
        result = 31 * result + (videoName != null ? videoName.hashCode() : 0);
        result = 31 * result + (coverImg != null ? coverImg.hashCode() : 0);
        result = 31 * result + (audioName != null ? audioName.hashCode() : 0);
        result = 31 * result + (tagName != null ? tagName.hashCode() : 0);
        result = 31 * result + (audioDuration != null ? audioDuration.hashCode() : 0);
        result = 31 * result + (isFromIntenet ? 1 : 0);
        result = 31 * result + (localFilePath != null ? localFilePath.hashCode() : 0);
        return result;
    }
}

/*
 * Holds everything one share action needs: text, link, share kind, an image in one of several
 * forms, music and video links, and display flags. It can travel between components through Java
 * serialization or an Android Parcel. Title, content and link start from Constant.systemConfig,
 * and the share kind starts as SHARE_URL. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them. Enums travel as ordinals, with -1 standing for null.
 */
package com.calvovo.lib_qccommon.ui.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvovo.lib_qccommon.config.Constant;

import java.io.Serializable;
import java.util.Arrays;

public class ShareDataBean implements Serializable, Parcelable {

    /**
     * Fixed version id for Java serialization; changing it makes earlier serialized instances fail
     * to deserialize.
     */
    private static final long serialVersionUID = 7091051893598566471L;

    /**
     * Field initializers run on every construction, including the Parcel constructor before its
     * body overwrites them, so Constant.systemConfig must already be set whenever an instance is
     * built or unparcelled.
     */
    private String appShareTitle = Constant.systemConfig.getShareTitle();
    private String appShareContent = Constant.systemConfig.getShareContent();
    private String appShareUrl = Constant.systemConfig.getShareUrl();
    /**
     * Only the share kind has a non-null default; imageType and the image fields below start
     * unset.
     */
    private ShareType shareType = ShareType.SHARE_URL;
    /**
     * Nothing in this class links imageType to the image fields; it is stored and parcelled as a
     * plain value.
     */
    private ImageType imageType;
    private String imageFileUrl;
    /**
     * toString prints every byte of this array, so a large image produces a very long string.
     */
    private byte[] shareImagesByte;
    private int imageRes;
    private String imageNetUrl;
    private boolean isNeedFinishActivity;
    private String musicUrl;
    private String musicThumb;
    private String muscTargetUrl;
    private String videoUrl;
    private String videoThumb;
    private boolean needSave =false;
    /**
     * 预览图距顶部的距离(dp)
     */
    private int previewImageMarginTopInDp;
    /**
     * app的id
     */
    private String appid;
    /**
     * 是否添加底部内容
     */
    private boolean  isAddBottom;

    public boolean isNeedSave() {
        return needSave;
    }

    public void setNeedSave(boolean needSave) {
        this.needSave = needSave;
    }

    /**
     * Repeats the field's default false; the three config-derived fields are already filled by
     * their initializers.
     */
    public ShareDataBean() {
        isNeedFinishActivity = false;
    }

    public String getAppShareTitle() {
        return appShareTitle;
    }

    public void setAppShareTitle(String appShareTitle) {
        this.appShareTitle = appShareTitle;
    }

    public String getAppShareContent() {
        return appShareContent;
    }

    public void setAppShareContent(String appShareContent) {
        this.appShareContent = appShareContent;
    }

    public String getAppShareUrl() {
        return appShareUrl;
    }

    public void setAppShareUrl(String appShareUrl) {
        this.appShareUrl = appShareUrl;
    }

    public ShareType getShareType() {
        return shareType;
    }

    public void setShareType(ShareType shareType) {
        this.shareType = shareType;
    }

    public boolean isNeedFinishActivity() {
        return isNeedFinishActivity;
    }

    public void setNeedFinishActivity(boolean needFinishActivity) {
        isNeedFinishActivity = needFinishActivity;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public String getImageFileUrl() {
        return imageFileUrl;
    }

    public void setImageFileUrl(String imageFileUrl) {
        this.imageFileUrl = imageFileUrl;
    }

    public byte[] getShareImagesByte() {
        return shareImagesByte;
    }

    public void setShareImagesByte(byte[] shareImagesByte) {
        this.shareImagesByte = shareImagesByte;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public String getMusicThumb() {
        return musicThumb;
    }

    public void setMusicThumb(String musicThumb) {
        this.musicThumb = musicThumb;
    }

    public String getMuscTargetUrl() {
        return muscTargetUrl;
    }

    public void setMuscTargetUrl(String muscTargetUrl) {
        this.muscTargetUrl = muscTargetUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public String getImageNetUrl() {
        return imageNetUrl;
    }

    public void setImageNetUrl(String imageNetUrl) {
        this.imageNetUrl = imageNetUrl;
    }

    public int getPreviewImageMarginTopInDp() {
        return previewImageMarginTopInDp;
    }

    public void setPreviewImageMarginTopInDp(int previewImageMarginTopInDp) {
        this.previewImageMarginTopInDp = previewImageMarginTopInDp;
    }

    /**
     * Leaves out needSave and previewImageMarginTopInDp, so two beans that differ only in those
     * print the same.
     */
    @Override
    public String toString() {
        return "ShareDataBean{" +
                "appShareTitle='" + appShareTitle + '\'' +
                ", appShareContent='" + appShareContent + '\'' +
                ", appShareUrl='" + appShareUrl + '\'' +
                ", shareType=" + shareType +
                ", imageType=" + imageType +
                ", imageFileUrl='" + imageFileUrl + '\'' +
                ", shareImagesByte=" + Arrays.toString(shareImagesByte) +
                ", imageRes=" + imageRes +
                ", imageNetUrl='" + imageNetUrl + '\'' +
                ", isNeedFinishActivity=" + isNeedFinishActivity +
                ", musicUrl='" + musicUrl + '\'' +
                ", musicThumb='" + musicThumb + '\'' +
                ", muscTargetUrl='" + muscTargetUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoThumb='" + videoThumb + '\'' +
                ", appid='" + appid + '\'' +
                ", isAddBottom='" + isAddBottom + '\'' +
                '}';
    }

    /**
     * Reads fields in the same order writeToParcel writes them; swapping any two reads shifts
     * every later value. For example, a written shareType of 1 becomes ShareType.values()[1],
     * which is SHARE_IMAGE, and -1 becomes null.
     */
    protected ShareDataBean(Parcel in) {
        appShareTitle = in.readString();
        appShareContent = in.readString();
        appShareUrl = in.readString();
        int tmpShareType = in.readInt();
        // Because only the ordinal is parcelled, reordering the constants of ShareType or
        // ImageType changes what a stored number decodes to.
        shareType = tmpShareType == -1 ? null : ShareType.values()[tmpShareType];
        int tmpImageType = in.readInt();
        imageType = tmpImageType == -1 ? null : ImageType.values()[tmpImageType];
        imageFileUrl = in.readString();
        // Pairs with writeByteArray; a null array written there comes back as null here.
        shareImagesByte = in.createByteArray();
        imageRes = in.readInt();
        imageNetUrl = in.readString();
        musicUrl = in.readString();
        musicThumb = in.readString();
        muscTargetUrl = in.readString();
        videoUrl = in.readString();
        videoThumb = in.readString();
        // Each boolean takes one byte, and any nonzero byte reads as true.
        isNeedFinishActivity = in.readByte() != 0;
        needSave =  in.readByte()!=0;
        previewImageMarginTopInDp = in.readInt();
        appid = in.readString();
        isAddBottom= in.readByte()!=0;
    }

    /**
     * Parcelable requires this static CREATOR; the framework calls createFromParcel when
     * rebuilding a bean from a Parcel.
     */
    public static final Creator<ShareDataBean> CREATOR = new Creator<ShareDataBean>() {
        @Override
        public ShareDataBean createFromParcel(Parcel in) {
            return new ShareDataBean(in);
        }

        @Override
        public ShareDataBean[] newArray(int size) {
            return new ShareDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appShareTitle);
        dest.writeString(appShareContent);
        dest.writeString(appShareUrl);
        // Writes the ordinal, or -1 for null, so the reader can tell "unset" apart from the first
        // constant.
        dest.writeInt(shareType == null ? -1 : shareType.ordinal());
        dest.writeInt(imageType == null ? -1 : imageType.ordinal());
        dest.writeString(imageFileUrl);
        dest.writeByteArray(shareImagesByte);
        dest.writeInt(imageRes);
        dest.writeString(imageNetUrl);
        dest.writeString(musicUrl);
        dest.writeString(musicThumb);
        dest.writeString(muscTargetUrl);
        dest.writeString(videoUrl);
        dest.writeString(videoThumb);
        dest.writeByte(isNeedFinishActivity ? (byte) 1 : (byte) 0);
        dest.writeByte(needSave? (byte) 1 : (byte) 0);
        dest.writeInt(previewImageMarginTopInDp);
        dest.writeString(appid);
        // isAddBottom is written last, so it is also the last value the Parcel constructor reads.
        dest.writeByte((byte) (isAddBottom?1:0));
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * 是否添加底部内容
     * @return
     */
    public boolean isAddBottom() {
        return isAddBottom;
    }

    /**
     * 是否添加底部内容
     */
    public void setIsAddBottom(boolean addBottom) {
        isAddBottom = addBottom;
    }
}

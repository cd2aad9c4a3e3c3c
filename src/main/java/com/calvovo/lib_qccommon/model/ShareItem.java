/*
 * Describes one entry in a share menu: a title, an icon resource id, a target platform from the
 * sharing SDK's SHARE_MEDIA enum and a type code. The static shareType fields hold the type codes
 * and are mutable. Instances read shareTypeCommon when they are created.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.impl.NotProGuard;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareItem implements NotProGuard {
    public static int getShareTypeCommon() {
        return shareTypeCommon;
    }

    public static void setShareTypeCommon(int shareTypeCommon) {
        ShareItem.shareTypeCommon = shareTypeCommon;
    }

    public static int getShareTypeSave() {
        return shareTypeSave;
    }

    public static void setShareTypeSave(int shareTypeSave) {
        ShareItem.shareTypeSave = shareTypeSave;
    }

    public static int shareTypeCommon = 0;
    public static int shareTypeSave = 1;
    public static int shareTypeFind = 2;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This runs before either constructor body, so the three-argument constructor leaves type
     * equal to shareTypeCommon at that moment. For example, after setShareTypeCommon(5) it is 5.
     * The four-argument constructor then overwrites it.
     */
    int type = shareTypeCommon;

    String title;
    int icon;
    SHARE_MEDIA platform;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public void setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
    }

    public ShareItem(String title, int icon, SHARE_MEDIA platform) {
        this.title = title;
        this.icon = icon;
        this.platform = platform;
    }

    public ShareItem(String title, int icon, SHARE_MEDIA platform, int type) {
        this.title = title;
        this.icon = icon;
        this.platform = platform;
        this.type = type;
    }
}

/*
 * Keeps selection and color data for one skin entry: a selected color, a selected flag, a skin id,
 * and start and end color strings.
 */
package com.calvovo.module_user.bean;

public class FirstColorIconBean {
    private String skinSelectColor;//选中颜色
    /**
     * The public fields isSelect, colorStr, skinId and colorEndStr can be written directly as well
     * as through their setters, and both routes change the same field.
     */
    public boolean isSelect;
    public String colorStr;
    public String skinId;
    public String colorEndStr;

    public String getSkinSelectColor() {
        return skinSelectColor;
    }

    public void setSkinSelectColor(String skinSelectColor) {
        this.skinSelectColor = skinSelectColor;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getColorStr() {
        return colorStr;
    }

    public void setColorStr(String colorStr) {
        this.colorStr = colorStr;
    }

    public String getSkinId() {
        return skinId;
    }

    public void setSkinId(String skinId) {
        this.skinId = skinId;
    }

    public String getColorEndStr() {
        return colorEndStr;
    }

    public void setColorEndStr(String colorEndStr) {
        this.colorEndStr = colorEndStr;
    }
}

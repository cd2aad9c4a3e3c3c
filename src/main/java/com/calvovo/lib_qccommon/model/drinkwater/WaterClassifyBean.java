/*
 * One drink type for list display, whose row kind comes from the public itemType field.
 * getManagementWaterClassifyBean builds a fresh system entry on each call using the fixed
 * DRINK_TYPE_MANAGEMENT_ID, so code can recognise that entry by comparing ids.
 */
package com.calvovo.lib_qccommon.model.drinkwater;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.R;

import java.io.Serializable;

/**
 * 饮品种类
 */
public class WaterClassifyBean implements MultiItemEntity, Serializable {

    public static final String DRINK_TYPE_MANAGEMENT_ID = "s6df78s89gsd8g8s9dgsd9f786dfshskg7sd7f8sdf";

    public boolean selected;//用户是否选中该饮品类型
    public int waterPct;
    public int waterAdditionPct;

    public String id;//饮品种类id
    public String name;//饮品种类名称
    /**
     * 饮品种类的flat图标
     */
    public String flatIconUrl;

    public String statisticsColor;//饮品种类统计页使用的颜色
    public boolean isAlcohol;//是否为酒精类饮品
    public boolean isHidden;//是否隐藏
    public boolean isSystem;//是否预设的饮品种类
    public int resId;//预制的饮品种类的图标
    public String waterClassifyId;//统计时得到的饮品类型id

    public int itemType;

    /**
     * Returns whatever itemType was set to; a bean left unset reports 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Fills only id, name, isSystem and resId; selected, isHidden, isAlcohol and the percentages
     * keep their defaults of false and 0.
     */
    public static WaterClassifyBean getManagementWaterClassifyBean() {
        WaterClassifyBean waterClassifyBean = new WaterClassifyBean();
        waterClassifyBean.id = DRINK_TYPE_MANAGEMENT_ID;
        waterClassifyBean.name = "管理";
        waterClassifyBean.isSystem = true;
        waterClassifyBean.resId = R.drawable.gj_xcx_icon_water_type_management;
        return waterClassifyBean;
    }
}

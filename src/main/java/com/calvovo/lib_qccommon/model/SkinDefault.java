/*
 * Lists the built-in skins: 13 wallpapers and 10 theme colours. Each has an id, a display name, a
 * skin type, a colour value, a wallpaper resource name and a light-skin flag. Wallpaper entries
 * leave color empty and colour entries leave paperResName empty, so which field matters depends on
 * skinType. getSkinDefaultListByType filters the constants by skinType.
 */
package com.calvovo.lib_qccommon.model;

import java.util.ArrayList;
import java.util.List;

public enum SkinDefault {


    /**
     * 壁纸
     */
    WALL_PAPER_DEFAULT("paper_69", "纯洁", "paper", "", "zdy_app_wallpaper_69", true),
    WALL_PAPER_01B("paper_01b", "天空", "paper", "", "zdy_app_wallpaper_01b", false),
    WALL_PAPER_25("paper_25", "融合", "paper", "", "zdy_app_wallpaper_25", false),
    WALL_PAPER_26("paper_26", "流跃", "paper", "", "zdy_app_wallpaper_26", false),
    WALL_PAPER_27("paper_27", "水彩", "paper", "", "zdy_app_wallpaper_27", false),
    WALL_PAPER_28("paper_28", "柔美", "paper", "", "zdy_app_wallpaper_28", false),
    WALL_PAPER_04("paper_04", "雪地", "paper", "", "zdy_app_wallpaper_04", false),
    WALL_PAPER_05("paper_05", "深山", "paper", "", "zdy_app_wallpaper_05", false),
    WALL_PAPER_02("paper_02", "雨景", "paper", "", "zdy_app_wallpaper_02", false),
    WALL_PAPER_12("paper_12", "生机", "paper", "", "zdy_app_wallpaper_12", false),
    WALL_PAPER_01("paper_01", "长空", "paper", "", "zdy_app_wallpaper_01", false),
    WALL_PAPER_19("paper_19", "深空", "paper", "", "zdy_app_wallpaper_19", false),
    WALL_PAPER_66("paper_66", "远景", "paper", "", "zdy_app_wallpaper_66", false),


    /**
     * 主题色
     * 浅海 #2899FB
     * 碧空 #30C6F4
     * 踏青 #00BA84
     * 炽夏 #F49756
     * 桃桃 #FE779A
     * 初暖 #FE6772
     * 静夜 #2C3055
     * 霜荼 #E8EBF1
     * 浅葱 #6699A1
     * 墨色 #000000
     */
    COLOR_01("color_01", "浅海", "color", "#2899FB", "", false),
    COLOR_02("color_02", "碧空", "color", "#30C6F4", "", false),
    COLOR_03("color_03", "踏青", "color", "#00BA84", "", false),
    COLOR_04("color_04", "炽夏", "color", "#F49756", "", false),
    COLOR_05("color_05", "桃桃", "color", "#FE779A", "", false),
    COLOR_06("color_06", "初暖", "color", "#FE6772", "", false),
    COLOR_07("color_07", "静夜", "color", "#2C3055", "", false),
    COLOR_08("color_08", "霜荼", "color", "#E8EBF1", "", true),
    COLOR_09("color_09", "浅葱", "color", "#6699A1", "", false),
    COLOR_10("color_10", "墨色", "color", "#000000", "", false);

    /**
     * Fields are public and not final, so a change to one constant's field is seen everywhere that
     * constant is used.
     */
    public String id;

    public String name;//壁纸名称-审核名称

    public String skinType;//模块类型，壁纸/主题色

    public String color;//主题色值

    public String paperResName;//图片获取 name


    /**
     * Only WALL_PAPER_DEFAULT and COLOR_08 set this to true.
     */
    public boolean isWhite;//是不是浅色皮肤


    SkinDefault(String id, String name, String skinType, String color, String paperResName, boolean isWhite) {
        this.id = id;
        this.name = name;
        this.skinType = skinType;
        this.color = color;
        this.paperResName = paperResName;
        this.isWhite = isWhite;
    }


    /**
     * Scans values() in declaration order and keeps the constants whose skinType equals type. For
     * example, "paper" yields the 13 wallpapers starting with WALL_PAPER_DEFAULT, and "color"
     * yields COLOR_01 to COLOR_10. Null or any other string yields a new empty list.
     */
    public static List<SkinDefault> getSkinDefaultListByType(String type) {

        List<SkinDefault> skinDefaultList = new ArrayList<>();

        SkinDefault[] values = SkinDefault.values();
        for (SkinDefault skinDefault : values) {
            if (skinDefault.skinType.equals(type)) {
                skinDefaultList.add(skinDefault);
            }
        }

        return skinDefaultList;
    }
}

/*
 * Concrete menu entry that stores every property of the abstract contract in plain fields. The
 * overloaded constructors all delegate to the six-argument one, filling in STYLE_COMMON, false or
 * null for whatever they omit.
 */
package com.calvovo.ui.dialog.bean;

public class IDialogMenuItemBean extends IDialogMenuBean {


    private int icon;
    private String imgUrl;
    private String id;
    private String name;
    private String style;
    private boolean isSelected;
    /**
     * Defaults to true; no constructor changes it, only setClickItem does.
     */
    private boolean clickItem=true;
    private String value;

    /**
     * imgUrl is not a parameter here, so getIconUrl returns null until setImgUrl is called.
     */
    public IDialogMenuItemBean(String id, String name, int icon, String style, boolean isSelected,String value) {
        this.icon = icon;
        this.id = id;
        this.name = name;
        this.style = style;
        this.isSelected=isSelected;
        this.value=value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // the fourth argument is stored as the value; the style is always STYLE_COMMON
    public IDialogMenuItemBean(String id, String name, int icon, String style) {
        this(id,name,icon,Stype.STYLE_COMMON,false,style);
    }

    /**
     * Example: new IDialogMenuItemBean("a", "A", 0) gives style STYLE_COMMON, unselected, with
     * value null.
     */
    public IDialogMenuItemBean(String id, String name, int icon) {
        this(id,name,icon,Stype.STYLE_COMMON,false,null);
    }

    /**
     * Keeps the given style and selection but leaves value null.
     */
    public IDialogMenuItemBean(String id, String name, int icon, String style, boolean isSelected) {
        this(id,name,icon,style,isSelected,null);
    }

    public boolean isClickItem() {
        return clickItem;
    }

    public void setClickItem(boolean clickItem) {
        this.clickItem = clickItem;
    }

    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public String getIconUrl() {
        return imgUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
    public void setImgUrl(String  imgUrl) {
        this.imgUrl =imgUrl;
    }


    @Override
    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * Overrides the abstract setter, so callers holding the base type can toggle selection.
     */
    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected=isSelected;
    }
}

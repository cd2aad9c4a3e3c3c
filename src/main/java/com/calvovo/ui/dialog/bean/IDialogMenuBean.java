/*
 * Abstract contract for one dialog menu entry: subclasses supply an icon as a resource int or a
 * URL, plus id, name, style, value and a settable selection flag, with Stype holding the two style
 * strings.
 */
package com.calvovo.ui.dialog.bean;

public abstract class IDialogMenuBean extends IDialogBaseBean {
    public abstract int getIcon();
    public abstract String getIconUrl();

    public abstract String getId();

    public abstract String getName();

    public abstract String getStyle();

    public abstract boolean isSelected();

    public abstract void setSelected(boolean selected);

    public abstract  String  getValue();


    public static class  Stype{
        public static final String STYLE_COMMON="STYLE_COMMON";
        public static final String STYLE_SWITCH="STYLE_SWITCH";
    }
}

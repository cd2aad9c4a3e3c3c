/*
 * Int codes for bookmark filter categories. BookMarkData.getCutName compares its type against MEMO
 * to choose a three-character label limit.
 */
package com.calvovo.lib_qccommon.widget.bookmark;

public class BookMarkFilterType {
    public static final int ALL =0;
    public static final int CLASSIFY =1;
    public static final int IMPORTANCE =2;
    public static final int FINISH_STATE =3;
    public static final int REPEAT_TYPE =4;
    /**选择时间*/
    public static final int TIME_SETTING =5;
    /**查看时间*/
    public static final int TIME_RECORD_SHOW =6;
    /**日记*/
    public static final int MEMO =11;
    public static final int FILTER = 1000;

}

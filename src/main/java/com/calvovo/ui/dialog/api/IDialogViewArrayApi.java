/*
 * Fixes the view contract to date-time input with a list of scroll values as result, and adds list
 * setup with a default index.
 */
package com.calvovo.ui.dialog.api;

import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;

import java.util.List;

public interface IDialogViewArrayApi extends IDialogViewApi<IDateTimeBean,List<ScrollValueData>> {


    void setViewDate(List<String> dataList,int defIndex);

    // 选中
    void setCurrentIndexByValue(String value);
}

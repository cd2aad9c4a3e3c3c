package com.calvovo.ui.dialog.bean;

import java.util.List;

public class IListSelectBean<T> {
    public String title;
    public String subTitle;
    public String okText;
    public int selectMinNum;
    public int selectMaxNum = 1;
    public List<T> listData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getOkText() {
        return okText;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    public int getSelectMinNum() {
        return selectMinNum;
    }

    public void setSelectMinNum(int selectMinNum) {
        this.selectMinNum = selectMinNum;
    }

    public int getSelectMaxNum() {
        return selectMaxNum;
    }

    public void setSelectMaxNum(int selectMaxNum) {
        this.selectMaxNum = selectMaxNum;
    }

    public List<T> getListData() {
        return listData;
    }

    public void setListData(List<T> listData) {
        this.listData = listData;
    }
}

/*
 * Holds the result of the global search request as one object with a separate field for each
 * category. Memo results come as a single MemoListRes, while applets, goals, habits, important
 * days, books, courses, loans, diaries and bills are each a list. Each field stays null when
 * nothing sets it, so callers must check for null before reading a category. Getters and setters
 * return and store the list references directly, so a change made through a returned list also
 * changes the bean.
 */
package com.calvovo.lib_qccommon.search.bean;

import com.calvovo.lib_qccommon.model.BillMonthBean;
import com.calvovo.lib_qccommon.model.DiaryBean;
import com.calvovo.lib_qccommon.model.HomeTargetBean;
import com.calvovo.lib_qccommon.model.ImportantDayBean;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.lib_qccommon.model.RepaymentAllDetailData;
import com.calvovo.lib_qccommon.model.SearchBeanWarpper;
import com.calvovo.lib_qccommon.model.habit.HabitBean;

import java.util.List;

public class MemoAppBean {

    /**
     * This field is a single paged response object, not a list, unlike the other categories.
     */
    private MemoListRes summaryInfo;
    private List<MyApplicationItemBean> appletInfo;
    private List<HomeTargetBean> goalInfo;
    private List<HabitBean> habitInfo;
    private List<ImportantDayBean> importantDays;
    private List<SearchBeanWarpper.SearchBookItemBean> bookInfo;
    private List<CourseBean> courseInfo;
    /**
     * Holds the inner RepaymentAllDetail type, not the outer RepaymentAllDetailData wrapper.
     */
    private List<RepaymentAllDetailData.RepaymentAllDetail> loanInfo;
    private List<DiaryBean> diaryInfo;
    /**
     * Holds month-level bill entries.
     */
    private List<BillMonthBean>  billInfo;

    public List<HomeTargetBean> getGoalInfo() {
        return goalInfo;
    }

    public void setGoalInfo(List<HomeTargetBean> goalInfo) {
        this.goalInfo = goalInfo;
    }

    public List<HabitBean> getHabitInfo() {
        return habitInfo;
    }

    public void setHabitInfo(List<HabitBean> habitInfo) {
        this.habitInfo = habitInfo;
    }

    public List<ImportantDayBean> getImportantDays() {
        return importantDays;
    }

    public void setImportantDays(List<ImportantDayBean> importantDays) {
        this.importantDays = importantDays;
    }

    public List<SearchBeanWarpper.SearchBookItemBean> getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(List<SearchBeanWarpper.SearchBookItemBean> bookInfo) {
        this.bookInfo = bookInfo;
    }

    public List<CourseBean> getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(List<CourseBean> courseInfo) {
        this.courseInfo = courseInfo;
    }

    public List<RepaymentAllDetailData.RepaymentAllDetail> getLoanInfo() {
        return loanInfo;
    }

    public void setLoanInfo(List<RepaymentAllDetailData.RepaymentAllDetail> loanInfo) {
        this.loanInfo = loanInfo;
    }

    public List<DiaryBean> getDiaryInfo() {
        return diaryInfo;
    }

    public void setDiaryInfo(List<DiaryBean> diaryInfo) {
        this.diaryInfo = diaryInfo;
    }

    public MemoListRes getSummaryInfo() {
        return summaryInfo;
    }

    public void setSummaryInfo(MemoListRes summaryInfo) {
        this.summaryInfo = summaryInfo;
    }

    public List<MyApplicationItemBean> getAppletInfo() {
        return appletInfo;
    }

    public void setAppletInfo(List<MyApplicationItemBean> appletInfo) {
        this.appletInfo = appletInfo;
    }

    public List<BillMonthBean> getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(List<BillMonthBean> billInfo) {
        this.billInfo = billInfo;
    }


    /**
     * Prints only summaryInfo and appletInfo, so the other categories never show up in logs that
     * use this method.
     */
    @Override
    public String toString() {
        return "MemoAppBean{" +
                "summaryInfo=" + summaryInfo +
                ", appletInfo=" + appletInfo +
                '}';
    }
}

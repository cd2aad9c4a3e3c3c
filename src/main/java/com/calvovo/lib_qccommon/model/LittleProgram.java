/*
 * Models the mini-program catalogue: LittleProgram wraps a list of SapplistBean entries, and each
 * entry carries an app code, name, logo, status, grade, type, modification time and lock flag. The
 * icon an entry shows is not stored but derived from its app code in getImageRes, so the icon
 * follows the code alone.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.util.List;

public class LittleProgram implements NotProGuard {

    private List<SapplistBean> sapplist;

    /**
     * Returns the stored list itself, which is null until setSapplist is called.
     */
    public List<SapplistBean> getSapplist() {
        return sapplist;
    }

    public void setSapplist(List<SapplistBean> sapplist) {
        this.sapplist = sapplist;
    }

    /**
     * Marked NotProGuard like its outer class; its fields are private and reached only through the
     * accessors below.
     */
    public static class SapplistBean implements NotProGuard{

        private String appCode;
        private String appName;
        private String bottomLogo;
        private String status;
        private String grade;
        private int type;
        private long modifyTime;
        private boolean lockTag;
        /**
         * Written by setImageRes but never read by getImageRes; only toString prints it.
         */
        private int imageRes;

        public String getAppCode() {
            return appCode;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getBottomLogo() {
            return bottomLogo;
        }

        public void setBottomLogo(String bottomLogo) {
            this.bottomLogo = bottomLogo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setImageRes(int resId) {
            this.imageRes = resId;
        }
        public boolean isLockTag() {
            return lockTag;
        }

        public void setLockTag(boolean lockTag) {
            this.lockTag = lockTag;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Maps the app code to a bundled drawable with a case-sensitive string switch. For example
         * "Birthday" gives tool_icon_bir_3d, while "birthday" or an unlisted code falls to the
         * default tool_icon_weather. Most listed codes map to a name ending in "_3d"; "Summary"
         * and "CountDown" map to names without that suffix.
         */
        public int getImageRes() {
            // A switch on a null String throws NullPointerException, so a missing code gets the
            // default icon here first.
            if (appCode == null) {
                return R.drawable.tool_icon_weather;
            }
            switch (getAppCode()) {
                //生日
                case "Birthday":
                    return R.drawable.tool_icon_bir_3d;
                //纪念日
                case "Anniversary":
                    return R.drawable.tool_icon_jnr_3d;
                //例假
                case "Menses":
                    return R.drawable.tool_icon_slq_3d;
                //药品提醒
                case "Healthy":
                    return R.drawable.tool_icon_medicine_3d;
                //课表
                case "Syllabus":
                    return R.drawable.tool_icon_class_3d;
                //记账
                case "Bookkeeping":
                    return R.drawable.tool_icon_bookkeeping_3d;
                //工作日报
                case "Work":
                    return R.drawable.tool_icon_pbb_3d;
                //天气提醒
                case "Weather":
                    // "Weather" returns the 3D drawable, unlike the plain tool_icon_weather used
                    // for null and unknown codes.
                    return R.drawable.tool_icon_weather_3d;
                //万年历提醒
                case "PerpetualCalendar":
                    return R.drawable.tool_icon_calendar_3d;
                //汇总
                case "Summary":
                    return R.drawable.tool_icon_summarize;
                //阅读
                case "Book":
                    return R.drawable.tool_icon_read_3d;
                //喝水提醒
                case "Water":
                    return R.drawable.tool_icon_water_3d;
                //信用卡还款
                case "CreditCard":
                    return R.drawable.tool_icon_repayment_3d;
                //倒数日
                case "CountDown":
                    return R.drawable.tool_icon_reciprocal;
                //闹钟
                case "AlarmClock":
                    return R.drawable.tool_icon_clock_3d;
                //专注力
                case "FocusLog":
                    return R.drawable.icon_focus_3d;
                //日程约束
                case "ScheduleRoutine":
                    return R.drawable.tool_icon_healthy_3d;
                //生活日
                case "Lifeday":
                    return R.drawable.tool_icon_life_3d;
                //节日
                case "Festival":
                    return R.drawable.tool_icon_festival_3d;
                // Also reached for an empty code.
                default:
                    return R.drawable.tool_icon_weather;
            }
        }

        @Override
        public String toString() {
            // Labels appCode and appName as sappcode and sappname, and leaves out bottomLogo,
            // status, grade and lockTag.
            return "SapplistBean{" +
                    "sappcode='" + appCode + '\'' +
                    ", sappname='" + appName + '\'' +
                    ", modifyTime=" + modifyTime +
                    ", type=" + type +
                    ", imageRes=" + imageRes +
                    '}';
        }
    }
}

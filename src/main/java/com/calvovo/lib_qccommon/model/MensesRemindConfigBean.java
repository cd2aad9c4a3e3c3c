/*
 * Groups two menstrual reminder configurations, one for the period and one for tissue reminders,
 * for serialization and copying. Each of the three classes has its own shallow clone. Clone on the
 * outer bean does not call the nested clones, so the copy shares both nested objects with the
 * original.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MensesRemindConfigBean implements Serializable, NotProGuard, Cloneable {

    /**
     * 姨妈
     */
    public MensesAuntConfig auntConfig;
    /**
     * 姨妈纸
     */
    public MensesAuntTissueConfig auntTissueConifg;

    @Override
    public MensesRemindConfigBean clone() {
        // To get an independent copy, clone auntConfig and auntTissueConifg as well and assign the
        // results to the copy.
        MensesRemindConfigBean cloneBill = null;
        try {
            cloneBill = (MensesRemindConfigBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneBill;
    }

    /**
     * 姨妈
     */
    public static class MensesAuntConfig implements Serializable, Cloneable {
        /**
         * MenstruationConfigBean declares these same fields again and adds age.
         */
        public long id;
        public long userId;
        public int cycle;  //经期周期
        public int length;  //经期长度
        public boolean firstTime;
        public boolean beginRemindSwitch;  //月经开始提醒
        public String beginRemindTime; //开始提醒时间
        public boolean endRemindSwitch; //月经结束提醒
        public boolean monthDisplaySwitch;
        /**
         * Not copied by MensesAuntConfig.clone, which shares this list with the original.
         */
        public ArrayList<AdvanceDayFuckingShitServerList> advanceDayList;


        @Override
        public MensesAuntConfig clone() {
            MensesAuntConfig cloneBill = null;
            try {
                cloneBill = (MensesAuntConfig) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return cloneBill;
        }
    }

    /**
     * 姨妈纸
     */
    public static class MensesAuntTissueConfig implements Serializable, Cloneable {

        public String remindType; //纸类型
        public long remindInterval; //间隔时间
        /**
         * Shared between an original and its clone, since the clone copies only the reference.
         */
        public List<String> timingRemindTimes; //定时时间
        public String firstRemindTime;//首次提醒时间
        public String lastRemindTime;//最后提醒时间
        public String pushContent;
        public boolean isRemind; //开关状态

        @Override
        public MensesAuntTissueConfig clone() {
            MensesAuntTissueConfig cloneBill = null;
            try {
                cloneBill = (MensesAuntTissueConfig) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return cloneBill;
        }
    }
}

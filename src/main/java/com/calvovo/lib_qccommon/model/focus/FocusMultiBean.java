/*
 * Describes one focus item together with its repeat settings, using boxed types so that any field
 * may be null when absent. The nested RepeatConfigDTO carries the repeat schedule, and isChecked
 * reads its opened flag as a primitive. Equality and hashing rest on id alone, so two beans with
 * the same id match in sets and list lookups whatever their other fields hold.
 */
package com.calvovo.lib_qccommon.model.focus;

import java.io.Serializable;
import java.util.Objects;

public class FocusMultiBean implements Serializable {

    private Integer focusType;
    private Long id;
    private RepeatConfigDTO repeatConfig;
    private String title;
    private Boolean finished;

    public Integer getFocusType() {
        return focusType;
    }

    public void setFocusType(Integer focusType) {
        this.focusType = focusType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public RepeatConfigDTO getRepeatConfig() {
        return repeatConfig;
    }

    public void setRepeatConfig(RepeatConfigDTO repeatConfig) {
        this.repeatConfig = repeatConfig;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getFinished() {
        return finished;
    }

    public void setFinished(Boolean finished) {
        this.finished = finished;
    }

    /**
     * Returns the opened flag of the repeat settings, reading null as false: opened true gives
     * true, and opened null gives false. repeatConfig itself must already be set, because it is
     * dereferenced without a check.
     */
    public boolean isChecked() {
        return getRepeatConfig().getOpened() != null ?
                getRepeatConfig().getOpened() : false;
    }


    /**
     * Holds the repeat settings in a nested Serializable class. startTime and endTime are Strings,
     * so the sample's large numeric times arrive as text. focusNum, restTime and time are
     * Integers, and unboxing one that is null throws NullPointerException.
     */
    public static class RepeatConfigDTO implements Serializable {

        /**
         * acrossed : false
         * autoRested : false
         * endTime : 1679483675000
         * focusModel : strict
         * focusNum : 2
         * lockType : all_allow
         * opened : true
         * restTime : 10
         * startTime : 1679380800000
         * stricted : false
         * time : 1
         * weekRule : 00000000
         */

        private Boolean acrossed;
        private Boolean autoRested;
        private String endTime;
        private String focusModel;
        private Integer focusNum;
        private String lockType;
        private Boolean opened;
        private Integer restTime;
        private String startTime;
        private Boolean stricted;
        private Integer time;
        /**
         * weekRule is kept exactly as given; this class neither parses it nor checks its length.
         */
        private String weekRule;

        public Boolean getAcrossed() {
            return acrossed;
        }

        public void setAcrossed(Boolean acrossed) {
            this.acrossed = acrossed;
        }

        public Boolean getAutoRested() {
            return autoRested;
        }

        public void setAutoRested(Boolean autoRested) {
            this.autoRested = autoRested;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFocusModel() {
            return focusModel;
        }

        public void setFocusModel(String focusModel) {
            this.focusModel = focusModel;
        }

        public Integer getFocusNum() {
            return focusNum;
        }

        public void setFocusNum(Integer focusNum) {
            this.focusNum = focusNum;
        }

        public String getLockType() {
            return lockType;
        }

        public void setLockType(String lockType) {
            this.lockType = lockType;
        }

        public Boolean getOpened() {
            return opened;
        }

        public void setOpened(Boolean opened) {
            this.opened = opened;
        }

        public Integer getRestTime() {
            return restTime;
        }

        public void setRestTime(Integer restTime) {
            this.restTime = restTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public Boolean getStricted() {
            return stricted;
        }

        public void setStricted(Boolean stricted) {
            this.stricted = stricted;
        }

        public Integer getTime() {
            return time;
        }

        public void setTime(Integer time) {
            this.time = time;
        }

        public String getWeekRule() {
            return weekRule;
        }

        public void setWeekRule(String weekRule) {
            this.weekRule = weekRule;
        }
    }


    /**
     * Requires the same class, then compares id with equals. The receiver's id must be non-null,
     * while a null id on the other bean simply gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FocusMultiBean bean = (FocusMultiBean) o;
        return id.equals(bean.id);
    }

    /**
     * Hashes id alone, so beans that are equal by id share a hash, which matches equals. A null id
     * hashes without error.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

}

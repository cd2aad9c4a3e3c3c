/*
 * Holds a decode response: a status code string plus a DecodeAppletData, which carries one primary
 * DecodeAppletBean and a list of further ones. Callers test the code with isSuccessful or
 * isUnknown before reading data. Each nested type is a plain serializable holder with getters and
 * setters, and none of them validates or copies what it is given.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BaseDecodeResult implements Serializable, NotProGuard {

    /**
     * Holds the status string. "success" and "unknown" are the only values this class tests for,
     * and any other value, null included, makes both checks false.
     */
    private String code;

    private DecodeAppletData data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DecodeAppletData getData() {
        return data;
    }

    public void setData(DecodeAppletData data) {
        this.data = data;
    }

    /**
     * Calls equals on the literal, so a null code returns false instead of throwing.
     */
    public boolean isSuccessful(){
        return "success".equals(getCode());
    }

    /**
     * Uses the same null-tolerant comparison as isSuccessful, so for any one code at most one of
     * the two checks is true.
     */
    public boolean isUnknown(){
        return "unknown".equals(getCode());
    }

    @Override
    public String toString() {
        return "BaseDecodeResult{" +
                "code='" + code + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Holds one decoded item: the applet and sub-applet it targets, an action, a field map and the
     * source text.
     */
    public static class DecodeAppletBean implements Serializable{
        /**
         * Defines constant strings for action, but the setter and constructor accept any string,
         * so nothing ties action to these four.
         */
        public static final String ADD = "add";
        public static final String OPEN = "open";
        public static final String QUERY = "query";
        public static final String UPDATE = "update";
        private String appletId;
        private String subAppletId;
        private String appletName;
        private String action;
        /**
         * Stored by reference. Java serialization of the bean fails unless the map and every value
         * in it are serializable.
         */
        private Map<String,Object> fieldsMap;
        //原始文字
        private String originText;
        //是否可以转变App应用
        private boolean canChangeAPP = true;

        /**
         * Leaves canChangeAPP at its default of true, and the six-argument constructor does not
         * set it either, so only setCanChangeAPP turns it off.
         */
        public DecodeAppletBean(){

        }

        /**
         * Assigns the six values as given, the map included, with no copies or null checks.
         */
        public DecodeAppletBean(String appletId, String subAppletId, String appletName, String action, Map<String, Object> fieldsMap,String originText) {
            this.appletId = appletId;
            this.subAppletId = subAppletId;
            this.appletName = appletName;
            this.action = action;
            this.fieldsMap = fieldsMap;
            this.originText = originText;
        }

        public String getAppletId() {
            return appletId;
        }

        public void setAppletId(String appletId) {
            this.appletId = appletId;
        }

        public String getSubAppletId() {
            return subAppletId;
        }

        public void setSubAppletId(String subAppletId) {
            this.subAppletId = subAppletId;
        }

        public String getAppletName() {
            return appletName;
        }

        public void setAppletName(String appletName) {
            this.appletName = appletName;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public Map<String, Object> getFieldsMap() {
            return fieldsMap;
        }

        public void setFieldsMap(Map<String, Object> fieldsMap) {
            this.fieldsMap = fieldsMap;
        }

        public String getOriginText() {
            return originText;
        }

        public void setOriginText(String originText) {
            this.originText = originText;
        }

        public boolean isCanChangeAPP() {
            return canChangeAPP;
        }

        public void setCanChangeAPP(boolean canChangeAPP) {
            this.canChangeAPP = canChangeAPP;
        }

        @Override
        public String toString() {
            // Leaves out originText and canChangeAPP, so two beans that print the same can still
            // differ in those fields.
            return "DecodeAppletBean{" +
                    "appletId='" + appletId + '\'' +
                    ", subAppletId='" + subAppletId + '\'' +
                    ", appletName='" + appletName + '\'' +
                    ", action='" + action + '\'' +
                    ", fieldsMap=" + fieldsMap +
                    '}';
        }
    }

    /**
     * Splits the results into a first item and the rest; either one stays null when the bean is
     * built with the no-arg constructor.
     */
    public static class DecodeAppletData implements Serializable{

        private DecodeAppletBean first;

        private List<DecodeAppletBean> others;

        public DecodeAppletData(){

        }

        public DecodeAppletData(DecodeAppletBean first, List<DecodeAppletBean> others) {
            this.first = first;
            this.others = others;
        }

        public DecodeAppletBean getFirst() {
            return first;
        }

        public void setFirst(DecodeAppletBean first) {
            this.first = first;
        }

        public List<DecodeAppletBean> getOthers() {
            return others;
        }

        public void setOthers(List<DecodeAppletBean> others) {
            this.others = others;
        }

        @Override
        public String toString() {
            // Nests the toString output of first and of each list element.
            return "DecodeAppletData{" +
                    "first=" + first +
                    ", others=" + others +
                    '}';
        }
    }
}

/*
 * Holds the membership centre data: a list of ways to earn membership and a list of privileges.
 * Each earning way is a multi-type list row whose type comes from its own itemType field. It
 * carries extra data such as a sign-in streak, a share code and count, and the user's charge
 * options as PayDataItem entries. PayDataItem describes one purchasable plan, with price, product
 * id, plan kind, label colours, discount source and limit settings, and it can be copied for
 * display. The String constants group plan kinds and discount sources.
 */
package com.calvovo.lib_qccommon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class VipCenter implements Serializable {
    /**
     * Both getters return the lists as stored, so callers share them and may get null.
     */
    private List<VipCenter.AcquisitionListBean> acquisitionList;
    private List<VipCenter.PrerogativeListBean> prerogativeList;

    public List<VipCenter.AcquisitionListBean> getAcquisitionList() {
        return acquisitionList;
    }

    public List<VipCenter.PrerogativeListBean> getPrerogativeList() {
        return prerogativeList;
    }
    /** Kinds of membership plan. */
    public interface VipRuleType {
        String ALL_LIFE = "ALL_LIFE";
    }

    public static class AcquisitionListBean implements Serializable, MultiItemEntity {
        private String acquisitionType;
        private ExtraDataBean extraData;
        /**
         * Comes straight from the data. getItemType returns it unchanged, so an unset value gives
         * row type 0.
         */
        private int itemType;
        private int quantityThreshold;
        private String ruleDesc1;
        private String ruleDesc2Android;
        /**
         * Kept as text rather than an enum, so callers compare strings.
         */
        private String status;
        private String title;
        private String titleDesc;

        public String getAcquisitionType() {
            return acquisitionType;
        }

        public ExtraDataBean getExtraData() {
            return extraData;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public int getQuantityThreshold() {
            return quantityThreshold;
        }

        public String getRuleDesc1() {
            return ruleDesc1;
        }

        public String getRuleDesc2Android() {
            return ruleDesc2Android;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleDesc() {
            return titleDesc;
        }

        public static class ExtraDataBean implements Serializable {
            /**
             * The int counts read 0 and todaySigned reads false when unset; none of these fields
             * has a setter.
             */
            private int userSignContinuousDayCount;
            /**
             * The user's charge options as PayDataItem entries, returned as stored.
             */
            private List<VipCenter.PayDataItem> userVipChargeList;
            private boolean todaySigned;
            private String shareCode;
            private int shareCount;

            public String getShareCode() {
                return shareCode;
            }

            public int getShareCount() {
                return shareCount;
            }

            public int getUserSignContinuousDayCount() {
                return userSignContinuousDayCount;
            }

            public List<VipCenter.PayDataItem> getUserVipChargeList() {
                return userVipChargeList;
            }

            public boolean isTodaySigned() {
                return todaySigned;
            }
        }
    }

    /** Sources of a discounted price (PayDataItem.activityType). */
    public interface DiscountType {
        String NEW = "NEW";
        String DRAW = "DRAW";
    }

    public static class CouponInfo implements Serializable {
        /**
         * Both values are public Strings, the rate and the day count included, so callers parse
         * them as needed.
         */
        public String discountRateStr;
        public String limitDays;
    }

    public static class PayDataItem implements Serializable {
        private String price;
        private String productId;
        private String vipRuleType;
        /**
         * Selection state, changed with setSelect and false by default. cloneObj carries it into
         * the copy.
         */
        private boolean select;
        /**
         * An Integer, so it can be null when no limit number is given. The primitive limitDays and
         * limitSeconds read 0 instead.
         */
        public Integer limitNum;
        public String id;
        public String name;
        public String description;
        public String label;
        public String labelBgColor;
        public String labelTextColor;
        public String activityType;
        public int limitDays;
        public long limitSeconds;
        /**
         * limit and descDeleteLine default to false; only descDeleteLine has a setter.
         */
        private boolean limit;
        private boolean descDeleteLine;

        public boolean isSelect() {
            return select;
        }

        public boolean isLimit() {
            return limit;
        }

        public boolean isDescDeleteLine() {
            return descDeleteLine;
        }

        public void setDescDeleteLine(boolean descDeleteLine) {
            this.descDeleteLine = descDeleteLine;
        }

        public void setLabelBgColor(String labelBgColor) {
            this.labelBgColor = labelBgColor;
        }

        public void setLabelTextColor(String labelTextColor) {
            this.labelTextColor = labelTextColor;
        }

        public long getLimitSeconds() {
            return limitSeconds;
        }

        /** A copy the dialogs restyle without touching the caller's item. */
        public PayDataItem cloneObj() {
            // Copies all sixteen fields one by one. Every field is a String, a primitive or an
            // Integer, all immutable, so the copy shares no changeable state with the original. A
            // field added to the class must also be copied here, or copies will silently lose its
            // value.
            PayDataItem copy = new PayDataItem();
            copy.price = price; copy.productId = productId; copy.vipRuleType = vipRuleType; copy.select = select;
            copy.limitNum = limitNum; copy.id = id; copy.name = name; copy.description = description;
            copy.label = label; copy.labelBgColor = labelBgColor; copy.labelTextColor = labelTextColor;
            copy.activityType = activityType; copy.limitDays = limitDays; copy.limitSeconds = limitSeconds;
            copy.limit = limit; copy.descDeleteLine = descDeleteLine;
            return copy;
        }

        public String getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getVipRuleType() {
            return vipRuleType;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * Holds one privilege's description, detail address, id, list title and list address, all
     * read-only.
     */
    public static class PrerogativeListBean implements Serializable {
        private String description;
        private String detailUrl;
        private String id;
        private String listTitle;
        private String listUrl;

        public String getDescription() {
            return description;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getId() {
            return id;
        }

        public String getListTitle() {
            return listTitle;
        }

        public String getListUrl() {
            return listUrl;
        }
    }
}

package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class VipCenter implements Serializable {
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

    public static class AcquisitionListBean implements Serializable {
        private String acquisitionType;
        private ExtraDataBean extraData;
        private String itemType;
        private int quantityThreshold;
        private String ruleDesc1;
        private String ruleDesc2Android;
        private String status;
        private String title;
        private String titleDesc;

        public String getAcquisitionType() {
            return acquisitionType;
        }

        public ExtraDataBean getExtraData() {
            return extraData;
        }

        public String getItemType() {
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
            private String userSignContinuousDayCount;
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

            public String getUserSignContinuousDayCount() {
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

    public static class CouponInfo implements Serializable {
    }

    public static class PayDataItem implements Serializable {
        private String price;
        private String productId;
        private String vipRuleType;
        private boolean select;
        public String limitNum;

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

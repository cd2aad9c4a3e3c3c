package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class VipCenter implements Serializable {
    private List<Object> acquisitionList;
    private List<VipCenter.PrerogativeListBean> prerogativeList;

    public List<Object> getAcquisitionList() {
        return acquisitionList;
    }

    public List<VipCenter.PrerogativeListBean> getPrerogativeList() {
        return prerogativeList;
    }
    // TODO variable VipRuleType  // if (VipCenter.VipRuleType.ALL_LIFE.equals(curSelectPayDataItem.getVipRuleType())) {

    public static class AcquisitionListBean implements Serializable {
    }

    public static class CouponInfo implements Serializable {
    }

    public static class PayDataItem implements Serializable {
    }

    public static class PrerogativeListBean implements Serializable {
    }
}

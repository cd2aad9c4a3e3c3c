/*
 * Wraps a list of repayment entries for a multi-type list. Each entry holds either a credit-card
 * bill or a loan bill, and its type string says which.
 */
package com.calvovo.lib_qccommon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RepaymentAllDetailData {

    public List<RepaymentAllDetail> bankAndLoanList;

    @Override
    public String toString() {
        return "RepaymentAllDetailData{" +
                "bankAndLoanList=" + bankAndLoanList +
                '}';
    }

    public static class RepaymentAllDetail implements MultiItemEntity {

        public boolean fillData;

        public String type;//2 信用卡，1 网贷
        public CreditCardData bankCardOutput;//信用卡
        public LoanBillData loanOutput;//网贷

        public boolean selected;

        @Override
        public String toString() {
            return "RepaymentAllDetail{" +
                    "type='" + type + '\'' +
                    ", bankCardOutput=" + bankCardOutput +
                    ", loanOutput=" + loanOutput +
                    '}';
        }

        /**
         * Returns the constant 4 for every entry, so the adapter uses one view type for all
         * entries whatever their type field says.
         */
        @Override
        public int getItemType() {
            return 4;
        }
    }

}

/*
 * Holds the wallet overview in the shape of the sample comments below. It carries asset, debt,
 * total and available figures, the wallets grouped by account type, a flat wallet list, and two
 * borrow and lend summary entries. Grouping comes from the nested WalletTypeList, which pairs an
 * account-type key and a balance with the wallets of that group. The class only stores what it is
 * given and computes none of the totals.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.io.Serializable;
import java.util.List;

public class BillWalletList implements NotProGuard, Serializable  {


    /**
     * walletTypeList : [{"balance":6065780.84,"walletList":[{"balance":6065780.84,"id":52332373,"logoUrl":"cash.png","name":"现金","type":"cash"}],"walletAccountType":"default"}]
     * totalAssets : 3992968.73
     * asset : 20098031.56
     * debt : 16105062.83
     */
    private double totalAssets;
    private double asset;
    private double debt;
    private double availableAsset;

    /**
     * walletAccountType : default
     * balance : 6065780.84
     * walletList : [{"balance":6065780.84,"id":52332373,"logoUrl":"cash.png","name":"现金","type":"cash"}]
     */
    private List<WalletTypeList> walletTypeList;
    /**
     * Set independently of walletTypeList; nothing here keeps the flat list and the grouped lists
     * in step.
     */
    private List<BillWalletBean> walletList;

    /**
     * borrow : {"name":"借入","type":"liabilities","balance":-11641905.67,"logoUrl":"debtcheck.png","id":"-2"}
     * lend : {"name":"借出","type":"claims","balance":459700,"logoUrl":"debtcheck.png","id":"-1"}
     */

    private BillWalletBorrowLoanBean borrow;
    /**
     * Borrow and lend use BillWalletBorrowLoanBean, whose fields are all strings, so their balance
     * and id are text here rather than numbers.
     */
    private BillWalletBorrowLoanBean lend;

    public List<WalletTypeList> getWalletTypeList() {
        return walletTypeList;
    }

    public void setWalletTypeList(List<WalletTypeList> walletTypeList) {
        this.walletTypeList = walletTypeList;
    }

    public List<BillWalletBean> getWalletList() {
        return walletList;
    }

    public void setWalletList(List<BillWalletBean> walletList) {
        this.walletList = walletList;
    }

    public double getTotalAssets() {
        return totalAssets;
    }

    public void setTotalAssets(double totalAssets) {
        this.totalAssets = totalAssets;
    }

    public double getAsset() {
        return asset;
    }

    public double getDebt() {
        return debt;
    }

    public double getAvailableAsset() {
        return availableAsset;
    }

    public void setAvailableAsset(double availableAsset) {
        this.availableAsset = availableAsset;
    }

    public void setAsset(double asset) {
        this.asset = asset;
    }

    public void setDebt(double debt) {
        this.debt = debt;
    }

    public BillWalletBorrowLoanBean getBorrow() {
        return borrow;
    }

    public void setBorrow(BillWalletBorrowLoanBean borrow) {
        this.borrow = borrow;
    }

    public BillWalletBorrowLoanBean getLend() {
        return lend;
    }

    public void setLend(BillWalletBorrowLoanBean lend) {
        this.lend = lend;
    }

    /**
     * Static nested class, so instances exist without an outer BillWalletList; each one is a group
     * of wallets that share walletAccountType.
     */
    public static class WalletTypeList {

        /**
         * The group's balance as given; it is not recomputed from walletList.
         */
        private double balance;
        private String walletAccountType;
        private List<BillWalletBean> walletList;
        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getWalletAccountType() {
            return walletAccountType;
        }

        public void setWalletAccountType(String walletAccountType) {
            this.walletAccountType = walletAccountType;
        }

        public List<BillWalletBean> getWalletList() {
            return walletList;
        }

        public void setWalletList(List<BillWalletBean> walletList) {
            this.walletList = walletList;
        }

    }
}

/*
 * Holds one borrow or loan record, with public fields for amounts, wallets, times, images and
 * transfer endpoints, and exposes it to a multi-type list. countBalance starts true, while the
 * other fields keep Java defaults.
 */
package com.calvovo.lib_qccommon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class BillBorrowLoanDetailBean implements Serializable, MultiItemEntity {
    public static final int TYPE_DATE = 0;
    /**
     * TYPE_DATE exists only as a constant here, since getItemType below never returns it.
     */
    public static final int TYPE_CONTENT = 1;

    //流水id
    public String id;
    //是否是第一个元素
    public boolean isFirst;
    //是否是最后一个元素
    public boolean isLast;
    //流水分组时间
    public String dateTime;
    //已还/已收
    public double returned;
    //是否计入结余
    public boolean countBalance=true;
    //流水类型
    public String type;
    //钱包id
    public long walletId;
    //钱包名字
    public String walletName;
    //图片地址
    public String logoUrl;
    //备注
    public String remark;
    //金额
    public double money;
    //还款/收款 时间
    public long repayTime;
    //借入/借出 时间
    public long borrowTime;
    //是否有图片
    public boolean haveImg;
    /**
     * May be null even when haveImg is true, because nothing in this class links the two.
     */
    public List<String> imgList;
    public long walletBillGroupId;
    public String walletGroupName;


    //添加到全局币种类型 （自己、借贷两个人）
    public String billGlobalAddType;
    //转账目的地钱包id
    public long toWalletId;
    //转账目的地钱包名
    public String toWalletName;
    //转账来源钱包id
    public long fromWalletId;
    //转账来源钱包名
    public String fromWalletName;

    public String coverRemark;
    public String name;
    public String dataType;


    /**
     * Returns TYPE_CONTENT whatever the fields hold.
     */
    @Override
    public int getItemType() {
        return TYPE_CONTENT;
    }
}

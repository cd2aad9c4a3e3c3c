package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

/**
 * The amounts are separate doubles, and nothing ties total to repay plus money. walletId is a
 * String here.
 */
public class BillRepayReceiveDetailBean implements Serializable {
    //流水id
    public String id;
    //借贷id
    public String borrowLendId;
    //钱包id
    public String walletId;
    //钱包名字
    public String walletName;
    //备注
    public String remark;
    //已还recieved
    public double repay;
    //排序
    public int sort;
    //全部金额
    public double total;
    //待还to be reimbursed
    public double money;
    //流水类型
    public String type;
    //图片地址
    public List<String> imgList;
    //date
    public String dateTime;
}

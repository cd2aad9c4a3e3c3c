/*
 * Lists the bill import sources, each with a code and a display name.
 */
package com.calvovo.lib_qccommon.model.account;

public enum BillImportSourceEnums {
    WX("WX","微信"),
    ZFB("ZFB","支付宝"),
    SSJ("SSJ","随手记"),
    SYJZ("SYJZ","鲨鱼记账"),
    QJ("QJ","钱记"),
    QZZB("QZZB"," 圈子账本");

    public String code;

    public String name;

    BillImportSourceEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Scans the constants in declaration order; an unknown or null code matches none and yields an
     * empty string, never null.
     */
    public static String getNameByCode(String code){
        for (BillImportSourceEnums value : BillImportSourceEnums.values()) {
            if(value.code.equals(code)) {
                return value.name;
            }
        }
        return "";
    }
}

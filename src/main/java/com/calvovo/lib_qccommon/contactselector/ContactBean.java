/*
 * Holds one phone-number entry read from the contacts provider plus its selection flag, and gives
 * its name as the text used for pinyin conversion and highlighting.
 */
package com.calvovo.lib_qccommon.contactselector;

import com.calvovo.lib_qccommon.contactselector.cn.CN;

public class ContactBean implements CN {
    public boolean isSelected;
    public String name;
    public String phone;
    public String imgUri;

    @Override
    public String chinese() {
        return name;
    }

    @Override
    public String toString() {
        return "ContactBean{" +
                "isSelected=" + isSelected +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}

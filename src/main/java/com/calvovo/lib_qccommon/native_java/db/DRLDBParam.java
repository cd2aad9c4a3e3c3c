/*
 * Holds one keyed value of a single kind; each setter records the key and value and resets the
 * other two slots, null for the string and -1 for the numbers.
 */
package com.calvovo.lib_qccommon.native_java.db;

public class DRLDBParam {

    public String stringValue;
    public int intValue;
    public long int64Value;

    public String m_key;


    void setString(String key,String value){
        stringValue = value;
        intValue = -1;
        int64Value = -1;
        m_key = key;
    }

    void setInt(String key,int value){
        stringValue = null;
        intValue = value;
        int64Value = -1;
        m_key = key;
    }

    void setInt64(String key,long value){
        stringValue = null;
        intValue = -1;
        int64Value = value;
        m_key = key;
    }
}

/*
 * Serializable public fields, so instances can travel through Java serialization.
 */
package com.calvovo.module_user.bean;

import java.io.Serializable;

public class VipSnBean implements Serializable {
    public boolean occupy;
    public String vipId;
    public String userImage;
}

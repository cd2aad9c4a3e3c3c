/*
 * Picks a permissions strategy once, in the constructor, by comparing Build.BRAND
 * case-insensitively against known brand names. It keeps the strategy and the brand string it read
 * for the getters. HUAWEI and HONOR share HUAWEIpms, and XIAOMI, REDMI and MI share XIAOMIpms. Any
 * brand not matched falls back to ONEPLUSpms.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice;

import android.content.Context;
import android.os.Build;

import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.base.PermissionsStrategy;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.brand.HUAWEIpms;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.brand.MEIZUpms;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.brand.ONEPLUSpms;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.brand.OPPOpms;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.brand.VIVOpms;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.brand.XIAOMIpms;

/**
 * Strategy pattern Brand 按品牌分配
 */
public class MyBrandSallocation {

    /**
     * Compared ignoring case, so the mixed capitalisation of these values does not affect
     * matching.
     */
    public static String PHONE360 = "ulong";
    public static String HUAWEI = "huawei";
    public static String HONOR = "honor";
    public static String OPPO = "oppo";
    public static String VIVO = "vivo";
    public static String REDMI = "Redmi";//小米子牌子
    public static String XIAOMI = "Xiaomi";//小米子牌子
    public static String MI = "mi";//小米子牌子
    public static String SAMSUNG = "samsung";
    public static String ONEPLUS = "oneplus";
    public static String MEIZU = "Meizu";
    private PermissionsStrategy permissionsStrategy;
    private Context mContext;
    /**
     * Set inside obtain, so it holds Build.BRAND as soon as the constructor returns.
     */
    private String deviceBrand;

    public MyBrandSallocation(Context context) {
        this.mContext = context;
        // obtain reads mContext, so the context must be assigned first, as done on the line above.
        permissionsStrategy = obtain();
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public PermissionsStrategy getPermissionsStrategy() {
        return permissionsStrategy;
    }

    private PermissionsStrategy obtain() {
        deviceBrand = Build.BRAND;
        PermissionsStrategy strategy;

        if (MyBrandSallocation.ignoreCaseEquals(deviceBrand, MyBrandSallocation.HUAWEI) || MyBrandSallocation.ignoreCaseEquals(deviceBrand, MyBrandSallocation.HONOR)) {
            strategy = new HUAWEIpms(deviceBrand, mContext);

        } else if (MyBrandSallocation.ignoreCaseEquals(deviceBrand, MyBrandSallocation.OPPO)) {
            strategy = new OPPOpms(deviceBrand, mContext);

        } else if (MyBrandSallocation.ignoreCaseEquals(deviceBrand, MyBrandSallocation.VIVO)) {
            strategy = new VIVOpms(deviceBrand, mContext);

        } else if (MyBrandSallocation.ignoreCaseEquals(deviceBrand, MyBrandSallocation.XIAOMI) ||
                MyBrandSallocation.ignoreCaseEquals(deviceBrand, MyBrandSallocation.REDMI)) {
            strategy = new XIAOMIpms(deviceBrand, mContext);

        } else if (MyBrandSallocation.ignoreCaseEquals(deviceBrand, MyBrandSallocation.MI)) {
            strategy = new XIAOMIpms(deviceBrand, mContext);

        } else if (MyBrandSallocation.ignoreCaseEquals(deviceBrand, MyBrandSallocation.ONEPLUS)) {
            strategy = new ONEPLUSpms(deviceBrand, mContext);

        } else if (MyBrandSallocation.ignoreCaseEquals(deviceBrand, MyBrandSallocation.MEIZU)) {
            strategy = new MEIZUpms(deviceBrand, mContext);

        } else {
            // Every unmatched brand, including samsung and ulong, whose constants obtain never
            // checks, gets the ONEPLUSpms strategy.
            strategy = new ONEPLUSpms(deviceBrand, mContext);
        }
        return strategy;
    }

    private static boolean ignoreCaseEquals(String str1, String str2) {
        // A null brand equals only a null constant. While the constants stay non-null, a null
        // Build.BRAND reaches the default branch.
        return str1 == null ? str2 == null : str1.equalsIgnoreCase(str2);
    }
}

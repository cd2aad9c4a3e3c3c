// Stand-in for the Beizi ad SDK's BeiZiCustomController: which device data the app lets the SDK use.
package com.beizi.fusion;

public abstract class BeiZiCustomController {
    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUseOaid();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUseGaid();
}

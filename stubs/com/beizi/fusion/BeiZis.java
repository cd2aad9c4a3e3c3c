// Stand-in for the Beizi ad SDK's BeiZis: the SDK set-up (nothing to set up, as no ad is served here).
package com.beizi.fusion;

import android.content.Context;

public class BeiZis {
    public static void initWithCert(Context context, String appId, BeiZiCustomController controller,
                                    String certFileName) {
    }
}

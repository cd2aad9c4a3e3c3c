/*
 * Pairs a target with a finish record and a separate finish record for unquantified goals, all
 * public and null until set.
 */
package com.calvovo.lib_qccommon.model.mytarget;

import com.calvovo.lib_qccommon.model.HomeTargetBean;

public class TargetFinishDetailBean {
    public HomeTargetBean goal;
    public TargetFinishInfoBean finishInfo;
    public TargetFinishInfoBean notQuantifiedGoalFinishInfo;
}

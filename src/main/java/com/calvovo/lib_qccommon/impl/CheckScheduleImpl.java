/*
 * Callback that receives a schedule check status, SUCCESS (1) or FAIL (0), together with the
 * entity.
 */
package com.calvovo.lib_qccommon.impl;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;

public interface CheckScheduleImpl {

    int SUCCESS = 1;
    int FAIL = 0;

    void refresh(int status, ScheduleEntity result);
}

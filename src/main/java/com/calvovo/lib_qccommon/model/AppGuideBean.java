/*
 * Model of a guide code and its step. Only the step can change after it is built.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class AppGuideBean implements Serializable {
    private String guideCode;
    private String step;

    public String getGuideCode() {
        return guideCode;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }
}

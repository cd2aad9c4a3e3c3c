/*
 * Serializable payload exposing one version string through a read-only getter.
 */
package com.calvovo.lib_qccommon.dataupload;

import java.io.Serializable;
import java.util.List;

public class uploadSuccessEntity implements Serializable {
    private String version;

    public String getVersion() {
        return version;
    }
}

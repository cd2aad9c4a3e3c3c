package com.calvovo.lib_qccommon.dataupload;

public class uploadSuccessEntity {
}

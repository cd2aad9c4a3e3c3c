/*
 * Static entry points that each build a fresh OssService through initOSS with a null second
 * argument, start one kind of upload on it, and hand back the service or task so the caller keeps
 * a handle on the running upload. No state is shared between calls.
 */
package com.calvovo.lib_qccommon.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calvovo.lib_qccommon.model.UploadFileBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;

import java.util.List;
import java.util.UUID;

public class OssUploadUtil {

    public static OssService uploadPic(Context context, List<UploadFileBean> paths,String linkid) {
        OssService ossService = OssService.initOSS(context, null);
        // A new random UUID string is generated per call and passed along with the file list and
        // linkid.
        ossService.uploadImageList(paths,linkid, UUID.randomUUID().toString());
        return ossService;
    }

    public static OssService uploadAppSQLInfo(Context context, String sqlFilePath, final String spcialType, final AppUploadCallBack callBack) {
        OssService ossService = OssService.initOSS(context, null);
        ossService.asyncPutString(sqlFilePath,spcialType, callBack);
        return ossService;
    }

    public static OSSAsyncTask<PutObjectResult> uploadAnnex(Context context, String filePath, String fileName, final UploadFileCallBack fileCallBack) {
        OssService ossService = OssService.initOSS(context, null);
        return ossService.asyncPutFile(filePath,fileName, fileCallBack);
    }

    public static OssService uploadPicUserForScheduleEdit(Context context, String filePath, String userCode,String todoid, OssService.UploadCallBackListener uploadCallBackListener) {
        OssService ossService = OssService.initOSS(context, null);
        // The current token is read from UserInfoPref at call time and forwarded with the upload.
        ossService.uploadPicForScheduleEdit(filePath, userCode,todoid, UserInfoPref.getInstance().getToken(), uploadCallBackListener);
        return ossService;
    }
}

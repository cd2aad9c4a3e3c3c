/*
 * Uploads local files and strings to an OSS bucket through the SDK's asynchronous put calls, and
 * turns the SDK callbacks into listener events. initOSS builds the client and the service.
 * uploadImageList starts a batch that runs one file at a time: asyncPutImage picks an object key
 * and server-callback values from each file's type, then posts a message to a main-looper Handler.
 * The UPLOAD_SUCCESS branch advances uploadPosition and starts the next file until the list ends,
 * and a failure resets the position and reports uploadFail. asyncPutString, asyncPutFile and
 * uploadPicForScheduleEdit each run a single upload and report to the callback passed in.
 */
package com.calvovo.lib_qccommon.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.model.OssCallBackBean;
import com.calvovo.lib_qccommon.model.UploadFileBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.FileUtils;
import com.calvovo.lib_qccommon.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Uploads files to the OSS bucket and reports results to a UIDisplayer and an
 * UploadCallBackListener. Batch state (uploadPosition, uploadFiles, the name lists and the
 * per-file fields) lives on the instance, so one instance runs one batch at a time. A batch
 * starting at the first file replaces both lists, and uploadPicForScheduleEdit replaces
 * imageFimeNameList.
 */
public class OssService {

    /**
     * Bucket named in every PutObjectRequest this class builds; initOSS sets it and SetBucketName
     * can replace it.
     */
    private String bucket;
    private OSS oss;
    /**
     * Generated name of the file being uploaded. It is shared by both upload paths and overwritten
     * on each call, so it is read again into the callback maps right after it is set.
     */
    private String fileName = "";
    /**
     * Category sent to the upload callback as x:visitcode; it is chosen by file type in
     * asyncPutImage.
     */
    private String visitcode;
    /**
     * Sent as x:linktype; in asyncPutImage it is "2" only for file type "2" and "1" otherwise.
     */
    private String linktype;
    private String linkid;
    private UIDisplayer UIDisplayer;
    private String callbackAddress;
    /**
     * Index into uploadFiles of the file now uploading. Only the handler advances it, so it
     * changes on the main thread. Failure and resetUploadPosiiton set it back to 0, and 0 makes
     * uploadImageList start new result lists.
     */
    private int uploadPosition = 0;
    /**
     * Batch set by uploadImageList; the handler compares uploadPosition with its size to find the
     * last file.
     */
    private List<UploadFileBean> uploadFiles;
    /**
     * Message codes for handler; UPLOAD_SUCCESS also needs arg1 == 1 before the batch advances.
     */
    public final static int UPLOAD_SUCCESS = 1;
    public final static int UPLOAD_FAIIL = 2;
    public final static int UPLOAD_PROGRESS = 3;
    private UploadCallBackListener uploadCallBackListener;
    /**
     * Names reported to uploadSuccess, one per uploaded file; bill images get a full path, other
     * types only the generated file name.
     */
    private List<String> imageFimeNameList = new ArrayList<>();
    /**
     * One OssCallBackBean per uploaded file, in the same order as imageFimeNameList.
     */
    private List<OssCallBackBean> imageCallBack =new ArrayList<>();
    /**
     * Bound to the main looper, so listener calls made through it run on the UI thread whatever
     * thread the SDK callback used.
     */
    private Handler handler;
    /**
     * Batch identifier sent with every file as x:uuid and stored in each bean.
     */
    private String uuid;

    /**
     * Receives batch results. Callers in this class pass the total size first and the uploaded
     * size second to uploadProgres.
     */
    public interface UploadCallBackListener {
        void uploadSuccess(List<String> url, List<OssCallBackBean> imageCallBack);
        void uploadProgres(long uploadSzie, long currentSize);
        void uploadFail();
    }

    /**
     * Stores the client, the bucket and the display, and builds the handler that sequences batch
     * uploads.
     */
    public OssService(OSS oss, String bucket, UIDisplayer uiDisplayer) {
        this.oss = oss;
        this.bucket = bucket;
        this.UIDisplayer =uiDisplayer;
        handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case UPLOAD_SUCCESS:
                    // The position is incremented before the end check. With 3 files, the first
                    // success makes it 1, which is not 3, so file 1 starts; the third success
                    // makes it 3 and uploadSuccess fires. Nothing resets it after success, so a
                    // new batch needs resetUploadPosiiton first.
                    uploadPosition ++;
                        if(msg.arg1 == 1){
                        if(uploadPosition == uploadFiles.size()){
                            if (uploadCallBackListener != null) {
                                uploadCallBackListener.uploadSuccess(imageFimeNameList, imageCallBack);
                            }

                        }else {
                            // Each following file is sent with the token current at that moment,
                            // read again from UserInfoPref.
                            asyncPutImage(uploadFiles.get(uploadPosition), UserInfoPref.getInstance().getToken(), uploadPosition);
                        }
                    }
                            break;
                    case UPLOAD_FAIIL:
                    // Resetting to 0 makes the next uploadImageList start from the first file with
                    // empty lists.
                    uploadPosition =0;
                    if (uploadCallBackListener != null) {
                        uploadCallBackListener.uploadFail();
                    }
                            break;
                    case UPLOAD_PROGRESS:
                        // The progress message carries the uploaded size in arg1 and the total in
                        // arg2, both as ints.
                        long currentSize = msg.arg1;
                        long uploadSize = msg.arg2;
                        if (uploadCallBackListener != null) {
                            uploadCallBackListener.uploadProgres(uploadSize, currentSize);
                        }
                        break;
                }

            }
        };
    }

    /**
     * Starts or resumes a batch at uploadPosition, not always at 0. A null or empty list is logged
     * and ignored, and no listener is called.
     */
    public void uploadImageList(List<UploadFileBean> uploadFile,final String linkId,String uuid) {
        if(uploadFile ==null ||uploadFile.size() ==0 ){
            Log.i("OssService", "上传文件集为空");
            return;
        }
        // Lists are replaced only at position 0, so a resumed batch keeps the names of files
        // already done.
        if (uploadPosition == 0) {
            imageFimeNameList = new ArrayList<>();
            imageCallBack = new ArrayList<>();
        }
        uploadFiles = uploadFile;
        this.linkid = linkId;
        this.uuid = uuid;
        // Only the file at the current position is sent here; the handler starts each following
        // one after a success message.
        asyncPutImage(uploadFile.get(uploadPosition), UserInfoPref.getInstance().getToken(), uploadPosition);

    }

    /**
     * Builds a client with STS credentials and a 25 s connect and socket timeout, up to 10
     * concurrent requests and 3 retries. It wraps the client in a service with the callback
     * address from HttpConfig.
     */
    public static OssService initOSS(Context context, UIDisplayer uiDisplayer) {
        String stsServer = HttpConfig.stsserver;
        STSGetter stsGetter =null;
        // Only an empty string picks the no-argument STSGetter; any other value, null included, is
        // passed to the other constructor.
        if("".equals(stsServer)){
            stsGetter = new STSGetter();
        }else{
            stsGetter = new STSGetter(stsServer);
        }
      ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(25 * 1000); // 连接超时
        conf.setSocketTimeout(25 * 1000); // socket超时
        conf.setMaxConcurrentRequest(10); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        String endpoint ="https://oss-cn-shenzhen.aliyuncs.com";
        OSSClient oss = new OSSClient(context, endpoint, stsGetter, conf);
        // The bucket is fixed here; SetBucketName can change it later.
        OssService service =new OssService(oss,"futurebutler",uiDisplayer);
        service.setCallbackAddress(HttpConfig.callbackAddress);
        return service;
    }

    /**
     * Uploads a string's bytes, encoded in the platform default charset, and reports the outcome
     * to callBack with specialtype and the object key.
     */
    public void asyncPutString(String sourceString, final String specialtype, final AppUploadCallBack callBack) {

        byte[] sampleData = sourceString.getBytes();
        String objectKey = "";
        // Only specialtype "10" builds a key, under the "bill" folder with the user's phone
        // segment.
        if ("10".equals(specialtype)) {
            objectKey = getDefaultObjKey("bill", FileUtils.getUploadStringName());
        }
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, sampleData);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (callBack != null) {
                    callBack.uploadFinish(true, specialtype, request.getObjectKey());
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (callBack != null) {
                    callBack.uploadFinish(false, specialtype, request.getObjectKey());
                }
            }
        });
    }

    /**
     * Uploads one file under the key realName with no server callback, and returns the SDK task so
     * the caller can track or cancel it.
     */
    public OSSAsyncTask<PutObjectResult> asyncPutFile(String localPath, String realName, final UploadFileCallBack callBack) {
        ObjectMetadata metadata = new ObjectMetadata();
        // The check is a substring test on the name, so ".mp4" anywhere in it sets the video type;
        // other files keep default metadata.
        if (FileUtils.getFileName(realName).contains(".mp4")) {
            metadata.setContentType("video/mp4");
        }

        PutObjectRequest put = new PutObjectRequest(bucket, realName, localPath, metadata);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (callBack != null) {
                    // Forwarded as (total, current), the reverse of the SDK argument order.
                    callBack.uploadProgres(totalSize, currentSize);
                }
            }
        });
        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (callBack != null) {
                    // Success and failure both report the local path and the key, so the caller
                    // can match the result to the file.
                    callBack.uploadFinish(true, request.getUploadFilePath(), request.getObjectKey());
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (callBack != null) {
                    callBack.uploadFinish(false, request.getUploadFilePath(), request.getObjectKey());
                }
            }
        });
        return task;
    }

    /**
     * Uploads one batch file. It picks the name generator, visitcode and key prefix from the file
     * type, records the name and bean, attaches the server callback, and posts a handler message
     * on completion.
     */
    public void asyncPutImage(final UploadFileBean uploadFileBean, final String token, final int uploadPosition) {
        String filename =null;
        // An empty path is treated as a success without adding a name or bean, so the batch skips
        // this entry and moves on.
        if (TextUtils.isEmpty(uploadFileBean.getFilePath())) { //当路径不存在进行去处理下一个文件
            Message message = Message.obtain();
            message.what = UPLOAD_SUCCESS;
            message.arg1 =1;
            handler.sendMessage(message);
            return;
        }
        File file = new File(uploadFileBean.getFilePath());
        // A missing file fails the whole batch through UPLOAD_FAIIL before any name is recorded.
        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", uploadFileBean.getFilePath());
            Message message = Message.obtain();
            message.what = UPLOAD_FAIIL;
            handler.sendMessage(message);
            return;
        }
        // Each branch sets fileName, visitcode and the object key. If a type matches no branch,
        // filename stays null and fileName and visitcode keep the previous file's values.
        if ("1".equals(uploadFileBean.getFileType())||
                "2".equals(uploadFileBean.getFileType())) {//用户主界面背景
            fileName = FileUtils.getUploadPicName();
            visitcode = "photo";
           filename = getDefaultObjKeyForUser("livelihood/userpic", fileName);
        } else if ("3".equals(uploadFileBean.getFileType())) {
            fileName = FileUtils.getUploadVideoName();
            visitcode = "video";
            filename = getDefaultObjKeyForUser("livelihood/uservideo", fileName);
        } else if ("4".equals(uploadFileBean.getFileType())) {
            fileName = FileUtils.getUploadVoiceName();
            visitcode = "voice";
            filename = getDefaultObjKeyForUser("livelihood/useraudio", fileName);
        } else if ("5".equals(uploadFileBean.getFileType())) {
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "hdphoto";
            filename = getDefaultObjKeyForUser("livelihood/userhead", fileName);
        } else if ("6".equals(uploadFileBean.getFileType())) {//用户意见反馈
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "useradvice";
            filename = getDefaultObjKeyForUser("livelihood/useradvice", fileName);
        } else if ("7".equals(uploadFileBean.getFileType())) {//生日相册
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "userbirth";
            filename = getDefaultObjKeyForUser("livelihood/birthimage", fileName);
        }else if ("8".equals(uploadFileBean.getFileType())) {//纪念日相册
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "anniversary";
            filename = getDefaultObjKeyForUser("livelihood/anniversary", fileName);
        }else if ("9".equals(uploadFileBean.getFileType())) {//节日图片
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "festival";
            filename = getDefaultObjKeyForUser("images/festivalImg", fileName);
        }else if ("10".equals(uploadFileBean.getFileType())) {//生日贺卡MP3音频
            fileName = FileUtils.getUploadMp3Name();
            visitcode = "voice";
            // Type "10" uses getMp3ObjKey, so its key has no user-id segment: e.g.
            // audio/birthday/birthdaycard/<name>.
            filename = getMp3ObjKey("audio/birthday/birthdaycard", fileName);
        }else if ("11".equals(uploadFileBean.getFileType())) {//药品图片
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "photo";
            filename = getDefaultObjKeyForUser("livelihood/images/medicine/logo", fileName);
        }else if ("12".equals(uploadFileBean.getFileType())) {//书籍图片
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "photo";
            filename = getDefaultObjKeyForUser("images/bookImg", fileName);
        }else if ("13".equals(uploadFileBean.getFileType())) {//图片目标
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "photo";
            filename = getDefaultObjKeyForUser("images/goal", fileName);
        }else if ("14".equals(uploadFileBean.getFileType())) {//语音目标
            fileName = FileUtils.getUploadVoiceName();
            visitcode = "voice";
            filename = getDefaultObjKeyForUser("livelihood/goal/audios", fileName);
        }else if ("15".equals(uploadFileBean.getFileType())) {//视频目标
            fileName = FileUtils.getUploadVideoName();
            visitcode = "video";
            filename = getDefaultObjKeyForUser("livelihood/goal/vedios", fileName);
        }else if ("16".equals(uploadFileBean.getFileType())) {//穿搭图片
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "photo";
            filename = getDefaultObjKeyForUser("livelihood/dress/images", fileName);
        }else if ("17".equals(uploadFileBean.getFileType())) {
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "school";
            filename = getDefaultObjKeyForUser("livelihood/school", fileName);
        }else if ("18".equals(uploadFileBean.getFileType())) {//百科图片
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "photo";
            filename = getDefaultObjKeyForUser("livelihood/encyclopedias", fileName);
        }else if ("19".equals(uploadFileBean.getFileType())) {//饮食图片
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "photo";
            filename = getDefaultObjKeyForUser("livelihood/diet/images", fileName);
        }else if ("20".equals(uploadFileBean.getFileType())) {// 运动轨迹
            // Type "20" is uploaded as a zip name and shares the livelihood/run prefix with type
            // "21".
            fileName = FileUtils.getUploadZipName();
            visitcode = "run_path";
            filename = getDefaultObjKeyForUser("livelihood/run",fileName);
        }else if ("21".equals(uploadFileBean.getFileType())) {// 运动地图图片
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "run_pic";
            filename = getDefaultObjKeyForUser("livelihood/run",fileName);
        }else if ("22".equals(uploadFileBean.getFileType())) {// 分类图片
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "photo";
            filename = getDefaultObjKeyForUser("livelihood/classify",fileName);
        }else if("23".equals(uploadFileBean.getFileType())){              //重要日
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "photo";
            filename = getDefaultObjKeyForUser("images/importantday",fileName);
        }else if("24".equals(uploadFileBean.getFileType())){    //总结图片
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "photo";
            filename = getDefaultObjKeyForUser("images/summary/paper",fileName);
        }else if("25".equals(uploadFileBean.getFileType())){   //手帐图片
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "photo";
            filename = getDefaultObjKeyForUser("images/diary/paper",fileName);
        } else if ("26".equals(uploadFileBean.getFileType())) {//投票图片
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "photo";
            filename = getDefaultObjKeyForUser("livelihood/qa/images",fileName);
        }else if("27".equals(uploadFileBean.getFileType())){
            fileName = FileUtils.getUploadVideoName();
            visitcode = "video";
            filename = getDefaultObjKeyForUser("livelihood/qa/videos", fileName);
        }else if("28".equals(uploadFileBean.getFileType())){
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "photo";
            filename = getDefaultObjKeyForUser("images/habit", fileName);
        }else if("billImage".equals(uploadFileBean.getFileType())){  //账目图片
            fileName = FileUtils.getUploadUserPicName();
            visitcode = "photo";
            filename = getDefaultObjKeyForUser("images/bill/userimg",fileName);
        }

        // Types "1" and anything else give "1", and only "2" gives "2".
        if ("1".equals(uploadFileBean.getFileType())) {
            linktype = "1";
        } else if ("2".equals(uploadFileBean.getFileType())) {
            linktype = "2";
        } else {
            linktype = "1";
        }
        //需要返回给服务器的图片名
        if ("billImage".equals(uploadFileBean.getFileType())) {
            // Bill images record the configured OSS path prefix joined to the full key, so the
            // name is a complete location; other types record only the generated file name.
            imageFimeNameList.add(Constant.systemConfig.getOssFilePath()+filename);
        }else {
            imageFimeNameList.add(fileName);
        }

        // The bean repeats the values sent as callback variables, so the listener gets locally
        // what the server receives. Its sort is the position as text, e.g. "2" for the third file.
        OssCallBackBean ossCallBackBean = new OssCallBackBean();
        ossCallBackBean.setPicname(fileName);
        ossCallBackBean.setVisitcode(visitcode);
        ossCallBackBean.setLinktype(linktype);
        ossCallBackBean.setToken(token);
        ossCallBackBean.setFileType(uploadFileBean.getFileType());
        ossCallBackBean.setUnioncode(TextUtils.isEmpty(uploadFileBean.getUnioncode()) ? "" : uploadFileBean.getUnioncode());
        ossCallBackBean.setLinkid(linkid);
        ossCallBackBean.setSort(uploadPosition + "");
        ossCallBackBean.setUuid(uuid);
        ossCallBackBean.setAudioduration(TextUtils.isEmpty(uploadFileBean.getAudioduration()) ? "" : uploadFileBean.getAudioduration());
        ossCallBackBean.setAudioname(fileName);
        imageCallBack.add(ossCallBackBean);
        // The object key is the filename chosen above, and the local path is read by the SDK.
        PutObjectRequest put = new PutObjectRequest(bucket, filename, uploadFileBean.getFilePath());

        // The server callback is attached only when an address is set; initOSS sets it from
        // HttpConfig.callbackAddress.
        if (callbackAddress != null) {
            // 传入对应的上传回调参数
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", callbackAddress);
                    put("callbackBodyType", "application/json");
                    // OSS fills ${object} with the object key and each ${x:...} with the matching
                    // entry from setCallbackVars before it posts this JSON to callbackUrl.
                    put("callbackBody", "{\"filename\":${object},\"picname\":${x:picname},\"visitcode\":${x:visitcode},\"videoname\":${x:videoname},\"linktype\":${x:linktype},\"unioncode\":${x:unioncode},\"token\":${x:token},\"linkid\":${x:linkid},\"sort\":${x:sort},\"uuid\":${x:uuid},\"audioduration\":${x:audioduration},\"audioname\":${x:audioname}}");
                }
            });
            // 传入自定义参数的实际值
            put.setCallbackVars(new HashMap<String, String>() {
                {
                    // These initializer blocks run when the map is built, so the map holds the
                    // field values of this call even if a later call overwrites the fields.
                    put("x:picname", fileName);
                    put("x:visitcode", visitcode);
                    put("x:videoname", fileName);
                    put("x:linktype", linktype);
                    put("x:token", token);
                    put("x:unioncode", TextUtils.isEmpty(uploadFileBean.getUnioncode()) ? "" : uploadFileBean.getUnioncode());
                    put("x:linkid", linkid);
                    put("x:sort", uploadPosition + "");
                    put("x:uuid", uuid);
                    put("x:audioduration",TextUtils.isEmpty(uploadFileBean.getAudioduration()) ? "" : uploadFileBean.getAudioduration());
                    put("x:audioname", fileName);
                }

            });
        }
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Integer percentage: 512 of 2048 bytes gives 100*512/2048 = 25.
                int progress = (int) (100 * currentSize / totalSize);
                if (UIDisplayer != null) {
                    UIDisplayer.updateProgress(progress);
                    UIDisplayer.displayInfo("上传进度: " + String.valueOf(progress) + "%");

                    // The progress message is posted only inside the UIDisplayer check, so the
                    // listener gets progress only when a display was given.
                    Message message = Message.obtain();
                    message.what = UPLOAD_PROGRESS;
                    // Sizes are narrowed to int to fit the message's arg fields.
                    message.arg1 = (int) currentSize;
                    message.arg2 = (int) totalSize;
                    handler.sendMessage(message);
                }
            }
        });


        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.d( "sgx oss requst:" + request.toString() + " result: " + result.toString()+" \n url: "+ imageFimeNameList.toString());
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                if (UIDisplayer != null) {
                    UIDisplayer.uploadComplete();
                    UIDisplayer.displayInfo("Bucket: " + bucket + "\n" +
                            "Object: " + request.getObjectKey() + "\n" +
                            "ETag: " + result.getETag() + "\n" +
                            "RequestId: " + result.getRequestId() + "\n" +
                            "Callback: " + result.getServerCallbackReturnBody());
                }
                // arg1 = 1 is required for the handler to advance the batch.
                Message message = Message.obtain();
                message.what = UPLOAD_SUCCESS;
                message.arg1 =1;
                handler.sendMessage(message);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Request exception
                String result = "";
                if (clientExcepion != null) {
                    // Client exception
                    clientExcepion.printStackTrace();
                    result = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // Service exception
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    result = serviceException.toString();
                }
                if (UIDisplayer != null) {
                    UIDisplayer.uploadFail(result);
                    UIDisplayer.displayInfo(result);
                }

                // Any failure ends the batch: the handler resets the position and calls
                // uploadFail.
                Message message = Message.obtain();
                message.what = UPLOAD_FAIIL;
                handler.sendMessage(message);
            }
        });
    }

    //上传日程相关的图片
    public void uploadPicForScheduleEdit(final String localFile, final String userCode, final String todoId, final String token, final UploadCallBackListener uploadCallBackListener) {
        // This method reports to the listener passed in, not to the field set by
        // setUploadCallBackListenner.
        if (TextUtils.isEmpty(localFile)) {
            uploadCallBackListener.uploadFail();
            return;
        }

        File file = new File(localFile);
        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", localFile);
            uploadCallBackListener.uploadFail();
            return;
        }

        // Overwrites the shared name fields that the callback maps read just below.
        fileName = FileUtils.getUploadPicName();
        visitcode = "todopic";
        linktype = "1";

        PutObjectRequest put = new PutObjectRequest(bucket, "livelihood/todopic/" + userCode + "/" + todoId + "/" + fileName, localFile);
        // A new list replaces the batch name list; a later batch starting at the first file replaces it again.
        imageFimeNameList = new ArrayList<>();
        imageFimeNameList.add("livelihood/todopic/" + userCode + "/" + todoId + "/" + fileName);

        if (callbackAddress != null) {
            // 传入对应的上传回调参数
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", callbackAddress);
                    put("callbackBodyType", "application/json");
                    put("callbackBody", "{\"filename\":${object},\"picname\":${x:picname},\"visitcode\":${x:visitcode},\"videoname\":${x:videoname},\"linktype\":${x:linktype}," +
                            "\"unioncode\":${x:unioncode},\"token\":${x:token},\"linkid\":${x:linkid},\"todoid\":${x:todoid},\"audioduration\":${x:audioduration},\"audioname\":${x:audioname}}");
                }
            });
            // 传入自定义参数的实际值
            put.setCallbackVars(new HashMap<String, String>() {
                {
                    put("x:picname", fileName);
                    put("x:visitcode", visitcode);
                    put("x:videoname", fileName);
                    put("x:linktype", linktype);
                    put("x:token", token);
                    // Fields this upload has no value for are sent as empty strings, so every
                    // placeholder in the body has a value.
                    put("x:unioncode", "");
                    put("x:linkid", "");
                    put("x:todoid", todoId + "");
                    put("x:audioduration", "");
                    put("x:audioname", fileName);
                }

            });
        }
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress goes straight to the listener rather than through handler; as in the
                // batch path, it is sent only when UIDisplayer is set.
                int progress = (int) (100 * currentSize / totalSize);
                if (UIDisplayer != null) {
                    UIDisplayer.updateProgress(progress);
                    UIDisplayer.displayInfo("上传进度: " + String.valueOf(progress) + "%");
                    if (uploadCallBackListener != null) {
                        uploadCallBackListener.uploadProgres(totalSize, currentSize);
                    }
                }
            }
        });


        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                if (UIDisplayer != null) {
                    UIDisplayer.uploadComplete();
                    UIDisplayer.displayInfo("Bucket: " + bucket + "\n" +
                            "Object: " + request.getObjectKey() + "\n" +
                            "ETag: " + result.getETag() + "\n" +
                            "RequestId: " + result.getRequestId() + "\n" +
                            "Callback: " + result.getServerCallbackReturnBody());
                }
                if (uploadCallBackListener != null) {
                    // Reports the single key in imageFimeNameList together with imageCallBack as
                    // the last batch left it; this method adds nothing to that list.
                    uploadCallBackListener.uploadSuccess(imageFimeNameList, imageCallBack);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Request exception
                String result = "";
                if (clientExcepion != null) {
                    // Client exception
                    clientExcepion.printStackTrace();
                    result = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // Service exception
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    result = serviceException.toString();
                }
                if (UIDisplayer != null) {
                    UIDisplayer.uploadFail(result);
                    UIDisplayer.displayInfo(result);
                }
                if (uploadCallBackListener != null) {
                    // A single failure goes to the listener directly and leaves uploadPosition
                    // unchanged.
                    uploadCallBackListener.uploadFail();
                }
            }
        });
    }

    //重置上传的位置
    public void resetUploadPosiiton(){
        // Call this before a new batch after one succeeded, since success leaves the position at
        // the list size.
        uploadPosition =0;
    }

    /**
     * Affects only requests built after the call.
     */
    public void SetBucketName(String bucket) {
        this.bucket = bucket;
    }

    /**
     * Replaces the client used by every later upload.
     */
    public void InitOss(OSS _oss) {
        this.oss = _oss;
    }

    /**
     * A null address turns off server callbacks for asyncPutImage and uploadPicForScheduleEdit.
     */
    public void setCallbackAddress(String address) {
        this.callbackAddress = address;
    }

    /**
     * This is the listener that the batch handler notifies.
     */
    public void setUploadCallBackListenner(UploadCallBackListener uploadCallBackListener) {
        this.uploadCallBackListener = uploadCallBackListener;
    }

    /**
     * Key of folder/phone/name, using the old mobile number when one is stored and the current
     * number otherwise.
     */
    private String getDefaultObjKey(String imageDic, String fileName) {
        return imageDic + "/" + (TextUtils.isEmpty(UserInfoPref.getInstance().getOldMobile()) ? UserInfoPref.getInstance().getMobile() : UserInfoPref.getInstance().getOldMobile()) + "/" + fileName;
    }

    /**
     * Key of folder/userId/name, e.g. images/goal/<userId>/<name>.
     */
    private String getDefaultObjKeyForUser(String imageDic, String fileName) {
        return imageDic + "/" + UserInfoPref.getInstance().getuserId() + "/" + fileName;
    }

    /**
     * Key of folder/name with no per-user segment.
     */
    private String getMp3ObjKey(String imageDic, String fileName) {
        return imageDic  + "/" + fileName;
    }
}

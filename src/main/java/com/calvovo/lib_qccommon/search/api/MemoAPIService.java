/*
 * Declares the Retrofit endpoints for memo, folder, diary and global search requests, all served
 * from HttpConfig.IP. BaseAPIService gets the host from getHost and the interface from getAPI to
 * build the client. Every endpoint is a POST with a JSON content-type header, and each returns a
 * NetObservable of a BaseResult.
 */
package com.calvovo.lib_qccommon.search.api;

import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.DiaryBean;
import com.calvovo.lib_qccommon.model.ResultListDiary;
import com.calvovo.lib_qccommon.model.daily.MemoItemBean;
import com.calvovo.lib_qccommon.search.bean.MemoAppBean;
import com.calvovo.lib_qccommon.search.bean.MemoListRes;
import com.calvovo.lib_qccommon.search.bean.MemoSortListRes;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseAPIService;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class MemoAPIService extends BaseAPIService<MemoAPIService.API> {

    @Override
    public String getHost() {
        return HttpConfig.IP;
    }

    @Override
    public Class<API> getAPI() {
        return API.class;
    }

    /**
     * Paths start with "/", so Retrofit resolves them against the root of the host and ignores any
     * path in the base URL.
     */
    public interface API{

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/summary/v2/list")
        NetObservable<BaseResult<CommonBeanWarpper<List<MemoItemBean>>>> searchMemoPage(@Body RequestBody requestBody);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/summary/sort-folder-memo")
        NetObservable<BaseResult> sortFolderMemo(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/diary/v1/getUserDiarys")
        NetObservable<BaseResult<ResultListDiary<DiaryBean>>> summarySelectByPage(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/summary/folder/select-list")
        NetObservable<BaseResult<MemoSortListRes>> getMemoSortList();

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/aggregation/summary/select-by-folder-memo")
        NetObservable<BaseResult<MemoListRes>> getMemoPage(@Body RequestBody pageList);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/applet/globalSearch")
        NetObservable<BaseResult<MemoAppBean>> searchMemoAndApp(@Body RequestBody requestBody);
    }
}

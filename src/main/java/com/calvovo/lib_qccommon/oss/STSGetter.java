package com.calvovo.lib_qccommon.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.library.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Fetches the temporary storage credentials (STS) from the app server for each upload session.
 */
public class STSGetter extends OSSFederationCredentialProvider {

    private final String stsServer;

    public STSGetter() {
        this(HttpConfig.stsserver);
    }

    public STSGetter(String stsServer) {
        this.stsServer = stsServer;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        Request request = new Request.Builder()
                .url(stsServer)
                .post(RequestBody.create("{}", MediaType.parse("application/json; charset=utf-8")))
                .build();
        try (Response response = HttpUtils.createProjectClient("").newCall(request).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            BaseResult<Map<String, String>> result = GsonUtils.getInstance()
                    .fromJson(body, new TypeToken<BaseResult<Map<String, String>>>() {
                    }.getType());
            if (result == null || !result.isSuccessful() || result.getData() == null) {
                throw new ClientException("no STS credentials: " + (result == null ? body : result.getMsg()));
            }
            Map<String, String> data = result.getData();
            return new OSSFederationToken(value(data, "accessKeyId"), value(data, "accessKeySecret"),
                    value(data, "securityToken"), value(data, "expiration"));
        } catch (ClientException e) {
            throw e;
        } catch (Exception e) {
            throw new ClientException(e.toString());
        }
    }

    /** The field of that name, in any letter case. */
    private static String value(Map<String, String> data, String key) {
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key)) {
                return entry.getValue();
            }
        }
        return null;
    }
}

/*
 * Copies each outgoing request's body into a buffer, decodes it with the content type's charset or
 * UTF-8, tries to parse it as a JSON map and logs its needToken entry, then forwards the original
 * request unchanged.
 */
package com.calvovo.lib_qccommon.http.interceptor

import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.library.utils.GsonUtils
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val buffer = Buffer()
        val body = request.body
        // A null body leaves the buffer empty, so the decoded string is empty.
        body?.writeTo(buffer)
        val charset = Charset.forName("UTF-8")
        val contentType = request.body?.contentType()
        val messageBody = contentType?.charset(charset) ?: let {
            Charset.forName("UTF-8")
        }
        val input = buffer.readString(messageBody)
        if (input is String) {
            // A body that isn't a JSON object makes the parse throw or produce another type;
            // either way bodyMap is null and nothing is logged.
            val bodyMap = runCatching {
                GsonUtils.getInstance().fromJson(input, Map::class.java)
            }.getOrNull() as? Map<*, *>
            bodyMap?.let {
                val token = it["needToken"]
                LogUtils.d(token?:"no needToken")
            }

        }
        return chain.proceed(request)
    }
}

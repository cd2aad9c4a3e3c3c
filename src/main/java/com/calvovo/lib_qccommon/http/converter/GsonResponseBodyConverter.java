/*
 * Turns a Retrofit response body into an object by buffering the whole body, decoding it with the
 * charset from its Content-Type (UTF-8 when there is none) and handing the text to a Gson
 * TypeAdapter. Empty bodies, null-pointer failures and socket failures surface as
 * RuntimeExceptions, and the body is closed whatever the outcome.
 */
package com.calvovo.lib_qccommon.http.converter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.net.SocketException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, Object> {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {

        try {
            BufferedSource source = value.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = value.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }

            // Only a declared length of zero fails here; an unknown length (-1) is still read and
            // parsed.
            if (value.contentLength() == 0){
                throw new RuntimeException("ResponseBody 解析失败");
            }else {
                String response = buffer.clone().readString(charset);

                return adapter.fromJson(response);
            }
        } catch (NullPointerException e) {
            throw new RuntimeException("ResponseBody 解析失败");
        }catch (SocketException e){
            throw new RuntimeException("网络异常!");
        } finally {
            // Closing in finally releases the body after success and after each of the exceptions
            // above.
            value.close();
        }
    }
}

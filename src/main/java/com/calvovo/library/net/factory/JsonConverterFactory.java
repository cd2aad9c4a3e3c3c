/*
 * Gives Retrofit the Gson converters for request and response bodies. create builds a Gson with
 * default settings through buildGson, and both converters use that one instance for the type
 * Retrofit passes in.
 */
package com.calvovo.library.net.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter between the server's JSON and the app's types, through Gson. Bodies that are
 * already a RequestBody pass through unchanged.
 */
public class JsonConverterFactory extends Converter.Factory {
    /**
     * Content type sent with every body this factory serializes.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    private JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static JsonConverterFactory create() {
        return new JsonConverterFactory(buildGson());
    }

    public static Gson buildGson() {
        return new GsonBuilder().create();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) {
                // Malformed JSON surfaces as a JsonParseException, which ExceptionHandle reports
                // as a parse error.
                try (ResponseBody body = value) {
                    // try-with-resources closes the body once parsing ends, whether it returns or
                    // throws. charStream decodes by the response's charset and defaults to UTF-8.
                    return gson.fromJson(body.charStream(), type);
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // A RequestBody parameter is sent as it is instead of being turned into JSON.
                if (value instanceof RequestBody) {
                    return (RequestBody) value;
                }
                // Serializes with the declared parameter type rather than the runtime class of the
                // value.
                return RequestBody.create(gson.toJson(value, type), JSON);
            }
        };
    }
}

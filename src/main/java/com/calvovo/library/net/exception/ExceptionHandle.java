/*
 * Maps any Throwable from a network call to a ResponeThrowable that carries a numeric code and a
 * user-facing message. message() tests the throwable's type in a fixed order. HttpException keeps
 * its HTTP status code, and ServerException keeps its own code and message. Parse, connection,
 * SSL, timeout, protocol and certificate failures take codes from the ERROR table. Anything else
 * becomes ERROR.UNKNOWN, with no message set and the throwable's simple class name recorded
 * instead.
 */
package com.calvovo.library.net.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ExceptionHandle {

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;


    /**
     * These local codes lie in the 1000–1008 range, above HTTP status values, so a
     * ResponeThrowable code tells an HTTP status apart from a local category.
     */
    public class ERROR {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORD_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;
        public static final int PROTOCOL_ERROR = 1007;
        public static final int CERTIFICATE_ERROR = 1008;
    }
    public static ResponeThrowable message(Throwable e){
        ResponeThrowable responeThrowable;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The HTTP status becomes the code. 401 gets the login-expired text; any other status,
            // such as 404 or 500, keeps its number and gets the generic network-error text.
            responeThrowable = new ResponeThrowable(e, httpException.code());
            switch (httpException.code()){
                case UNAUTHORIZED:
                    responeThrowable.message="登录过期，请重新登录";
                    break;
                default:
                    responeThrowable.message="网络错误";
                    break;
            }
            return responeThrowable;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            // The server-side code and message are copied unchanged, so callers see exactly what
            // the ServerException carried.
            responeThrowable = new ResponeThrowable(resultException, resultException.code);
            responeThrowable.message = resultException.message;
            return responeThrowable;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            responeThrowable = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            responeThrowable.message = "解析错误";
            return responeThrowable;
        } else if (e instanceof ConnectException) {
            responeThrowable = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            responeThrowable.message = "当前网络未连接，请检查后重试";
            return responeThrowable;
        } else if (e instanceof javax.net.ssl.SSLHandshakeException
                || e instanceof javax.net.ssl.SSLPeerUnverifiedException) {
            responeThrowable = new ResponeThrowable(e, ERROR.SSL_ERROR);
            responeThrowable.message = "证书验证失败";
            return responeThrowable;
        }else if (e instanceof ConnectTimeoutException) {
            responeThrowable = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR);
            responeThrowable.message = "访问超时";
            return responeThrowable;
        }else if (e instanceof java.net.SocketTimeoutException) {
            responeThrowable = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR);
            responeThrowable.message = "访问超时";
            return responeThrowable;
        }
        else if (e instanceof ProtocolException) {
            responeThrowable = new ResponeThrowable(e, ERROR.PROTOCOL_ERROR);
            responeThrowable.message = "协议出错";
            return responeThrowable;
        }
        else if (e instanceof  java.security.cert.CertificateException ) {
            responeThrowable = new ResponeThrowable(e, ERROR.CERTIFICATE_ERROR);
            responeThrowable.message = "证书验证失败";
            return responeThrowable;
        } else {
            // No message is set here, so getMessage returns null. The simple class name, for
            // example NullPointerException, is the only description the caller gets.
            responeThrowable = new ResponeThrowable(e, ERROR.UNKNOWN);
            responeThrowable.setThrowableName(e.getClass().getSimpleName());
            return responeThrowable;
        }
    }

    /**
     * 约定异常
     */
    public class ServerException extends RuntimeException {
        public int code;
        public String message;
    }

    /**
     * Unchecked so it can travel through RxJava onError. code and message are public and can also
     * be set through the setters.
     */
    public static class ResponeThrowable extends RuntimeException {

        public int code;
        public String message;
        public String throwableName;//请求异常的类名

        /**
         * Keeps the original throwable as the cause; message stays null until message() or
         * setMessage assigns it.
         */
        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;

        }


        /**
         * Builds an error without a cause, from a code and message supplied directly.
         */
        public ResponeThrowable(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getThrowableName() {
            return throwableName;
        }

        public void setThrowableName(String throwableName) {
            this.throwableName = throwableName;
        }
    }


}

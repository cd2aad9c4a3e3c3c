/*
 * Runs a small HTTP/1.1 server on a loopback socket whose port the system chooses. One pooled
 * thread accepts connections, and each connection gets its own pooled thread and a single request.
 * serve reads the request line, the headers and a body sized by Content-Length. answer then routes
 * by path: the /localServer/ calls are answered from NativeStore, two settings calls are stored in
 * the key-value table before forwarding, and every other call goes to the app's server through the
 * helper's doPostRequest. Every reply has status 200; success or failure travels in the BaseResult
 * code.
 */
package com.calvovo.dros.nativepackage;

import android.text.TextUtils;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The core's HTTP server on 127.0.0.1 (port {@link #port()}): answers the /localServer/ calls from
 * the store, keeps the view switches and custom settings it is sent, and hands every other call
 * on to the app's server through the helper's doPostRequest. Answers are BaseResult JSON.
 */
final class LocalServer {
    /**
     * Prefix of the view-switch keys in the key-value table, which take the form
     * switch.<viewType>.<appletId>, e.g. switch.DAY.14.
     */
    private static final String SWITCH = "switch.";
    /**
     * The applet whose DAY switch displayHealthStatus reads, and one of the three ids
     * displayStatus reports.
     */
    private static final String HEALTH_APPLET = "14";
    private static ServerSocket server;
    /**
     * The cached pool adds a thread for each concurrent connection; the threads are daemons so
     * that they do not hold up process exit.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "native-http");
        thread.setDaemon(true);
        return thread;
    });

    private LocalServer() {
    }

    /** The port, the server being started on first use. */
    static synchronized int port() {
        // The lock and the null check together make concurrent first callers start exactly one
        // server.
        if (server == null) {
            try {
                server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            } catch (Exception e) {
                // A bind failure is thrown to the caller (enterApp or initHttp4CXX) and leaves
                // server null, so the next call tries again.
                throw new IllegalStateException(e);
            }
            // Copied into a final local for the lambda, since server is a mutable static.
            final ServerSocket socket = server;
            WORKERS.execute(() -> {
                while (!socket.isClosed()) {
                    try {
                        Socket client = socket.accept();
                        WORKERS.execute(() -> serve(client));
                    } catch (Exception e) {
                        // Any exception from accept ends this accept loop.
                        return;
                    }
                }
            });
        }
        return server.getLocalPort();
    }

    /**
     * Reads bytes up to LF and drops every CR, so both CRLF and bare-LF lines work. At end of
     * stream it returns what it has read, which is "" at EOF, and that ends the header loop.
     */
    private static String readLine(InputStream in) throws Exception {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        // ISO-8859-1 maps each byte to one char, so no header byte is rejected as malformed.
        return line.toString("ISO-8859-1");
    }

    private static void serve(Socket client) {
        try (Socket socket = client) {
            InputStream in = socket.getInputStream();
            // A request line such as "POST /a?b HTTP/1.1" splits into the method, the target and
            // the version.
            String[] request = readLine(in).split(" ");
            int length = 0;
            // Headers end at the first empty line, or at EOF, where readLine also returns "".
            for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                if (header.toLowerCase().startsWith("content-length:")) {
                    // 15 is the length of "content-length:", and the name is matched
                    // case-insensitively. A value that is not a number throws; the outer catch
                    // logs it and closes the socket without a reply.
                    length = Integer.parseInt(header.substring(15).trim());
                }
            }
            // Without a Content-Length header the body is empty.
            byte[] body = new byte[length];
            for (int read = 0; read < length; ) {
                int n = in.read(body, read, length - read);
                // If the stream ends early, the unread part of the buffer stays zero-filled and
                // the call is still answered.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String path = request.length > 1 ? request[1] : "/";
            // The query string is cut off before routing, so only the body carries parameters.
            byte[] answer = answer(path.split("\\?")[0], new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            // Content-Length counts the UTF-8 bytes of the answer, not its chars, and Connection:
            // close matches the one request served per socket.
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json;charset=UTF-8\r\nContent-Length: " + answer.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(answer);
            out.flush();
        } catch (Exception e) {
            // Failures are only logged; the try-with-resources closes the socket either way.
            e.printStackTrace();
        }
    }

    /** The answer to one call: path without host (leading "/" optional), body as sent. */
    static String answer(String path, String body) {
        // "/localServer/x" and "localServer/x" route the same way.
        String p = path.startsWith("/") ? path.substring(1) : path;
        // A body that is unparsable or not an object becomes an empty object, so the has() checks
        // below find no fields.
        JsonObject json = NativeStore.parse(body);
        try {
            switch (p) {
                case "localServer/unfinishSchedule": {
                    JsonObject data = new JsonObject();
                    data.addProperty("count", NativeStore.load("deleted = 0 AND kind != ? AND status = 0 AND todotime BETWEEN ? AND ?",
                            String.valueOf(NativeStore.KIND_REPEAT), String.valueOf(RepeatExpander.now() / 1000000 * 1000000),
                            String.valueOf(RepeatExpander.now() / 1000000 * 1000000 + 235959)).size());
                    return NativeStore.result(true, null, data);
                }
                case "localServer/displayHealthStatus": {
                    JsonObject data = new JsonObject();
                    // Only the stored string "true" shows the health applet; a missing or other
                    // value gives "0".
                    data.addProperty("display", "true".equals(NativeStore.getValue(SWITCH + "DAY." + HEALTH_APPLET)) ? "1" : "0");
                    return NativeStore.result(true, null, data);
                }
                case "localServer/displayStatus": {
                    // viewType defaults to DAY, so for example the keys read are switch.DAY.14 and
                    // the two ScheduleEntity applet ids.
                    String prefix = SWITCH + (json.has("viewType") ? json.get("viewType").getAsString() : "DAY") + ".";
                    JsonObject data = new JsonObject();
                    for (String key : new String[]{HEALTH_APPLET, ScheduleEntity.SCHOOL_TIME_TABLE, ScheduleEntity.HABITS}) {
                        String value = NativeStore.getValue(prefix + key);
                        // An unset switch is reported as "false" rather than left out.
                        data.addProperty(key, value == null ? "false" : value);
                    }
                    return NativeStore.result(true, null, data);
                }
                case "localServer/startPush":
                    // Answered with success and no data; nothing else happens here.
                    return NativeStore.result(true, null, null);
                case "base/manage/v1/viewDisplay/modifySwitch":
                    // Each state is stored before forwarding, so displayStatus shows the change
                    // even when the server is unreachable, and an item without state is stored as
                    // "false". An item without appletId throws, and the call answers 500 without
                    // forwarding, though earlier items stay stored.
                    if (json.has("appletList") && json.get("appletList").isJsonArray()) {
                        String view = json.has("viewType") ? json.get("viewType").getAsString() : "DAY";
                        for (JsonElement applet : json.getAsJsonArray("appletList")) {
                            JsonObject item = applet.getAsJsonObject();
                            NativeStore.putValue(SWITCH + view + "." + item.get("appletId").getAsString(),
                                    item.has("state") ? item.get("state").getAsString() : "false");
                        }
                    }
                    // The switches are already kept, so an unreachable server still yields
                    // success.
                    return forward(p, body, true);
                case "base/user/custom/update/":
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        // Each top-level field is stored as custom.<name>: a primitive as its
                        // string, an object or array as its JSON text.
                        NativeStore.putValue("custom." + entry.getKey(), entry.getValue().isJsonPrimitive()
                                ? entry.getValue().getAsString() : entry.getValue().toString());
                    }
                    return forward(p, body, true);
                default:
                    // Nothing is kept locally for these calls, so an unreachable server gives a
                    // failure.
                    return forward(p, body, false);
            }
        } catch (RuntimeException e) {
            // A store error, including an unentered store (db() throws), and a malformed field
            // both become a code-500 result carrying the exception message.
            return NativeStore.result(false, e.getMessage(), null);
        }
    }

    /** Hands the call on to the server; a change already kept here counts as done when it is unreachable. */
    private static String forward(String path, String body, boolean keptLocally) {
        Http2CXXHelper helper = Http2CXXHelper.instance();
        // No registered helper counts the same as an empty answer.
        String answer = helper == null ? null : helper.doPostRequest(path, body);
        if (TextUtils.isEmpty(answer)) {
            // A change kept locally answers success with the default msg; any other call answers
            // failure with a fixed user-facing network-error message.
            return NativeStore.result(keptLocally, keptLocally ? null : "网络异常，请稍后重试", null);
        }
        // A non-empty server answer is passed back unchanged, whatever its code.
        return answer;
    }
}

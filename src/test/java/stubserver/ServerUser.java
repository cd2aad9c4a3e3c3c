/*
 * Runs a StubServer on port 0, with its log written into an in-memory buffer, and calls it over
 * OkHttp as the app would. register first asks for an SMS, then reads the four-digit code from the
 * log, registers with that code and keeps the token it gets back. post sends that token as a
 * "token" header on every later call. lastCode and received both search the whole log text, so
 * they see everything logged since the constructor ran.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test side of the server stand-in: a server on a free port, and a user registered on it the way
 * a phone does (a code by SMS, read from the server's log).
 */
public class ServerUser {
    /**
     * This matches log text such as "stubserver code 1234"; group 1 holds the four digits.
     */
    private static final Pattern CODE = Pattern.compile("stubserver code (\\d{4})");

    public final StubServer server;
    /**
     * The token stays empty until register succeeds, and post sends it even while it is empty.
     */
    public String token = "";
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final OkHttpClient http = new OkHttpClient();

    public ServerUser() throws IOException {
        // Autoflush is on so that each println reaches the buffer before the log is read.
        server = new StubServer(0, new PrintStream(log, true, "UTF-8"));
    }

    /** Registers the phone number and keeps the token the server hands out. */
    public ServerUser register(String mobile) throws IOException {
        post("/web/thirdparty/sendSmsMessage", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject reply = post("/base/user/v2/register", "{\"mobile\":\"" + mobile + "\",\"code\":\"" + lastCode() + "\",\"password\":\"pw123456\"}");
        // A reply without data.token fails here with an exception, and the token keeps its old
        // value.
        token = reply.getAsJsonObject("data").get("token").getAsString();
        return this;
    }

    /** The last code the server "sent". */
    public String lastCode() {
        Matcher m = CODE.matcher(new String(log.toByteArray(), StandardCharsets.UTF_8));
        // The loop keeps the last match, so a second register reads the newest code; the result is
        // null if no code has been logged yet.
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** Whether the server answered a call of the app to this path. */
    public boolean received(String path) {
        // This only finds a POST that the server logged with status 200; any other status gives
        // false.
        return new String(log.toByteArray(), StandardCharsets.UTF_8).contains("stubserver POST " + path + " -> 200");
    }

    public JsonObject post(String path, String json) throws IOException {
        Request request = new Request.Builder().url(server.getUrl() + path).header("token", token)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = http.newCall(request).execute()) {
            // string() reads the whole body before try-with-resources closes the response; a body
            // that is not a JSON object throws.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}

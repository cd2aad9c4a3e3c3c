package stubserver;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StubServerTest {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer(0, new PrintStream(log, true, "UTF-8"));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void registerNeedsTheCodeFromTheServerThenLogsInByPassword() throws Exception {
        String phone = "{\"mobile\":\"13800000001\",\"areaCode\":\"86\"";
        assertEquals("new", post("/web/thirdparty/sendSmsMessage", phone + ",\"type\":\"3\"}", null)
                .getAsJsonObject("data").get("type").getAsString());
        Matcher sent = Pattern.compile("code (\\d{4}) ").matcher(log.toString("UTF-8"));
        sent.find();
        String code = sent.group(1);
        String wrong = code.equals("0000") ? "1111" : "0000";

        assertEquals("5018004", post("/base/user/v2/register", phone + ",\"code\":\"" + wrong + "\",\"password\":\"secret1\"}", null).get("code").getAsString());
        assertEquals("200", post("/base/user/v2/register", phone + ",\"code\":\"" + code + "\",\"password\":\"secret1\"}", null).get("code").getAsString());
        // A code serves once.
        assertEquals("5018004", post("/base/user/v2/resetPassword", phone + ",\"code\":\"" + code + "\",\"password\":\"other\"}", null).get("code").getAsString());
        assertEquals("5018001", post("/base/user/v2/login", phone + ",\"password\":\"secret2\",\"type\":\"1\"}", null).get("code").getAsString());
        JsonObject login = post("/base/user/v2/login", phone + ",\"password\":\"secret1\",\"type\":\"1\"}", null);
        String token = login.getAsJsonObject("data").get("token").getAsString();

        assertEquals("401", post("/future/record/habit/v1/add", "{\"name\":\"Read\"}", "stale").get("code").getAsString());
        post("/future/record/habit/v1/add", "{\"name\":\"Read\",\"rule\":{\"finishType\":\"week_fixed\",\"fixedRuleDayList\":[]}}", token);
        JsonObject list = post("/future/record/habit/v1/list", "", token).getAsJsonObject("data");
        assertEquals("Read", list.getAsJsonArray("runningList").get(0).getAsJsonObject().get("name").getAsString());
    }

    private JsonObject post(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("content-type", "application/json;charset=UTF-8");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}

// The start's run (not a test): server stand-in, MainApplication, the launcher, then typed commands (see README, Start).
package com.calvovo.host;

import android.content.Context;

import com.calvovo.lib_qccommon.utils.DebugManager;
import com.calvovo.smarttool.habit.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * Native graphics mode makes views render real pixels for the shot command, and the qualifiers fix
 * the screen size and density. With the lazy application, MainApplication is created only on the
 * first getApplication call, so Host.boot in run happens before it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = ShadowClassUtils.class, qualifiers = "w360dp-h760dp-xhdpi")
public class StartScenario {
    /**
     * Group 1 takes the digits after "stubserver code ", so a log line "stubserver code 123456"
     * yields "123456".
     */
    private static final Pattern CODE = Pattern.compile("stubserver code (\\d+)");

    /** The last log-in code the server stand-in sent (its log passes to standard output); commands say it as $code. */
    static volatile String code = "";

    /** Points the app at the server stand-in through its own setting: the debug server address. */
    public static StubServer startServer() throws IOException {
        // The server's log stream passes every byte on to standard output. Each completed line is
        // also scanned for a code.
        StubServer server = new StubServer(0, new PrintStream(new FilterOutputStream(System.out) {
            private final StringBuilder line = new StringBuilder();

            @Override
            public void write(int b) throws IOException {
                super.write(b);
                // Bytes are appended one at a time as chars, so only ASCII text matches reliably.
                // Other bytes still reach standard output unchanged through super.write.
                if (b != '\n') {
                    line.append((char) b);
                    return;
                }
                Matcher m = CODE.matcher(line);
                if (m.find()) {
                    code = m.group(1);
                }
                // The buffer is cleared after every newline. A line without a code leaves the last
                // code in place.
                line.setLength(0);
            }
        }, true));
        // commit writes synchronously, so the debug address is stored before anything in the app
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_debug", Context.MODE_PRIVATE)
                .edit().putString("key_url", server.getUrl()).commit();
        DebugManager.Companion.saveServerModel(-1);
        // The server is the app's file address: it serves what the app uploads to its bucket (kept by the OSS stand-in).
        server.serveBucket(new File(RuntimeEnvironment.getApplication().getFilesDir(), "oss/futurebutler"));
        return server;
    }

    @Test
    public void run() throws Exception {
        // Must run before the first getApplication call, which startServer makes. The returned
        // process is destroyed when the loop ends.
        Process named = Host.boot(BuildConfig.APPLICATION_ID);
        StubServer server = startServer();
        Host host = new Host(new File("target/start"), System.out);
        host.launch();
        String script = System.getProperty("start.script");
        BufferedReader in = new BufferedReader(script != null ? new FileReader(script) : new InputStreamReader(System.in));
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        // Input is read on a separate thread so the loop can keep settling the app while no
        // command is pending. End of input or a read error queues "quit", which ends the loop.
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (IOException ignored) {
                // end of input
            }
            lines.add("quit");
        });
        // A daemon thread, so a read still blocked on standard input does not keep the JVM alive.
        reader.setDaemon(true);
        reader.start();
        System.out.println("commands: tap ID|TEXT, type ID|HINT TEXT, swipe left|right, back, route PATH, wait MS, shot FILE.png, text, quit");
        while (true) {
            // Waiting 100 ms per poll and settling 100 ms when nothing arrived keeps the app's
            // async work and animations moving between commands.
            String line = lines.poll(100, TimeUnit.MILLISECONDS);
            if (line == null) {
                host.settle(100);
                continue;
            }
            // $code is substituted before splitting, so "type login_code $code" types the last
            // code texted. The limit of 2 keeps everything after the command word as one argument.
            String[] words = line.trim().replace("$code", code).split("\\s+", 2);
            String arg = words.length > 1 ? words[1] : "";
            // "quit" is checked before blank and "#" lines are skipped, and it is not echoed.
            if (words[0].equals("quit")) {
                break;
            }
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            try {
                switch (words[0]) {
                    case "tap": host.tap(arg); break;
                    // The first word of the argument is the view id or hint. The rest, spaces
                    // included, is the text; with no space the text is empty.
                    case "type": host.type(arg.split(" ", 2)[0], arg.contains(" ") ? arg.split(" ", 2)[1] : ""); break;
                    case "swipe": host.swipe(arg); break;
                    case "back": host.back(); break;
                    case "route": host.route(arg); break;
                    // A non-numeric argument throws NumberFormatException. It is a
                    // RuntimeException, so the catch below reports it.
                    case "wait": host.settle(Long.parseLong(arg)); break;
                    case "shot": host.shot(new File(arg)); break;
                    case "text": System.out.print(host.text()); break;
                    default: System.out.println("(unknown command)");
                }
            } catch (RuntimeException e) {
                // A runtime failure is printed with its top stack frame and the loop goes on.
                // Checked exceptions leave run and fail it.
                System.out.println("(" + e + (e.getStackTrace().length > 0 ? " at " + e.getStackTrace()[0] : "") + ")");
            }
        }
        // Reached only through "quit" or end of input.
        server.stop();
        named.destroy();
    }
}

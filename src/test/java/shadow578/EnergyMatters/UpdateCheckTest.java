/*
 * Checks VersionChecker twice. First no server is listening, so the check started at client boot
 * fails and the defaults stay. Then it runs against a local HttpServer on port 80 that serves
 * either a fixed reply or the files under stubs/updates. A log4j appender on the energymatters
 * logger copies messages into logged, which shows the failed boot check. load waits for the thread
 * named "Update Check" to end before any test reads VersionChecker's static state. After the good
 * check, a newly logged-in player must get the outdated-version chat with its link and hover text.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Utils.util.VersionChecker;

/**
 * The client's update check against the update server of stubs/updates, served on 127.0.0.1:80;
 * the JVM's hosts file (jdk.net.hosts.file) points updates.example there.
 */
class UpdateCheckTest {

    private static final File VERSION_FILE = new File("stubs/updates/energymatters/version.txt");
    /**
     * The appender fills this list, possibly from the update thread; it is read only after that
     * thread has been joined.
     */
    private static final List<String> logged = new ArrayList<String>();
    /** What the server answers instead of the file, when not null. */
    private static volatile String reply;

    @BeforeAll
    static void load() throws Exception {
        // The arguments are: name "test", no filter, no layout, exceptions ignored, and no
        // properties.
        AbstractAppender log = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                logged.add(event.getMessage().getFormattedMessage());
            }
        };
        // log4j does not deliver events to an appender that has not been started, so start comes
        // before addAppender.
        log.start();
        ((Logger) LogManager.getLogger("energymatters")).addAppender(log);
        // no update server yet: the check ClientProxy starts fails
        Host.start(Side.CLIENT, "updatecheck");
        // Joining every thread named "Update Check" makes the failed boot check, and its log line,
        // finish before the tests run.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("Update Check")) {
                t.join();
            }
        }
    }

    @Test
    void updateCheckReadsTheServerAndLoginShowsTheOutdatedChat() throws Exception {
        assertTrue(logged.contains("IO Error!"), logged.toString());
        assertTrue(VersionChecker.isLatestVersion());
        assertEquals("ERROR", VersionChecker.getLatestVersionS());
        // With the check failed, a login produces no update link.
        assertFalse(Host.output(() -> Host.op("Steve")).contains("[link:"));

        // Binds loopback port 80. A backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        server.createContext("/", ex -> {
            // The request path is appended to stubs/updates, so a request for
            // /energymatters/version.txt reads VERSION_FILE.
            byte[] body = reply != null ? reply.getBytes(StandardCharsets.UTF_8)
                    : Files.readAllBytes(new File("stubs/updates" + ex.getRequestURI().getPath()).toPath());
            // The length is sent first, then the body is written and the exchange closed.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            reply = "0.6b\n"; // too short: the defaults stay
            // run() is called directly on the test thread, so its results are in place when it
            // returns.
            new VersionChecker().run();
            assertEquals("ERROR", VersionChecker.getUpdateInfo());
            assertTrue(VersionChecker.isLatestVersion());

            // null makes the handler serve the files again.
            reply = null;
            new VersionChecker().run();
        } finally {
            // stop(0) in finally frees port 80 even when an assertion fails, without waiting for
            // open exchanges.
            server.stop(0);
        }
        List<String> lines = Files.readAllLines(VERSION_FILE.toPath());
        // The file's first line is the latest version and its second the change notes.
        assertEquals(lines.get(0), VersionChecker.getLatestVersionS());
        assertEquals(lines.get(1), VersionChecker.getUpdateInfo());
        assertFalse(VersionChecker.isLatestVersion());

        String chat = Host.output(() -> Host.op("Alex"));
        String style = " [link: https://forum.example/threads/mod-release] [hover: Installed version: 0.5b, latest version: "
                + lines.get(0) + "]";
        // Both chat lines carry the same link and hover text.
        assertTrue(chat.contains("Click here to get it." + style), chat);
        assertTrue(chat.contains("Changes: " + lines.get(1) + style), chat);
    }
}

package app.relay;

import com.dorvenex.notifrelay.TestSupport;
import static com.dorvenex.notifrelay.TestSupport.run;
import static com.dorvenex.notifrelay.TestSupport.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import app.data.entity.AppEntry;
import app.data.entity.RelayLogEntry;
import app.data.entity.Webhook;
import app.di.AppModule;

import com.dorvenex.notifrelay.NotifRelayApp;
import com.dorvenex.notifrelay.service.RelayListenerService;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The relay driven as Android drives it: the listener service gets a posted notification and, through the app's
 * own module, sends it to each enabled webhook (a local MockWebServer) and logs the delivery.
 */
@RunWith(RobolectricTestRunner.class)
public class RelayTest {
    private AppModule module;
    private RelayListenerService service;
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.deleteDatabase("notifrelay.db");
        module = ((NotifRelayApp) app).getModule();
        service = Robolectric.setupService(RelayListenerService.class);
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.chat";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.chat";
        info.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(app.getPackageManager()).installPackage(info);
        whitelist("com.example.chat");
    }

    @After
    public void tearDown() throws Exception {
        service.onDestroy();
        server.shutdown();
    }

    @Test
    public void postsJsonWithHeadersAndLogsSent() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(200).setBody("ok"));
        String url = server.url("/hook").toString();
        long id = addWebhook(url, "POST", "{\"X-Token\":\"abc\"}", true);

        post("com.example.chat", "Hello", "World", "sub", 1234L);
        List<RelayLogEntry> logs = awaitLogs(1);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("abc", request.getHeader("X-Token"));
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("com.example.chat", body.getString("packageName"));
        assertEquals("Chat", body.getString("appName"));
        assertEquals("Hello", body.getString("title"));
        assertEquals("World", body.getString("text"));
        assertEquals("sub", body.getString("subText"));
        assertEquals(1234L, body.getLong("postTime"));

        RelayLogEntry log = logs.get(0);
        assertEquals("sent", log.status);
        assertEquals(Integer.valueOf(200), log.responseCode);
        assertEquals("ok", log.responseBody);
        assertNull(log.errorMessage);
        assertEquals(0, log.retryCount);
        assertEquals(id, log.webhookId);
        assertEquals(url, log.webhookUrl);
        assertEquals("com.example.chat", log.packageName);
        assertEquals("Chat", log.appName);
        assertEquals("Hello", log.title);
        assertEquals("World", log.body);
        assertEquals("sub", log.subText);
        assertEquals(body.toString(), new JSONObject(log.payload).toString());
    }

    @Test
    public void getCarriesFieldsAsQuery() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(204));
        addWebhook(server.url("/hook").toString(), "GET", "{}", true);

        post("com.example.chat", "Hi there", "x&y", null, 99L);
        RelayLogEntry log = awaitLogs(1).get(0);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        assertEquals(0, request.getBodySize());
        assertEquals("Hi there", request.getRequestUrl().queryParameter("title"));
        assertEquals("x&y", request.getRequestUrl().queryParameter("text"));
        assertEquals("99", request.getRequestUrl().queryParameter("postTime"));
        assertNull(request.getRequestUrl().queryParameter("subText"));
        assertEquals("sent", log.status);
        assertEquals(Integer.valueOf(204), log.responseCode);
        assertNull(log.subText);
    }

    @Test
    public void serverErrorIsRetriedThenFailed() throws Exception {
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setResponseCode(500).setBody("boom"));
        }
        addWebhook(server.url("/hook").toString(), "POST", "{}", true);

        post("com.example.chat", "T", "B", null, 1L);
        RelayLogEntry log = awaitLogs(1).get(0);

        assertEquals(4, server.getRequestCount());
        assertEquals("failed", log.status);
        assertEquals(3, log.retryCount);
        assertEquals(Integer.valueOf(500), log.responseCode);
        assertEquals("boom", log.responseBody);
        assertEquals("HTTP 500", log.errorMessage);
    }

    @Test
    public void connectionErrorIsFailedWithoutCode() throws Exception {
        String url = server.url("/hook").toString();
        server.shutdown();
        addWebhook(url, "POST", "{}", true);

        post("com.example.chat", "T", "B", null, 1L);
        RelayLogEntry log = awaitLogs(1).get(0);

        assertEquals("failed", log.status);
        assertEquals(3, log.retryCount);
        assertNull(log.responseCode);
        assertTrue(log.errorMessage != null && !log.errorMessage.isEmpty());
    }

    @Test
    public void disabledWebhookGetsNothing() throws Exception {
        MockWebServer other = new MockWebServer();
        other.start(InetAddress.getByName("127.0.0.1"), 0);
        other.enqueue(new MockResponse().setResponseCode(200));
        addWebhook(server.url("/off").toString(), "POST", "{}", false);
        addWebhook(other.url("/on").toString(), "POST", "{}", true);

        post("com.example.chat", "T", "B", null, 1L);
        List<RelayLogEntry> logs = awaitLogs(1);
        Thread.sleep(300);

        assertEquals(1, ((List<?>) first(module.relayLogRepositoryProvider.get().getLogs())).size());
        assertEquals(other.url("/on").toString(), logs.get(0).webhookUrl);
        assertEquals(1, other.getRequestCount());
        assertEquals(0, server.getRequestCount());
        other.shutdown();
    }

    @Test
    public void appNotWhitelistedSendsNothing() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(200));
        addWebhook(server.url("/hook").toString(), "POST", "{}", true);

        post("com.example.other", "T", "B", null, 1L);
        Thread.sleep(1500);

        assertEquals(0, server.getRequestCount());
        assertTrue(((List<?>) first(module.relayLogRepositoryProvider.get().getLogs())).isEmpty());

        // The same service still relays a whitelisted app afterwards; the app name falls back to the package.
        whitelist("com.example.mail");
        post("com.example.mail", "T", "B", null, 1L);
        RelayLogEntry log = awaitLogs(1).get(0);
        assertEquals(1, server.getRequestCount());
        assertEquals("com.example.mail", log.appName);
    }

    private void whitelist(String pkg) throws InterruptedException {
        run((s, c) -> module.webhookManagerRepositoryProvider.get().add(new AppEntry(pkg, pkg, true, 1), (Continuation) c));
    }

    private long addWebhook(String url, String method, String headers, boolean enabled) throws InterruptedException {
        Webhook w = new Webhook(0, url, method, headers, enabled, "", 1, 1);
        return TestSupport.<Long>run((s, c) -> module.webhookRepositoryProvider.get().insert(w, (Continuation) c));
    }

    private void post(String pkg, String title, String text, String subText, long postTime) {
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "relay")
                .setContentTitle(title).setContentText(text).setSubText(subText).build();
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, 1, null, 10001, 0, n,
                Process.myUserHandle(), null, postTime);
        service.onNotificationPosted(sbn);
    }

    /** Polls the log until it holds {@code count} rows. */
    private List<RelayLogEntry> awaitLogs(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            List<RelayLogEntry> logs = first(module.relayLogRepositoryProvider.get().getLogs());
            if (logs.size() >= count || System.currentTimeMillis() > end) {
                assertEquals(count, logs.size());
                return logs;
            }
            Thread.sleep(100);
        }
    }
}

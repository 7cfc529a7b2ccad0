package app.data;

import com.dorvenex.notifrelay.TestSupport;
import static com.dorvenex.notifrelay.TestSupport.run;
import static com.dorvenex.notifrelay.TestSupport.collect;
import static com.dorvenex.notifrelay.TestSupport.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.data.entity.AppEntry;
import app.data.entity.RelayLogEntry;
import app.data.entity.Webhook;
import app.di.AppModule;

import com.dorvenex.notifrelay.data.local.AppDatabase;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repository.RelayLogRepository;
import repository.WebhookManagerRepository;
import repository.WebhookRepository;

/**
 * The database built through the app's own provider path, each table round-tripped through its repository, the
 * log trim, and a flow re-emitting after a committed write.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private AppModule module;
    private WebhookRepository webhooks;
    private WebhookManagerRepository whitelist;
    private RelayLogRepository logs;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        context.deleteDatabase("notifrelay.db");
        module = new AppModule(context);
        webhooks = module.webhookRepositoryProvider.get();
        whitelist = module.webhookManagerRepositoryProvider.get();
        logs = module.relayLogRepositoryProvider.get();
    }

    @After
    public void tearDown() {
        module.appDatabaseProvider.get().f().close();
    }

    private static RelayLogEntry log(String status, long timestamp) {
        return new RelayLogEntry(0, "com.example.chat", "Chat", "Title " + timestamp, "Body", null, 1,
                "https://example.com/hook", status, "sent".equals(status) ? 200 : null, null,
                "sent".equals(status) ? null : "timeout", 2, "{\"n\":" + timestamp + "}", timestamp);
    }

    @Test
    public void singletons() {
        AppDatabase db = module.appDatabaseProvider.get();
        assertTrue(db == module.appDatabaseProvider.get());
        assertTrue(db.webhookDao() == webhooks.dao);
        assertTrue(db.relayLogDao() == logs.dao);
        assertTrue(db.webhookManagerDao() == whitelist.dao);
    }

    @Test
    public void webhooksRoundTrip() throws Exception {
        Webhook a = new Webhook(0, "https://a.example/hook", "POST", "{\"X-Key\":\"1\"}", true, "first", 10, 10);
        Webhook b = new Webhook(0, "https://b.example/hook", "GET", "{}", false, "second", 20, 20);
        long idA = TestSupport.<Long>run((s, c) -> webhooks.insert(a, (kotlin.coroutines.Continuation) c));
        long idB = TestSupport.<Long>run((s, c) -> webhooks.insert(b, (kotlin.coroutines.Continuation) c));
        assertNotEquals(idA, idB);

        List<Webhook> enabled = run((s, c) -> webhooks.getEnabledWebhooks((kotlin.coroutines.Continuation) c));
        assertEquals(List.of(new Webhook(idA, a.url, a.method, a.headers, true, a.description, 10, 10)), enabled);

        Webhook bOn = new Webhook(idB, b.url, "POST", b.headers, true, "edited", 20, 30);
        run((s, c) -> webhooks.update(bOn, (kotlin.coroutines.Continuation) c));
        enabled = run((s, c) -> webhooks.getEnabledWebhooks((kotlin.coroutines.Continuation) c));
        assertEquals(2, enabled.size());
        assertTrue(enabled.contains(bOn));

        // The edit path: copy$default with mask 209 keeps id, isEnabled, createdAt, updatedAt.
        Webhook copy = Webhook.copy$default(bOn, "https://c.example", "GET", "{}", false, "copy", 0, 209);
        assertEquals(new Webhook(idB, "https://c.example", "GET", "{}", true, "copy", 20, 30), copy);

        run((s, c) -> webhooks.delete(bOn, (kotlin.coroutines.Continuation) c));
        enabled = run((s, c) -> webhooks.getEnabledWebhooks((kotlin.coroutines.Continuation) c));
        assertEquals(1, enabled.size());
        assertEquals(idA, enabled.get(0).id);
    }

    @Test
    public void whitelistRoundTrip() throws Exception {
        AppEntry chat = new AppEntry("com.example.chat", "Chat", true, 5);
        assertFalse(TestSupport.<Boolean>run((s, c) -> whitelist.isWhitelisted("com.example.chat", (kotlin.coroutines.Continuation) c)));
        run((s, c) -> whitelist.add(chat, (kotlin.coroutines.Continuation) c));
        run((s, c) -> whitelist.add(new AppEntry("com.example.mail", "Mail", true, 6), (kotlin.coroutines.Continuation) c));
        assertTrue(TestSupport.<Boolean>run((s, c) -> whitelist.isWhitelisted("com.example.chat", (kotlin.coroutines.Continuation) c)));
        List<AppEntry> apps = run((s, c) -> whitelist.getWhitelistedApps((kotlin.coroutines.Continuation) c));
        assertEquals(2, apps.size());
        assertTrue(apps.contains(chat));

        run((s, c) -> whitelist.remove("com.example.chat", (kotlin.coroutines.Continuation) c));
        assertFalse(TestSupport.<Boolean>run((s, c) -> whitelist.isWhitelisted("com.example.chat", (kotlin.coroutines.Continuation) c)));
        assertTrue(TestSupport.<Boolean>run((s, c) -> whitelist.isWhitelisted("com.example.mail", (kotlin.coroutines.Continuation) c)));
        apps = run((s, c) -> whitelist.getWhitelistedApps((kotlin.coroutines.Continuation) c));
        assertEquals(List.of(new AppEntry("com.example.mail", "Mail", true, 6)), apps);
    }

    @Test
    public void logsRoundTripAndTrim() throws Exception {
        RelayLogEntry sent = log("sent", 100);
        RelayLogEntry failed = log("failed", 200);
        long idSent = TestSupport.<Long>run((s, c) -> logs.insert(sent, (kotlin.coroutines.Continuation) c));
        long idFailed = TestSupport.<Long>run((s, c) -> logs.insert(failed, (kotlin.coroutines.Continuation) c));

        List<RelayLogEntry> list = first(logs.getLogs());
        assertEquals(2, list.size());
        assertEquals(new RelayLogEntry(idFailed, "com.example.chat", "Chat", "Title 200", "Body", null, 1,
                "https://example.com/hook", "failed", null, null, "timeout", 2, "{\"n\":200}", 200), list.get(0));
        assertEquals(idSent, list.get(1).id);
        assertEquals(Integer.valueOf(200), list.get(1).responseCode);
        assertEquals(Integer.valueOf(2), first(logs.countRelayed()));
        assertEquals(Integer.valueOf(1), first(logs.countFailed()));

        run((s, c) -> logs.clear((kotlin.coroutines.Continuation) c));
        assertTrue(TestSupport.<List<RelayLogEntry>>first(logs.getLogs()).isEmpty());

        for (int i = 1; i <= 520; i++) {
            RelayLogEntry e = log(i % 2 == 0 ? "sent" : "failed", 1000 + i);
            run((s, c) -> logs.insert(e, (kotlin.coroutines.Continuation) c));
        }
        run((s, c) -> logs.trim((kotlin.coroutines.Continuation) c));
        list = first(logs.getLogs());
        assertEquals(500, list.size());
        assertEquals(1520, list.get(0).timestamp);
        assertEquals(1021, list.get(499).timestamp);
        run((s, c) -> logs.trim((kotlin.coroutines.Continuation) c));
        assertEquals(Integer.valueOf(500), first(logs.countRelayed()));
    }

    @Test
    public void flowReemitsAfterWrite() throws Exception {
        LinkedBlockingQueue<Object> seen = new LinkedBlockingQueue<>();
        Flow<Integer> count = webhooks.countWebhooks();
        Job job = collect(count, seen);
        assertEquals(0, seen.poll(5, TimeUnit.SECONDS));
        Webhook w = new Webhook(0, "https://a.example", "POST", "{}", true, "", 1, 1);
        long id = TestSupport.<Long>run((s, c) -> webhooks.insert(w, (kotlin.coroutines.Continuation) c));
        assertEquals(1, seen.poll(5, TimeUnit.SECONDS));
        // A write to another table does not re-run the query.
        run((s, c) -> whitelist.add(new AppEntry("p", "P", true, 1), (kotlin.coroutines.Continuation) c));
        assertEquals(null, seen.poll(500, TimeUnit.MILLISECONDS));
        run((s, c) -> webhooks.delete(new Webhook(id, "", "", "", true, "", 1, 1), (kotlin.coroutines.Continuation) c));
        assertEquals(0, seen.poll(5, TimeUnit.SECONDS));
        job.cancel(null);

        // The list flow exactly as WebhookViewModel builds it.
        LinkedBlockingQueue<Object> lists = new LinkedBlockingQueue<>();
        Job listJob = collect(o0.g_2.a(module.appDatabaseProvider.get(), new String[]{"webhook_configs"},
                new app.data.dao.WebhookConfigQueryCallable(webhooks.dao,
                        o0.s_2.acquire("SELECT * FROM webhook_configs ORDER BY createdAt DESC", 0), 2)), lists);
        assertEquals(List.of(), lists.poll(5, TimeUnit.SECONDS));
        run((s, c) -> webhooks.insert(w, (kotlin.coroutines.Continuation) c));
        assertEquals(1, ((List<?>) lists.poll(5, TimeUnit.SECONDS)).size());
        listJob.cancel(null);
    }
}

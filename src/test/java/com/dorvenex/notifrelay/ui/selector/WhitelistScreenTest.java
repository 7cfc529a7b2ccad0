package com.dorvenex.notifrelay.ui.selector;

import com.dorvenex.notifrelay.TestSupport;
import static com.dorvenex.notifrelay.TestSupport.run;
import static com.dorvenex.notifrelay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.entity.AppEntry;
import app.selector.AppViewHolder;
import app.selector.InstalledAppInfo;

import com.dorvenex.notifrelay.MainActivity;
import com.dorvenex.notifrelay.NotifRelayApp;
import com.dorvenex.notifrelay.R;

import java.util.ArrayList;
import java.util.List;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import repository.WebhookManagerRepository;

/** The app whitelist screen inside MainActivity, over Robolectric's package manager and the real database. */
@RunWith(RobolectricTestRunner.class)
public class WhitelistScreenTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // A fresh database for each test, so only what the test stores is whitelisted.
        context.deleteDatabase("notifrelay.db");
        // Labels are chosen to test sorting: "zeta Chat" sorts after "Alpha Mail" only when case
        // is ignored. The system package should never be listed.
        install("com.example.zeta", "zeta Chat", false);
        install("com.example.alpha", "Alpha Mail", false);
        install("org.sample.beta", "Beta", false);
        install("com.android.systemthing", "System Thing", true);
    }

    /**
     * Installs through Robolectric's package manager. nonLocalizedLabel supplies the label shown,
     * and FLAG_SYSTEM marks the system app.
     */
    private void install(String pkg, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = label;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private WebhookManagerRepository whitelist() {
        return ((NotifRelayApp) context).getModule().webhookManagerRepositoryProvider.get();
    }

    /**
     * Reads the whitelist flag straight from the repository, blocking until the query returns.
     */
    private boolean stored(String pkg) throws InterruptedException {
        return TestSupport.<Boolean>run((s, c) -> whitelist().isWhitelisted(pkg, (kotlin.coroutines.Continuation) c));
    }

    /** The screen's rows as "package:whitelisted", as the adapter shows them. */
    private static List<String> rows(View root) {
        RecyclerView rv = root.findViewById(R.id.rv_apps);
        List<String> out = new ArrayList<>();
        for (Object o : ((androidx.recyclerview.widget.ListAdapter<?, ?>) rv.getAdapter()).getCurrentList()) {
            InstalledAppInfo a = (InstalledAppInfo) o;
            out.add(a.packageName + ":" + a.isWhitelisted);
        }
        return out;
    }

    /**
     * Keeps only the packages installed in setUp, so other packages the package manager reports do
     * not affect the assertions.
     */
    private static List<String> ours(List<String> rows) {
        List<String> out = new ArrayList<>();
        for (String r : rows) {
            if (r.startsWith("com.example.") || r.startsWith("org.sample.") || r.startsWith("com.android.systemthing")) {
                out.add(r);
            }
        }
        return out;
    }

    /**
     * Lays the list out so its children exist, then matches a row by its subtitle, which shows the
     * package name. Fails if that row is not laid out.
     */
    private static AppViewHolder row(View root, String pkg) {
        RecyclerView rv = root.findViewById(R.id.rv_apps);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            AppViewHolder h = (AppViewHolder) rv.getChildViewHolder(rv.getChildAt(i));
            if (h.binding.subtitle.getText().toString().equals(pkg)) {
                return h;
            }
        }
        throw new AssertionError("no row for " + pkg);
    }

    @Test
    public void listsUserAppsSortedSearchesAndStoresToggles() throws Exception {
        // Beta is whitelisted before the activity starts, so the first load has to read it from
        // storage.
        run((s, c) -> whitelist().add(new AppEntry("org.sample.beta", "Beta", true, 1), (kotlin.coroutines.Continuation) c));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View root = controller.get().findViewById(R.id.container);
        // The filter also admits the system package, so a count of exactly 3 shows it was left
        // out.
        waitFor(() -> ours(rows(root)).size() == 3);
        // System app left out; whitelisted first, then by name ignoring case.
        assertEquals(List.of("org.sample.beta:true", "com.example.alpha:false", "com.example.zeta:false"), ours(rows(root)));
        assertEquals(View.GONE, root.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tvEmpty).getVisibility());

        AppViewHolder beta = row(root, "org.sample.beta");
        assertEquals("Beta", beta.binding.title.getText().toString());
        assertTrue(beta.binding.toggle.isChecked());
        assertTrue(beta.binding.icon.getDrawable() != null);

        EditText search = root.findViewById(R.id.et_search);
        // Upper-case queries that hit a label ("ZETA") and a package name ("ORG.SAMPLE") show that
        // search ignores case and covers both fields.
        search.setText("ZETA");
        waitFor(() -> rows(root).equals(List.of("com.example.zeta:false")));
        search.setText("ORG.SAMPLE");
        waitFor(() -> rows(root).equals(List.of("org.sample.beta:true")));
        search.setText("no such app");
        waitFor(() -> rows(root).isEmpty());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals("No apps found", ((TextView) root.findViewById(R.id.tvEmpty)).getText().toString());
        // An empty query restores the full list and hides the empty text again.
        search.setText("");
        waitFor(() -> ours(rows(root)).size() == 3);
        assertEquals(View.GONE, root.findViewById(R.id.tvEmpty).getVisibility());

        // The switch stores the app; a row tap removes another.
        row(root, "com.example.zeta").binding.toggle.performClick();
        // Tapping the row itself also toggles; beta was whitelisted, so this removes it.
        row(root, "org.sample.beta").binding.root.performClick();
        // Writes are asynchronous, so poll the repository. The InterruptedException is wrapped
        // because BooleanSupplier cannot throw checked exceptions.
        waitFor(() -> {
            try {
                return stored("com.example.zeta") && !stored("org.sample.beta");
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        assertFalse(stored("com.example.alpha"));
        // Zeta is the only whitelisted app left, so get(0) is it. Its stored name comes from the
        // installed label.
        AppEntry zeta = TestSupport.<List<AppEntry>>run((s, c) -> whitelist().getWhitelistedApps((kotlin.coroutines.Continuation) c)).get(0);
        assertEquals("zeta Chat", zeta.appName);
        assertTrue(zeta.isEnabled);

        // Reopened: the stored state is read back and sorted.
        controller.pause().stop().destroy();
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        View root2 = again.get().findViewById(R.id.container);
        waitFor(() -> ours(rows(root2)).size() == 3);
        // Zeta now leads as the only whitelisted app; alpha and beta follow by name.
        assertEquals(List.of("com.example.zeta:true", "com.example.alpha:false", "org.sample.beta:false"), ours(rows(root2)));
        assertTrue(row(root2, "com.example.zeta").binding.toggle.isChecked());
        assertFalse(row(root2, "org.sample.beta").binding.toggle.isChecked());
        assertEquals(View.GONE, ((ProgressBar) root2.findViewById(R.id.progressBar)).getVisibility());
    }
}

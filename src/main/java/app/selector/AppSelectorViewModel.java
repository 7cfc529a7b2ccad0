package app.selector;

import androidx.lifecycle.J;
import androidx.lifecycle.d0_2;

import kotlin.collections.CollectionsKt;

import c2.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import repository.WebhookManagerRepository;

import kotlin.text.StringsKt;

public final class AppSelectorViewModel extends d0_2 {

    public final WebhookManagerRepository repository;
    public final J mutableApps;
    public final J apps;
    public final J mutableBusy;
    public final J busy;
    public List allApps;
    public String query;

    public AppSelectorViewModel(WebhookManagerRepository whitelistRepo) {
        Intrinsics.f("whitelistRepo", whitelistRepo);
        this.repository = whitelistRepo;
        this.mutableApps = new J();
        this.apps = this.mutableApps;
        // Starts not busy, so the progress bar stays hidden until a load begins.
        this.mutableBusy = new J(Boolean.FALSE);
        this.busy = this.mutableBusy;
        // Starts empty, so filtering before the first load publishes an empty list.
        this.allApps = CollectionsKt.emptyList();
        this.query = "";
    }

    /**
     * A blank query publishes the full list unchanged. Otherwise, only apps whose name or package
     * contains the query, ignoring case, are kept.
     */
    public final void applyFilter() {
        J liveData;
        if (StringsKt.isBlank(this.query)) {
            liveData = this.mutableApps;
            liveData.g(this.allApps);
        } else {
            liveData = this.mutableApps;
            Iterable iterable = this.allApps;
            ArrayList filtered = new ArrayList();
            for (Object entry : iterable) {
                InstalledAppInfo installedAppInfo = (InstalledAppInfo) entry;
                if (StringsKt.contains(installedAppInfo.appName, this.query, true) || StringsKt.contains(installedAppInfo.packageName, this.query, true)) {
                    filtered.add(entry);
                }
            }
            liveData.g(filtered);
        }
    }
}

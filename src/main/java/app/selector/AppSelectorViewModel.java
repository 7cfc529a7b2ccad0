/*
 * Keeps the full app list and the search query, and publishes what should be shown through the
 * apps LiveData. applyFilter emits either the whole list or the entries that match the query.
 * Changing allApps or query alone notifies no observer, so callers set them and then call
 * applyFilter. busy starts as false.
 */
package app.selector;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import c2.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import repository.WebhookManagerRepository;

import kotlin.text.StringsKt;

public final class AppSelectorViewModel extends ViewModel {

    public final WebhookManagerRepository repository;
    public final MutableLiveData mutableApps;
    /**
     * Read-only views of the mutable holders above, exposed for observers.
     */
    public final LiveData apps;
    public final MutableLiveData mutableBusy;
    public final LiveData busy;
    /**
     * Starts empty; callers replace it with a whole new list.
     */
    public List allApps;
    public String query;

    public AppSelectorViewModel(WebhookManagerRepository whitelistRepo) {
        Intrinsics.f("whitelistRepo", whitelistRepo);
        this.repository = whitelistRepo;
        this.mutableApps = new MutableLiveData();
        this.apps = this.mutableApps;
        this.mutableBusy = new MutableLiveData(Boolean.FALSE);
        this.busy = this.mutableBusy;
        this.allApps = CollectionsKt.emptyList();
        this.query = "";
    }

    public final void applyFilter() {
        MutableLiveData liveData;
        // A blank query, empty or whitespace only, shows everything; "  " gives the full list.
        if (StringsKt.isBlank(this.query)) {
            liveData = this.mutableApps;
            liveData.setValue(this.allApps);
        } else {
            liveData = this.mutableApps;
            Iterable iterable = this.allApps;
            ArrayList filtered = new ArrayList();
            for (Object entry : iterable) {
                InstalledAppInfo installedAppInfo = (InstalledAppInfo) entry;
                // The match is a case-insensitive substring test on either field. For example, the
                // query "MAP" keeps appName "Maps" and any package containing "map".
                if (StringsKt.contains(installedAppInfo.appName, this.query, true) || StringsKt.contains(installedAppInfo.packageName, this.query, true)) {
                    filtered.add(entry);
                }
            }
            // LiveData.setValue must run on the main thread.
            liveData.setValue(filtered);
        }
    }
}

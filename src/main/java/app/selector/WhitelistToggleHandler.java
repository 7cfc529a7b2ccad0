/*
 * Handles a row's switch change in three steps. It rebuilds allApps with the matching package's
 * entry replaced by a copy carrying the new flag. It reapplies the filter so the visible list
 * updates at once. It then launches WhitelistUpdateTask in the view model's scope with the app and
 * the new state. The list therefore changes before the background task runs.
 */
package app.selector;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;

import com.dorvenex.notifrelay.ui.selector.AppSelectorFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;

import c2.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

public final class WhitelistToggleHandler implements Function2 {

    public final AppSelectorFragment fragment;

    public WhitelistToggleHandler(AppSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object input, final Object state) {
        final InstalledAppInfo app = (InstalledAppInfo) input;
        final boolean isWhitelisted = (Boolean) state;
        final AppSelectorFragment fragment = this.fragment;
        Intrinsics.f("this$0", fragment);
        Intrinsics.f("app", app);

        final AppSelectorViewModel vm = (AppSelectorViewModel) fragment.viewModel.getValue();
        final String packageName = app.packageName;

        // A new list is built rather than editing in place. With a blank query applyFilter
        // publishes allApps itself, and ListAdapter.submitList ignores a list identical to the
        // current one.
        final Iterable iterable = vm.allApps;
        final ArrayList newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (final Object element : iterable) {
            final InstalledAppInfo info = (InstalledAppInfo) element;
            InstalledAppInfo result = info;
            // Every entry whose package equals the toggled one is replaced. For example, toggling
            // "a.b" on turns each ("a.b", name, false) into ("a.b", name, true); other entries are
            // kept as the same objects.
            if (Intrinsics.a(info.packageName, packageName)) {
                final String newPackageName = info.packageName;
                Intrinsics.f("packageName", newPackageName);
                final String appName = info.appName;
                Intrinsics.f("appName", appName);
                result = new InstalledAppInfo(newPackageName, appName, isWhitelisted);
            }
            newList.add(result);
        }

        vm.allApps = newList;
        vm.applyFilter();

        // viewModelScope ties the task to the view model, so it is cancelled when the view model
        // is cleared rather than when the fragment's view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WhitelistUpdateTask(isWhitelisted, vm, app, null));

        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that builds the selector list. It reads the installed applications from
 * PackageManager, drops entries that carry the system flag, and maps the rest to InstalledAppInfo
 * with their label and whether the package is in whitelistedPackages. It then sorts them with
 * AppComparator mode 0 wrapping SortComparator(1). invoke follows the SuspendLambda pattern: it
 * builds a fresh copy through create, bound to the given completion, and runs invokeSuspend on it.
 * The body has no suspension points, so it blocks whichever dispatcher the caller launches it on.
 */
package app.selector;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import coordinator.SortComparator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import c2.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class InstalledAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PackageManager packageManager;
    public final Set whitelistedPackages;

    public InstalledAppsLoader(PackageManager packageManager, Set whitelistedPackages, Continuation continuation) {
        super(2, continuation);
        this.packageManager = packageManager;
        this.whitelistedPackages = whitelistedPackages;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call gets its own instance, so one loader can be launched more than once.
        return ((InstalledAppsLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InstalledAppsLoader(this.packageManager, this.whitelistedPackages, continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        PackageManager packageManager = this.packageManager;
        // 128 is PackageManager.GET_META_DATA.
        Iterable<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(128);
        Intrinsics.e("getInstalledApplications(...)", installedApplications);
        // keep only apps without the system flag
        ArrayList userApps = new ArrayList();
        for (Object candidate : installedApplications) {
            // Flag 1 is ApplicationInfo.FLAG_SYSTEM, which updated system apps also keep, so those
            // are dropped as well.
            if ((((ApplicationInfo) candidate).flags & 1) == 0) {
                userApps.add(candidate);
            }
        }
        ArrayList apps = new ArrayList(CollectionsKt.collectionSizeOrDefault(userApps, 10));
        Iterator it = userApps.iterator();
        while (it.hasNext()) {
            ApplicationInfo applicationInfo = (ApplicationInfo) it.next();
            String packageName = applicationInfo.packageName;
            Intrinsics.e("packageName", packageName);
            String label = packageManager.getApplicationLabel(applicationInfo).toString();
            String lookupName = applicationInfo.packageName;
            // Membership is an exact, case-sensitive match on the package name.
            apps.add(new InstalledAppInfo(packageName, label, this.whitelistedPackages.contains(lookupName)));
        }
        final SortComparator primary = new SortComparator(1);
        Comparator comparator = new AppComparator(0, primary);
        // Lists of zero or one entry skip sorting and are returned as a copy.
        if (apps.size() <= 1) {
            return CollectionsKt.toList(apps);
        }
        Object[] array = apps.toArray(new Object[0]);
        Intrinsics.f("<this>", array);
        if (array.length > 1) {
            // Arrays.sort on objects is stable, so entries the comparator ties keep
            // PackageManager's order.
            Arrays.sort(array, comparator);
        }
        // The result is a fixed-size list backed by the sorted array.
        return ArraysKt.asList(array);
    }
}

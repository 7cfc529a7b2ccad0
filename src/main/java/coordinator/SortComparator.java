package coordinator;

import app.selector.InstalledAppInfo;

import java.util.Comparator;

/**
 * The app list's primary order: whitelisted apps before the others.
 */
public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // false sorts before true, so the second app's flag is compared with the first's.
        return Boolean.compare(((InstalledAppInfo) second).isWhitelisted, ((InstalledAppInfo) first).isWhitelisted);
    }
}

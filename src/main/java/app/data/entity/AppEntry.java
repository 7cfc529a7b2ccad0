package app.data.entity;

import java.util.Objects;

/**
 * A whitelisted app: a row of {@code whitelisted_apps}.
 */
public final class AppEntry {
    public final String packageName;
    public final String appName;
    public final boolean isEnabled;
    public final long addedAt;

    public AppEntry(String packageName, String appName, boolean isEnabled, long addedAt) {
        this.packageName = packageName;
        this.appName = appName;
        this.isEnabled = isEnabled;
        this.addedAt = addedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppEntry)) {
            return false;
        }
        AppEntry that = (AppEntry) other;
        return Objects.equals(packageName, that.packageName) && Objects.equals(appName, that.appName)
                && isEnabled == that.isEnabled && addedAt == that.addedAt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, appName, isEnabled, addedAt);
    }

    @Override
    public String toString() {
        return "AppEntry(packageName=" + packageName + ", appName=" + appName + ", isEnabled=" + isEnabled
                + ", addedAt=" + addedAt + ")";
    }
}

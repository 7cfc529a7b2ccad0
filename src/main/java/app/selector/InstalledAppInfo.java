/*
 * Immutable value for one selector row: the package, the display label and the whitelist flag.
 * equals, hashCode and toString cover all three fields, so a copy with the flag flipped is not
 * equal to the original. This lets the toggle handler tell a changed row from an unchanged one by
 * building a new instance.
 */
package app.selector;

import c2.Intrinsics;

public final class InstalledAppInfo {

    public final String packageName;
    public final String appName;
    public final boolean isWhitelisted;

    public InstalledAppInfo(final String packageName, final String appName, final boolean isWhitelisted) {
        // Only appName is checked here, but packageName must also be non-null because hashCode
        // dereferences it.
        Intrinsics.f("appName", appName);
        this.packageName = packageName;
        this.appName = appName;
        this.isWhitelisted = isWhitelisted;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstalledAppInfo)) {
            return false;
        }
        final InstalledAppInfo that = (InstalledAppInfo) other;
        final String packageName = that.packageName;
        if (!Intrinsics.a(this.packageName, packageName)) {
            return false;
        }
        if (!Intrinsics.a(this.appName, that.appName)) {
            return false;
        }
        return this.isWhitelisted == that.isWhitelisted;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (package*31 + name)*31 + flag, with int overflow wrapping
        // silently.
        int hash = this.packageName.hashCode() * 31;
        hash = (hash + this.appName.hashCode()) * 31;
        return Boolean.hashCode(this.isWhitelisted) + hash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("InstalledAppInfo(packageName=");
        sb.append(this.packageName);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", isWhitelisted=");
        sb.append(this.isWhitelisted);
        sb.append(')');
        return sb.toString();
    }
}

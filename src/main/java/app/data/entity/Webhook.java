package app.data.entity;

import java.util.Objects;

/**
 * A webhook the notifications are sent to: a row of {@code webhook_configs}. {@code headers} is a JSON object of
 * request headers.
 */
public final class Webhook {
    public final long id;
    public final String url;
    public final String method;
    public final String headers;
    public final boolean isEnabled;
    public final String description;
    public final long createdAt;
    public final long updatedAt;

    public Webhook(long id, String url, String method, String headers, boolean isEnabled, String description,
            long createdAt, long updatedAt) {
        this.id = id;
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.isEnabled = isEnabled;
        this.description = description;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * A copy of {@code w}: each set bit of {@code mask} (0 id, 1 url, 2 method, 3 headers, 4 isEnabled,
     * 5 description, 6 createdAt, 7 updatedAt) keeps w's value, a clear bit takes the argument; id, createdAt and
     * updatedAt always come from w.
     */
    public static Webhook copy$default(Webhook w, String url, String method, String headers, boolean isEnabled,
            String description, int unused, int mask) {
        return new Webhook(w.id, (mask & 2) != 0 ? w.url : url, (mask & 4) != 0 ? w.method : method,
                (mask & 8) != 0 ? w.headers : headers, (mask & 16) != 0 ? w.isEnabled : isEnabled,
                (mask & 32) != 0 ? w.description : description, w.createdAt, w.updatedAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Webhook)) {
            return false;
        }
        Webhook that = (Webhook) other;
        return id == that.id && Objects.equals(url, that.url) && Objects.equals(method, that.method)
                && Objects.equals(headers, that.headers) && isEnabled == that.isEnabled
                && Objects.equals(description, that.description) && createdAt == that.createdAt
                && updatedAt == that.updatedAt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, url, method, headers, isEnabled, description, createdAt, updatedAt);
    }

    @Override
    public String toString() {
        return "Webhook(id=" + id + ", url=" + url + ", method=" + method + ", headers=" + headers + ", isEnabled="
                + isEnabled + ", description=" + description + ", createdAt=" + createdAt + ", updatedAt="
                + updatedAt + ")";
    }
}

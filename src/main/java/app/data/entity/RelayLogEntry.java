package app.data.entity;

import java.util.Objects;

/**
 * One delivery of a notification to a webhook: a row of {@code relay_logs}. {@code status} is "sent" or "failed";
 * {@code subText}, {@code responseCode}, {@code responseBody} and {@code errorMessage} may be null.
 */
public final class RelayLogEntry {
    public final long id;
    public final String packageName;
    public final String appName;
    public final String title;
    public final String body;
    public final String subText;
    public final long webhookId;
    public final String webhookUrl;
    public final String status;
    public final Integer responseCode;
    public final String responseBody;
    public final String errorMessage;
    public final int retryCount;
    public final String payload;
    public final long timestamp;

    public RelayLogEntry(long id, String packageName, String appName, String title, String body, String subText,
            long webhookId, String webhookUrl, String status, Integer responseCode, String responseBody,
            String errorMessage, int retryCount, String payload, long timestamp) {
        this.id = id;
        this.packageName = packageName;
        this.appName = appName;
        this.title = title;
        this.body = body;
        this.subText = subText;
        this.webhookId = webhookId;
        this.webhookUrl = webhookUrl;
        this.status = status;
        this.responseCode = responseCode;
        this.responseBody = responseBody;
        this.errorMessage = errorMessage;
        this.retryCount = retryCount;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelayLogEntry)) {
            return false;
        }
        RelayLogEntry that = (RelayLogEntry) other;
        return id == that.id && Objects.equals(packageName, that.packageName)
                && Objects.equals(appName, that.appName) && Objects.equals(title, that.title)
                && Objects.equals(body, that.body) && Objects.equals(subText, that.subText)
                && webhookId == that.webhookId && Objects.equals(webhookUrl, that.webhookUrl)
                && Objects.equals(status, that.status) && Objects.equals(responseCode, that.responseCode)
                && Objects.equals(responseBody, that.responseBody)
                && Objects.equals(errorMessage, that.errorMessage) && retryCount == that.retryCount
                && Objects.equals(payload, that.payload) && timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, packageName, appName, title, body, subText, webhookId, webhookUrl, status,
                responseCode, responseBody, errorMessage, retryCount, payload, timestamp);
    }

    @Override
    public String toString() {
        return "RelayLogEntry(id=" + id + ", packageName=" + packageName + ", appName=" + appName + ", title="
                + title + ", body=" + body + ", subText=" + subText + ", webhookId=" + webhookId + ", webhookUrl="
                + webhookUrl + ", status=" + status + ", responseCode=" + responseCode + ", responseBody="
                + responseBody + ", errorMessage=" + errorMessage + ", retryCount=" + retryCount + ", payload="
                + payload + ", timestamp=" + timestamp + ")";
    }
}

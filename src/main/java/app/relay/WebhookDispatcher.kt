package app.relay

import app.data.entity.RelayLogEntry
import app.data.entity.Webhook
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Sends one notification to one webhook: POST carries it as a JSON body, GET as query parameters;
 * the webhook's headers JSON becomes request headers. A non-2xx answer or an error is retried up to
 * [MAX_RETRIES] times. Blocking: call it off the main thread.
 */
class WebhookDispatcher(private val client: OkHttpClient) {

    /** Delivers the notification and returns the log row of the delivery (id 0, to insert). */
    fun send(
        webhook: Webhook,
        packageName: String,
        appName: String,
        title: String,
        text: String,
        subText: String?,
        postTime: Long
    ): RelayLogEntry {
        val fields = linkedMapOf<String, Any?>(
            "packageName" to packageName,
            "appName" to appName,
            "title" to title,
            "text" to text,
            "subText" to subText,
            "postTime" to postTime
        )
        val payload = JSONObject(fields).toString()
        var retries = 0
        var code: Int?
        var body: String?
        var error: String?
        while (true) {
            try {
                val request = Request.Builder()
                val headers = JSONObject(webhook.headers)
                for (name in headers.keys()) request.header(name, headers.getString(name))
                if (webhook.method == "GET") {
                    val url = webhook.url.toHttpUrl().newBuilder()
                    for ((name, value) in fields) if (value != null) url.addQueryParameter(name, value.toString())
                    request.url(url.build()).get()
                } else {
                    request.url(webhook.url).post(payload.toRequestBody(JSON))
                }
                client.newCall(request.build()).execute().use { response ->
                    code = response.code
                    body = response.body?.string()
                    error = if (response.isSuccessful) null else "HTTP ${response.code}"
                }
            } catch (e: Exception) {
                code = null
                body = null
                error = e.message ?: e.toString()
            }
            if (error == null || retries == MAX_RETRIES) break
            retries++
        }
        return RelayLogEntry(
            0, packageName, appName, title, text, subText, webhook.id, webhook.url,
            if (error == null) "sent" else "failed", code, body, error, retries, payload,
            System.currentTimeMillis()
        )
    }

    companion object {
        const val MAX_RETRIES = 3
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

package webhook;

/**
 * Injector of WebhookManagerFragment; the app's component implements it.
 */
public interface WebhookEntryPoint {
}

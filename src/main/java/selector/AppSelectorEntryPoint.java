package selector;

/**
 * Injector of AppSelectorFragment; the app's component implements it.
 */
public interface AppSelectorEntryPoint {
}

package ui;

/**
 * Injector of LogFragment; the app's component implements it.
 */
public interface LogEntryPoint {
}

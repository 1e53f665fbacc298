/*
 * Receives a LogManager when logging is enabled, which Kocka.log does on each call.
 */
package eu.ralravik.core.logger;

public interface LogCallback {
    void onEnabled(LogManager manager);
}

/*
 * Single-method sink for log messages; Kocka.log supplies one as a lambda.
 */
package eu.ralravik.core.logger;

public interface LogManager {
    void log(String message);
}

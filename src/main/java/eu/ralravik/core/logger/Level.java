/*
 * Log levels mapped to android.util.Log priorities; DEBUG maps to Log.DEBUG.
 */
package eu.ralravik.core.logger;

import android.util.Log;

public enum Level {
    DEBUG(Log.DEBUG);

    /**
     * Package-private so Kocka can pass it to Log.println.
     */
    final int priority;

    Level(int priority) {
        this.priority = priority;
    }
}

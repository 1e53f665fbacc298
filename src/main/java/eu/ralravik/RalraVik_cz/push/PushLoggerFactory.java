/*
 * Turns a PushLogger's entries into one newline-joined string.
 */
package eu.ralravik.RalraVik_cz.push;

import eu.ralravik.javalib.push.logger.PushLogger;

public class PushLoggerFactory {

    /**
     * Entries "a" and "b" give "a\nb", with no trailing newline; an empty logger gives an empty
     * string.
     */
    public static String dump(PushLogger pushLogger) {
        return String.join("\n", pushLogger.getEntries());
    }
}

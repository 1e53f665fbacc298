/*
 * Unbounded in-memory log of entries, kept in insertion order; getEntries returns the live list
 * rather than a copy, so callers see later additions.
 */
package eu.ralravik.javalib.push.logger;

import java.util.ArrayList;
import java.util.List;

public class PushLogger {

    private final List<String> entries = new ArrayList<>();

    public void log(String entry) {
        entries.add(entry);
    }

    public List<String> getEntries() {
        return entries;
    }
}

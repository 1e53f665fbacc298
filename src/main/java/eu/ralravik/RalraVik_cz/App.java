/*
 * Application subclass that stores itself in a static field so code without a Context can reach
 * it, owns the shared PushLogger, and registers the debug-mode receiver at startup.
 */
package eu.ralravik.RalraVik_cz;

import android.app.Application;

import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeBroadcastReceiver;
import eu.ralravik.javalib.push.logger.PushLogger;

public class App extends Application {

    public static App instance;

    public final PushLogger pushLogger = new PushLogger();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before registering the receiver, so anything the receiver runs can already use
        // App.instance.
        instance = this;
        DebugModeBroadcastReceiver.register(this);
    }
}

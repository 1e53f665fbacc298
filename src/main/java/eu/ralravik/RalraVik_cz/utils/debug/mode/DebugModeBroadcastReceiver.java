/*
 * Sets a shared debug-mode flag on or off in response to a broadcast whose action includes the
 * application id. register must be called with a context before any broadcast is received. Each
 * received intent sets the DebugModeHolder flag to true only when the companion package is
 * installed and the intent carries INTENT_DEBUG_MODE_ENABLED as true. In every other case the flag
 * is set to false, and both branches log which way it went.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;

public class DebugModeBroadcastReceiver extends BroadcastReceiver {

    public static final String INTENT_DEBUG_MODE_ENABLED = "INTENT_DEBUG_MODE_ENABLED";
    public static final String DEBUG_APP_PACKAGE = "eu.ralravik.lsdebugapp";

    /**
     * Checks whether the companion debug app is installed.
     */
    private boolean isDebugAppInstalled(PackageManager mngr) {
        if (mngr == null) {
            return false;
        }

        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means it is installed.
            mngr.getPackageInfo(DEBUG_APP_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }


    public static void register(Context appContext) {
        DebugModeBroadcastReceiver receiver = new DebugModeBroadcastReceiver();
        // The action includes the application id, so builds with different ids listen for
        // different broadcasts.
        IntentFilter filter = new IntentFilter("eu.ralravik.lsdebugap.debug.mode." + BuildConfig.APPLICATION_ID);
        appContext.registerReceiver(receiver, filter);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        PackageManager mngr = context.getPackageManager();
        // A missing extra defaults to false, so a broadcast without it disables debug mode.
        if (isDebugAppInstalled(mngr) && intent.getBooleanExtra(INTENT_DEBUG_MODE_ENABLED, false)) {
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log("Debug mode enabled");
                }
            });
            DebugModeHolder.getInstance().setEnabled(true);
        } else {
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log("Debug mode disabled");
                }
            });
            DebugModeHolder.getInstance().setEnabled(false);
        }
    }

}

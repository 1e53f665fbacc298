/*
 * On each broadcast, copies App's shared PushLogger into DebugSendIntentReceiver's pushLogger
 * field; any other subclass fails the cast, and an overriding onReceive gets the logger only after
 * calling super.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import eu.ralravik.RalraVik_cz.App;

/** Stand-in for the class Hilt generates: injects App's PushLogger. */
public abstract class Hilt_DebugSendIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ((DebugSendIntentReceiver) this).pushLogger = App.instance.pushLogger;
    }
}

/*
 * Handles a broadcast by saving the device log to a file under the app's files root, then opening
 * a send-email activity with that file attached and the push log dump as the body text. onReceive
 * calls the superclass first, which in a Hilt receiver injects pushLogger before getContentText
 * reads it. sendMail then writes the log line by line and closes the writer before the file is
 * shared.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.RalraVik_cz.push.PushLoggerFactory;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.javalib.push.logger.PushLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import javax.inject.Inject;

public class DebugSendIntentReceiver extends Hilt_DebugSendIntentReceiver {

    private static final String TYPE_MESSAGE_EMAIL = "message/rfc822";
    private static final String EMAIL = "developer@mail.example";

    @Inject
    PushLogger pushLogger;

    /**
     * Builds the email body: a heading followed by the push logger's dump as formatted by
     * PushLoggerFactory.
     */
    private String getContentText() {
        StringBuilder builder = new StringBuilder();
        builder.append("Push log: \n\n");
        builder.append(PushLoggerFactory.dump(pushLogger));
        return builder.toString();
    }

    private void sendMail(Context context) {
        BufferedReader reader = null;
        BufferedWriter w = null;
        try {
            // The log folder may not exist yet; mkdirs creates it with its parents, and if that
            // fails, opening the stream throws an IOException that the catch turns into a toast.
            final String outputFile = FileUtils.getFilesRootDirectory() + "/log";
            File folder = new File(outputFile);
            folder.mkdirs();

            // Name is the application id plus .logcat, so each run overwrites the previous dump.
            File fileWithinMyDir = new File(outputFile, BuildConfig.APPLICATION_ID + ".logcat");

            w = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileWithinMyDir)));
            // With -d, logcat prints the current buffer and exits, so the read loop ends at end of
            // stream instead of waiting; -v time puts a timestamp on each line.
            Process catLog = Runtime.getRuntime().exec("logcat -v time -d");
            reader = new BufferedReader(new InputStreamReader(catLog.getInputStream()));

            String line;
            while ((line = reader.readLine()) != null) {
                w.write(line);
                w.newLine();
            }
            // Closing flushes the buffered lines to disk before the file is handed to the mail
            // app.
            w.close();
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL,  new String[]{EMAIL});
            i.setType(TYPE_MESSAGE_EMAIL);
            i.putExtra(Intent.EXTRA_SUBJECT, "LOGCAT from " + BuildConfig.APPLICATION_ID);
            // The file is shared as a content URI from the FileProvider whose authority is the
            // package name plus .fileprovider, so that provider must cover the log folder.
            i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", fileWithinMyDir));
            // A receiver context is not an activity, so starting an activity from it needs
            // NEW_TASK.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra(Intent.EXTRA_TEXT, getContentText());
            context.startActivity(i);
        } catch (IOException ignored) {
            SharedToast.showText("Error while saving debug!", Toast.LENGTH_LONG);
        }

        // Runs after both success and failure; closing the writer a second time has no effect.
        try {
            if (reader != null) {
                reader.close();
            }
            if (w != null) {
                w.close();
            }
        } catch (IOException ignored2) {
            //Just let it be
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        sendMail(context);
    }
}

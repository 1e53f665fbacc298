/*
 * Robolectric tests of three app behaviors: debug mode follows whether the debug app is installed,
 * a debug report is either mailed with push and device logs attached or ends in an error toast,
 * and the notification sound folder is opened up only when external storage is mounted.
 */
package eu.ralravik.RalraVik_cz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.*;

import eu.ralravik.RalraVik_cz.utils.debug.DebugSendIntentReceiver;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeHolder;
import eu.ralravik.RalraVik_cz.utils.notification.sound.SoundManagerFactory;
import eu.ralravik.javalib.utils.notification.sound.SoundManagerImpl;

import java.io.File;
import java.nio.file.*;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Robolectric builds the manifest's application, so this cast holds and App.onCreate has
     * already set App.instance.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // Broadcasts are queued on the paused main looper; idling it delivers them before the
        // assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void debugModeNeedsDebugApp() {
        PackageInfo debugApp = new PackageInfo();
        debugApp.packageName = "eu.ralravik.lsdebugapp";
        // Debug mode is expected to turn on only while this package is installed.
        shadowOf(app.getPackageManager()).installPackage(debugApp);
        Intent intent = new Intent("eu.ralravik.lsdebugap.debug.mode.eu.ralravik.Ergebnisse_at_plus")
                .putExtra("INTENT_DEBUG_MODE_ENABLED", true);
        send(intent);
        assertTrue(DebugModeHolder.getInstance().isEnabled());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Debug mode enabled")));

        shadowOf(app.getPackageManager()).deletePackage(debugApp.packageName);
        // The same intent, sent after the package is removed, must switch the shared flag back
        // off.
        send(intent);
        assertFalse(DebugModeHolder.getInstance().isEnabled());
    }

    @Test
    public void debugReportIsMailedOrFailsWithToast() throws Exception {
        Intent report = new Intent(app, DebugSendIntentReceiver.class);
        File logFolder = new File(app.getFilesDir(), "log");
        // A plain file where the log folder should be makes saving fail, so an error toast and no
        // started activity are expected.
        logFolder.createNewFile();
        send(report);
        assertEquals("Error while saving debug!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        logFolder.delete();
        // With the blocking file gone, these two entries should appear in the mail text joined by
        // a newline, as PushLoggerFactory.dump joins them.
        app.pushLogger.log("push one");
        app.pushLogger.log("push two");
        List<String> deviceLog = List.of("line one", "line two");
        // The attached stream checked below must hold exactly these lines.
        Files.write(Path.of("target/device.log"), deviceLog);
        send(report);

        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("developer@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("LOGCAT from eu.ralravik.Ergebnisse_at_plus", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("push one\npush two"));
        Uri stream = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // getUriForFile as built here puts the file's own path in the URI, so
        // Path.of(stream.getPath()) reads the attachment directly.
        assertEquals("eu.ralravik.Ergebnisse_at_plus.fileprovider", stream.getAuthority());
        assertEquals(deviceLog, Files.readAllLines(Path.of(stream.getPath())));
    }

    @Test
    public void soundsDirIsOpenedOnlyWhenMounted() throws Exception {
        Path dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).toPath();
        // Owner-only permissions make any later widening visible.
        Files.setPosixFilePermissions(dir, PosixFilePermissions.fromString("rwx------"));
        // Storage is not mounted yet, so the folder's permissions must stay unchanged.
        SoundManagerFactory.create(app);
        assertEquals("rwx------", PosixFilePermissions.toString(Files.getPosixFilePermissions(dir)));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(SoundManagerFactory.create(app) instanceof SoundManagerImpl);
        // Read and execute are added for group and others, as FileUtils.makeDirRXForAll does, so
        // rwx------ becomes rwxr-xr-x.
        assertEquals("rwxr-xr-x", PosixFilePermissions.toString(Files.getPosixFilePermissions(dir)));
    }
}

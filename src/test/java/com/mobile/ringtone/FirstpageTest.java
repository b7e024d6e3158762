/*
 * Drives the app under Robolectric from its launcher entry and checks the home screen: the title
 * and its four buttons, which runtime permissions it asks for, the write-settings dialog and its
 * two buttons, the list each button opens, and the double back press that exits. The static
 * helpers launch, start, click, tap and denyWriteSettings are shared with ListsTest and
 * PlayerTest. They chain screens the way the system would: each step starts the activity from the
 * intent that the previous screen recorded.
 */
package com.mobile.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Process;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FirstpageTest {

    /** Starts the app as the launcher does, from the manifest's launcher activity. */
    static Firstpage launch() {
        // Goes through the package manager's launcher intent, so the test follows whichever
        // activity the manifest marks as launcher; the cast fails if that stops being Firstpage.
        Context context = RuntimeEnvironment.getApplication();
        return (Firstpage) start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Activity start(Intent intent) {
        try {
            // If the click started nothing, the intent passed in is null and this line throws,
            // failing the test. setup runs create, start and resume, so views and listeners exist
            // before the caller touches them.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Wrapping the checked exception lets every caller skip a throws clause, and a missing
            // class still fails the test.
            throw new AssertionError(e);
        }
    }

    /** Clicks the view and starts the activity that the click asked for. */
    static Activity click(Activity from, int id) {
        // performClick runs the listener at once; Robolectric records the startActivity call
        // instead of launching, and getNextStartedActivity takes that recorded intent.
        from.findViewById(id).performClick();
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Taps the row at position of the list and starts the activity that the tap asked for. */
    static Activity tap(Activity list, int recyclerId, int position) {
        RecyclerView rv = list.findViewById(recyclerId);
        // Scrolling and then idling the main looper lets layout run, so the row at position is
        // bound even when it lies far down the list, such as row 16 or 23; otherwise
        // findViewHolderForAdapterPosition would give null there.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The click reaches the listener RecycleClick set on the row when it was attached.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return start(shadowOf(list).getNextStartedActivity());
    }

    static void denyWriteSettings() {
        Context context = RuntimeEnvironment.getApplication();
        // Puts the write-settings app op for this app's uid and package into the errored mode,
        // which is what the tests rely on to make the app see writing settings as not allowed.
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void startsWithTitleInFont6FourButtonsAndNoBanner() {
        Firstpage first = launch();
        TextView txt = first.findViewById(R.id.txt);
        assertEquals("Ringtones", txt.getText().toString());
        // Only proves that some typeface other than the default was applied to the title.
        assertNotEquals(Typeface.DEFAULT, txt.getTypeface());
        for (int id : new int[] {R.id.start, R.id.classic, R.id.love, R.id.notify}) {
            assertTrue(first.findViewById(id).isShown());
        }
        // NativeBannerAd.loadAd calls the listener's onError at once, so a log line under tag
        // "tag" with this prefix shows that the banner's error path ran and no ad was shown.
        assertTrue(ShadowLog.getLogsForTag("tag").stream().anyMatch(l -> l.msg.startsWith("Native ad failed to load: ")));
    }

    @Test
    public void asksOnlyForPermissionsNotGranted() {
        // Three of the seven permissions are granted first; the expected request is the other
        // four, in this order, so the comparison also fixes the order in which the app asks.
        String[] granted = {Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_CONTACTS, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(launch()).getLastRequestedPermission().requestedPermissions));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once all seven are granted, a fresh launch requests nothing, so no request is recorded.
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void writeSettingsDialogOnlyWhenNotAllowed() {
        // By default the app op allows writing settings, so launching shows no dialog.
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        denyWriteSettings();
        Firstpage first = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Set Ringtone!", shadowOf(dialog).getTitle().toString());
        assertEquals(first.getString(R.string.setting), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work posted by the click run before the started intent and the dialog
        // state are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(first).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", settings.getAction());
        // The data must name this app's package, so the settings screen opens on this app.
        assertEquals("package:com.mobile.ringtone", settings.getDataString());
        assertFalse(dialog.isShowing());

        Firstpage again = launch();
        // Drops anything recorded during the launch, so the null check below covers only the
        // negative button.
        shadowOf(again).clearNextStartedActivities();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void buttonsOpenTheFourLists() {
        Firstpage first = launch();
        assertTrue(click(first, R.id.start) instanceof SecondActivity);
        assertTrue(click(first, R.id.classic) instanceof Classic);
        assertTrue(click(first, R.id.love) instanceof Love);
        assertTrue(click(first, R.id.notify) instanceof Notification);
    }

    @Test
    public void secondBackPressWithinTwoSecondsExits() {
        Firstpage first = launch();
        // The first press only shows the toast; the activity must keep running.
        first.onBackPressed();
        assertEquals("Back Press again to exit ", ShadowToast.getTextOfLatestToast());
        assertFalse(first.isFinishing());
        first.onBackPressed();
        assertTrue(first.isFinishing());

        Firstpage slow = launch();
        slow.onBackPressed();
        // Advancing the looper clock by 2500 ms takes the next press past the two-second window,
        // so it counts as a new first press and the activity does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        slow.onBackPressed();
        assertFalse(slow.isFinishing());
    }
}

/*
 * Checks the player screen shared by all four lists. A tap on play toggles a MediaPlayer, and
 * leaving the screen releases it. A tap on set copies the raw tone into the media store and makes
 * it the default ringtone or notification tone. Without write-settings access, set shows a dialog
 * and sets nothing. checkPlays and checkSets are reused by ListsTest.
 */
package com.mobile.ringtone;

import static com.mobile.ringtone.FirstpageTest.click;
import static com.mobile.ringtone.FirstpageTest.launch;
import static com.mobile.ringtone.FirstpageTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.RingtoneManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    static Musicopen open(int button, int recycler, int position) {
        return (Musicopen) tap(click(launch(), button), recycler, position);
    }

    /** Play plays the tone, a second tap stops it, and so does leaving the screen. */
    static void checkPlays(Musicopen open, int tone) {
        // Gives every data source a 1000 ms duration; ShadowMediaPlayer needs media info for a
        // source before it can prepare and start it.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        open.findViewById(R.id.play).performClick();
        assertEquals(tone, shadowOf(open.player).getSourceResId());
        assertTrue(open.player.isPlaying());
        // With a player present, the tap goes to stop, which releases it and clears the field.
        open.findViewById(R.id.play).performClick();
        assertNull(open.player);
        // This tap starts a new player, so the following onStop is what must release it.
        open.findViewById(R.id.play).performClick();
        open.onStop();
        assertNull(open.player);
    }

    /** Set makes the tone, with its own bytes, the default of that type. */
    static void checkSets(Musicopen open, int type, int tone) throws Exception {
        open.findViewById(R.id.set).performClick();
        // Reading the default back and comparing its bytes with the raw resource shows that the
        // 8192-byte copy loop wrote the whole file.
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(open, type);
        try (InputStream set = open.getContentResolver().openInputStream(uri);
             InputStream raw = open.getResources().openRawResource(tone)) {
            assertArrayEquals(raw.readAllBytes(), set.readAllBytes());
        }
        // " set as " appears in both the ringtone and the notification message, so this passes for
        // either type.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(" set as "));
    }

    @Test
    public void playsTheTappedTone() {
        checkPlays(open(R.id.start, R.id.rec1, 11), R.raw.love);
        checkPlays(open(R.id.love, R.id.reclove, 23), R.raw.getflow);
    }

    @Test
    public void setsRingtoneAndNotificationTone() throws Exception {
        checkSets(open(R.id.start, R.id.rec1, 16), RingtoneManager.TYPE_RINGTONE, R.raw.xylophone);
        // NotifiOpen's pick sets the type to notification, so the notification default is the one
        // checked here.
        checkSets(open(R.id.notify, R.id.recnotify, 2), RingtoneManager.TYPE_NOTIFICATION, R.raw.apex);
    }

    @Test
    public void setRefusedWithoutWriteSettings() {
        // Denying before launch means the home screen also shows a dialog, which is why the latest
        // dialog is recorded before set is tapped.
        FirstpageTest.denyWriteSettings();
        Musicopen open = open(R.id.love, R.id.reclove, 0);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        open.findViewById(R.id.set).performClick();
        assertNotSame(before, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // setTone never ran, so no default ringtone was written and the lookup gives null.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(open, RingtoneManager.TYPE_RINGTONE));
    }
}

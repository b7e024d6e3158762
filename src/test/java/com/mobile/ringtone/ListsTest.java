/*
 * Checks each of the four tone lists: it opens from its home-screen button, shows one row per name
 * in array order, and a tap opens that list's player subclass on the tapped name while storing the
 * position in the list's static field. The back image finishes the list. The classic case also
 * runs PlayerTest's play and set checks on ClassicOpen.
 */
package com.mobile.ringtone;

import static com.mobile.ringtone.FirstpageTest.click;
import static com.mobile.ringtone.FirstpageTest.launch;
import static com.mobile.ringtone.FirstpageTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Opens a list from its home-screen button: one row per name, in order, and a tap on the row
     * at position opens that list's player on that tone; the back image closes the list.
     */
    static Activity checkList(int button, int recycler, int back, String[] names, int position, Class<?> player) {
        Activity list = click(launch(), button);
        RecyclerView rv = list.findViewById(recycler);
        assertEquals(names.length, rv.getAdapter().getItemCount());
        // Only rows that are laid out are children, so this loop compares the visible rows, in
        // order, against the first names; each row must be a TextView.
        for (int i = 0; i < rv.getChildCount(); i++) {
            assertEquals(names[i], ((TextView) rv.getChildAt(i)).getText().toString());
        }
        Activity open = tap(list, recycler, position);
        assertEquals(player, open.getClass());
        // The player shows names[position] only if its pick read the same index that the tap
        // stored.
        assertEquals(names[position], ((TextView) open.findViewById(R.id.name)).getText().toString());
        list.findViewById(back).performClick();
        assertTrue(list.isFinishing());
        return open;
    }

    @Test
    public void secondActivityPairsEveryNameWithItsTone() {
        checkList(R.id.start, R.id.rec1, R.id.back, SecondActivity.songname, 16, Musicopen.class);
        assertEquals(16, SecondActivity.pos);
        // Equal lengths give every name a tone; a shorter ring array would make pick throw for the
        // last rows.
        assertEquals(SecondActivity.ring.length, SecondActivity.songname.length);
    }

    @Test
    public void loveListOpensLovelyOpen() {
        checkList(R.id.love, R.id.reclove, R.id.back4, Love.love, 3, LovelyOpen.class);
        assertEquals(3, Love.pos2);
    }

    @Test
    public void notificationListOpensNotifiOpen() {
        checkList(R.id.notify, R.id.recnotify, R.id.back6, Notification.notify, 5, NotifiOpen.class);
        assertEquals(5, Notification.pos3);
    }

    @Test
    public void classicListPlaysAndSetsItsTone() throws Exception {
        Musicopen open = (Musicopen) checkList(R.id.classic, R.id.reclassic, R.id.back2, Classic.classic, 1, ClassicOpen.class);
        // Position 1 of Classic.classic is "fur elise", and ring1[1] is R.raw.furelise, so this
        // checks that the two arrays stay aligned.
        PlayerTest.checkPlays(open, R.raw.furelise);
        PlayerTest.checkSets(open, android.media.RingtoneManager.TYPE_RINGTONE, R.raw.furelise);
    }
}

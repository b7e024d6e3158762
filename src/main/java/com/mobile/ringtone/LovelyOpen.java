package com.mobile.ringtone;

/**
 * The player on the tone tapped in Love, at Love.pos2, set as the ringtone.
 */
public class LovelyOpen extends Musicopen {
    @Override
    protected void pick() {
        name = Love.love[Love.pos2];
        tone = Love.ring2[Love.pos2];
    }
}

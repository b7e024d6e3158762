package com.mobile.ringtone;

/**
 * The player on the tone tapped in Classic, at Classic.pos1, set as the ringtone.
 */
public class ClassicOpen extends Musicopen {
    @Override
    protected void pick() {
        name = Classic.classic[Classic.pos1];
        tone = Classic.ring1[Classic.pos1];
    }
}

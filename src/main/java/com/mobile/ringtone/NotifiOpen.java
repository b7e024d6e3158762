package com.mobile.ringtone;

import android.media.RingtoneManager;

/**
 * The player on the tone tapped in Notification, at Notification.pos3, set as the notification
 * tone.
 */
public class NotifiOpen extends Musicopen {
    @Override
    protected void pick() {
        name = Notification.notify[Notification.pos3];
        tone = Notification.ring3[Notification.pos3];
        type = RingtoneManager.TYPE_NOTIFICATION;
    }
}

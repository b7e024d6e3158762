package com.mobile.ringtone;

import android.content.ContentValues;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Player of the tone tapped in SecondActivity, at SecondActivity.pos. Play plays it and a second
 * tap stops it; set makes it the phone's default ringtone. LovelyOpen, NotifiOpen and ClassicOpen
 * are this screen on the tone tapped in their own lists.
 */
public class Musicopen extends AppCompatActivity {
    String name;
    int tone;
    /** Which default the tone becomes: RingtoneManager.TYPE_RINGTONE or TYPE_NOTIFICATION. */
    int type = RingtoneManager.TYPE_RINGTONE;
    MediaPlayer player;

    /** Takes name and tone (and type, where not the ringtone) from the list opened from. */
    protected void pick() {
        name = SecondActivity.songname[SecondActivity.pos];
        tone = SecondActivity.ring[SecondActivity.pos];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_musicopen);
        pick();
        ((TextView)findViewById(R.id.name)).setText(name);

        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    stop();
                } else {
                    player = MediaPlayer.create(Musicopen.this, tone);
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            stop();
                        }
                    });
                    player.start();
                }
            }
        });
        findViewById(R.id.set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Firstpage.checkSystemWritePermission(Musicopen.this)) {
                    setTone();
                }
            }
        });
        findViewById(R.id.back1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Saves the tone into the media store as a ringtone (or notification) entry and makes that
     * entry the default: a device ignores a default whose uri has no audio type, as an
     * android.resource uri has not.
     */
    void setTone() {
        boolean ring = type == RingtoneManager.TYPE_RINGTONE;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".wav");
        values.put(MediaStore.MediaColumns.TITLE, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
        values.put(ring ? MediaStore.Audio.AudioColumns.IS_RINGTONE : MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
        Uri uri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        try (InputStream in = getResources().openRawResource(tone);
             OutputStream out = getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Toast.makeText(this, "Could not set " + name, Toast.LENGTH_SHORT).show();
            return;
        }
        RingtoneManager.setActualDefaultRingtoneUri(this, type, uri);
        Toast.makeText(this, name + (ring ? " set as ringtone" : " set as notification tone"), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stop();
    }
}

/*
 * Opening screen that sets a custom font on its title, asks for runtime permissions and for the
 * system-settings write permission, and sends each of four buttons to its own activity. Both
 * permission steps run in onCreate before the buttons are wired, and each only starts a system
 * prompt or dialog and returns without waiting. A native banner ad is initialized and loaded at
 * the end of onCreate and destroyed in onDestroy. Leaving by the back key takes two presses within
 * 2000 ms, tracked by backPressedOnce and reset through handler.
 */
package com.mobile.ringtone;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class Firstpage extends AppCompatActivity {
    Button start,classic,love,notify;
    ImageView i1;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on that thread; only onBackPressed uses it.
     */
    private Handler handler = new Handler();
    /**
     * True from a first back press until the delayed reset 2000 ms later; a second press while it
     * is true exits.
     */
    boolean backPressedOnce = false;
    private final String TAG = "tag";
    /**
     * Assigned and loaded in onCreate, so it is non-null by the time onDestroy destroys it.
     */
    private NativeBannerAd nativeBannerAd;
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firstpage);

        TextView txt = findViewById(R.id.txt);
        // createFromAsset throws a RuntimeException if this asset is absent, which would stop
        // onCreate before anything below runs.
        Typeface type = Typeface.createFromAsset(getAssets(),"font6.TTF");
        txt.setTypeface(type);
       // The permission request is asynchronous, so the buttons below are wired and usable while
       // the system prompt is still pending.
       getPermission();
       // Its returned value is not used here; on API 23 and above a dialog may open over this
       // screen, and below 23 the call does nothing.
       checkSystemWritePermission(this);
        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Firstpage.this,SecondActivity.class);
                startActivity(intent);

            }
        });
        classic = findViewById(R.id.classic);
        classic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Firstpage.this,Classic.class);
                startActivity(intent);
            }
        });
        love = findViewById(R.id.love);
        love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Firstpage.this,Love.class);
                startActivity(intent);
            }
        });
        notify = findViewById(R.id.notify);
        notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Firstpage.this,Notification.class);
                startActivity(intent);

            }
        });
        // Initializes the Audience Network SDK before the first ad object is built from this
        // context.
        AudienceNetworkAds.initialize(this);

        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");

        // Create native ad listener.
        nativeBannerAd.setAdListener(new NativeAdListener() {

            // Native ad assets finished downloading.
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(TAG, "Native ad finished downloading all assets.");
            }
            // Native ad failed to load.
            @Override
            public void onError(Ad ad, AdError error) {
                // Each callback of this listener only writes to the log under TAG, so a failed
                // load leaves the screen unchanged.
                Log.e(TAG, "Native ad failed to load: " + error.getErrorMessage());
            }

            // Native ad finished loading And Ready to be shown
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {

                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Native ad impression logged!");
            }
        });

        // Load the Native Banner ad
       nativeBannerAd.loadAd();

    }
    @Override
    protected void onDestroy() {
        // Releases the banner ad before the activity's own teardown.
        nativeBannerAd.destroy();
        super.onDestroy();
    }
    /**
     * Returns whether the app may change system settings. Below API 23 (M) it returns true with no
     * check. On 23 and above it returns Settings.System.canWrite, and when that is false it also
     * shows a dialog whose "ok" opens the write-settings screen for this package and whose cancel
     * only closes it. It returns right after show(), so the value is the state before the user
     * answers: on API 28 without the grant it returns false while the dialog is still open.
     */
    public static boolean checkSystemWritePermission(final Activity context) {
        boolean retVal = true;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            retVal = Settings.System.canWrite(context);
            if(!retVal) {
                // setCancelable(false) stops a back press or an outside tap from closing the
                // dialog; only its two buttons can.
                new AlertDialog.Builder(context).setTitle("Set Ringtone!")
                        .setMessage(context.getString(R.string.setting))
                        .setPositiveButton("ok", new DialogInterface.OnClickListener() {  @Override
                            public void onClick(DialogInterface dialog, int which) { Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);     intent.setData(Uri.parse("package:" + context.getPackageName()));    context.startActivity(intent);   dialog.dismiss();   }})
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {    @Override    public void onClick(DialogInterface dialog, int which) {    dialog.dismiss();        }    }).setCancelable(false).show();
            }
        }
        return retVal;
    }


    /**
     * Asks, in one system prompt, for only those of seven permissions not yet granted. Example: if
     * READ_CONTACTS and CAMERA are already granted, the request holds the other five in the order
     * checked; if all seven are granted, no request is made.
     */
    private void getPermission() {
        //Checking the runtime permissions
        int permission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        int permission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS);
        int permission3 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int permission4 = ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        int permission5 = ActivityCompat.checkSelfPermission(this, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        int permission6 = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permission7 = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Filled in a fixed order with at most one entry per permission, so it never holds
        // duplicates.
        List<String> permissions = new ArrayList<>();

        if (permission1 != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_CONTACTS);
        }
        if (permission2 != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_CONTACTS);
        }
        if (permission3 != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (permission4 != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (permission5 != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
        }
        if (permission6 != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permission7 != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }


        // Stays null when nothing is missing, which keeps requestPermissions from being called
        // with an empty array.
        String[] params = null;
        if (!permissions.isEmpty()) {
            params = permissions.toArray(new String[permissions.size()]);
        }
        if (params != null && params.length > 0) {
            // Request code 200 tags this request so its result can be told apart in the activity's
            // permission-result callback.
            ActivityCompat.requestPermissions(this,
                    params,
                    200);
        }
    }

    /**
     * Double press to exit. Example: a press at 0 s shows the toast and sets backPressedOnce, a
     * press at 1.5 s exits, and a press at 2.5 s finds backPressedOnce reset and only shows the
     * toast again.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce ) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "Back Press again to exit ", Toast.LENGTH_SHORT).show();
            // Clears backPressedOnce after 2000 ms, so an earlier single press no longer counts
            // toward exiting.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
            // Set after posting the reset; the order does not matter because the runnable cannot
            // run before this method returns on the same thread.
            backPressedOnce = true;
        }
    }


}

/*
 * Lists the 17 entries of notify vertically; a tap stores the tapped position in the static pos3
 * and starts NotifiOpen, and the back6 image closes the screen. Row i shows notify[i] through
 * NotificationAdapter. Each creation also loads an interstitial ad that shows itself once loaded,
 * and onDestroy releases it.
 */
package com.mobile.ringtone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chootdev.recycleclick.RecycleClick;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Notification extends AppCompatActivity {
    /**
     * Names paired by index with ring3: both hold 17 entries, so index 3 pairs "bark" with
     * R.raw.bark. The two arrays must grow and shrink together.
     */
    public static String[] notify = {"abstracts", "alarm","apex","bark","beacon","duck","hillside","illuminate","motorcycle","oldcarhorn","pinball","presto","radar","ripples","signal","sonar","stargaze"};
    public static int [] ring3={R.raw.abstracts,R.raw.alarm,R.raw.apex,R.raw.bark,R.raw.beacon,R.raw.duck,R.raw.hillside,R.raw.illuminate,R.raw.motorcycle,
            R.raw.oldcarhorn,R.raw.pinball,R.raw.presto,R.raw.radar,R.raw.ripples,R.raw.signal,R.raw.sonar,R.raw.stargaze};
    /**
     * Static, so shared across instances; it holds the last tapped position until the next tap,
     * e.g. 16 after tapping "stargaze".
     */
    public static int pos3;
    ImageView back6;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        RecyclerView rv= findViewById(R.id.recnotify);
        NotificationAdapter adapter=new NotificationAdapter(this,notify);
        rv.setAdapter(adapter);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);

        RecycleClick.addTo(rv).setOnItemClickListener(new RecycleClick.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

                // Set before startActivity, so it is already in place when NotifiOpen is created.
                pos3=position;

                Intent i=new Intent(Notification.this,NotifiOpen.class);
                startActivity(i);
            }
        });
        back6=findViewById(R.id.back6);
        back6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen; the activity that started it comes back to the front.
                finish();

            }
        });

        // Initializes the ad SDK before the interstitial object is built.
        AudienceNetworkAds.initialize(this);

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

                Log.e("hello", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                Log.e("hello", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // A failed load is only logged; the list still works.
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Showing from the load callback means the ad appears whenever loading finishes,
                // without checking whether this screen is still in front.
                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

                Log.d("hello", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {

                Log.d("hello", "Interstitial ad impression logged!");
            }
        });



        interstitialAd.loadAd();
    }
    @Override
    protected void onDestroy() {
        // Drops the ad and its listener, so a late load does not show over a closed list.
        interstitialAd.destroy();
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

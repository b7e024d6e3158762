/*
 * Lists the 17 names of songname vertically through NotificationAdapter; a tap stores the tapped
 * position in the static pos and starts Musicopen, and the back image closes the screen. Each
 * creation also loads an interstitial ad that shows itself once loaded, and onDestroy releases it.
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

public class SecondActivity extends AppCompatActivity {
    /**
     * Sound resources paired by index with songname: both hold 17 entries, so index 1 pairs
     * R.raw.iletme with "Let me love you". Adding to one array without the other shifts every
     * later pairing.
     */
    public static int[] ring = {R.raw.opening, R.raw.iletme,R.raw.humble,R.raw.xo,R.raw.gooff,R.raw.despacito,R.raw.atone,R.raw.opening1,R.raw.opening2,R.raw.im,R.raw.openingmix,R.raw.love,R.raw.noflavor,R.raw.portland,R.raw.perfect,R.raw.applering,R.raw.xylophone};
    public static String[] songname = {"opening", "Let me love you","humble","xo tone","gooff","despacito","atone","opening1","opening2","im","openingmix","love","noflavor","portland","perfect","applering","xylophone"};

    /**
     * Static, so shared across instances; it keeps the last tapped position, e.g. 16 after tapping
     * "xylophone", until the next tap.
     */
    public static int pos;
    ImageView back;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        RecyclerView rv= findViewById(R.id.rec1);
        NotificationAdapter adapter=new NotificationAdapter(this,songname);
        rv.setAdapter(adapter);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);

         RecycleClick.addTo(rv).setOnItemClickListener(new RecycleClick.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Written before startActivity, so the value is already set when Musicopen is
                // created.
                pos=position;

                Intent i=new Intent(SecondActivity.this,Musicopen.class);
                startActivity(i);
            }
        });
         back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // Initializes the ad SDK before the interstitial is created from this context.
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

                // A failed load is only logged; the list keeps working without an ad.
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Showing in the load callback means the ad appears whenever loading finishes,
                // even if the user has already moved on.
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
        // Only the default back handling runs, which closes this screen.
        super.onBackPressed();

    }
}

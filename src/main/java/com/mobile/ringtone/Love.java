/*
 * Lists the 26 entries of love in a vertical RecyclerView; a tap stores the tapped position in the
 * static pos2 and starts LovelyOpen, and the back4 image closes the screen. Rows are bound by
 * NotificationAdapter, so row i shows love[i]. Each creation also starts loading an interstitial
 * ad, which shows itself as soon as it has loaded, whatever the user is doing by then.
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

public class Love extends AppCompatActivity {
    /**
     * Display names, paired by index with ring2: both hold 26 entries, so index 1 pairs "Military"
     * with R.raw.mili. Adding to one array without the other shifts every later pairing.
     */
    public static String[] love = {"bestmusical", "Military","let me love you","sexy ringtone","flute","shape of you","tommorrow","twinkle","wouldjump","zigzag","nokia","oldphone","oldsimple","police","amazed","banana","behappy","bytheseaside","circuit","darthvader","djdespacito","fast","galaxy"," f7 get low","jaiho","jumppingdance"};
   public static int[] ring2={R.raw.bestmusical,R.raw.mili,R.raw.let,R.raw.sexy,R.raw.sflute,R.raw.shape,R.raw.tommorrow,R.raw.twinkle,
            R.raw.wouldjump,R.raw.zigzag,R.raw.nokia,R.raw.oldphone,R.raw.oldsimple,R.raw.police,R.raw.amazed,R.raw.banana,R.raw.behappy,R.raw.bytheseaside,
            R.raw.circuit,R.raw.darthvader,R.raw.djdespacito,R.raw.fast,R.raw.galaxy,R.raw.getflow,R.raw.jaiho,R.raw.jumppingdance};
    ImageView back4;
    /**
     * Static, so it is shared by every instance and keeps the last tapped position, e.g. 3 after
     * tapping "sexy ringtone", until the next tap.
     */
    public static int pos2;
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_love);

        RecyclerView rv= findViewById(R.id.reclove);
        NotificationAdapter adapter=new NotificationAdapter(this,love);
        rv.setAdapter(adapter);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);

        RecycleClick.addTo(rv).setOnItemClickListener(new RecycleClick.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Stored before startActivity, so the value is already in place when LovelyOpen is
                // created.
                pos2=position;

                Intent i=new Intent(Love.this,LovelyOpen.class);
                startActivity(i);
            }
        });
        back4=findViewById(R.id.back4);
        back4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // Initializes the ad SDK before the interstitial is built from this context.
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

                // Showing from the load callback means the ad appears as soon as loading finishes,
                // with no check of whether this list is still in front.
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

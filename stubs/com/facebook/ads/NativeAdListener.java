// Stand-in for the Audience Network ad service, which is not rebuilt: only what the app calls.
// No ad server is reachable here, so every load ends in the listener's onError and no ad shows.
package com.facebook.ads;

public interface NativeAdListener {
    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}

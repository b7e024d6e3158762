// Stand-in for the Audience Network ad service, which is not rebuilt: only what the app calls.
// No ad server is reachable here, so every load ends in the listener's onError and no ad shows.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    /** Nothing is ever loaded, so nothing shows. */
    public boolean show() {
        return false;
    }

    /** Drops the listener, so no later callback reaches it. */
    public void destroy() {
        listener = null;
    }
}

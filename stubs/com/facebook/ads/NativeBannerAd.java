// Stand-in for the Audience Network ad service, which is not rebuilt: only what the app calls.
// No ad server is reachable here, so every load ends in the listener's onError and no ad shows.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd implements Ad {
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    /** Drops the listener, so no later callback reaches it. */
    public void destroy() {
        listener = null;
    }
}

// Stand-in for the Audience Network ad service, which is not rebuilt: only what the app calls.
// No ad server is reachable here, so every load ends in the listener's onError and no ad shows.
package com.facebook.ads;

public class AdError {
    static final AdError NO_FILL = new AdError("No fill: no ad server is reachable");

    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

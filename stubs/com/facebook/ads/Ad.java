// Stand-in for the Audience Network ad service, which is not rebuilt: only what the app calls.
// No ad server is reachable here, so every load ends in the listener's onError and no ad shows.
package com.facebook.ads;

public interface Ad {
}

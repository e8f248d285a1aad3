// Stand-in for the ad service's listener, which is not rebuilt here: only the callback that
// StickerGridActivity overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}

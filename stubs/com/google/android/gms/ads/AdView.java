// Stand-in for the Mobile Ads SDK (an ad service, not rebuilt): a banner that loads a blank ad,
// reported to its listener on the main looper after loadAd returns. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            setBackgroundColor(Color.LTGRAY);
            setMinimumHeight((int) (adSize.heightDp * getResources().getDisplayMetrics().density));
            if (listener != null) listener.onAdLoaded();
        });
    }
}

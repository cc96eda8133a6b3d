/*
 * Wraps Google Mobile Ads with three kinds of ad: a banner, native ads, and one interstitial whose
 * showing is throttled by a click counter. The banner and native ads are added to a FrameLayout
 * only once they have loaded. All state is static, so init must run before any interstitial call,
 * because it stores the context, starts the SDK and creates and loads the first interstitial.
 * Clicks raise the counter, and an interstitial shows only when the count is past NUM_SHOW_ADS and
 * an ad has loaded. After a click on the ad or its close, a fresh interstitial is requested.
 */
package com.priberio.santa_clause.manager;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdmodManager {

    private static final String ID_BANNER_AD="YOUR_BANNER_AD_UNIT_ID";
    private static final String ID_NATIVE_AD="YOUR_NATIVE_AD_UNIT_ID";
    private static final String ID_INTERSTITIAL_AD="YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Threshold for the counter: an interstitial may show only when numClicked is greater than
     * this, so at 6 or more.
     */
    private static final int NUM_SHOW_ADS=5;
    private static int numClicked;
    private static Context mContext;
    private static boolean isLoadFull;
    private static InterstitialAd mInterstitialAd;
    public static void init(Context context){
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Starting at 10 puts the counter above the threshold, so the first loadInterialAds call
        // after init shows an ad as soon as one has loaded.
        AdmodManager.numClicked=10;
        AdmodManager.mContext=context;
        initInterstitial();
    }
    public static void loadAdmodBanner(Context context, FrameLayout banner){
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(ID_BANNER_AD);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The view is added to the banner only in onAdLoaded, so a failed request leaves the
        // layout empty and only logs the error code.
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                banner.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.d("error_ads",i+"");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    private static void initInterstitial(){
        // Each call replaces the interstitial with a new instance bound to the context stored by
        // init, and starts loading it. An interstitial can be shown only once, hence the reload
        // after a click and after a close.
        mInterstitialAd=new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(ID_INTERSTITIAL_AD);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                Log.d("ddddd","onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.d("ddddd","onAdFailedToLoad");
            }

            @Override
            public void onAdOpened() {
                Log.d("ddddd","onAdOpened");
            }


            @Override
            public void onAdClicked() {
                Log.d("ddddd","onAdClicked");
                initInterstitial();
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("ddddd","onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.d("ddddd","onAdClosed");
                initInterstitial();
                // Cleared on close, so that after a show isIsLoadFull reports whether the
                // interstitial is still on screen.
                isLoadFull=false;
            }
        });
    }

    public static boolean isIsLoadFull() {
        return isLoadFull;
    }

    /**
     * Counts one click, then shows the interstitial if the count is over the threshold and the ad
     * has finished loading. Example: the count goes from 5 to 6, 6 > 5, so a loaded ad shows and
     * the count drops to 0. If the ad is not loaded yet, the count keeps growing and the next call
     * tries again.
     */
    public static void loadInterialAds(){
        numClicked++;
        if(checkLoadInterialAds()){

            if(mInterstitialAd.isLoaded()){
               numClicked=0;
                mInterstitialAd.show();
                isLoadFull=true;

            }
        }
    }

    public static int getNumClicked() {
        return numClicked;
    }

    public static boolean checkLoadInterialAds(){
        return numClicked>NUM_SHOW_ADS;
    }

    /**
     * Forcing sets the counter to NUM_SHOW_ADS so the increment inside loadInterialAds brings it
     * just over the threshold; a false argument does nothing.
     */
    public static void loadInterialAds(boolean isForce){
        if(isForce){
            numClicked=NUM_SHOW_ADS;
            loadInterialAds();
        }
    }

    /**
     * Counts a click without trying to show an ad; the next loadInterialAds call sees the higher
     * count.
     */
    public static void increaseClick(){

        numClicked++;
    }

    /**
     * Builds a loader for one native ad. On success, the ad is bound to the supplied view and the
     * view is added to the frame. Load failures are ignored, so nothing is added.
     */
    public static void loadNativeAds(Context context, UnifiedNativeAdView adView, FrameLayout frameLayout){
        AdLoader adLoader=new AdLoader.Builder(context,ID_NATIVE_AD).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                populateUnifiedNativeAdView(unifiedNativeAd,adView);
                frameLayout.addView(adView);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private static void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set for ad asset views of the nativeAdView
        adView.setNativeAd(nativeAd);

        // The video controller is asked for video content so that lifecycle callbacks are
        // registered only for ads that carry video.
        VideoController vc = nativeAd.getVideoController();

        if (vc.hasVideoContent()) {

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

}

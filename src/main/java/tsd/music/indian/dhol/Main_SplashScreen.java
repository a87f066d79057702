/*
 * Start screen that fills its ad slots through fallback chains between three ad networks and opens
 * MainActivity from the start button. For the banner, the Facebook banner loads first; on error an
 * AdMob banner is added and the StartApp banner is hidden, and the StartApp banner is shown again
 * if AdMob also fails. Native ads go from Facebook to an AdMob loader, and then to StartApp, which
 * fills an image and a title view. Facebook and AdMob interstitials are loaded up front; the start
 * button shows whichever is ready, and their close callbacks open MainActivity and load again. The
 * back button opens InfoActivity or goes to the home screen, depending on AppConfig.showExitAd.
 */
package tsd.music.indian.dhol;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.BaseActivity;

public class Main_SplashScreen extends BaseActivity {
    /**
     * StartApp banner from the layout; the AdMob fallback hides and shows it, and it is assigned
     * only when ads are enabled.
     */
    private Banner startAppBanner;
    private InterstitialAd adMobInterstitial;
    private com.facebook.ads.InterstitialAd facebookInterstitial;
    /**
     * Read when the Facebook interstitial is dismissed; the start button sets it to 0, and only 0
     * leads to an action.
     */
    private int pendingAdAction;
    /**
     * Same role for the AdMob interstitial's onAdClosed; only 0 opens MainActivity.
     */
    private int pendingAdMobAction;
    /**
     * Constructed in the field initializer with this, before onCreate runs.
     */
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    /**
     * Requests up to five native ads; its listener builds facebookNativeAdView from them.
     */
    private NativeAdsManager facebookNativeAd;
    private NativeAdScrollView facebookNativeAdView;
    /**
     * The {@link NativeAdDetails} instance - keeps Native Ad Info from the last Native Ad Request
     * (we use it to get image and title)
     */
    private NativeAdDetails nativeAdDetails=null;

    /**
     * Simple sampe ImageView to display AD Image
     */
    private ImageView adImageView=null;

    /**
     * A sample TextView to display AD Title
     */
    private TextView adTitleView=null;

    /**
     * Forwards a click on the free app view to the native ad
     * @param v
     */
    public void freeAppClick(View v) {
        // Stays null until a StartApp native ad has been received, so taps before then do nothing.
        if (nativeAdDetails!=null){
            nativeAdDetails.sendClick(this);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_splash);

        if(AppConfig.adsEnabled)
        {
            // Found only when ads are enabled, so startAppBanner is null otherwise; the AdMob
            // callbacks that use it are created only in that case.
            startAppBanner = findViewById(R.id.startAppBanner1);
            if(AppConfig.adsEnabled)
            {
                // The facebook banner goes into banner_container. The callback that receives an
                // error builds the AdMob banner instead.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, AppConfig.fbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                LinearLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();
                adView.setAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError error) {
                        if (AppConfig.adsEnabled) {
                            // The AdMob fallback banner goes into a separate container, adView,
                            // not the Facebook banner_container.
                            AdView adView = new AdView(Main_SplashScreen.this);
                            adView.setAdSize(AdSize.SMART_BANNER);
                            adView.setAdUnitId(AppConfig.admobBannerId);
                            RelativeLayout adContainer = findViewById(R.id.adView);
                            adContainer.addView(adView);

                            // Create an ad request.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            // Start loading the ad in the background.
                            adView.loadAd(adRequest);
                            // Hides the StartApp banner while the AdMob banner loads; the listener
                            // below shows it again only if AdMob fails too.
                            startAppBanner.hideBanner();
                            adView.setAdListener(new AdListener() {
                                public void onAdFailedToLoad(int e) {
                                    super.onAdFailedToLoad(e);
                                    startAppBanner.showBanner();
                                }
                            });
                        }
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                    }

                });

            }

            // The third argument asks the manager for up to 5 native ads, which the scroll view
            // pages through.
            facebookNativeAd = new NativeAdsManager(this, AppConfig.fbNativeId, 5);

            facebookNativeAd.setListener(new NativeAdsManager.Listener() {

                @Override
                public void onAdsLoaded() {
                    // Racuperare add
                    if (facebookNativeAdView != null) {
                        // Removes the previous scroll view first, so a repeated onAdsLoaded
                        // replaces the ads instead of stacking a second view.
                        LinearLayout adContainer = findViewById(R.id.native_ad_container);
                        adContainer.removeView(facebookNativeAdView);
                    }


                    facebookNativeAdView = new NativeAdScrollView(Main_SplashScreen.this, facebookNativeAd, NativeAdView.Type.HEIGHT_300);

                    // Adugare add in layout
                    LinearLayout adContainer = findViewById(R.id.native_ad_container);
                    adContainer.addView(facebookNativeAdView);
                }

                @Override
                public void onAdError(AdError error) {
                    // A Facebook native error passes to the AdMob native loader, the second step
                    // of the native chain.
                    loadAdMobNativeAds();
                }

            });
            // operatia de load
            facebookNativeAd.loadAds(com.facebook.ads.NativeAd.MediaCacheFlag.ALL);
        }

        // Created even when ads are disabled, so the start button's null check passes. The button
        // calls show() only when isAdLoaded() returns true.
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this,  AppConfig.fbInterstitialId  ); // "YOUR_PLACEMENT_ID"
        if(AppConfig.adsEnabled)
        {
            // The load starts before the listener is set; the surrounding try discards any
            // exception, which leaves the interstitial unloaded, and the start button then skips
            // it.
            facebookInterstitial.loadAd();
            try {
                facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {

                    }

                    // Opens MainActivity when pendingAdAction is 0, then loads again on the
                    // same interstitial object.
                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

                        // Only action 0 does anything; 1 to 3 fall through to the reload.
                        if (pendingAdAction == 0) {
                            Intent intent = new Intent(Main_SplashScreen.this, MainActivity.class);
                            startActivity(intent);
                        } else if (pendingAdAction == 1) {

                        } else if (pendingAdAction == 2) {

                        } else if (pendingAdAction == 3) {

                        }
                        // Loads a new ad after each dismissal, so a later tap can show one again.
                        facebookInterstitial.loadAd();
                    }

                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {

                    }
                });
            }
            catch (Exception e) {
            }
        }

        //Interstitial Ads

        adMobInterstitial = new InterstitialAd(this);
        if(AppConfig.adsEnabled)
        {
            try {
                // The unit id has to be set before loadAdMobInterstitial runs; when ads are
                // disabled neither happens, so isLoaded stays false and the start button skips
                // this ad.
                adMobInterstitial.setAdUnitId(AppConfig.admobInterstitialId);
                adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    @SuppressLint("NewApi")
                    public void onAdClosed()
                    {
                        // After the ad closes, opens MainActivity when pendingAdMobAction is 0,
                        // then requests another ad so a later tap can show one.
                        if (pendingAdMobAction == 0) {
                            Intent intent = new Intent(Main_SplashScreen.this, MainActivity.class);
                            startActivity(intent);
                        } else if (pendingAdMobAction == 1) {

                        } else if (pendingAdMobAction == 2) {

                        } else if (pendingAdMobAction == 3) {

                        }
                        // Requests a fresh ad after each close, because a shown interstitial is
                        // not shown again.
                        loadAdMobInterstitial();
                    }
                });
                loadAdMobInterstitial();
            }
            catch (Exception e) {
            }
        }

        findViewById(R.id.bt_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the Facebook path so its dismissal opens MainActivity.
                pendingAdAction = 0;
                // Order matters: the facebook interstitial is tried first, then the
                // AdMob interstitial, then a direct start. Every branch opens MainActivity,
                // either here or from a close callback.
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                    // Set just before show so onAdClosed takes the branch that opens MainActivity.
                    pendingAdMobAction = 0;
                    adMobInterstitial.show();
                } else {
                    Intent intent = new Intent(Main_SplashScreen.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Loads the AdMob interstitial. Every request includes the literal
     * test-device string shown.
     */
    private void loadAdMobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        // Load the interstitial ad.
        adMobInterstitial.loadAd(adRequest);
    }

    private void loadStartAppNativeAds() {
        // Both if blocks below are empty, and the second lookup repeats the first. A view left
        // null because the layout lacks it makes onReceiveAd skip filling the views.
        adImageView = findViewById(R.id.imgFreeApp);
        adTitleView = findViewById(R.id.txtFreeApp);
        // This method loads and prepares image and title of a Native Ad
        if(adTitleView != null){

        }

        adImageView = findViewById(R.id.imgFreeApp);
        adTitleView = findViewById(R.id.txtFreeApp);
        if(adTitleView != null){

        }

        // Create native preferences
        NativeAdPreferences nativePreferences = new NativeAdPreferences()
                .setAdsNumber(3)                // Load 3 Native Ads
                .setAutoBitmapDownload(true)    // Retrieve Images Bitmap immediately
                .setPrimaryImageSize(3);

        // Load Native Ad
        startAppNativeAd.loadAd(nativePreferences, nativeAdListener);
    }

    /**
     * {@link AdEventListener} to get back Native Ad Result
     */
    private AdEventListener nativeAdListener = new AdEventListener() {
        // Takes the first of the returned ads. If the list is empty, nativeAdDetails keeps its
        // earlier value, which is null on the first load, and nothing is shown.
        @Override
        public void onReceiveAd(Ad arg0) {
            // Get fetched Native Ad (an array)

            ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();

            // Get a NativeDetails from array
            if (ads.size()>0)
                nativeAdDetails = ads.get(0);


            // Send impression for usage statistics
            if (nativeAdDetails != null){
                // Reports the impression before the views are filled; it happens even when the
                // image or title view is missing.
                nativeAdDetails.sendImpression(Main_SplashScreen.this);
                // Fill elements with image and title
                if((adImageView != null)&&(adTitleView != null)){
                    adImageView.setEnabled(true);
                    adTitleView.setEnabled(true);
                    adImageView.setImageBitmap(nativeAdDetails.getImageBitmap());
                    adTitleView.setText(nativeAdDetails.getTitle());
                }
            }
        }
        @Override
        public void onFailedToReceiveAd(Ad arg0) {
            // Update TextView notifiosing error
            if(adTitleView!= null){
                // Replaces the title text with an error message only when the title view exists.
                adTitleView.setText("Error while loading Native Ad");
            }
        }
    };

    private void loadAdMobNativeAds() {
        if(AppConfig.adsEnabled)
        {
            AdLoader.Builder builder;
            if (AppConfig.admobNativeAltId != "")
            {
                builder = new AdLoader.Builder(this, AppConfig.admobNativeId);
            } else {
                builder = new AdLoader.Builder(this, AppConfig.admobNativeAltId);
            }

            // The loader accepts either an app-install ad or a content ad; whichever arrives is
            // inflated from its own layout into the same placeholder.
            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                    FrameLayout frameLayout =
                            findViewById(R.id.fl_adplaceholder);
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                            .inflate(R.layout.ad_app_install, null);
                    populateAppInstallAd(appInstallAd, adView);
                    // Clears the placeholder first, so only one native ad is ever shown in it.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            });
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd contentAd) {
                    FrameLayout frameLayout =
                            findViewById(R.id.fl_adplaceholder);
                    NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                            .inflate(R.layout.ad_content, null);
                    populateContentAd(contentAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            // A failed AdMob native load falls back to StartApp, the last step of the native
            // chain.
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    loadStartAppNativeAds();
                }
            }).build();

            // Loading starts only after both ad types, the options and the listener are registered
            // on the builder.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    private void populateAppInstallAd(NativeAppInstallAd appInstallAd,
                                      NativeAppInstallAdView adView) {
        // The video controller decides below whether the ad shows a MediaView or a still image.
        VideoController vc = appInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        // Every asset view is registered before setNativeAd at the end, which gives the SDK the
        // views it tracks for clicks and impressions.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        (( TextView) adView.getHeadlineView()).setText(appInstallAd.getHeadline());
        (( TextView) adView.getBodyView()).setText(appInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(
                appInstallAd.getIcon().getDrawable());

        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

        // With video, the MediaView is used and the image view is removed from layout; without
        // video, the first image fills the image view and the MediaView is removed.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(
                    appInstallAd.getImages().get(0).getDrawable());
        }

        // Price, store and rating each use INVISIBLE instead of GONE when absent, so the layout
        // keeps their space and does not shift.
        if (appInstallAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(appInstallAd.getPrice());
        }

        if (appInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(appInstallAd.getStore());
        }

        if (appInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(appInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Called last, after all asset views are set and filled.
        adView.setNativeAd(appInstallAd);
    }

    private void populateContentAd(NativeContentAd contentAd,
                                   NativeContentAdView adView) {
        // Same pattern as the app-install ad: assets are bound here and setNativeAd is called at
        // the end.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(contentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(contentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(contentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(contentAd.getAdvertiser());

        List< NativeAd.Image> images = contentAd.getImages();
        // With no images, the image view keeps whatever the inflated layout gave it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView())
                    .setImageDrawable(images.get(0).getDrawable());
        }

        NativeAd.Image logoImage = contentAd.getLogo();
        // A missing logo is hidden with INVISIBLE, so the row keeps its size.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(contentAd);
    }

    @Override
    public void onBackPressed()
    {
        // The comparison is exact and case-sensitive: only "YES" opens InfoActivity; any other
        // value, such as "yes", takes the home branch.
        if(AppConfig.showExitAd.equals("YES")) {
            Intent intent = new Intent(this, InfoActivity.class);
            startActivity(intent);
        } else {
            // Sends the user to the home screen and then finishes this activity, instead of the
            // default back behaviour.
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            finish();
        }
    }
}

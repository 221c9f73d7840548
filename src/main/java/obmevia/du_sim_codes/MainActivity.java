/*
 * Hosts the single fragment container and holds the state the fragments share: a static
 * FragmentManager used for every screen change, static pending dial and SMS values, and two
 * Audience Network interstitials. Fragments set a pending value and then call
 * showfbinterstitialAd. If an ad is shown, its dismissal listener reloads it and calls callOrSms;
 * otherwise callOrSms runs at once. The string "0" in these fields means nothing is pending, and
 * callOrSms resets the field it used to "0".
 */
package obmevia.du_sim_codes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class MainActivity extends AppCompatActivity {

    private AdView adView;
    private AdView adView2;
    public static FragmentManager fragmentManager;
    private static Context mContext;
    private static InterstitialAd fbinterstitialAd;
    private static InterstitialAd fbinterstitialAd2;
    private com.google.android.gms.ads.AdView mAdView;
    /**
     * "0" is the marker that callOrSms and showfbinterstitialAd treat as empty; a button
     * overwrites the field to queue one action.
     */
    public static String phoneNumber = "0";
    public static String smsNumber = "0";
    public static String smsText = "0";
    /**
     * Set by menu buttons just before ShareBalanceFragment opens; this class writes them only here
     * and never resets them.
     */
    public static String balanceShareTag = "0";
    public static String changeTextTag = "0";
    private static PublisherInterstitialAd mPublisherInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Kept statically so the static callOrSms can start activities; it points to the most
        // recently created MainActivity, and is cleared in onDestroy.
        mContext = MainActivity.this;

        // Made static so fragments can switch screens without a reference to the activity; it is
        // reassigned each time the activity is recreated.
        fragmentManager = getSupportFragmentManager();

        if (findViewById(R.id.fragment_container) != null) {

            // On recreation the fragment manager restores the existing fragments and back stack,
            // so adding HomeFragment only on a fresh start avoids a second home screen stacked on
            // the first.
            if (savedInstanceState == null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.fragment_container, new HomeFragment(), null);
                transaction.commit();
            }
        }




        // Audience Network is initialised before any banner or interstitial below is created.
        AudienceNetworkAds.initialize(this);

        adView = new AdView(this, getString(R.string.FbMedium_Rectangle), AdSize.RECTANGLE_HEIGHT_250);


        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Two separate interstitials give showfbinterstitialAd a fallback when the first has not
        // loaded; both start loading here.
        fbinterstitialAd = new InterstitialAd(this, getString(R.string.FbInterstitial_id));
        fbinterstitialAd.loadAd();

        fbinterstitialAd2 = new InterstitialAd(this, getString(R.string.FbInterstitial_id2));
        fbinterstitialAd2.loadAd();


        fbinterstitialAd.setAdListener(new InterstitialAdListener() {
            private static final String TAG = "tag";

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
                // Reloading on dismissal readies this ad for the next tap, and callOrSms then runs
                // the action queued by the button that caused the ad.
                fbinterstitialAd.loadAd();
                callOrSms();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // This listener does not retry after a failed load, so the ad stays unloaded until
                // a later loadAd. Until then showfbinterstitialAd uses the second ad or runs the
                // action directly.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        fbinterstitialAd2.setAdListener(new InterstitialAdListener() {
            private static final String TAG = "tag";

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
                // Mirrors the first listener, so a pending action runs whichever interstitial was
                // shown.
                fbinterstitialAd2.loadAd();
                callOrSms();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

    }


    /**
     * Dialling takes priority. With phoneNumber "155" and smsNumber "1355" both set, this opens
     * the dialer, resets phoneNumber to "0" and leaves the SMS for the next call. It needs
     * mContext from onCreate, and onDestroy sets mContext to null. smsText is not reset, and the
     * SMS buttons rewrite it each time.
     */
    public static void callOrSms(){
        if(!phoneNumber.equals("0")){
            Intent call = new Intent(Intent.ACTION_DIAL);
            call.setData(Uri.parse("tel:"+phoneNumber));
            mContext.startActivity(call);
            phoneNumber = "0";
        } else if(!smsNumber.equals("0")) {
            Intent sms = new Intent(Intent.ACTION_VIEW);
            sms.setData(Uri.parse("smsto:" + smsNumber));
            sms.putExtra("sms_body", smsText);
            mContext.startActivity(sms);
            smsNumber = "0";
        }


    }

    /**
     * Requests a load for the first interstitial if it is not loaded, otherwise for the second, so
     * each call issues at most one request.
     */
    public static void loadFbInterstitialAd(){


        if (!fbinterstitialAd.isAdLoaded()) {

            fbinterstitialAd.loadAd();
        } else if (!fbinterstitialAd2.isAdLoaded()){

            fbinterstitialAd2.loadAd();
        }

    }


    /**
     * Tries the first ad, then the second. Only when neither is loaded and a dial or SMS value is
     * pending does it call callOrSms directly, so the action still runs without an ad. Navigation
     * taps with nothing pending then do nothing here.
     */
    public static void showfbinterstitialAd(){

        if(fbinterstitialAd.isAdLoaded()){
            fbinterstitialAd.show();
        } else {


            if(fbinterstitialAd2.isAdLoaded()){

                fbinterstitialAd2.show();

            } else if (!phoneNumber.equals("0") || !smsNumber.equals("0")) {

                callOrSms();
            }
        }

    }





    @Override
    protected void onDestroy() {

        // Releases the banner and both interstitials and clears the static context; the static ad
        // fields keep their destroyed instances until the next onCreate replaces them.
        if (adView != null) {
            adView.destroy();
        }

        if (fbinterstitialAd != null) {
            fbinterstitialAd.destroy();
        }
        if (fbinterstitialAd2 != null) {
            fbinterstitialAd2.destroy();
        }
        mContext = null;


        super.onDestroy();
    }

}

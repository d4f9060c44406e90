/*
 * Shows one game-mission walkthrough. onCreate builds a styled HTML document in code and renders
 * it in a WebView. It then requests a banner ad and a full-screen interstitial using one shared
 * AdRequest. The interstitial's listener calls showInterstitial whenever an ad finishes loading,
 * so an interstitial appears soon after the screen opens and again after each info or al menu tap
 * that loads another. Every menu item handled here first reloads the banner, and all items end in
 * the superclass handler.
 */
package com.mivaren.user.fakemafia3;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The layout set in onCreate must contain a WebView with id webview01 and an AdView with id
 * adView, because both are found by id and cast directly.
 */
public class KillFrankPaganiSetup extends AppCompatActivity {
    WebView webView;
    /**
     * The menu branches reassign this from the same id lookup, so it keeps pointing at the
     * layout's single adView.
     */
    private AdView mAdView;
    /**
     * Created once in onCreate and then reused. Menu taps call loadAd on this same object, so its
     * one listener handles every later load.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The other walkthrough activities here use this same layout resource; only its WebView
        // and AdView are used.
        setContentView(R.layout.activity_an_emotional_attachment);
        webView = (WebView)findViewById(R.id.webview01);

        // The style blocks make p text justified, black, serif and 18px, and make h2 and h3 blue
        // and bolder at 130% and 110% of the surrounding size. Newline characters in the text
        // render as spaces, so the visible breaks come only from the br tags. The string ends
        // inside an open p and needs the suffix added at load time.
        String about = "<html><style type=\"text/css\">p{" +
                "text-align:justify; " +
                " font-family:Times New Roman, Times, Serif; " +
                "color: #000000; " +
                " font-style:bold;   " +
                " font-size:18px; line-height:1.2em;}</style><style type=\"text/css\">h2{" +
                "text-align:justify; " +
                " font-weight: bolder; " +
                " font-family:Times New Roman, Times, Serif; " +
                "color: blue; " +
                " font-style:bold;   " +
                " font-size: 130%; line-height:1.2em;}</style><style type=\"text/css\">h3{" +
                "text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; " +
                "color: blue; " +
                " font-style:bold;   " +
                " font-size:110%; line-height:1.2em;}</style><big><body><br></body><body><br></body><body><hr></body><body><center>" +
                "<h2>Kill Frank Pagani: Setup (preparations for the murder) | Walkthrough</h2></center></body><body><hr></body><p align=\"justify\"> " +

                "\n" +
                "Below you can find walkthrough for the first of two missions related to murdering Frank Pagani, the man who controls Tickfaw Harbor." +
                " This mission becomes available after you take over one of the rackets in this area by completing the story mission " +
                "\"Auto Theft\" or \"Smuggling\".\n<body><br></body><body><br></body><body><br></body>Important - You don't have to " +
                "worry that completing this mission will block the possibility to take over the second racket in Tickfaw Harbor. You will be able to do that " +
                "with no additional obstacles.\n<body><br></body><body><br></body><body><br></body>Reach the southwestern corner " +
                "of Tickfaw Harbor and speak to Donovan who is sitting inside the blue van. Start a journey to the place where the Tanager ship is docking - " +
                "it's the southwestern part of the district. The docks that surround the ship are restricted, forcing you to be careful.\n<body><br></body>" +
                "<body><br></body><body><br></body>You should sneak up on your way to the ship, but even if you are detected you will " +
                "still be able to plant the tracking device on Pagani's car. You can enter the enemy territory by using a few methods, for example by climbing on the small garbage container " +
                "and jumping over the fence shown on the picture.\n<body><br></body><body><br></body><body><br>" +
                "</body>Gradually move towards Tanager and remember that you don't need to eliminate all the enemies in the port - only the " +
                "ones standing in your way. You must reach to the bridge shown on picture. It will enable you to enter the ship.\n" +
                "<body><br></body><body><br></body><body><br>" +
                "</body>Paganis vehicle is on the lower deck of the ship" +
                " - Kill Frank Pagani: Setup (preparations for the murder) | Walkthrough - Story missions - " +
                "Mafia III Game Guide\n<body><br></body><body><br></body><body><br>" +
                "</body>Pagani's vehicle is on the lower deck of the ship\n<body><br></body><body><br></body><body><br>" +
                "</body>The ship exploration is very linear and during it you will face at least a few gangsters. " +
                "Due to the limited space, you should eliminate all of them (preferably by using silent takedowns). You must " +
                "reach the red sports car that belongs to Pagani. Press the interaction button to attach the device received from " +
                "Donovan to it.\n" +
                "<body><br></body><body><br></body><body><br>" +
                "</body>Now all that's left is to leave the docks. If you acted from surprise, you can return the same way you got " +
                "in. Otherwise you should steal one of the vehicles and escape through the main road (in that case you might need to lose your tail).\n" +
                "<body><br></body><body><br></body><body><br>" +
                "</body>Important - If you haven't taken over the second racket in Tickfaw Harbor, you must do it now. If you " +
                "did it already, you can immediately start the second mission related to Pagani.";
        // The suffix closes the open paragraph, the big element and the html root. With null base
        // and history URLs, the page is built from this string alone, declared as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, about +"\n\n</p></big></html>","text/html", "UTF-8", null);

        mAdView = (AdView) findViewById(R.id.adView);
        // The interstitial is bound to this activity as its context. Its ad unit id comes from a
        // string resource that the other walkthrough screens here also read.
        mInterstitialAd = new InterstitialAd(KillFrankPaganiSetup.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();
        // The load result arrives later through callbacks, after onCreate returns, so the listener
        // set just below is already in place when onAdLoaded fires.
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Because showing happens from onAdLoaded, each successful load puts the
                // interstitial on screen without another tap, including loads started from the
                // menu.
                showInterstitial();
            }
        });
    }
    private void showInterstitial() {
        // show is called only when an ad is ready; otherwise this method does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The if blocks below are separate, not chained. Each tests a different menu id, and
        // control always reaches the superclass call at the end.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // Each handled item looks up the banner again and loads a fresh ad before doing its
            // own work.
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is a recommendation followed by the app's store listing address.
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "I suggest this app for you : https://play.google.com/store/apps/details?id=com.exampledev.user.fakemafia3");
            sendIntent.setType("text/plain");
            // No chooser is wrapped around the intent, so the system resolves an app that accepts
            // text/plain sends, or asks the user to pick one.
            startActivity(sendIntent);
        }
        if (id == R.id.action_rate)
        {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The market: scheme resolves only when a store app is installed; without one,
            // startActivity throws ActivityNotFoundException and the store's web page opens.
            Intent goToMarket = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.exampledev.user.fakemafia3"));
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // Opens the same listing over https, in whatever app handles web links.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.exampledev.user.fakemafia3")));
            }
        }
        if (id == R.id.action_info)
        {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // This loads a new interstitial, which the listener set in onCreate shows; the
            // action_al branch below does the same.
            mInterstitialAd.loadAd(adRequest);
        }
        if (id == R.id.action_al)
        {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
        }

        // The return value always comes from the superclass, even for the items handled above.
        return super.onOptionsItemSelected(item);
    }

}

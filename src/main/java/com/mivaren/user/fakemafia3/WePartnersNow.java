/*
 * Presents a walkthrough for two linked missions as an inline HTML page in a WebView, with a
 * banner and a full-screen interstitial from the Google Mobile Ads library. onCreate loads the
 * page, sends one AdRequest to both ads, and registers a listener that shows the interstitial each
 * time a load completes. The menu handlers reload the banner and then share the app, open its
 * store listing, or fetch another interstitial that the same listener shows.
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
 * Keeps the WebView and both ad objects as fields. The interstitial has to outlive onCreate
 * because the menu actions load it again.
 */
public class WePartnersNow extends AppCompatActivity {

    private AdView mAdView;
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout resource as UnionExtortion, so that layout must provide the
        // webview01 and adView ids.
        setContentView(R.layout.activity_an_emotional_attachment);

        webView = (WebView) findViewById(R.id.webview01);
        // Styles for p, h2 and h3 are declared inline at the top of the page. Newlines inside
        // paragraphs collapse to spaces, so the spacing on screen comes from the repeated br tags.
        String about = "<html>" +
                "<style type=\"text/css\">p{text-align:justify; " +
                " font-family:Times New Roman, Times, Serif; color: #000000;" +
                "  font-style:bold;  " +
                "  font-size:18px; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h2{text-align:justify;" +
                "  font-weight: bolder;" +
                "  font-family:Times New Roman, Times, Serif; color: blue;" +
                "  font-style:bold;  " +
                "  font-size: 130%; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h3{text-align:justify; " +
                "font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;" +
                "  font-style:bold;  " +
                "  font-size:110%; line-height:1.2em;}</style>" +
                "<big><body><br></body>"+
                "<body><br></body>"+
                "<body><hr></body>"+
                "<body><center><h2>We Partners Now? (recruitment of Vito) | Walkthrough</h2></center></body>"+
                "<p align=\"justify\">" +
                "Below you will find walkthrough for two short story missions in which you are recruiting "+
                        "Vito as your next underboss. In order to realize this plan, first you " +
                        "will have to speak to Donovan and then find Vito in River Row. " +
                        "</p>"+
                "<body><hr></body>"+
                "<body><hr></body>"+
                "<h3>Friends Like These</h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\"> " +
                "Reach the motel in which you can find Donovan. Speak to him about the two new potential recruits. "+
                        "These recruits are Burke and Vito. In order to start recruiting Vito, you must check the files "+
                        "on the right side of the table."+
                        "</p>"+
                "<body><hr></body>"+
                "<h3> We Partners Now?  </h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\"> " +
                "Go to River Row, more specifically to Benny's restaurant located at the water. Once you " +
                        "get close to the destination, you will learn that Vito is held by Grecco's men and you " +
                        "must free him. Keep moving towards the restaurant. You should lure away the encountered " +
                        "gangsters (whistling will be as effective as always) and silently eliminate them. If you " +
                        "trigger an open fight, watch out for enemies equipped with shotguns and machine guns.\n"+
                        "<body><br></body>" +
                        "<body><br></body>"+
                        "<body><br></body>"+
                        "Reach the entrance to the freezer - We Partners Now? (recruitment of Vito) | Walkthrough - Story missions - Mafia III Game Guide\n" +
                        "<body><br></body>" +
                        "<body><br></body>"+
                        "<body><br></body>"+
                        "Reach the entrance to the freezer\n" +
                        "<body><br></body>" +
                        "<body><br></body>"+
                        "<body><br></body>"+
                        "You must get inside the restaurant - you can use the main or the side door.\n" +
                        "<body><br></body>" +
                        "<body><br></body>" +
                        "<body><br></body>"+
                        "Vito is imprisoned in the freezer. The door there can be found at the back of the restaurant, " +
                        "behind the corner (use the crowbar to open it). Save Vito to make him join you. This will unlock two new " +
                        "story missions - \"Union Extortion\" and \"Contraband\". They will be related to taking over illegal rackets in River Row.\n"+
                        "<body><br></body>" +
                        "<body><br></body>"+
                        "<body><br></body>"+
                        "Rewards for completing the mission: New underboss - Vito, possibility to use consigliore services (picking up Lincoln's money and delivering it to his safe)." +
                        "</p>"+

                "</big></html>";
        // With a null base URL and a null history URL the page has no origin; it needs none, since
        // the markup references no external resources.
        webView.loadDataWithBaseURL(null, about,  "text/html", "UTF-8", null);

        mAdView = (AdView) findViewById(R.id.adView);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // A single request with no targeting is passed to both the interstitial and the banner
        // below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);

        // Show the interstitial as soon as it has loaded
        mInterstitialAd.setAdListener(new AdListener() {
            // Fires for the load started in onCreate and for each load later requested from the
            // menu.
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }
    /* Invoke the interstitial ad when you are ready to show it. */
    private void showInterstitial() {
        // The isLoaded check makes a call with no ready ad a no-op.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        // Each branch begins with a fresh banner load. Only one branch can match, since the menu
        // ids differ.
        if (id == R.id.action_share) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The text goes out as an EXTRA_TEXT string, so the receiving app gets the message and
            // the listing address together.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.sampledev.user.fakemafia3");
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
        }

        if (id == R.id.action_rate) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


            // startActivity throws ActivityNotFoundException if no installed app handles the
            // market scheme; the store's web page opens then.
            try {
                // The first attempt targets an installed store app through the market scheme; the
                // catch below opens the web listing instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sampledev.user.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.user.fakemafia3")));
            }
        }

        if (id == R.id.action_info) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // This loads a new interstitial, which the listener set in onCreate shows.
            mInterstitialAd.loadAd(adRequest);



        }
        // Has the same effect as action_info: a new banner and a new interstitial, the latter
        // shown by the listener.
        if (id == R.id.action_al) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Reuses the banner's request here. The ad is displayed later in onAdLoaded, not at
            // this line.
            mInterstitialAd.loadAd(adRequest);

        }


        // For every id, the method's result comes from the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Assigned in onCreate before the page is loaded into it and not used anywhere else.
     */
    WebView webView;


}

/*
 * Renders the walkthrough for a racket as a fixed HTML page with headed sections, framed by a
 * banner and a full-screen interstitial ad. onCreate assembles the markup and loads it into the
 * WebView. It then requests both ads with one AdRequest, and the interstitial's listener shows
 * each ad as soon as it loads. The options menu shares the app, opens its store page or asks for
 * fresh ads, and each branch reloads the banner first. Every later load and show goes through the
 * one interstitial instance made in onCreate.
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
 * Holds only view and ad references and saves nothing across recreation, so a rotation reruns
 * onCreate and requests another interstitial.
 */
public class Guns extends AppCompatActivity {

    /**
     * Set once in onCreate and used only to load the page.
     */
    WebView webView;
    /**
     * Banner view. Menu branches fetch it again with findViewById, which returns the same view
     * from the layout.
     */
    private AdView mAdView;
    /**
     * The one interstitial per activity instance, shared by onCreate, the load listener and the
     * menu handler.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Call order matters: setContentView must run before any findViewById, and setAdUnitId before
     * the first loadAd. The layout must provide webview01 and adView, or the following calls hit a
     * null reference.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_an_emotional_attachment);
        webView =(WebView) findViewById(R.id.webview01);
        // The page is split into sections, each an h3 title between <hr> rules followed by a
        // justified paragraph. The h3 rule draws these titles blue and bold at 110% of the
        // inherited size, while the h2 page title uses 130%. Paragraph text is 18px with a 1.2em
        // line height, which is 21.6px per line.
        String about = "<html><style type=\"text/css\">p{text-align:justify;  " +
                "font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold; " +
                "   font-size:18px; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h2{text-align:justify;  font-weight: bolder;  " +
                "font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;  " +
                "  font-size: 130%; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h3{text-align:justify; font-weight: bolder;" +
                " font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;  " +
                "  font-size:110%; line-height:1.2em;}</style><big>" +
                "<body><br></body><body><br></body><body><hr></body><body><center>" +
                "<h2>Guns (weapons racket) | Walkthrough</h2></center></body><body><hr></body>" +
                "<p align=\"justify\"> It's one of two rackets in Barclay Mills. You can start " +
                "weakening it up after you speak to Donovan in the story mission \"The Dead Stay " +
                "Gone\". The main objective of this mission is to take care of the enemy lieutenant" +
                " Pete Santini. You can weaken the racket by using various methods that are described below.\n" +
                "<body><br></body><body><br></body><body><br></body>Important - Before you start weakening" +
                " this racket, you should wiretap all the boxes in Barclay Mills.</p><body><hr></body><h3>" +
                "Meeting with Connie Demarco</h3><body><hr></body><p align=\"justify\">" +
                "You can find Connie in one of the cabins at the hill. Speak with her about the " +
                "possible ways of weakening Santini's racket. </p><body><hr></body><h3> " +
                "Interrogating a thug  </h3><body><hr></body><p align=\"justify\">In order to complete " +
                "this mission objective you must interrogate one of two thugs that are stealing from " +
                "trains. This mission isn't much different from informant interrogations that you " +
                "performed earlier in the game, but there might be some other gangsters near the" +
                " tracked person - avoid or neutralize them. Once you interrogate the \"main\" " +
                "bandit, you can kill or recruit him. </p><body><hr></body><h3> Stealing Santini's" +
                " money  </h3><body><hr></body><p align=\"justify\">You should perform the theft in " +
                "the warehouse located in the southern part of the district. Once you reach the " +
                "destination, you should first find the stairs shown on the above picture - they" +
                " lead to a closed door. Open it with the crowbar and you will get into the warehouse undetected.\n" +
                "<body><br></body><body><br></body><body><br></body>Hold the interaction button to" +
                " open the chest\n<body><br></body><body><br></body><body><br></body>The metal chest " +
                "with the money you are looking for is located on the first floor of the warehouse. " +
                "Break into it and take the money and you will weaken the enemy racket by 5 " +
                "thousand dollars.\n<body><br></body><body><br></body><body><br></body>Important - " +
                "While completing this mission, you will find chests with weapons that you can destroy." +
                " These actions are fully optional, but they enable you to weaken the attacked racket" +
                " (each chest generates 2000 dollars of losses).\n" +
                "<body><br></body><body><br></body><body><br></body>Stealing the map with weapon " +
                "locations\n<body><br></body><body><br></body><body><br></body>The map is located in" +
                " one of the buildings guarded by gangsters. You should get inside it by using an " +
                "alternative entrance. Look for the stairs shown on the above picture. They will " +
                "lead you to the exterior balconies. From there Lincoln can use one of the open " +
                "windows.\n" +
                "<body><br></body><body><br></body><body><br></body>After using the window you will " +
                "reach a small metal balcony on the first floor of the building. Now you must walk " +
                "down to the ground floor - use the stairs shown on the above picture. They will " +
                "allow you to reach the map left at one of the train cars without having to " +
                "eliminate the encountered enemies. Leave the magazine by using the same way you walked in. </p>" +
                "<body><hr></body><h3>Sabotaging the weapon trading locations" +
                "</h3><body><hr></body><p align=\"justify\">This objective will be unlocked once you " +
                "manage to steal the map. The gun trade takes place in two different locations in the " +
                "southern part of the map. Once you get close to one of these points, you should start" +
                " sneaking up - there will be many gangsters in the area. Before you perform the " +
                "sabotage, you should silently takedown as many enemies as possible. Once you clear " +
                "the area enough, use guns or explosives to destroy the weapon supplies.\n" +
                "<body><br></body><body><br></body><body><br></body>Important - You can take this " +
                "chance to gather some equipment. In each camp you will find large quantities of " +
                "weapons, ammunition and Molotov's cocktails. </p><body><hr></body><h3> Initiating " +
                "a confrontation with Santini </h3><body><hr></body><p align=\"justify\">Once you " +
                "weaken the gun racket enough (actions related to Santini are marked with orange " +
                "points on the map), go back to Connie. After the conversation with her you will " +
                "have to return to the warehouse where earlier you could found a map. Once again you " +
                "should use the exterior stairs to easily and safely reach the first floor of the building." +
                "\n<body><br></body><body><br></body><body><br></body>This time you should take " +
                "interest in the offices on the first floor. Try silently takedown at least a few " +
                "of nearby gangsters (whistling might be very helpful). Once you clear the path to " +
                "Santini, get close to him and capture him. As usually, you can kill or recruit him.\n" +
                "<body><br></body><body><br></body><body><br></body>Important - You must decide who " +
                "you will give the district to - Cassandra, Burke or Vito. Each of them will offer " +
                "you a different business in return for the district. You should know that you will " +
                "be able to change your decision - after taking over whole Barclay Mills, you will " +
                "have to decide which underboss will receive the district (and all of the rackets on " +
                "its territory). </p></big></html>";
        // The text/html markup goes in as it is, not as a data: URL, so '#' and '%' stay in it.
        // Newlines in the paragraphs render as spaces, so <br> and <hr> elements carry the layout.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);
        mAdView = (AdView) findViewById(R.id.adView);
        // The interstitial takes this activity as its context, so it opens over this screen.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource and has to be set before loadAd.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // One request with default options feeds both ad loads below.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous. No failure callback is overridden, so if it fails the page
        // simply shows without a full-screen ad.
        mInterstitialAd.loadAd(adRequest);

        // The banner fills its slot in the layout when loaded and needs no listener.
        mAdView.loadAd(adRequest);


        // Show the interstitial as soon as it has loaded
        mInterstitialAd.setAdListener(new AdListener() {
            // Called on every successful load, including loads started from the menu, so each one
            // ends with the ad being shown.
            @Override
            public void onAdLoaded() {

                showInterstitial();
            }
        });
    }

    /**
     * Shows the ad only when isLoaded reports it ready; otherwise returns without effect.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }





    /**
     * Inflates menu_main; returning true lets the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Separate ifs test the id, and since resource ids are unique, one tap enters at most one
     * branch. Each branch first reloads the banner with a new request.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share builds an implicit ACTION_SEND intent carrying a plain-text suggestion and store
        // link. The system offers the apps that accept text/plain.
        if(id == R.id.action_share){

            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            Intent sharing = new Intent();
            sharing.setAction(Intent.ACTION_SEND);
            sharing.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.user.fakemafia3");
            sharing.setType("text/plain");
            startActivity(sharing);
        }

        // Rate opens the store listing, first through the market: scheme, which resolves only when
        // a store app is installed.
        if(id == R.id.action_rate){

            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.user.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.user.fakemafia3")));
            }
        }


        // Info asks for a fresh interstitial as well as a banner; the listener set in onCreate
        // shows it once it is ready.
        if(id == R.id.action_info){

            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);

        }


        // Same steps as the info item: a banner reload followed by an interstitial load.
        if(id == R.id.action_al){

            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            // The interstitial from onCreate has been shown once it loaded, so this branch loads a
            // new one, which the listener shows.
            mInterstitialAd.loadAd(adRequest);
        }

        // The superclass's result is returned, so these items are not reported as handled here.
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows a game walkthrough page as HTML in a WebView, with a banner ad and an interstitial ad from
 * the Google Mobile Ads library. onCreate builds the page string and loads it, then sends one
 * AdRequest to both the banner and the interstitial. The interstitial's listener calls
 * showInterstitial as soon as an ad arrives, so each completed interstitial load puts the ad on
 * screen. The options menu can share a text message, open the store listing or reload ads, and
 * each of its four items also reloads the banner. The menu handler uses the ad fields that
 * onCreate set up, so it depends on onCreate having run first.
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

public class Preparationsforthefinalstorymission extends AppCompatActivity {

    /**
     * Found in onCreate and used only there to render the guide page.
     */
    WebView webView;
    /**
     * Created and loaded in onCreate. The info and al menu items load it again, and the listener
     * shows each load.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Banner view from the layout. onCreate loads it once, and each menu branch looks it up again
     * and loads a fresh request into it.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain both the webview01 and adView ids; if either were missing,
        // findViewById would return null and the first call on that field would throw.
        setContentView(R.layout.activity_an_emotional_attachment);
        webView = (WebView) findViewById(R.id.webview01);
        // Three style blocks set the font, color, size and justification for p, h2 and h3. After
        // them come a centered h2 title, an intro paragraph, and an h3 heading with a paragraph
        // for each stage. A "\n" inside a paragraph renders as a plain space, so the visible
        // breaks come only from the runs of three br tags that follow it.
        String about = "<html>" +
                "<style type=\"text/css\">p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;    font-size:18px; line-height:1.2em;}</style><style type=\"text/css\">h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size: 130%; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size:110%; line-height:1.2em;}</style>" +
                "<big>" +
                "<body><br></body>" +
                "<body><br></body>" +
                "<body><hr></body>" +
                "<body><hr></body>" +
                "<body><hr></body>" +
                "<body><center><h2>Kill Sal Marcano (murdering Sal Marcano) - final mission | Walkthrough</h2></center></body>" +
                "<body><hr></body>" +
                "<p align=\"justify\">Below, you'll find the description of finishing the last story mission of Mafia III. The mission's objective is getting to the casino in development by Sal Marcano, however, you'll have to eliminate Giorgio first. You have to prepare well for the mission - restock as many adrenaline injections as you can, get a bulletproof vest, and rearm. In this mission, Lincoln could use a long-range rifle, but fighting in close quarters can also appear. Have some grenades and Molotov cocktails too. " +
                "</p><body><hr></body>" +
                "<h3>" +
                "Meeting Donovan and reaching the casino</h3><body><hr></body>" +
                "<p align=\"justify\">" +
                " Begin this mission by reaching the motel and talking with Donovan. After you've done this, go to the casino (Northern side of the map). You can reach the casino with any car you prefer - no one will attack you on the way. A newly open fragment of the highway will get you near the main entrance." +
                "</p><body><hr></body>" +
                "<h3>" +
                "  Taking down Giorgio </h3><body><hr></body>" +
                "<p align=\"justify\">After getting in, you can advance by wreaking havoc or quietly eliminating enemies. Should you chose the former, you can use the poles and other objects that can't be destroyed - just pay attention to the explosive traps and the attempts to outflank Lincoln.\n<body><br></body><body><br></body><body><br></body>If you prefer stealthy ninja-style action, use the Intel View mode to localize enemies and whistle to lure them out. You might find the silenced gun extremely useful. When securing the first area, mind the enemies on upper levels, who have a great vantage point there.\n<body><br></body><body><br></body><body><br></body>Using the car is pretty dramatic but risky\n<body><br></body><body><br></body><body><br></body>You can get to the second big area through the door on the ground floor - they're located rather far away, to the right from the entrance. When you approach the door, a few enemies will rush out from another room - pay particular attention to them if you want to be stealthy.\n<body><br></body><body><br></body><body><br></body>On they way to the second area, there's a sports car parked. If you prefer John Rambo high profile action, go ahead and turn the ignition - you can spectacularly initiate a long battle by plunging into a big obstacle and smashing two enemies.\n<body><br></body><body><br></body><body><br></body>In the second room of the casino, your modus operandi is pretty much identical - you can engage in exchange of fire or quietly eliminate the enemies. Keep minding those grenades and enemies who want to flank you (especially those individuals who wield a shotgun).\n<body><br></body><body><br></body><body><br></body>Giorgio is in an office on the first floor - it's easiest to get there via the stairs shown above - it's shouldn't be guarded.\n<body><br></body><body><br></body><body><br></body>If you get compromised, fire some reliable gun at Giorgio and add a couple grenades.\n<body><br></body><body><br></body><body><br></body>If you had chosen a stealthy approach, try to sneak to Giorgio and catch him. Otherwise, start shooting when you're near the end of the stairs that you used to get there. Use a good gun and some grenades. Defeated Giorgio will kneel down. Regardless of your approach to the mission, you will have to catch and finish him. " +
                "</p><body><hr></body>" +
                "<h3>" +
                " Confronting Sal Marcano  </h3><body><hr></body>" +
                "<p align=\"justify\">The last part of this mission contains no gunplay, and is pure formality. Use the elevator and then the spiral staircase to get to Sal's office. After the cut scene you can either shoot him or wait till he shoots himself. " +
                "</p><body><hr></body>" +
                "<h3>" +
                "Meeting Donovan and Father James</h3><body><hr></body>" +
                "<p align=\"justify\">Go back to the elevator and after leaving the casino watch the clip showing the meeting with Leo Galante. At the end, you'll have to get back to the church where Lincoln will have to talk with Donovan and Father James. After it finishes, you will be able to chose the preferred ending. " +
                "</p></big>" +
                "</html>";
        // The base URL and history URL are null because the page has no relative links or
        // resources to resolve. The string is passed as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);

        mAdView = (AdView) findViewById(R.id.adView);

        // The ad unit id has to be set before the first loadAd call, so it comes straight after
        // construction.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));


        // One request, built with no options, serves both the interstitial and the banner below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mAdView.loadAd(adRequest);

        // The listener is attached after loadAd has been called. Because loading finishes
        // asynchronously, the onAdLoaded callback for that first request still reaches this
        // listener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // Calling show from here means every successful load, including the ones started
                // from the menu, appears on screen at once.
                showInterstitial();
            }
        });
    }
    private void showInterstitial() {
        // If no ad is ready, this returns without showing anything and without starting a new
        // load.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item ids are distinct, so at most one of the branches below runs for each tap.
        int id = item.getItemId();
        if (id == R.id.action_share) {
            // This finds the same banner view that onCreate found, then loads a fresh request into
            // it before the share sheet opens.
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // This sends plain text that holds the listing link, and the system picks the
            // receiving app.
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT,"I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.guide.fakemafia3");
            share.setType("text/plain");
            startActivity(share);

        }
        if (id == R.id.action_rate) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            try {
                // A market URI opens the store app directly when one is installed.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.guide.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.guide.fakemafia3")));
            }

        }
        // Loads a new interstitial, which the listener set in onCreate shows.
        if (id == R.id.action_info) {

            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
        }
        // This does the same as the info item: it refreshes the banner and then requests a new
        // interstitial.
        if (id == R.id.action_al) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // The listener attached in onCreate shows this load as soon as it finishes.
            mInterstitialAd.loadAd(adRequest);


        }

        // Every path, whether an item was handled or not, ends in the superclass call, and its
        // result is returned.
        return super.onOptionsItemSelected(item);
    }
}

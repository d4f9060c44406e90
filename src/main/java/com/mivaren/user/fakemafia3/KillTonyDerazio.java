/*
 * Renders a mission walkthrough from an inline HTML string in a WebView and surrounds it with ads:
 * a banner plus an interstitial that pops up whenever a load completes. onCreate has to run its
 * steps in order: layout, page content, ad unit id, the first load requests, and finally the
 * listener that calls showInterstitial. The menu handlers depend on the fields filled there. Each
 * handled item reloads the banner; share and rate start intents for other apps, while info and al
 * start a new interstitial load that the same listener shows once it is ready.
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
 * Walkthrough page for one story mission, shown as inline HTML in a WebView alongside a banner ad
 * and an interstitial.
 */
public class KillTonyDerazio extends AppCompatActivity {
    /**
     * Page view; after onCreate loads the HTML into it, no other method touches it.
     */
    WebView webView;
    /**
     * Looked up in onCreate and looked up again from the adView id in every menu branch before a
     * new banner load.
     */
    private AdView mAdView;
    /**
     * Built in onCreate; menu code calls loadAd on it and would fail if onCreate had not set it
     * first.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the webview01 and adView ids used below, since the lookups are
        // cast and used without checks.
        setContentView(R.layout.activity_an_emotional_attachment);

        webView = (WebView) findViewById(R.id.webview01);

        // Styles for p, h2 and h3 are inlined here; spacing comes only from br and hr.
        String about = "<html><style type=\"text/css\">p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;    font-size:18px; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size: 130%; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size:110%; line-height:1.2em;}</style>" +
                "<big><body><br></body><body><br></body><body><hr></body><body><center><h2>Kill Tony Derazio (murdering Tony Derazio) | Walkthrough</h2></center></body><body><hr></body>" +
                "<p align=\"justify\">This is the walkthrough for the last story mission in Downtown, in which Lincoln murders Tony Derazio in his apartment at The Royal hotel. It is unlocked once you have taken over both rackets in the district - \"Construction\" and \"Blackmail\". Before you start, refill the adrenaline shots, put on a bulletproof vest and take a suppressed pistol along with a rifle or a shotgun.</p>" +
                "<body><hr></body>" +
                "<h3>Getting into The Royal</h3><body><hr></body><p align=\"justify\">Talk to Donovan first, then drive to The Royal hotel. Do not use the front door - the lobby is full of Tony's men and civilians who will call the police. Walk around the building and look for the service entrance or the stairs at the back, and take out the guard standing there quietly.</p>" +
                "<body><hr></body>" +
                "<h3>Climbing to the apartment</h3><body><hr></body><p align=\"justify\">Tony lives on one of the top floors. Move up floor by floor and clear the corridors as you go. Whistle to draw a guard into a side room and take him down there, and use the Intel View to check what waits behind the next door. If an alarm goes off, hold a doorway and let the enemies come to you - they will try to reach Lincoln from both ends of the corridor.</p>" +
                "<body><hr></body>" +
                "<h3>Killing Tony</h3><body><hr></body><p align=\"justify\">Tony's apartment is guarded by his best men. Throw a grenade into the room to break them up, then finish the survivors. Tony himself takes more damage than his bodyguards; once he is down on his knees, walk up to him and press the interaction button." +
                "<body><br></body><body><br></body><body><br></body>Get out of the hotel by the way you came in and lose the police if they are on the way." +
                "<body><br></body><body><br></body><body><br></body>Rewards for completing the mission: Complete takeover of Downtown and the rackets of the French Ward - \"Sex\" and \"Drugs\".</p>" +
                "</big></html>";

        // No base URL is given because the page loads nothing external and all styling is inline.
        // The content is read as text/html in UTF-8, and the final null leaves no history URL.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);

        mAdView = (AdView) findViewById(R.id.adView);
        mInterstitialAd = new InterstitialAd(this);
        // The unit id is read from resources, so changing the ad unit means editing only the
        // string resource.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // One request with no options serves both the interstitial and the banner load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);

        // The listener reacts to every successful interstitial load, not just this first one:
        // menu-triggered loads also end here and are shown immediately.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    /**
     * show is called only after isLoaded confirms an ad is ready; otherwise nothing happens.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main, and returning true tells the system to display it.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ids are compared in separate ifs rather than a switch, and every path falls through
        // to the super call at the bottom, whose value is returned.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // Each branch looks up the banner again and loads a new request, so picking any
            // handled item also refreshes the banner.
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // ACTION_SEND with type text/plain leaves the choice of receiving app to the system.
            // The text is a recommendation with the store link.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.fakemafia3");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }

        if (id == R.id.action_rate) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            try {
                // This tries the store app first through the market scheme. If no app can handle
                // it, ActivityNotFoundException sends control to the web fallback.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.fakemafia3")));
            }
        }

        // The info and al items both request a new interstitial, which the listener set in onCreate
        // shows once it loads.
        if (id == R.id.action_info) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The request already built for the banner starts a new interstitial load, and the
            // onCreate listener shows it when it finishes.
            mInterstitialAd.loadAd(adRequest);
        }

        if (id == R.id.action_al) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // This branch is identical to action_info, so both items refresh the banner and
            // request an interstitial.
            mInterstitialAd.loadAd(adRequest);
        }

        // Items handled above still go to the superclass, so the return value reflects its
        // handling, not this method's.
        return super.onOptionsItemSelected(item);
    }
}

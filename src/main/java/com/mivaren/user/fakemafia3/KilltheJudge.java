/*
 * Builds a fixed mission walkthrough as one HTML string, renders it in a WebView, then starts a
 * banner load and an interstitial load that share a single AdRequest. The interstitial's listener
 * stays attached for the activity's life, so every later load also pops the ad up as soon as it
 * finishes. The options menu shares the app link, opens its store listing or asks for fresh ads,
 * and each of its branches reloads the banner first. Menu handling relies on onCreate having
 * already created mInterstitialAd and found the views.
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
public class KilltheJudge extends AppCompatActivity {
    WebView webView;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout must contain views with ids webview01 and adView, because both
        // lookups below cast and use their results straight away.
        setContentView(R.layout.activity_an_emotional_attachment);

        webView = (WebView) findViewById(R.id.webview01);

        // Styles for p, h2 and h3 are inlined here; spacing comes only from br and hr.
        String about = "<html><style type=\"text/css\">p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;    font-size:18px; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size: 130%; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size:110%; line-height:1.2em;}</style>" +
                "<big><body><br></body><body><br></body><body><hr></body><body><center><h2>Kill the Judge (removing Marcano's judge) | Walkthrough</h2></center></body><body><hr></body>" +
                "<p align=\"justify\">Below you will find the walkthrough for the French Ward story mission in which Lincoln eliminates the judge who keeps Marcano's people out of prison. It opens after you have taken over the French Ward rackets, \"Sex\" and \"Drugs\". Take a bulletproof vest, adrenaline shots, a suppressed pistol and a rifle.</p>" +
                "<body><hr></body>" +
                "<h3>Finding the judge</h3><body><hr></body><p align=\"justify\">Start by talking to Donovan, then drive to the place marked on the map. The judge is under the protection of Marcano's gangsters, and the police are never far away in this part of the city. If you expect trouble, call the Police Dispatcher before you go in.</p>" +
                "<body><hr></body>" +
                "<h3>Reaching him</h3><body><hr></body><p align=\"justify\">Move slowly and stay out of sight. Whistle to pull the guards away from their posts one by one and take them down silently; use the Intel View to check that no one will see the bodies. If a sentry spots Lincoln, stop him before he calls for help.</p>" +
                "<body><hr></body>" +
                "<h3>The kill and the escape</h3><body><hr></body><p align=\"justify\">When you reach the judge, finish him quickly - a shot with the suppressed pistol or a takedown from behind. Then leave the area the same way you came in. If the alarm was raised, get into a car and lose the police in the narrow streets of the French Ward." +
                "<body><br></body><body><br></body><body><br></body>Rewards for completing the mission: The last story mission in the district, \"Kill Uncle Lou Marcano\", becomes available.</p>" +
                "</big></html>";

        // No base URL is given, which works because the page uses only inline styles and text and
        // has no relative links or external resources to resolve; UTF-8 is declared so the
        // string's characters decode as written.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);

        mAdView = (AdView) findViewById(R.id.adView);
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so it can be changed without touching this
        // code.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);

        // The listener is set after the first loadAd call and is never replaced, so it also fires
        // for the reloads started by the info and al menu items.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    /**
     * show() is called only when isLoaded() reports true, so a call made while no ad is ready does
     * nothing.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item ids are checked with separate if statements; each id matches at most one
        // branch, and an unknown id falls straight through to the superclass.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // This looks up the same banner view that onCreate already stored in mAdView and
            // requests a new banner before the share sheet opens.
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // The ACTION_SEND intent carries a plain-text extra holding the store link, so any app
            // that accepts text/plain can receive it.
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
                // The market scheme asks for an installed store app; if none can handle it,
                // startActivity throws ActivityNotFoundException and the catch block opens the
                // https page instead.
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
            // The interstitial reuses the same request object that was just passed to the banner.
            mInterstitialAd.loadAd(adRequest);
        }

        if (id == R.id.action_al) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
        }

        // Every branch ends here, so the value returned comes from the superclass even when this
        // method has already handled the item.
        return super.onOptionsItemSelected(item);
    }
}

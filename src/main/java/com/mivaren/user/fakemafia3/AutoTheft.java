/*
 * Displays a built-in HTML guide inside a WebView and places a banner and an interstitial ad on
 * the screen. onCreate works in a fixed order: layout, WebView content, ad unit id, one AdRequest
 * shared by both ad loads, then the interstitial listener. That listener's onAdLoaded goes through
 * showInterstitial, so any successful interstitial load, from onCreate or from the menu, puts the
 * ad on screen. onOptionsItemSelected reloads the banner for each handled item before sending a
 * share intent, opening the store page, or requesting another interstitial.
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
public class AutoTheft extends AppCompatActivity {
    /**
     * Set once in onCreate; nothing else reads it.
     */
    WebView webView;
    /**
     * Assigned in onCreate and reassigned by each handled menu item to the view found by the same
     * id.
     */
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the layout named activity_an_emotional_attachment, which must hold webview01 and
        // adView; a missing id makes findViewById return null and the following call throw
        // NullPointerException.
        setContentView(R.layout.activity_an_emotional_attachment);

        webView = (WebView) findViewById(R.id.webview01);

        // Styles for p, h2 and h3 are inlined here; spacing comes only from br and hr.
        String about = "<html><style type=\"text/css\">p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;    font-size:18px; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size: 130%; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size:110%; line-height:1.2em;}</style>" +
                "<big><body><br></body><body><br></body><body><hr></body><body><center><h2>Auto Theft (car theft racket) | Walkthrough</h2></center></body><body><hr></body>" +
                "<p align=\"justify\">This is one of the two rackets in Tickfaw Harbor, next to \"Smuggling\". You can start weakening it after speaking to Donovan in the story mission \"Hot Rubber & Cold Blood\". The main objective is to remove the lieutenant who runs the stolen car business from his position, and the ways of weakening it are described below.</p>" +
                "<body><hr></body>" +
                "<h3>Before you start</h3><body><hr></body><p align=\"justify\">Install wiretaps in all junction boxes in Tickfaw Harbor first. Every box shows more of the racket on the map and lets you recruit the informants. Gangsters guard some of the boxes: lure them away or eliminate them silently.</p>" +
                "<body><hr></body>" +
                "<h3>Meeting your contact</h3><body><hr></body><p align=\"justify\">Find the contact marked on the map and ask him how to hurt the racket. The places tied to it then appear on the map of the district.</p>" +
                "<body><hr></body>" +
                "<h3>Interrogating the informant</h3><body><hr></body><p align=\"justify\">Sneak up on the informant when he stands away from the others, or chase him down if he runs. After the interrogation you can kill or recruit him.</p>" +
                "<body><hr></body>" +
                "<h3>Wrecking the stolen cars</h3><body><hr></body><p align=\"justify\">The stolen cars wait in garages and chop shops across the harbor, guarded by small crews. You can blow them up with a grenade, shoot them until they burn, or simply steal one and drive it away from the area. Each car that the gangsters lose weakens the racket.</p>" +
                "<body><hr></body>" +
                "<h3>Enforcers and the money</h3><body><hr></body><p align=\"justify\">Two enforcers protect the business. Shoot them from a distance or throw an explosive into their group. The interrogation also reveals a stash of money - get to it quietly and take it before the guards notice Lincoln.</p>" +
                "<body><hr></body>" +
                "<h3>Confronting the lieutenant</h3><body><hr></body><p align=\"justify\">When the racket is weak enough, go back to the contact. The lieutenant then comes out of hiding; fight through his men, bring him to his knees and choose whether to kill or recruit him. Together with \"Smuggling\", this racket opens the story mission \"Kill Frank Pagani: Setup\".</p>" +
                "</big></html>";

        // Passing the string through loadDataWithBaseURL keeps characters like the '#' in #000000
        // from being read as URL syntax; with a null base URL, relative links in the markup have
        // nothing to resolve against.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);

        mAdView = (AdView) findViewById(R.id.adView);
        // The InterstitialAd is tied to this activity and gets its ad unit id before any load
        // starts, as loadAd requires.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();
        // A single request object feeds both loads, interstitial first and banner second.
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);

        // Registered after loadAd, which still works because the load completes asynchronously and
        // reports back later.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing from onAdLoaded puts the ad over the page as soon as it is ready.
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // Guards show(): when no ad is loaded, nothing happens and no new load is started.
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
        int id = item.getItemId();

        // These if blocks are independent rather than else-if, but item ids differ, so only one
        // branch runs per selection.
        if (id == R.id.action_share) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Every handled item first replaces the banner's ad with a freshly requested one.
            mAdView.loadAd(adRequest);

            Intent sendIntent = new Intent();
            // ACTION_SEND with type text/plain and EXTRA_TEXT lets an app that accepts plain text
            // receive the recommendation message.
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
                // The market link is attempted first, so the store app opens when installed.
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
            mInterstitialAd.loadAd(adRequest);
        }

        if (id == R.id.action_al) {
            // Same effect as the info item: a banner refresh plus a new interstitial request on
            // the shared request object.
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
        }

        // Handled items also fall through to here, so the method returns the superclass result for
        // all of them.
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Renders a three-part mission walkthrough as HTML in a WebView and pairs it with a banner ad and
 * a self-showing interstitial. onCreate loads the page and points the interstitial at its ad unit.
 * It then sends one shared AdRequest to both ads and registers a listener that shows the
 * interstitial each time a load completes. Menu taps reload the banner and then share, open the
 * store page, or request another interstitial that the same listener displays.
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

public class OldTimesSake extends AppCompatActivity {
    /**
     * Holds the WebView from the layout; only onCreate uses it.
     */
    WebView webView;

    private AdView mAdView;


    /**
     * Single interstitial instance whose listener, set in onCreate, also handles loads started
     * from the menu.
     */
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Shares this layout resource with the other walkthrough screens. It has to provide
        // webview01 and adView, or the lookups below give null.
        setContentView(R.layout.activity_an_emotional_attachment);

        webView = (WebView) findViewById(R.id.webview01);

        // Three style blocks come first, then an h2 title and three h3-headed sections, each a
        // justified paragraph set off by hr rules. The br runs, not the newline characters, give
        // the visible spacing.
        final String about = "<html><style type=\"text/css\">" + "p{text-align:justify;"
                + "  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;  "
                + "  font-size:18px; line-height:1.2em;" + "}" + "</style><style type=\"text/css\">"
                + "h2{text-align:justify;  font-weight: bolder;"
                + "  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;  "
                + "  font-size: 130%; line-height:1.2em;" + "}" + "</style><style type=\"text/css\">"
                + "h3{text-align:justify; font-weight: bolder;"
                + " font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;  "
                + "  font-size:110%; line-height:1.2em;" + "}" + "</style><big><body><br></body><body><br></body><body><hr></body><body><center>" +
                "<h2>Old Times' Sake (recruitment of Cassandra) | Walkthrough</h2></center></body><body><hr></body>" +
                "<body><hr></body><h3>Somethin' I've Got to Do</h3><body><hr></body><p align=\"justify\">Leave the church," +
                " enter Donovan's car and drive to Sammy's bar. Once you reach the destroyed building, get inside through the window " +
                "(later you will be able to enter inside normally through the door) and go to the basement which from now on will be Lincoln's hideout. " +
                "The protagonist will obtain a knife that will prove to be useful when performing takedowns. In addition to that, there is a safe in the basement " +
                "in which you can safely keep the money you gathered (more about that can be found in the General advice chapter).\n" +
                "<body><br></body><body><br></body><body><br></body>Rewards for completing the mission: Knife," +
                " new hideout (Sammy's bar), possibility to keep money in the safe. " +
                "</p><body><hr></body><h3> That's the Plan, Padre  </h3><body><hr></body><p align=\"justify\">This mission is very short. " +
                "You must reach the hotel in which you can find Donovan. Once you there, go to the room he rents. " +
                "The protagonist will decide that the first step to destroying Marcano's criminal organization is to recruit Haitians and take over Delray Hollow. " +
                "</p><body><hr></body><h3>  Old Times' Sake </h3><body><hr></body><p align=\"justify\"> The informant will give you the location " +
                "of Haitians' leader's hideout (Pierced Heart Vodou Shop). Go there. Once you reach the destination, you can break in (by kicking the door or completing the minigame with the crowbar) " +
                "or climb on the roof shown on the picture from where you can reach a small balcony. No matter which road you selected, walk into the room on the first floor that is marked by the game and sit on the couch. " +
                "You will meet with Cassandra whom you have already met and who will become the first of Lincoln's underbosses.\n" +
                "<body><br></body><body><br></body><body><br></body>Rewards for completing the mission:" +
                " New underboss - Cassandra, the possibility to buy weapon and equipment from a trader." +
                "</p></big></html>";


        // No base URL is passed, so nothing in the page can resolve relative links; encoding is
        // declared as UTF-8.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);

        mAdView = (AdView) findViewById(R.id.adView);
        // Created before the unit id is set, since setAdUnitId needs an existing instance and must
        // precede loadAd.
        mInterstitialAd = new InterstitialAd(this);


        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));


        // create ad request
        AdRequest adRequest = new AdRequest.Builder().build();


        // load ad
        mInterstitialAd.loadAd(adRequest);
        // Banner and interstitial reuse one request object.
        mAdView.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {

            public void onAdLoaded() {
                // Because onAdLoaded always calls this, every completed load, from startup or from
                // the menu, leads to a show attempt.
                showInterstitial();
            }
        });
    }

    /**
     * Shows only when isLoaded is true; otherwise returns without retrying.
     */
    private void showInterstitial() {
        // show interstitial ad if it is loaded
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        // True keeps the menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Each action id is tested in its own if; the ids differ, so one tap runs at most one
        // block.
        if (id == R.id.action_share) {
            // Every branch repeats this lookup of the same banner view and loads a fresh request
            // before its own action.
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Plain-text send intent carrying a fixed recommendation with the store link.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.user.fakemafia3");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
        if (id == R.id.action_rate) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            try {
                // Tries the market scheme first so an installed store app opens the listing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + "com.example.user.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.user.fakemafia3")));
            }
        }

        // Both action_info and action_al end by loading a new interstitial, which the listener
        // shows.
        if (id == R.id.action_info) {

            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            mInterstitialAd.loadAd(adRequest);

        }
        if (id == R.id.action_al) {

            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            mInterstitialAd.loadAd(adRequest);

        }

        // Always returns the superclass result, even for items handled above.
        return super.onOptionsItemSelected(item);

    }
}

/*
 * Displays a single walkthrough page as HTML in a WebView, framed by a banner ad and a full-screen
 * interstitial. In onCreate the page string is loaded first; then one AdRequest is shared by the
 * banner and the interstitial, and a listener shows the interstitial each time a load completes.
 * Menu handling reuses those ad objects: every recognised item refreshes the banner, share and
 * rate hand off to other apps through intents, and the two remaining items restart the
 * interstitial load so the listener shows another ad.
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
 * The page text is the only part that differs from the sibling walkthrough activities in this
 * package, so ad or menu changes belong in each copy.
 */
public class KillRitchieDoucet extends AppCompatActivity {

    /**
     * Only touched in onCreate, where it receives the page.
     */
    WebView webView;
    /**
     * Banner view from the layout, looked up again in every menu branch before a reload.
     */
    private AdView mAdView;
    /**
     * Full-screen ad created once per activity instance; its listener is set in onCreate and stays
     * attached for later loads started from the menu.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Order matters here: the layout must be set before views are looked up, and the unit id
     * before the first interstitial load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shared layout; if webview01 or adView were absent, findViewById would return null and
        // the next calls on those fields would throw a NullPointerException.
        setContentView(R.layout.activity_an_emotional_attachment);

        // The markup below defines styles for p, h2 and h3, puts the title in a centered h2 under
        // a horizontal rule, places all steps in one justified paragraph, and closes with another
        // rule before the end of big.
        webView = (WebView) findViewById(R.id.webview01);
        // Newlines inside the text render as spaces; the blank lines between paragraphs come from
        // the repeated <br> elements.
        String about = "<html><style type=\"text/css\">" +
                "p{text-align:justify; " +
                " font-family:Times New Roman, Times, Serif; color: #000000; " +
                " font-style:bold;   " +
                " font-size:18px;" +
                " line-height:1.2em;}</style>" +
                //h2 is the main heading
                "<style type=\"text/css\">" +
                "h2{text-align:justify; " +
                " font-weight: bolder; " +
                " font-family:Times New Roman, Times, Serif; color: blue; " +
                " font-style:bold;   " +
                " font-size: 130%;" +
                " line-height:1.2em;}</style>" +
                //h3 is a minor subheading
                "<style type=\"text/css\">" +
                "h3{text-align:justify; " +
                "font-weight: bolder; " +
                "font-family:Times New Roman, Times, Serif; color: blue; " +
                " font-style:bold;   " +
                " font-size:110%;" +
                " line-height:1.2em;}</style>" +

                "<big><body>" + "<br></body>" +
                "<body>" + "<br></body>" +
                "<body>" + "<hr></body>" +
                "<body>" + "<center><h2>Kill Ritchie Doucet | Walkthrough</h2></center></body>" +
                //<p align="justify";> this is used to align the paragraphs
                "<p align=\"justify\">" +

                        "Below you will find walkthrough for the mission in which you must find and" +
                        " murder Ritchie Doucet, one of Sal Marcano's underbosses. " +
                        "He can be found in an abandoned amusement park and on your way towards him you will have " +
                        "to kill or bypass many regular gangsters." +
                        " However, the mission itself isn't very complicated or hard.\n" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "Use the two ladders to enter the amusement park\n" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "You will start this mission with a meeting with Cassandra in the voodoo shop. " +
                        "Watch Jesse's interrogation and then go to the abandoned amusement park Baron Saturday's " +
                        "which can be found on the bayou in the southern part of Delray Hollow. " +
                        "Only one path leads to the park - small scaffolding with two ladders. " +
                        "During the rest of the mission you will have to follow a rather linear path as well.\n" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "Use the Intel View frequently so that no one catches you by surprise\n" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "You will have to walk through the whole amusement park before you reach Ritchie." +
                        " As in many of the previous missions," +
                        " you can decide whether you prefer to keep sneaking up or participate in direct confrontations." +
                        " If you plan the latter, then before starting this mission you should armor yourself up." +
                        " However, it isn't mandatory as while exploring the park you will find some lockers with" +
                        " armor, weapons and ammunition.\n" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "Hiding behind cover can help Lincoln in remaining undetected, " +
                        "similarly as whistling, dropping the dolls and using the Intel View." +
                        " If you were detected, look for opportunities to attack the enemy from higher levels and use a good rifle.\n" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "In the area with the fog you can easily surprise all enemies\n" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "Further in the amusement park you will be forced to walk through a series of smaller locations" +
                        " and it is a good idea to change the rifle to shotgun." +
                        " You can still try sneaking up, but it might be harder now." +
                        " The only exception is the area with the fog where you can easily kill the enemies one after another." +
                        " Watch out for the highly positioned opponent who can see Lincoln even if he is in an open area.\n" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "You must hurt Ritchie enough for him to kneel\n" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "Ritchie Doucet is hiding in the room on the first floor, behind one of the attractions of the scare house." +
                        " Once you reach the door," +
                        " you can kick it and shoot down Ritchie or position" +
                        " yourself at the door and carefully open it." +
                        " Ritchie is more resistant than regular opponents," +
                        " so use shotgun and/or explosives to defeat him." +
                        " You must also be ready to repel the attacks of nearby enemies" +
                        " when you attack Ritchie (one of the enemies can appear behind Lincoln's back)." +
                        " Once you weaken Ritchie enough, he should kneel." +
                        " Walk towards him and press the interaction button to finally eliminate him.\n" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "<body>" + "<br></body>" +
                        "Now you can return to Cassandra." +
                        " At the end of the meeting confirm that you want to give her the ownership of " +
                        "Delray Hollow (you cannot select any other underboss since you haven't unlocked them yet). " +
                        "You will unlock a new story mission and the first optional mission (\"Are We Cool\") related to Cassandra." +
                        "</p>" +
                        "<body>" + "<hr></body>" +
                        "</big>" +
                        "</html>";

        // Loaded directly from the string as UTF-8 HTML; the null base URL gives the page no
        // origin, so relative paths in the markup would not resolve.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);


        //ad mob

        mAdView = (AdView) findViewById(R.id.adView);

        //interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // Reads the interstitial unit id from resources; the load below needs it already set.
        mInterstitialAd.setAdUnitId(this.getString(R.string.interstitial_full_screen));

        //ad request
        final AdRequest adRequest = new AdRequest.Builder().build();

        //load Ads
        mInterstitialAd.loadAd(adRequest);
        // Banner and interstitial share the same request and load on their own, in any order.
        mAdView.loadAd(adRequest);

        // Set after loadAd, but the load reports back later on the main thread once onCreate has
        // returned, so the first result is not missed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // A completed load leads straight to a show, so the ad appears without any user
                // action.
                showInterstitial();
            }

        });
    }

    /**
     * Guarded by isLoaded so show is reached only with a ready ad; when no ad is loaded, the call
     * ends without effect.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();
        }

    }

    /**
     * Inflates the shared menu; returning true is what lets it display.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;

    }

    /**
     * Four independent if checks on the item id; since the ids differ, at most one branch runs,
     * and each matched branch begins by reloading the banner. The method always ends in the base
     * class call and never returns true itself.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //get id of the selected item or button in the toolbar
        int id = item.getItemId();

        if (id == R.id.action_share) {

            //AD
            mAdView = (AdView) findViewById(R.id.adView);
            // A fresh request is built here, since the one from onCreate was local to that method.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Fixed recommendation text, including the store link exactly as written.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.fakemafia3");
            // Declaring text/plain means the apps offered are those that accept plain-text sends.
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }

        // Rate branch: a banner refresh, then a store-app link with a web fallback in the catch.
        if (id == R.id.action_rate){

            //AD
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // market: links open the store app directly when one that handles them is installed.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.fakemafia3"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.fakemafia3")));
            }
        }

        // Info only refreshes ads: a banner reload followed by an interstitial reload.
        if (id == R.id.action_info){

            //AD
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Loads a new interstitial, which the listener set in onCreate shows.
            mInterstitialAd.loadAd(adRequest);

        }

        // Same steps as the info branch, so selecting it also ends in a new interstitial once that
        // load succeeds.
        if (id == R.id.action_al){

            //AD
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            mInterstitialAd.loadAd(adRequest);
        }

        // Reached for every item; the boolean returned is the base class answer, whether or not a
        // branch above ran.
        return super.onOptionsItemSelected(item);

    }

}

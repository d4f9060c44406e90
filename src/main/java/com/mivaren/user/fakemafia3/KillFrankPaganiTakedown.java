/*
 * Renders the second of two walkthrough pages for one mission. onCreate builds an HTML document
 * with an introductory section and an aftermath section and loads it into a WebView. It then
 * starts a banner ad and a full-screen interstitial from one AdRequest. The interstitial's
 * listener shows each ad as soon as it loads, so the menu's info and al items trigger a new
 * interstitial by loading one. The share and rate items reload the banner and then hand off to
 * other apps.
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
 * Depends on the layout providing webview01 and adView, since onCreate and the menu code cast the
 * results of findViewById directly.
 */
public class KillFrankPaganiTakedown extends AppCompatActivity {
    /**
     * Filled once in onCreate with the generated page; nothing else in this class uses it.
     */
    WebView webView;
    /**
     * Reassigned by each handled menu item from the same id, so every reference points at the
     * layout's one banner.
     */
    private AdView mAdView;
    /**
     * A single interstitial object for the activity's lifetime. Each loadAd on it, from onCreate
     * or the menu, can end in a call to showInterstitial.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass setup must run before the content view is set.
        super.onCreate(savedInstanceState);
        // This reuses the layout named for another walkthrough; only the two views looked up below
        // are needed from it.
        setContentView(R.layout.activity_an_emotional_attachment);
        // The lookup works only because setContentView has already run; before that, findViewById
        // returns null.
        webView = (WebView)findViewById(R.id.webview01);

        // Unlike the other pages, this one opens the title paragraph and closes it immediately. It
        // then wraps each h3 heading ("Why Take the Chance?" and "Aftermath") in hr rules and
        // gives it its own justified paragraph, and the last paragraph is closed inside the
        // string. Newline characters show as plain spaces; only br tags break lines.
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
                "<h2>Kill Frank Pagani: Takedown (murdering Frank Pagani) | Walkthrough</h2></center></body><body><hr></body><p align=\"justify\"> " +

                "</p><body><hr></body><body><hr></body><body><hr></body><h3>Why Take the Chance?</h3><body><hr></body><p align=\"justify\">Below you can find walkthrough for the second mission related to murdering Frank Pagani who controls Tickfaw Harbor." +
                " This mission becomes available once you take over both rackets in Tickfaw Harbor (story missions \"Auto Theft\" and \"Smuggling\") and after completing the preparations related to " +
                "the murder (story mission \"Kill Frank Pagani: Setup\"). Before you start this mission, make sure that Lincoln ha full supply of adrenaline injections and a bulletproof vest. You can" +
                " also equip yourself with a good machine rifle and explosives - they will be helpful in killing the enemy lieutenant." +

                "\n<body><br></body><body><br></body><body><br>" +
                "</body>1 - Kill Frank Pagani: Takedown (murdering Frank Pagani) | Walkthrough - Story missions - Mafia III Game Guide\n" +

                "<body><br></body><body><br></body><body><br></body>Start with reaching Donovan's blue van and speaking with him. Now you must use " +
                "the tracking device to find Pagani's car. Listen to the sounds made by the gadget. Their frequency will increase as you get close to the vehicle and " +
                "the search area on the city map will be getting smaller. The location of Pagani's car is shown on the pictures - it's in the car workshop.\n" +
                "<body><br></body><body><br></body><body><br></body>You can position yourself at the window and start shooting\n" +
                "<body><br></body><body><br></body><body><br></body>If you want to act from hiding, start with dealing with two gangsters standing " +
                "in front of the workshop and then use the crowbar on the closed door in order to sneak inside. You can immediately start shooting at Pagani through the " +
                "window or you can reach another door. Opening them will alarm Frank who will start escaping.\n" +
                "<body><br></body><body><br></body><body><br></body>Use your own car or the one found in the garage\n" +
                "<body><br></body><body><br></body><body><br></body>If you are detected (because you wanted or by accident), Pagani will immediately start escaping" +
                " and after a moment he will drive out of the garage in his car. You can act in two ways. You can join the chase by using your own car or the sports machine found in the " +
                "garage (you would have to quickly kill the nearby gangsters). During the chase you should aim at the tires of Pagani's car in order to make him crash or you can aim at " +
                "Pagani himself.\n" +
                "<body><br></body><body><br></body><body><br></body>You can attack Pagani when he will try leaving the garage\n" +
                "<body><br></body><body><br></body><body><br></body>The second method is to prepare for Pagani's escape beforehand. You can block the " +
                "garage exit, place explosives there and be ready to detonate them or simply quickly shoot down Pagani when he will open the garage door and start escaping.\n" +
                "<body><br></body><body><br></body><body><br></body>No matter how you acted, you must walk towards the kneeling Pagani and interrogate him. " +
                "This will end the mission.\n" +
                "<body><br></body><body><br></body><body><br></body>Rewards for completing the mission: Complete takeover of Tickfaw Harbor. </p>" +

                "<body><hr></body><h3>" +
                " Aftermath " +
                " </h3><body><hr></body><p align=\"justify\">" +
                " Important - Once the mission ends, Lincoln will return to the mansion on the bayou where he will decide which of his underboss will receive Tickfaw Harbor." +
                " If you have already taken over one of the \"new\" districts, then you will be familiar with the mechanism. Otherwise you must know that you have complete" +
                " freedom in selecting the underboss. You can assign the district to the person who previously received rackets that are present in that area or you can change " +
                "your decision and give it to someone else. In that case the rackets in the area will be also given to the new person. When selecting the \"manager\" of a " +
                "district, you should decide based on bonuses they offer. However, if you don't want to make anyone too angry, remember that at the end of the game each of them" +
                " should control 3 districts (in other words, 3 districts for Cassandra, 3 for Burke and 3 for Vito).\n" +

                "<body><br></body><body><br></body><body><br></body>Important - Now you can start missions related to Downtown" +
                " and Barclay Mills districts or you can take interest in the newly unlocked story missions \"Gambling\" and \"Black Market\". They are about taking over " +
                "Southdowns from Tommy Marcano.</p>";

        // Because every paragraph is already closed, the suffix adds only the closing big and html
        // tags. With null base and history URLs, the page comes entirely from this UTF-8 HTML
        // string.
        webView.loadDataWithBaseURL(null, about +"</big></html>","text/html", "UTF-8", null);

        mAdView = (AdView) findViewById(R.id.adView);
        // Binds the interstitial to this activity; the ad unit id is read from the same string
        // resource the other walkthrough screens use.
        mInterstitialAd = new InterstitialAd(KillFrankPaganiTakedown.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // One request object is built here and passed to both the interstitial and the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial starts loading before the banner. Completion is reported later through
        // the listener set below, which is attached before onCreate returns.
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Each successful load, from opening the screen or from a menu tap, leads straight
                // to showing the ad.
                showInterstitial();
            }
        });
    }
    private void showInterstitial() {
        // The isLoaded check keeps show from being called while no ad is ready; in that case
        // nothing happens.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The id is compared against four menu ids in separate if blocks. A tap on any other item
        // falls through to the superclass unchanged.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // Every handled item refreshes the banner with a newly built request before carrying
            // out its own action.
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The message text ends with the app's store listing address.
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "I suggest this app for you : https://play.google.com/store/apps/details?id=com.exampledev.user.fakemafia3");
            sendIntent.setType("text/plain");
            // Started without a chooser, so the system resolves or asks for an app that accepts
            // text/plain content.
            startActivity(sendIntent);
        }
        if (id == R.id.action_rate)
        {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // A market: URI opens only if a store app is present; otherwise startActivity throws
            // ActivityNotFoundException and the store's web page opens.
            Intent goToMarket = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.exampledev.user.fakemafia3"));
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // The fallback opens the same listing as an https page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.exampledev.user.fakemafia3")));
            }
        }
        if (id == R.id.action_info)
        {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // This loads a new interstitial, which the listener set in onCreate shows; the
            // action_al branch repeats the same steps.
            mInterstitialAd.loadAd(adRequest);
        }
        if (id == R.id.action_al)
        {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
        }

        // The superclass decides the return value for every item, including those this method has
        // already handled.
        return super.onOptionsItemSelected(item);
    }

}

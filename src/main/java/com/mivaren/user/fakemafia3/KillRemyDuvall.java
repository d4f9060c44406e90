/*
 * Shows one game walkthrough as a styled HTML page in a WebView, with a banner ad and a
 * full-screen interstitial. onCreate builds the page from one string literal and loads it, then
 * requests both ads with one shared AdRequest; the interstitial's listener shows it whenever a
 * load finishes. The options menu offers share and rate, plus two entries that only refresh ads.
 * Every menu branch first reloads the banner, and the last two also reload the interstitial, which
 * the same listener then shows. The ad fields are set in onCreate, and the menu branches depend on
 * that having run.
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
 * Apart from the page text, its code matches the other walkthrough activities in this package, so
 * a change to ads or the menu usually has to be made in each of them.
 */
public class KillRemyDuvall extends AppCompatActivity {

    /**
     * Set once in onCreate and used only there to load the page.
     */
    WebView webView;
    /**
     * The banner from the layout; it is found in onCreate and found again by id in each menu
     * branch before it is reloaded.
     */
    private AdView mAdView;
    /**
     * Created in onCreate with the interstitial unit id; menu branches call loadAd on it again,
     * which works because the menu is only handled after onCreate has run.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calls through to the base class first, as Android requires of every onCreate.
        super.onCreate(savedInstanceState);

        // The same layout resource backs each walkthrough page here; it must hold views with ids
        // webview01 and adView, because findViewById returns null for a missing id and the calls
        // on webView and mAdView below would then throw.
        setContentView(R.layout.activity_an_emotional_attachment);

       // The page is one HTML string: three style blocks set justified serif text for p and blue
       // headings for h2 and h3, the title sits between horizontal rules, and the body text runs
       // inside a single justified paragraph wrapped in big.
       webView = (WebView) findViewById(R.id.webview01);
       // The "\n" breaks collapse to plain spaces in HTML; visible spacing comes only from the
       // <br> and <hr> elements.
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
               "<body>" + "<center><h2>Kill Remy Duvall (murdering Remy Duvall) | Walkthrough</h2></center></body>" +
               "<body>" + "<hr></body>" +
               //<p align="justify";> this is used to align the paragraphs
               "<p align=\"justify\">" +

               "\nBelow you will find walkthrough for the story mission about murdering Remy Duvall. " +
               "You can start it after you complete the missions related to taking over rackets" +
               " in Frisco Fields - \"PCP\" and \"Southern Union\". " +
               "Before you start this mission, make sure that Lincoln has full supply of adrenaline injections and a bulletproof vest. " +
               "You should also take some good weapons with you (for example a rifle and a handgun with a suppressor). " +
               "You should also take a few grenades before in order to get Remy you will need to use force methods.\n" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "You can shoot down the gangsters without leaving the car\n" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "Start the mission with a meeting with Donovan." +
               " Then drive to Frisco Fields where you must find a member of the Southern Union." +
               " A large circle will appear on the map, but you don't have to look for any specific point" +
               " since the target and his men are traveling through the district in a car." +
               " Once the encounter happens, you can act in two ways." +
               " The first option is to shoot while driving - in this case you can aim directly at the enemies or the tires of their vehicles in hope of causing a crash.\n" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "You should fight from near one of your rackets. Thanks to that Lincoln will have free backup\n" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "<body>" +"<br></body>" +
               "The second way is stopping the vehicle and initiating a more traditional shootout. In this case you should select a side alley, tunnel or other location where the enemy won't be able to surround you. It will be even easier to win if you park next to one of your rackets - in that case your allies will attack the members of Southern Union.\n" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "No matter which option you selected," +
               " attack the target until he receives enough damage and kneels. " +
               "This will enable you to walk towards him and interrogate him. You will determine that Remy can be found in Cleavon Duvall.\n" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "Watch out for the sentry near the gate\n" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "Two paths lead to the main area of the park where the gathering of the Southern Union takes place." +
               " It doesn't matter much which one you choose. " +
               "If you decide to walk through the parking, you can kill or easily avoid two enemies.\n" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "If you select the side path, you will reach a closed gate on which you can easily climb." +
               " Before you do it, you should silently eliminate or at least distract the guard in the left observation point. " +
               "If you use the harder path on the right, you will be rewarded with an opportunity to use the nearby stash of weapon, ammunition and explosives.\n" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "You can defeat Remy for example by throwing a few grenades at him\n" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "Remy will be busy with giving a speech next to a burning cross in the place where the members of Southern Union are gathered." +
               " Before you attack him, you can silently eliminate some of the nearby opponents - take advantage of the fact that you act during the night" +
               " and help yourself with a weapon with suppressor and with whistling." +
               " You can defeat Remy for example with a sniper rifle or by throwing a few grenades to the place where he is standing.\n" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "Defeating Remy won't solve the matter because you must also eliminate his followers (only the ones marked with red in Intel View)." +
               " You can defend yourself at one of the walls, retreat a bit or reach the tower at the back of the burning cross." +
               " Don't let the enemies surprise you and successively kill new opponents." +
               " Once the fights are over, walk towards Remy and kill him.\n" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "<body>" + "<br></body>" +
               "Important - A new story mission related to Frisco Fields will be unlocked - \"Kill Olivia Marcano\".\n" +
                "\n </p>" +
               "</big>" +
                "</html>";

        // Hands the string straight to the WebView as text/html in UTF-8; with a null base URL the
        // page has no origin, so any relative link or image path in the markup would not resolve.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);


        //ad mob

        mAdView = (AdView) findViewById(R.id.adView);

        //interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource and has to be set before the loadAd call
        // below.
        mInterstitialAd.setAdUnitId(this.getString(R.string.interstitial_full_screen));

        //ad request
        final AdRequest adRequest = new AdRequest.Builder().build();

        //load Ads
        mInterstitialAd.loadAd(adRequest);
        // One request object built above serves both loads; the banner and the interstitial fetch
        // independently and asynchronously.
        mAdView.loadAd(adRequest);

        // Attached after loadAd but still inside onCreate; load results are delivered later on the
        // main thread, so this first load also reaches the listener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Each finished load triggers a show, so every interstitial reload started from
                // the menu that succeeds ends in a full-screen ad as soon as it arrives.
                showInterstitial();
            }

        });
    }

    /**
     * Shows the interstitial only when isLoaded reports a ready ad; otherwise it returns without
     * effect, which covers a call after a failed load.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();
        }

    }

    /**
     * Returning true makes the inflated menu visible; the same menu resource is used by every
     * walkthrough page here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;

    }

    /**
     * Matches the item id against four ids in separate if checks; the ids are distinct, so at most
     * one branch runs. Each branch starts by loading a fresh AdRequest into the banner, and the
     * method always returns the base class result rather than true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //get id of the selected item or button in the toolbar
        int id = item.getItemId();

        // Share: after refreshing the banner, offers a plain-text recommendation message to any
        // app that accepts ACTION_SEND.
        if (id == R.id.action_share) {

            //AD
            mAdView = (AdView) findViewById(R.id.adView);
            // A new request is built here because the one from onCreate was local to that method.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.fakemafia3");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }

        if (id == R.id.action_rate){

            //AD
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Rate: tries the store app's market: scheme first for this package id.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.fakemafia3"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.fakemafia3")));
            }
        }

        // Info: only refreshes ads, reloading the banner and starting a new interstitial load.
        if (id == R.id.action_info){

            //AD
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Loads a new interstitial, which the listener set in onCreate shows.
            mInterstitialAd.loadAd(adRequest);

        }

        // Behaves exactly like the info branch: a banner reload, then a new interstitial load that
        // the onCreate listener shows when ready.
        if (id == R.id.action_al){

            //AD
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            mInterstitialAd.loadAd(adRequest);
        }

        // Every item, handled above or not, ends here, so the return value is whatever the base
        // class decides.
        return super.onOptionsItemSelected(item);

    }
}

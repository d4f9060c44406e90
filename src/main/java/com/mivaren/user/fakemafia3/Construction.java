/*
 * Presents the construction racket walkthrough as fixed HTML in a WebView, alongside a banner ad
 * and an interstitial from Google Mobile Ads. onCreate loads the markup, then starts a banner load
 * and an interstitial load. The interstitial carries a listener that calls showInterstitial after
 * each successful load, so reloads requested from the menu lead straight to a full-screen ad. The
 * options handler refreshes the banner for each handled item before sharing a text link, opening
 * the store listing, or requesting a new interstitial, and it works through the fields that
 * onCreate fills in.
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
 * Construction racket page; it relies on the same layout, menu and interstitial unit resource as
 * Blackmail.
 */
public class Construction extends AppCompatActivity {
    /**
     * Filled in onCreate from webview01; nothing else in the class reads it.
     */
    WebView webView;
    /**
     * Banner view; the menu handler looks it up again before each reload and stores the same
     * layout view back here.
     */
    private AdView mAdView;
    /**
     * Single interstitial instance built in onCreate. The menu reloads it instead of creating new
     * ones, which keeps the onAdLoaded listener in effect.
     */
    InterstitialAd mInterstitialAd;



    /**
     * setContentView has to come before the findViewById calls; otherwise both views are null and
     * the first method call on them throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Same layout resource Blackmail uses, so it must keep providing webview01 and adView for
        // both activities.
        setContentView(R.layout.activity_an_emotional_attachment);

        webView = (WebView) findViewById (R.id.webview01);

        // The page is built from one literal: style rules make p justified black serif text and h2
        // and h3 blue bold headings at 130% and 110%, and the whole content is wrapped in <big>.
        // Each extra <body> wrapper is folded into the single document body by the parser, leaving
        // only its <br> or <hr>. Literal newlines inside a <p> display as spaces, so the <br>
        // triples create the paragraph gaps.
        String about="<html>" +
                "<style type=\"text/css\">" +
                "p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;" +
                "    font-size:18px; line-height:1.2em;}" +
                "</style>" +
                "<style type=\"text/css\">" +
                "h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;" +
                "    font-size: 130%; line-height:1.2em;}" +
                "</style>" +
                "<style type=\"text/css\">" +
                "h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  " +
                "font-style:bold;" +
                "    font-size:110%; line-height:1.2em;}" +
                "</style>" +
                "<big>" +
                "<body><br></body>" +
                "<body><br></body>" +
                "<body><hr></body>" +
                "<body><center><h2>Construction (construction racket) | Walkthrough</h2></center></body>" +
                "<body><hr></body>" +
                "<p align=\"justify\"> This is one of two rackets in Downtown. You can weaken it after you speak " +
                "with Donovan in the \"Compromised Corruption\" story mission. The main objective of the mission is to " +
                "remove the enemy lieutenant Jimmy Cavar from his position. You can weaken the business by using various " +
                "methods that are described below.\n" +
                "<body><br></body>" +
                "<body><br></body>" +
                "<body><br></body>" +
                "Important - Before you start weakening this racket, you should install wiretaps in all boxes in " +
                "Downtown. While doing it you must be careful since two boxes are located in restricted areas - on the " +
                "police station (above picture) and in the alley guarded by gangsters (you can easily avoid them by " +
                "walking through the garage). Once near the enemies, you can kill or distract them, for example by " +
                "using Screaming Zemi. In addition to that, in case of the box on the police station area you should " +
                "avoid being detected - otherwise all nearby enemies and reinforcements will quickly swarm you. " +
                "Additionally, while dealing with the box in the police station, you can use the services of the Police " +
                "Dispatcher, however, that particular action will require you to sacrifice one marker. In exchange, the" +
                " policemen will not react to Lincoln's actions for 2 minutes, and you will be able to break into the " +
                "box without any issues.</p>" +
                "<body><hr></body>" +
                "<h3>Meeting with Lennie Davis</h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\">Lennie can be found in one of the buildings in the eastern part of the district. " +
                "Speak with him about the possible ways of weakening Cavar's racket. </p>" +
                "<body><hr></body>" +
                "<h3>  Interrogating Cavar's foreman </h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\">This objective isn't different that other interrogations that you could have " +
                "performed in previous missions. A group of gangsters is positioned near the foreman (important - there " +
                "is a sentry among them). You can eliminate or avoid them. After interrogating the foreman you can kill " +
                "or recruit him. </p>" +
                "<body><hr></body>" +
                "<h3>  Destroying the stock of construction materials </h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\"> This is one of the lesser objectives of this mission. You can find construction materials " +
                "in places marked on the map or in locations related to other mission objectives. You can use guns to destroy " +
                "them, but Molotov's cocktails will be effective as well (especially if you don't intend to get close to enemies " +
                "guarding the supplies).</p>" +
                "<body><hr></body>" +
                "<h3>Destroying the trucks with construction materials</h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\"> This objective is similar to the previous one - once again you must destroy " +
                "construction materials. You can find parked trucks while completing other objectives related to this mission." +
                " In addition to that, you can find them while traveling through Downtown. In the latter case you should block " +
                "the road of the trucks and kill the driver or shoot down the tires to force the truck to stop. No matter " +
                "how you stop the truck, you should use grenades for blowing it up.</p>" +
                "<body><hr></body>" +
                "<h3> Destroying the crane on the construction site </h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\"> The construction site is a large location filled with workers (they are neutral " +
                "towards Lincoln) and gangsters. You can enter the area from many sides, for example by jumping over " +
                "the fence. Lincoln must plant the explosives on the blue tank at the base of the crane - it is shown " +
                "on the picture.\n" +
                "\n" +
                "Avoid any confrontation both on your way to the place and after planting the explosive since the " +
                "protagonist must leave the area before the explosive is detonated. If you are detected, don't let the " +
                "enemies surround you and don't let the sentries call for backup. Destroying the crane will weaken the " +
                "construction business by 25 thousand dollars.</p>" +
                "<body><hr></body>" +
                "<h3> Stealing Cavar's money </h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\"> You will learn about this mission objective by interrogating the foreman. " +
                "Go to the much smaller construction site under the highway. There are only a few enemies nearby, you can" +
                " easily kill or avoid them. The money you seek (10000 dollars) is lying on the desk in the small building shown on the picture.</p>" +
                "<body><hr></body>" +
                "<h3>Murdering Cavar's enforcers </h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\"> You can kill two enforcers. Marlon Boudreaux is sitting on a chair in one of " +
                "the side alleys. You should sneak up nearby (watch out for at least one sentry) and kill him with a headshot " +
                "from distance or throw an explosive surprise at him.\n" +
                "<body><br></body>" +
                "<body><br></body>" +
                "<body><br></body>" +
                "\"Geezer Cruzat\" is on the courtyard, surrounded by larger number of opponents. You can lure them away" +
                " one after another or use a direct approach. In case of the latter method you can also destroy the nearby " +
                "construction materials.</p>" +
                "<body><hr></body>" +
                "<h3>Initiating a confrontation with Cavar </h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\">Once you weaken the construction racket enough (actions related to Cavar are marked " +
                "with red points on the map), go back to Lennie. Speak with him and go to the construction site which you " +
                "could have visited previously in order to sabotage the crane.\n" +
                "<body><br></body>" +
                "<body><br></body>" +
                "<body><br></body>" +
                "Jimmy Cavar is on the highest floor of the main building on the construction site. A pretty linear path " +
                "leads there. A weapon with suppressor will prove to be useful in silent and easy elimination of enemies. " +
                "You can also make it easier to get to the boss and walk through the collapsed crane after initial " +
                "clearing of the area. Once you get Cavar, decide whether you want to kill or recruit him.\n" +
                "<body><br></body>" +
                "<body><br></body>" +
                "<body><br></body>" +
                "Important - At the end you must decide who will receive the racket - Cassandra, Burke or Vito. Each of " +
                "them will offer you a different bonus in exchange for the racket. You should know that later you will be " +
                "able to change your decision - after taking over the whole Downtown you will have to decide which of your" +
                " underbosses will assume control over the whole area (and all of its rackets). </p>" +
                "</big>" +
                "</html>";

        // The markup is passed as is: loadData would expect data-URL escaping for characters such
        // as '#' and '%' used in the CSS. The base and history URLs are null, and UTF-8 sets how
        // the text is decoded.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);
        // Fetches the banner that the menu branches also reload; a layout without adView would
        // make loadAd below throw.
        mAdView = (AdView) findViewById(R.id.adView);
        mInterstitialAd = new InterstitialAd(this);
        // Reads the ad unit id from a string resource; it has to be set before this object's first
        // loadAd.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // A single default request is built and given to both the interstitial and the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);
        // The listener outlives this load: later loads started by action_info and action_al
        // trigger it too, and each time it shows the ad as soon as it arrives.
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdLoaded(){
                showInterstitial();
            }
        });




    }
    /**
     * Guarded by isLoaded, so nothing is shown when no ad is ready, for example after a failed
     * load.
     */
    private void showInterstitial(){
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }

    /**
     * Puts the shared menu_main items in the action bar; returning true lets the menu display.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The branches below use plain if statements, but since the ids differ, one selection
        // matches at most one of them.
        int id = item.getItemId();



        // Each handled item first reloads the banner with a new request before its own action.
        if (id == R.id.action_share) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Builds an ACTION_SEND intent with a text/plain extra; the system decides which
            // installed app handles it.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.user.fakemafia3");
            intent.setType("text/plain");
            startActivity(intent);
        }
        if (id == R.id.action_rate) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            try {
                // The market link is tried first; only an ActivityNotFoundException from this call
                // leads to the web fallback below.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.user.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.user.fakemafia3")));
            }


        }
        // This item and action_al request a new interstitial; the listener set in onCreate shows it
        // through showInterstitial once it loads.
        if (id == R.id.action_info) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
        }

        // Same steps as action_info; only the menu id differs.
        if (id == R.id.action_al) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
        }


        // Whether or not a branch ran, the return value comes from the superclass rather than
        // reporting the item as consumed.
        return super.onOptionsItemSelected(item);
    }



}

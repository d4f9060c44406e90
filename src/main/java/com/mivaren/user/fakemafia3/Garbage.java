/*
 * Displays a static walkthrough for the illegal garbage disposal racket inside a WebView, framed
 * by a banner ad and a full-screen interstitial. In onCreate the layout is set, HTML joined from
 * four string literals is rendered, and a single ad request loads both ads. A listener on the
 * interstitial shows it whenever a load succeeds. The options menu handler refreshes the banner on
 * each handled item. Share sends a text link, rate opens the store listing with a web fallback,
 * and info and action_al start a new interstitial load through the same instance and listener.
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

public class Garbage extends AppCompatActivity {
    /**
     * Read only in onCreate, where it receives the page.
     */
    WebView webView;
    /**
     * Fetched from the layout in onCreate and fetched again in every handled menu branch before a
     * new banner load.
     */
    private AdView mAdView;
    /**
     * A single interstitial kept for the activity's life. Menu items call loadAd on it again,
     * relying on the listener attached in onCreate.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class initialises first; the AppCompat setup must exist before setContentView.
        super.onCreate(savedInstanceState);
        // Without this layout, the two findViewById calls below return null and the load calls on
        // them fail.
        setContentView(R.layout.activity_an_emotional_attachment);
        webView = (WebView) findViewById(R.id.webview01);
        // The HTML is one constant joined from four literals. Line breaks on screen come from br
        // and hr tags, not from the \n escapes, which collapse to spaces. The repeated body
        // wrappers around those tags are merged by the HTML parser into one body.
        String about = "<html><style type=\"text/css\">p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;    font-size:18px; line-height:1.2em;}</style><style type=\"text/css\">h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size: 130%; line-height:1.2em;}</style><style type=\"text/css\">h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size:110%; line-height:1.2em;}</style><big><body><br></body><body><br></body><body><hr></body><body><center><h2>Garbage (illegal garbage disposal racket) | Walkthrough</h2></center></body><body><hr></body><p align=\"justify\"> \n" +
                "This is one of two rackets available in Barclay Mills. You can weaken it after speaking with Donovan as part of \"The Dead Stay Gone\" story mission. The main objective is to take down enemy lieutenant Paul \"Puppy\" Simmons. You can weaken the racket in many ways that are described below.</p><body><hr></body><h3>Meeting with Maria Bava</h3><body><hr></body><p align=\"justify\">Maria can be found in one of the buildings in the southern part of the district. Speak with her about the possible ways of weakening Puppy's racket. </p><body><hr></body><h3> Sabotaging the garbage dump  </h3><body><hr></body><p align=\"justify\">The garbage dump is a large and well protected location. While exploring it you should sneak up, otherwise you can be easily detected and find yourself under heavy fire. This can also lead to reinforcements appearing in the area.\n<body><br></body><body><br></body><body><br></body>Lincoln must plant explosives at the garbage dump, but the area where he must do it is separated with a fence. The best solution to that problem is to move through the upper balconies. First you will have to pass through at least one of the buildings. The path that leads to the separated area is marked on the above picture.\n<body><br></body><body><br></body><body><br></body>The place where you must plant the explosive\n" +
                "Take care of the two final opponents wearing protective suits and then get close to the barrel with chemical waste. Walk to the marked location and press the interaction button to plant an explosive. The final step is leaving the garbage dump. Luckily, you don't have to be rush - simply go back through the same way you entered. Once you're away from the dump, a cutscene will start in which the explosives explode. The hostile racket will be weakened by 10 thousand dollars. </p><body><hr></body><h3> Interrogating the blackmailer  </h3><body><hr></body><p align=\"justify\"> A very simple mission objective. Reach the location marked on the map and wait for the person of interest to walk to a remote location or lure him away from the rest, for example by whistling. Once you do it, interrogate him about the potential weaknesses of the racket. Once you're done, you can kill or recruit him.</p><body><hr></body><h3>Destroying the barrels with waste</h3><body><hr></body><p align=\"justify\">The barges are located in various places across the border of Barclay Mills. Each of them is guarded by large group of enemies. You can eliminate the gangsters or quickly dispose of the barges and escape before the enemies manage to respond with fire. You can use any weapon to destroy the barge - don't waste grenades or Molotov's cocktails. Sinking each barge will weaken enemy racket by 2000 dollars. </p><h3>You will learn that you can steal large number of money after you interrogate the blackmailer. In order to complete this objective, go to the warehouse in the western part of the district. Once you there, don't look immediately for money. First eliminate all the enemies marked with skull and radioactive waste icons. These gangsters are enforcers and eliminating them will make it easier to later attack the boss hideout. There are six such enemies in the area.\n<body><br></body><body><br></body><body><br></body>Break into the metal chest with the money\n" +
                "<body><br></body><body><br></body><body><br></body>Once you take care of all the enforcers, look around for the chest with the money. You must hold the interaction button for a few seconds in order to obtain the cash (and to weaken the enemy racket by 10000 dollars).  </h3><p align=\"justify\"> </p><h3> Killing the cleaner</h3><p align=\"justify\">The cleaner can be found in the place where the gangsters are pouring the illegal waste to the water. You can get rid of the enemy for example by destroying the nearby green barrels. You can also use a machine rifle. Remember about the sentries and eliminate then quickly or leave the area after killing the cleaner before the reinforcements arrive. </p><body><hr></body><h3>Stopping the garbage truck</h3><body><hr></body><p align=\"justify\"> This objective is quite unusual since you can find one of the garbage trucks used by the gangsters while freely exploring Barclay Mills. The gangsters that use it will automatically attack Lincoln. One of them is an enforcer, so you should kill him if you want to make it easier to complete the final part of this mission.</p><body><hr></body><h3> Initiating a confrontation with Puppy</h3><body><hr></body><p align=\"justify\"> Once you weaken the waste disposal racket enough (actions related to Puppy - yellow points on the map), go back to Maria. After speaking with her you can go to the garbage dump in the northern part of the district where you previously planted the explosives.\n<body><br></body><body><br></body><body><br></body>Puppy can be found in the office on the first floor of the main building of the dump (above picture). On your way to him you should silently takedown the gangsters because even if you eliminated all eight enforcers, there will still be many sentries around. On your way to the office you will encounter two gangsters on a single balcony, it is a good idea to lure them away with whistling or with Screaming Zemi. Once you get to Puppy, as usually you can decide whether to kill or recruit him.\n" +
                "<body><br></body><body><br></body><body><br></body>Important - At the end you must decide who will receive this racket - Cassandra, Burke or Vito. Each of them will offer you a different bonus. You should know that you will be able to change your decision after taking over the whole Barclay Mills - once that happen, you will have to decide who will receive control over the whole area (including all its businesses).</p></big></html>";
        // The markup is passed unescaped, which keeps the '#' of the CSS colour intact, and
        // decoded as UTF-8. A null base URL leaves relative references unresolved, and the page
        // has none.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);
        /*
        BANNERS ADS
         */
        mAdView = (AdView) findViewById(R.id.adView);

        /*
        INTERSTITIAL ADS
         */
        mInterstitialAd = new InterstitialAd(this);
        // Loading fails without an ad unit id, so this must precede the loadAd call below.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial load is asynchronous; nothing is shown here, only when the listener
        // below hears of success.
        mInterstitialAd.loadAd(adRequest);

        //Look up the AdView as a resource and load  a request
        mAdView.loadAd(adRequest);

        // Only onAdLoaded is handled. A load that fails ends silently with no retry, while each
        // success, including those from menu items, leads straight to showInterstitial.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // Showing is attempted only when a load has completed; if not, nothing happens.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    //the menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true displays the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Every handled branch rebuilds a request and reloads the banner first, so each of these
        // taps refreshes it.
        if (id == R.id.action_share) {
            /**
             * Looking up the ad as resource and loading a request
             */
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // An implicit ACTION_SEND intent; apps that accept text/plain can take the message and
            // link carried in EXTRA_TEXT.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.user.fakemafia3");
            sendIntent.setType("text/plain");
            // Launched without a chooser, leaving the choice of target app to the system.
            startActivity(sendIntent);
        }
        if (id == R.id.action_rate) {
            /**
             * Looking up the ad as resource and loading a request
             */
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // The market link is tried before the web page, so an installed store app opens the
            // listing directly.
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.user.fakemafia3"));
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.user.fakemafia3")));
            }
        }

        // This branch and the next differ only in which item id they match.
        if (id == R.id.action_info) {
            /**
             * Looking up the ad as resource and loading a request
             */
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The request built here also serves the interstitial load that follows.
            mAdView.loadAd(adRequest);

            // Info requests a new interstitial; the listener set in onCreate shows it once it
            // loads.
            mInterstitialAd.loadAd(adRequest);
        }
        if (id == R.id.action_al) {
            /**
             * Looking up the ad as resource and loading a request
             */
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // This fresh request likewise feeds both the banner and the new interstitial.
            mAdView.loadAd(adRequest);

            // The action_al item does the same as info: it refreshes the banner and requests a new
            // interstitial.
            mInterstitialAd.loadAd(adRequest);

        }
        // All items are also handed to the superclass, and its result is returned even for the
        // ones handled above.
        return super.onOptionsItemSelected(item);
    }


}

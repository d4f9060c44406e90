/*
 * Renders a fixed walkthrough for the illegal gambling racket in a WebView and shows banner and
 * interstitial ads around it. onCreate sets the layout and loads HTML built from three
 * concatenated string literals. It then sends one ad request to both the interstitial and the
 * banner; the interstitial's listener calls showInterstitial on each successful load, so the
 * full-screen ad appears as soon as it is ready. Menu selections reload the banner, then share a
 * store link, open the store listing with a web fallback, or request another interstitial. mAdView
 * and mInterstitialAd are the state that onCreate prepares and the menu handler reuses.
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

public class Gambling extends AppCompatActivity {
    /**
     * Used only inside onCreate to render the page.
     */
    WebView webView;
    /**
     * Assigned in onCreate, then reassigned from the same view id in each menu branch before a
     * reload.
     */
    private AdView mAdView;
    /**
     * Built once in onCreate. The menu handler reloads this same instance instead of creating
     * another, so the listener attached in onCreate keeps applying.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the AppCompat base is initialised before the layout is set.
        super.onCreate(savedInstanceState);
        // The layout must be in place before the lookups below; otherwise findViewById returns
        // null and the later load calls throw.
        setContentView(R.layout.activity_an_emotional_attachment);
        webView = (WebView) findViewById(R.id.webview01);
        // The page text is a compile-time concatenation of three literals. The \n escapes render
        // as ordinary whitespace in HTML. Visible breaks come from the br and hr tags, and a
        // browser parser merges their extra body wrappers into the single body.
        String about = "<html><style type=\"text/css\">p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;    font-size:18px; line-height:1.2em;}</style><style type=\"text/css\">h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size: 130%; line-height:1.2em;}</style><style type=\"text/css\">h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size:110%; line-height:1.2em;}</style><big><body><br></body><body><br></body><body><hr></body><body><center><h2>Gambling (illegal gambling racket) | Walkthrough</h2></center></body><body><hr></body><p align=\"justify\"> \n" +
                "This is one of the two gambling rackets in Southdowns and you can start weakening it after you have completed the story mission \"Kill Frank Pagani: Takedown\", i.e. after you have killed Frank Pagani in Tickfaw Harbor district. The main objective of this mission is, of course, to remove the enemy underboss from his position - \"Two Dicks\" Peralt. There are many ways in which you can try to weaken the racket and they have been described below.\n<body><br></body><body><br></body><body><br></body>Note - before you take to weakening the racket, it is a good idea to bug all of the fuse boxes in Southdowns. While doing that, take all precautions, because some of the boxes are in forbidden zones. In the case of districts that are being guarded by gangsters, all you have to do is eliminate them, sneak past them or distract them. It is much more difficult to bug the box shown in the above screenshot, because it is at the police precinct and Lincoln could be attacked at the first attempt to come close. The easiest way around the problem is contacting the Police Dispatcher, but to ensure yourself with \"immunity\" for the duration of 2 minutes, you will have to sacrifice one marker. Alternatively, you can eliminate the 3-4 nearby police officers and, in order to avoid being spotted and avoid the arrival of reinforcements, you will have to use a suppressed weapon.</p><body><hr></body><h3>Meet \"Sweet\" Danny Little</h3><body><hr></body><p align=\"justify\">Danny Little is on the rooftop of one of the buildings and to get to him you have to climb up the stairs. Talk to him about the possible ways of weakening Peralta's racket. </p><body><hr></body><h3> Interrogation of Peralta's informant  </h3><body><hr></body><p align=\"justify\"> On the district map, there are locations of three Peralta's men marked. For the purposes of this mission, you only have to interrogate one of them (any one). The mission's objective itself is no different, in any special way, from other such missions - you can grab the informant from behind, after you sneak up to him, or catch him after he starts running. After you have interrogated the man, either kill him or recruit.</p><body><hr></body><h3>Rescue Eddie Kenner</h3><body><hr></body><body><hr></body><p align=\"justify\">You can find the machines predominantly in the locations marked on the map and, in this case, they are being watched by mobsters that would be best to eliminate silently. You can also find them in locations connected with the remaining objectives of the mission. To destroy the machines, use any firearm (even a pistol) and do not waste grenades on them. Each machine that you destroy decreases the opponent's income by 2500 dollars. </p><body><hr></body><h3> Kill Peralta's soldiers\n" +
                " </h3><body><hr></body><p align=\"justify\">You can eliminate three enforcers and killing each one weakens the gambling racket by further 5000 dollars. Rocky Torani is in the area at the back of tenements and he is accompanied by a quite sizeable group of gangsters. If you move silently, however, you will be able to eliminate several of them and get close enough to have a clear shot.\n<body><br></body><body><br></body><body><br></body>August \"Bulldog\" Perotta is inside one of the garages that you get to along an alley between buildings. On your way there, eliminate at least one Sentry. You can kill Bulldog easily by throwing a molotov's cocktail or a grenade into the garage.\n<body><br></body><body><br></body><body><br></body>Shane Fordham is inside a tall building. You can approach him from many different directions. It is a good idea to keep silent here, because an enforcer will start shooting after he spots you, which will make it more difficult to get closer. </p><body><hr></body><h3>Confront Peralta </h3><body><hr></body><p align=\"justify\">After you have weakened the gambling racket much enough (activities connected with Peralta - yellow markers on the map), return to Danny. After a conversation with him, go to the Wilcock's sports bar, where you find the boss. The main gate is being heavily guarded, but you can also enter through the back door that you will have to force open first (preferably using crowbar). The backroom itself is also a good place to take out the first opponents that you can attract by whistling.\n<body><br></body><body><br></body><body><br></body>The kitchen stairs are not that well-guarded\n<body><br></body><body><br></body><body><br></body>Peralta is at the first floor of the building and it is a good idea to get there over the kitchen stairs, because it is highly probable that they are not that well-guarded. Approach the office in the corner of the building, which is where you find the boss. It is a good idea to lure away Peralta's man by whistling, thanks to which you will be able to sneak into the office and attack him without any problems. Just as always, decide whether you want to kill the boss or recruit him.\n<body><br></body><body><br></body><body><br></body>Note - At the end of the mission, you have to decide who you want to assume control of the racket - Cassandra, Burke or Vito. Each one of the characters provides you with a different bonus to the racket. You should also realize that you can change your mind, if necessary, because after you have seized control of Southdowns, you will still have to decide which one of the bosses should take control of the district (and all its rackets).\n\n" +
                " </p></big></html>";
        // Unlike loadData, this call takes the markup as is, so the '#' in the CSS colour needs no
        // escaping. The null base URL is harmless because the page references nothing relative.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);
        /*
        BANNERS ADS
         */
        mAdView = (AdView) findViewById(R.id.adView);

        /*
        INTERSTITIAL ADS
         */
        mInterstitialAd = new InterstitialAd(this);
        // Set before the first loadAd, because loading an interstitial requires its ad unit id.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts the asynchronous interstitial load; the result arrives later through the listener
        // set below.
        mInterstitialAd.loadAd(adRequest);

        //Look up the AdView as a resource and load  a request
        mAdView.loadAd(adRequest);

        // The listener stays attached to the single interstitial for the activity's lifetime, so
        // it also reacts to loads started from the menu. Only success is handled; a failed load
        // leaves the screen unchanged and is not retried.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // Guards against showing before a load has completed; with nothing loaded, the call does
        // nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    //the menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // True keeps the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Each handled id reloads the banner with a new request before doing its own work, so
        // every tap on these items also refreshes the ad.
        if (id == R.id.action_share) {
            /**
             * Looking up the ad as resource and loading a request
             */
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Builds an implicit send intent; the text/plain type together with EXTRA_TEXT lets
            // text-sharing apps receive the message and link.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.user.fakemafia3");
            sendIntent.setType("text/plain");
            // No chooser is wrapped around it, so the system's default resolution decides the
            // target app.
            startActivity(sendIntent);
        }
        if (id == R.id.action_rate) {
            /**
             * Looking up the ad as resource and loading a request
             */
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // The market scheme opens an installed store app directly; only when nothing handles
            // it does the catch below open the web listing.
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.user.fakemafia3"));
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.user.fakemafia3")));
            }
        }

        // Info and the action_al item refresh the banner and then request a new interstitial, which
        // the listener set in onCreate shows once it loads.
        if (id == R.id.action_info) {
            /**
             * Looking up the ad as resource and loading a request
             */
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // This request object was built for the banner on the line above and is handed to the
            // interstitial as well.
            mInterstitialAd.loadAd(adRequest);
        }
        // A separate item id whose body is the same as the info branch.
        if (id == R.id.action_al) {
            /**
             * Looking up the ad as resource and loading a request
             */
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Starting another load on the existing instance means the onCreate listener shows
            // this ad too.
            mInterstitialAd.loadAd(adRequest);

        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }


}

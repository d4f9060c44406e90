/*
 * Shows one mission walkthrough as a fixed HTML page in a WebView, surrounded by ads from the
 * Google Mobile Ads library. onCreate builds the page string and loads it. It then sends one
 * AdRequest to both a banner and an interstitial, and registers a listener that calls
 * showInterstitial whenever an interstitial load finishes. Because of that listener, each later
 * loadAd on the same interstitial also ends in a full-screen ad. The options menu handlers refresh
 * the banner, then either open a share or store screen or request another interstitial, and leave
 * the return value to the superclass.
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
 * Holds three pieces of per-screen state: the banner view, the interstitial and the WebView. All
 * three are assigned in onCreate, and the menu handlers reuse the two ad objects.
 */
public class UnionExtortion extends AppCompatActivity {

   /**
    * Assigned in onCreate and assigned again in each menu branch, by looking up the same adView id
    * before every banner reload.
    */
   private AdView mAdView;
   /**
    * Package-private and created once in onCreate; its AdListener is set only there, so a menu
    * handler that calls loadAd on it relies on that listener to display the result.
    */
   InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WePartnersNow inflates the same layout resource, so the layout must contain both the
        // webview01 and adView ids for either screen to work.
        setContentView(R.layout.activity_an_emotional_attachment);

        // The field is declared at the end of the class and must be assigned here before
        // loadDataWithBaseURL below; a layout without webview01 would leave it null and that call
        // would throw a NullPointerException.
        webView = (WebView) findViewById(R.id.webview01);
        // The whole page is one concatenated string with its own style blocks for p, h2 and h3.
        // The newline characters inside paragraphs render as ordinary spaces in HTML, so the
        // visible gaps come only from the br tags, three per gap.
        String about = "<html>" +
                "<style type=\"text/css\">p{text-align:justify; " +
                " font-family:Times New Roman, Times, Serif; color: #000000;" +
                "  font-style:bold;  " +
                "  font-size:18px; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h2{text-align:justify;" +
                "  font-weight: bolder;" +
                "  font-family:Times New Roman, Times, Serif; color: blue;" +
                "  font-style:bold;  " +
                "  font-size: 130%; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h3{text-align:justify; " +
                "font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;" +
                "  font-style:bold;  " +
                "  font-size:110%; line-height:1.2em;}</style>" +
                "<big><body><br></body>"+
                "<body><br></body>"+
                "<body><hr></body>"+
                "<body><center><h2>Union Extortion (extortion racket) | Walkthrough</h2></center></body>"+
                "<p align=\"justify\">" +
                "On this page you will find walkthrough for the large story mission \"Union Extortion\" in which "+
                        "you take over the union extortion racket in River Row and then give it to Vito. The "+
                        "final objective of this mission is to get rid of one of the lieutenants. The mission has optional " +
                        "objectives as well and all ways of weakening the enemy racket are presented further in the guide." +
                        "</p>"+
                "<body><hr></body>"+
                "<body><hr></body>"+
                "<h3>Meeting Jock Blanchard</h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\">" +
                "You can go meet with Jock immediately after you save Vito. He can be found in the warehouse near the railroads. " +
                        "You must speak with him in order to weaken the union extortion racket managed by Andy Turetto. "+
                        "</p>"+
                "<body><hr></body>"+
                "<h3> Following the transports to the hideout  </h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\"> " +
                "This objective is very unusual since it isn't related to any specific point on the map. "+
                        "While traveling through River Row, you must wait for an opportunity to attack the "+
                        "extortion money transport. It will be a red sports car and an example encounter is shown on the above picture.\n"+
                        "<body><br></body>" +
                        "<body><br></body>"+
                        "<body><br></body>"+
                        "Observe the bar at the top of the screen - each wrong action will fill it\n" +
                        "<body><br></body>" +
                        "<body><br></body>"+
                        "<body><br></body>"+
                        "Don't attack the hostile vehicle because this won't weaken the enemy racket. " +
                        "Instead of that, follow the enemies to their hideout in which large amounts of extortion money can be found.\n"+
                        "<body><br></body>" +
                        "<body><br></body>"+
                        "<body><br></body>"+
                        "While following the enemy vehicle, you cannot allow Turetto's men to see you or become scared. " +
                        "Keep a safe distance and remember about avoiding other actions that the enemies can notice - " +
                        "don't hit other vehicles or surroundings, don't ride over pedestrians and limit situations when " +
                        "someone horns at you after you perform a dangerous maneuver or suddenly get in front of another car.\n" +
                        "<body><br></body>" +
                        "<body><br></body>"+
                        "<body><br></body>"+
                        "Find the storeroom and steal the extortion money\n" +
                        "<body><br></body>" +
                        "<body><br></body>"+
                        "<body><br></body>"+
                        "Once you reach the hideout of the gangsters, leave your car. First you should eliminate the gangster marked by the game. " +
                        "You can easily lure him away from the rest by whistling. Then sneak up into the hideout and find the storeroom with the money. " +
                        "You can kill the gangsters that guard it in open fight, sneak up on them or simply get pass them unnoticed. Stealing the " +
                        "money should weaken the extortion racket by about 9000 dollars."+
                        "</p>"+
                "<body><hr></body>"+
                "<h3> Sabotaging the union trailers  </h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\"> " +
                "You can sabotage up to three trailers marked on your map. Each time you get close to a trailer, you plan how to get "+
                        "inside. If you want to eliminate the gangsters, remember that there might be many civilians nearby who will try to alarm the " +
                        "police (try stopping them from doing that).\n"+
                        "<body><br></body>" +
                        "<body><br></body>"+
                        "<body><br></body>"+
                        "Once you get inside the trailer, walk into the marked place and pres the interaction button in order to plant explosive. Leave " +
                        "the trailer and quickly move away - the explosion will alarm all nearby people."+
                        "</p>"+
                "<body><hr></body>"+
                "<h3>Murdering Turetto's enforcers</h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\"> " +
                "Now you can murder the two enforcers. The first one is \"Stitch\" Gallo. By default he is harassing some union members in one of the side alleys. "+
                        "You can kill him with a precise shot or throw a grenade at him. However, the death of innocent union members can make someone " +
                        "call the police.\n"+
                        "<body><br></body>" +
                        "<body><br></body>"+
                        "<body><br></body>"+
                        "The second enforcer is Roberto \"Bubs\" Albano and you can find him at the warehouse in the eastern part of the district. "+
                        "He will be near the union members as well. You can eliminate his men one after another (you should quickly eliminate the sentry) "+
                        "or you can kill him with an accurate shot from distance."+
                        "</p>"+
                "<body><hr></body>"+
                "<h3> Initiating a confrontation with Turetto </h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\"> " +
                "Once you weaken the extortion racket enough (actions related to Turetto are marked with orange points on the map), "+
                        "go back to Jock. He will point you to the union building at the docks where the boss you seek had appeared. "+
                        "Enter the docks through the main entrance. While exploring the area, you should sneak up since there are many sentries "+
                        "positioned around and they can easily call for reinforcements.\n"+
                        "<body><br></body>" +
                        "<body><br></body>"+
                        "<body><br></body>"+
                        "Andy Turetto can be found at the first floor of the main building. You can decide to use the side entrance. Once you're " +
                        "inside, you should find the small stairs leading to the first floor.\n"+
                        "<body><br></body>" +
                        "<body><br></body>"+
                        "<body><br></body>"+
                        "If you used the narrow stairs, you will get close to the office with Turetto (shown on the above picture). You should use " +
                        "whistling or Screaming Zemi to first convince the bodyguard and then Turetto himself to get close to the stairs. There you can " +
                        "take them down. Watch out for the opponent positioned nearby which patrols the whole floor and can notice you. " +
                        "Once you capture Turetto, you can decide whether you want to kill or recruit him."+
                        "</p>"+

                "</big></html>";
        // A null base URL leaves the page with no origin for resolving relative links, which this
        // markup does not need because it loads no images, scripts or other files.
        webView.loadDataWithBaseURL(null, about,  "text/html", "UTF-8", null);

        // The banner is looked up before the interstitial is built, so the single request created
        // below can feed both loads.
        mAdView = (AdView) findViewById(R.id.adView);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // An empty builder produces a request with no targeting, and this one instance is passed
        // to both the interstitial and the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        // This load request is already under way when the listener is attached two statements
        // later; completion is reported only through that listener.
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);

        // Show the interstitial as soon as it has loaded
        mInterstitialAd.setAdListener(new AdListener() {
            // Runs after this first load and again after each loadAd issued from the menu, so
            // every completed interstitial load is displayed at once.
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }
    /* Invoke the interstitial ad when you are ready to show it. */
    private void showInterstitial() {
        // The isLoaded check turns a call made without a ready ad into a no-op instead of an
        // attempt to show nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible; false would keep it from being shown.
        return true;
    }

    /**
     * The four branches use plain if rather than else-if, but the ids are distinct, so at most one
     * runs. Every branch starts by loading a fresh banner request.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // Finds the same banner view as onCreate did; the new request replaces whatever banner
            // it is currently showing.
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


            // The implicit ACTION_SEND intent, typed as plain text, lets the system hand the
            // message to any app that accepts text.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.sampledev.user.fakemafia3");
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
        }

        if (id == R.id.action_rate) {
            // The banner refresh happens before the store is opened, matching the other branches.
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


            // startActivity throws ActivityNotFoundException if no installed app handles the
            // market scheme; the store's web page opens then.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sampledev.user.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                // The https fallback can be opened by a browser when no app claims the market
                // scheme.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.user.fakemafia3")));
            }
        }

        // The interstitial created in onCreate has been shown once it loaded, so a new load is
        // requested here, and the listener shows it.
        if (id == R.id.action_info) {
            // This is the same banner refresh done in the share and rate branches.
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Reuses the banner's request object for the interstitial, as onCreate does. The load
            // is asynchronous, so the ad appears later through onAdLoaded rather than at this
            // line.
            mInterstitialAd.loadAd(adRequest);



        }
        // Handled exactly like action_info: a banner refresh followed by a new interstitial load,
        // which the listener then shows.
        if (id == R.id.action_al) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // This call gives the listener registered in onCreate another load to report, which
            // leads to one more full-screen ad.
            mInterstitialAd.loadAd(adRequest);

        }


        // Even for the four handled ids, the result comes from the superclass rather than a
        // literal true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Declared after the methods but assigned in onCreate before its first use. Like the
     * interstitial field it is package-private, and nothing outside onCreate touches it.
     */
    WebView webView;


}

/*
 * Shows a fixed walkthrough page about the game's endings in a WebView, with ads around it.
 * onCreate sets the layout, renders an inline HTML string, and loads a banner into the adView. It
 * also loads an interstitial whose listener shows it as soon as a load succeeds. The options menu
 * can share a store link, open the store listing, or (for the info and action_al items) refresh
 * the banner and ask for another interstitial, which the same listener then shows.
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

public class Endings extends AppCompatActivity {
    WebView webView;
    /**
     * Looked up once in onCreate and again in each menu branch, and each of those places loads a
     * fresh request into it.
     */
    private AdView mAdView;
    /**
     * Created in onCreate, so it is already set when any menu callback reads it; menu items reload
     * this one instance rather than replacing it.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run before the findViewById calls below: with no layout set they return
        // null, and the first method call on the result throws.
        setContentView(R.layout.activity_an_emotional_attachment);
        webView = (WebView) findViewById(R.id.webview01);
        // The inline stylesheet is followed by the content. The extra body wrappers around br and
        // hr only add spacing, because an HTML parser folds repeated body tags into the single
        // document body. The \n escapes inside paragraphs render as ordinary spaces.
        String about = "<html><style type=\"text/css\">p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;    font-size:18px; line-height:1.2em;}</style><style type=\"text/css\">h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size: 130%; line-height:1.2em;}</style><style type=\"text/css\">h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size:110%; line-height:1.2em;}</style><big><body><br></body><body><br></body><body><hr></body><body><hr></body><body><hr></body><body><center><h2>Mafia 3 endings | Walkthrough</h2></center></body><body><hr></body><p align=\"justify\"> Attention - After you see the ending you've chosen (plus end credits) you will get back to the main menu. You can resume the game then, and you will start in the place you were in before the choice. Use this opportunity to see the other endings or to continue any remaining side activities (optional missions, secrets, etc.)</p><body><hr></body><h3>Ending 1 - Lincoln leaves New Bordeaux</h3><body><hr></body><p align=\"justify\"> If you choose ending one, you'll have to reach the North-West corner of the map. The cutscene will tell you that during Lincoln's absence, Cassandra took over New Bordeaux (that is, if she's still alive - if she had betrayed you, you shot her)</p><body><hr></body><body><hr></body><body><hr></body><h3> Ending 2 - Lincoln stays and rules New Bordeaux with underbosses  </h3><body><hr></body><p align=\"justify\">Get back to the mansion in the Bayou, where you used to assign tasks to your associates. During the meeting, hold the contextual button (on PC by default - Q) to rule New Bordeaux together. The cutscene will tell you that Lincoln's influence slowly grew outside the city. </p><body><hr></body><h3> Ending 3 - Lincoln stays and rules New Bordeaux alone  </h3><body><hr></body><p align=\"justify\"> Get back to the mansion in the Bayou, where you used to assign tasks to your associates. During the meeting hold the contextual key to kill your associates (on PC by default - R) to kill your associates. Exit the mansion and enter your car. It will explode - from a cutscene you will learn that it was Father James who planted the bomb.\n<body><br></body><body><br></body><body><br></body>Attention - If any of the underbosses had been killed during the game, they will not be there during the final meeting, obviously. This will not change the endings in any way.\n\n</p></big></html>";
        // The base URL is null, so relative links would have no base; this page has none. Unlike
        // loadData, this call takes the markup as is, so the '#' in the #000000 colour needs no
        // escaping. The text is decoded as UTF-8.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);
        /*
        BANNERS ADS
         */
        mAdView = (AdView) findViewById(R.id.adView);

        /*
        INTERSTITIAL ADS
         */
        mInterstitialAd = new InterstitialAd(this);
        // The unit id must be set before loadAd, because an interstitial cannot load without one.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // One AdRequest serves both this load and the banner's. Both loads run asynchronously, and
        // the interstitial reports back through the listener below.
        mInterstitialAd.loadAd(adRequest);

        //Look up the AdView as a resource and load  a request
        mAdView.loadAd(adRequest);

        // Only onAdLoaded is overridden, so a failed load shows nothing and is not retried. Every
        // later successful load, including those started from the menu, pops the ad up at once.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // The ad is shown only once a load has finished; otherwise this method does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    //the menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Each handled branch first reloads the banner with a new request, then performs its own
        // action.
        if (id == R.id.action_share) {
            /**
             * Looking up the ad as resource and loading a request
             */
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.user.fakemafia3");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
        if (id == R.id.action_rate) {
            /**
             * Looking up the ad as resource and loading a request
             */
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // The market scheme is tried first, so an installed store app opens the listing
            // directly.
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.user.fakemafia3"));
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.user.fakemafia3")));
            }
        }

        if (id == R.id.action_info) {
            /**
             * Looking up the ad as resource and loading a request
             */
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // The request just built for the banner is reused to fetch a new interstitial.
            mInterstitialAd.loadAd(adRequest);
        }
        if (id == R.id.action_al) {
            /**
             * Looking up the ad as resource and loading a request
             */
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Same handling as the info item: the listener from onCreate shows the ad when it
            // arrives.
            mInterstitialAd.loadAd(adRequest);

        }
        // Every item, handled above or not, is also passed to the superclass, and its result is
        // what gets returned.
        return super.onOptionsItemSelected(item);
    }


}

/*
 * Presents a walkthrough written as an inline HTML string in a WebView, together with a banner and
 * a full-screen interstitial ad. Control runs through onCreate, which loads the page and starts
 * both ads, and then through menu callbacks. The interstitial field and the listener attached in
 * onCreate are the shared state: any successful loadAd on that object, at start-up or from the
 * info and al items, ends in showInterstitial displaying the ad. Share and rate leave the page
 * through intents after reloading the banner.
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
public class CutandRun extends AppCompatActivity {
    WebView webView;
    private AdView mAdView;
    /**
     * Replaced by a new instance whenever onCreate runs again, such as after the activity is
     * recreated, so each instance gets its own listener and first load.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_an_emotional_attachment is the layout inflated here; webview01 and adView must
        // exist in it or the later calls on the looked-up views fail with NullPointerException.
        setContentView(R.layout.activity_an_emotional_attachment);

        // The cast assumes webview01 is a WebView; a view of another type would raise
        // ClassCastException.
        webView = (WebView) findViewById(R.id.webview01);

        // Styles for p, h2 and h3 are inlined here; spacing comes only from br and hr.
        String about = "<html><style type=\"text/css\">p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;    font-size:18px; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size: 130%; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size:110%; line-height:1.2em;}</style>" +
                "<big><body><br></body><body><br></body><body><hr></body><body><center><h2>Cut and Run (recruitment of Burke) | Walkthrough</h2></center></body><body><hr></body>" +
                "<p align=\"justify\">This page walks you through the short story mission in which Lincoln wins over Thomas Burke, the old Irish boss of Pointe Verdun, as his second underboss. The mission opens once Donovan has talked about the new recruits at the motel and you pick Burke's file from the table. Burke has no love for Sal Marcano, but he will only deal with Lincoln after seeing what he can do.</p>" +
                "<body><hr></body>" +
                "<h3>Going to Pointe Verdun</h3><body><hr></body><p align=\"justify\">Drive to Pointe Verdun and head for the scrap yard marked on the map - this is where the Burkes run their business. Before you go, check that Lincoln has a bulletproof vest and some adrenaline shots: the talk will not stay peaceful for long.</p>" +
                "<body><hr></body>" +
                "<h3>Talking to Burke</h3><body><hr></body><p align=\"justify\">Walk into the yard and find Burke. He is bitter, drunk and suspicious, and the conversation ends abruptly when Marcano's men show up to put pressure on him. From now on you must protect the yard.</p>" +
                "<body><hr></body>" +
                "<h3>Fighting off Marcano's men</h3><body><hr></body><p align=\"justify\">The gangsters come in from the road in several cars. Stay behind the piles of scrap and the parked wrecks, use the Intel View to see where they are, and watch your flanks - the yard has many gaps through which enemies can get behind Lincoln. A shotgun is good between the junk piles, a rifle for the men who stay at the gate." +
                "<body><br></body><body><br></body><body><br></body>Red barrels and the enemy cars themselves explode easily, so shoot them when several gangsters gather nearby. Once the last wave is down, go back to Burke.</p>" +
                "<body><hr></body>" +
                "<h3>Getting away</h3><body><hr></body><p align=\"justify\">Burke agrees to listen, but more of Marcano's men and the police are on the way. Get into a car and leave the area as fast as you can. Shoot the tires of pursuers that come close, or lose them in the narrow streets, and drive back to the motel when the pursuit is over." +
                "<body><br></body><body><br></body><body><br></body>Rewards for completing the mission: New underboss - Burke, and two new story missions in Pointe Verdun - \"Moonshine\" and \"Protection\".</p>" +
                "</big></html>";

        // Loads with a null base URL and null history URL; the whole page is the about string,
        // read as UTF-8, with the '#' in colours passed through literally.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);

        // Banner lookup happens here, but its loadAd waits until the shared request is built.
        mAdView = (AdView) findViewById(R.id.adView);
        mInterstitialAd = new InterstitialAd(this);
        // setAdUnitId comes before loadAd, which requires the id to be set.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();
        // Interstitial first, then banner, both with the same request.
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);

        // The listener stays on mInterstitialAd for the activity's lifetime, so the menu's later
        // loadAd calls are displayed through it too.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Delegates to showInterstitial rather than calling show() directly, so the
                // isLoaded check applies.
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // isLoaded stays false until a load succeeds, so an early or failed load leads to no show.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true displays the menu_main items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each of the four blocks below is checked independently; since ids differ, a selection
        // matches at most one.
        if (id == R.id.action_share) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Refreshes the banner before leaving for the share target.
            mAdView.loadAd(adRequest);

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.fakemafia3");
            sendIntent.setType("text/plain");
            // Launches the target for plain-text ACTION_SEND with the recommendation message in
            // EXTRA_TEXT.
            startActivity(sendIntent);
        }

        if (id == R.id.action_rate) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Same banner refresh before the store page opens.
            mAdView.loadAd(adRequest);
            try {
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
            // The interstitial request reuses the banner's AdRequest instance.
            mInterstitialAd.loadAd(adRequest);
        }

        if (id == R.id.action_al) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Identical steps to the info item.
            mInterstitialAd.loadAd(adRequest);
        }

        // All items, including the four handled above, get the superclass's return value.
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows a fixed walkthrough page in a WebView, along with a banner ad and a full-screen
 * interstitial. onCreate loads the HTML, creates the interstitial, requests both ads with one
 * request, and attaches a listener that shows the interstitial whenever a load completes. The
 * options menu refreshes the banner on each handled item, hands share and rate off to other apps,
 * and uses info and al to start another interstitial load.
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
 * Walkthrough screen whose view and ad fields are set in onCreate and reused by the menu handler.
 */
public class RescueAlvarez extends AppCompatActivity {
    WebView webView;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to contain the webview01 and adView ids used below, or the lookups return
        // null and the following calls throw.
        setContentView(R.layout.activity_an_emotional_attachment);


        webView = (WebView) findViewById(R.id.webview01);

        // The newlines in the text do not break lines in HTML, so spacing comes from the br and hr
        // blocks. The paragraphs are fixed at 18px, while the headings are percentages of the size
        // around them, so the big wrapper enlarges only the headings.
        String about = "<html><style type=\"text/css\">p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;    font-size:18px; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size: 130%; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size:110%; line-height:1.2em;}</style>" +
                "<big><body><br></body><body><br></body><body><hr></body><body><center><h2>Rescue Alvarez | Walkthrough</h2></center></body><body><hr></body><p align=\"justify\"> Below, you can find the walkthrough for the story mission where you have to find and rescue Alvarez, who has become the target for Sal Marcano. You can start this mission only after you complete missions connected with taking over rackets in Southdowns, i.e. \"Gambling\" and \"Black Market\". Before you start this mission, make sure that you have a full supply of adrenaline shots and a bulletproof vest. Also, it would be good if you got a good automatic weapon and explosives - these will come in handy while eliminating Marcano's men.\n" +
                "<body><br></body><body><br></body><body><br></body>Note - It may seem, basing on the mission description that you have to hurry to your destination. The mission proper starts only after you get to the lighthouse.\n" +
                "<body><br></body><body><br></body><body><br></body>You can eliminate enemies on your path to the lighthouse silently\n" +
                "<body><br></body><body><br></body><body><br></body>You start the mission by meeting Donovan in the hotel. Then, head towards the lighthouse at the Southern end of the marshes. Get out of the car after you get sufficiently close to the lighthouse. Around, there are several of Marcano's men. Since it's night and the opponents should be standing away from each other, the best way to eliminate them is silently and by surprise. You can make an exception for the two men banging at the door of the lighthouse. After you kill them, kick the door down to meet with Alvarez.\n" +
                "<body><br></body><body><br></body><body><br></body>After you regain control of Lincoln, you will have to fight Marcano's men who start arriving. During the fights, try to use a good rifle or automatic weapon, as well as covers. Apart from that, you can use molotovs, grenades and shoot red explosive drums whenever enemies are standing by them. You have to get to the garage shown in the above screenshot. Inside, there is a car that you can escape on.\n" +
                "<body><br></body><body><br></body><body><br></body>Gun down other cars, ram through road blocks or get around them\n" +
                "<body><br></body><body><br></body><body><br></body>Now, there is a long car chase, but you should be harassed by gangsters only at the beginning. Try to gun down the cars and shoot the tires. You should watch out, because you will encounter, at least, one road block. Try to ram between two cars to prevent any heavy damage to your car. If, in spite of your attempts, you will destroy the car, or it overturns, you can change your vehicle, but you will expose yourself to attacks, this way (you can blow the cars up with grenades).\n" +
                "<body><br></body><body><br></body><body><br></body>After you get to Father James, this mission will end, which unlocks the next story mission in Southdowns - \"Kill Tommy Marcano\".\n" +
                "\n" +
                "</p></big></html>";

        // UTF-8 is declared so the WebView reads the string's characters as UTF-8.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);

        // Stored so the menu handler can refresh the same banner.
        mAdView = (AdView) findViewById(R.id.adView);
        // The unit id is set on this new instance before its first loadAd call.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(
                R.string.interstitial_full_screen));

        // One default request feeds both ads.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);


        // Every completed load, including those started from the menu, goes through
        // showInterstitial, so the ad appears as soon as it is ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                showInterstitial();
            }
        });

    }
    /**
     * The only place the interstitial is shown; isLoaded keeps it from being shown before an ad is
     * ready.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }




    /**
     * Returning true makes the menu_main items visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each if tests a different menu resource id, so at most one branch runs per tap.
        int id = item.getItemId();

        // Each handled branch first loads a new banner request, then does its own action.
        if (id == R.id.action_share) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.fakemafia3");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }

        // A store app is tried through the market URI, and the catch falls back to the web page.
        if (id == R.id.action_rate) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.fakemafia3")));
            }
        }
        // The same new request is given to both the banner and the interstitial.
        if (id == R.id.action_info) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
        }

        // The info and al items both just load a new interstitial, which the listener shows.
        if (id == R.id.action_al) {
            // Same steps as the info branch above.
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
        }

        // Every item is also handed to the base class, and its result is returned, whether or not
        // a branch above handled the item.
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Presents another mission walkthrough screen built the same way: a fixed HTML page in a WebView,
 * a banner ad, and an interstitial shown as soon as it loads. onCreate fills the page and starts
 * both ad loads. The listener it attaches turns every later successful load into a full-screen ad.
 * The menu handler shares the app, opens its store listing or requests new ads, and every menu
 * branch also refreshes the banner.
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
 * Keeps no state beyond three view and ad references; the walkthrough text exists only inside
 * onCreate.
 */
public class GetMichaelGrecco extends AppCompatActivity {

    WebView webView;
    private AdView mAdView;
    /**
     * Created once per activity instance. The menu's ad items reuse it rather than building a new
     * one, so the listener attached in onCreate stays in effect.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Requires a layout that holds webview01 and adView; a missing id gives null from findViewById
     * and a crash on the next call. The layout must be set before those lookups, and the ad unit
     * id before the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_an_emotional_attachment);
        webView =(WebView) findViewById(R.id.webview01);
        // The heading leads straight into the paragraph with no rule after it, and a closing <hr>
        // follows the paragraph. Text uses the p rule: 18px, with lines of 21.6px from the 1.2em
        // line height.
        String about = "<html><style type=\"text/css\">p{text-align:justify;  " +
                "font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold; " +
                "   font-size:18px; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h2{text-align:justify;  font-weight: bolder;  " +
                "font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;  " +
                "  font-size: 130%; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h3{text-align:justify; font-weight: bolder;" +
                " font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;  " +
                "  font-size:110%; line-height:1.2em;}</style><big>" +
                "<body><br></body><body><br></body><body><hr></body><body><center>" +
                "<h2>Get Michael Grecco (kidnapping Grecco) | Walkthrough</h2></center></body>" +
                "<p align=\"justify\"> Below you will find walkthrough for mission in which you are " +
                "kidnapping Michael Grecco. It becomes possible after you take over rackets in River " +
                "Row by completing missions \"Extortion\" and \"Contraband\". You should prepare " +
                "yourself for this mission by checking if Lincoln has full pistol ammunition, " +
                "adrenaline injection and bulletproof vest.\n" +
                "<body><br></body><body><br></body><body><br></body>Reach the place where you can " +
                "find Vito. After watching the cutscene a car chase will start. You must catch Grecco. " +
                "During this chase focus on driving perfectly and keeping near the opponent. It will " +
                "allow you to effectively shoot him with pistol - aim at the wheels of Grecco's car. " +
                "Wait for a green icon to appear at the tire (example is shown on the above picture) " +
                "which will mean that shooting will hit it.\n<body><br></body><body><br></body><body>" +
                "<br></body>At the same time you must be aware of Marcano's men who also participate in " +
                "the chase. If you drive correctly, they shouldn't bother you too much. If they get " +
                "dangerously close to your car, press the key/button that allows you to ram other " +
                "vehicles.\n" +
                "<body><br></body><body><br></body><body><br></body>Weaken Grecco enough for him to " +
                "kneel and then attack Marcano's men\n<body><br></body><body><br></body><body><br>" +
                "</body>Grecco should crash after you destroy at least two tires in his car. Stop " +
                "nearby and try to attack him as quickly as possible. It is very important since " +
                "Marcano's men will arrive shortly. In addition to that, if you leave Grecco for " +
                "too long, he can steal another car and the chase would continue.\n<body><br></body>" +
                "<body><br></body><body><br></body>Defeated Grecco will kneel. Don't get too early " +
                "to him. First focus on eliminating Marcano's gangsters. You should use vehicles as " +
                "cover and you can help yourself by blowing up cars used by the gangsters.\n<body><br>" +
                "</body><body><br></body><body><br></body>You can either focus only on perfect driving " +
                "or on attacking the police cars that follow Lincoln\n<body><br></body><body><br></body>" +
                "<body><br></body>Walk to Grecco only after you dispose of Marcano's men. Press the " +
                "interaction button to put him in the back of your car. The last part of the mission " +
                "is about escaping the police. During the chase you can eliminate the police cars by " +
                "hitting their tires. You can also lose the tail by fast driving through narrow alleys." +
                "\n<body><br></body><body><br></body><body><br></body>Remember not to completely waste " +
                "the vehicle you control - you cannot switch it to a different one. Once you lose the " +
                "cops, go back to Vito's hideout. This will end the mission and unlock a new optional " +
                "mission \"Seems Simple Enough\" in which you can receive tasks from Alma. You should " +
                "take interest in that if you want to expand Vito's rackets.\n<body><br></body><body><br>" +
                "</body><body><br></body>Rewards for completing the mission: Completely taking over " +
                "River Row.\n<body><br></body><body><br></body><body><br></body>Important - If you have " +
                "trouble with losing the police chase in the final phase of the above described mission," +
                " you can use the help of your associate - the Police Dispatcher. He will give you 30 " +
                "seconds to escape without having to avoid the police cars. You can call help from the" +
                " special menu and the mentioned option is shown on the above picture." +
                "</p><body><hr></body></big></html>";
        // With a null base URL the page has no origin for relative links. The markup is passed as
        // text, so characters such as '#' are not read as URL syntax. Newlines in the string are
        // plain whitespace in HTML, so only the <br> tags break lines.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);
        mAdView = (AdView) findViewById(R.id.adView);
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id is read from resources and has to be in place before the first loadAd
        // below.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // A single request with default options is shared by the interstitial and the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous. A failed load triggers nothing here, so the screen stays
        // without an interstitial.
        mInterstitialAd.loadAd(adRequest);

        mAdView.loadAd(adRequest);


        // Show the interstitial as soon as it has loaded
        mInterstitialAd.setAdListener(new AdListener() {
            // Fires after every successful load of this interstitial, whether that load started in
            // onCreate or from a menu item.
            @Override
            public void onAdLoaded() {

                showInterstitial();
            }
        });
    }

    /**
     * Guards show() with isLoaded, so a call with no ready ad does nothing.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }





    /**
     * Inflates menu_main into the activity's menu; returning true makes it display.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * One if per item id. Ids are unique, so a tap runs at most one branch, and every branch
     * starts by refreshing the banner.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sharing sends a fixed line of text with a store link through an implicit ACTION_SEND
        // intent of type text/plain.
        if(id == R.id.action_share){

            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            Intent sharing = new Intent();
            sharing.setAction(Intent.ACTION_SEND);
            sharing.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.user.fakemafia3");
            sharing.setType("text/plain");
            startActivity(sharing);
        }

        // Rating first tries a market: URI, which resolves only when a store app is installed.
        if(id == R.id.action_rate){

            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.user.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.user.fakemafia3")));
            }
        }


        // Info reloads the banner and requests a new interstitial; it displays no information
        // itself.
        if(id == R.id.action_info){

            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);

        }


        if(id == R.id.action_al){

            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            // Loads a new interstitial, which the listener set in onCreate shows.
            mInterstitialAd.loadAd(adRequest);
        }

        // The item goes on to the superclass, and its result is returned as this method's result.
        return super.onOptionsItemSelected(item);
    }
}

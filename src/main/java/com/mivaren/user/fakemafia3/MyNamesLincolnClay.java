/*
 * Shows one fixed game walkthrough as styled HTML in a WebView, with a banner ad under it and a
 * full-screen interstitial ad. onCreate loads the page and starts both ad loads with one
 * AdRequest. The interstitial's listener calls showInterstitial whenever a load finishes, so the
 * full-screen ad appears by itself once ready. Every menu branch first reloads the banner, then
 * shares a text, opens the store listing, or loads a new interstitial that the same listener
 * shows.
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

public class MyNamesLincolnClay extends AppCompatActivity {
    WebView webView;

    /**
     * Banner view from the layout; each menu branch reassigns it to the same view before a reload.
     */
    private AdView mAdView;


    /**
     * Created in onCreate and kept for the activity's life, so each later loadAd call on it
     * reaches the listener set there.
     */
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must hold both webview01 and adView: if either id is missing, findViewById
        // returns null and the calls on it below throw NullPointerException.
        setContentView(R.layout.activity_an_emotional_attachment);

        webView = (WebView) findViewById(R.id.webview01);

        // The page is one string: style rules for p, h2 and h3, then a centered h2 title and a
        // single justified paragraph. The embedded newlines are plain whitespace in HTML, so the
        // visible gaps come from the br tags.
        final String about = "<html><style type=\"text/css\">" + "p{text-align:justify;"
                + "  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;  "
                + "  font-size:18px; line-height:1.2em;" + "}" + "</style><style type=\"text/css\">"
                + "h2{text-align:justify;  font-weight: bolder;"
                + "  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;  "
                + "  font-size: 130%; line-height:1.2em;" + "}" + "</style><style type=\"text/css\">"
                + "h3{text-align:justify; font-weight: bolder;"
                + " font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;  "
                + "  font-size:110%; line-height:1.2em;" + "}" + "</style><big><body><br></body><body><br></body><body><hr></body><body>" +
                "<center><h2>My Name's Lincoln Clay... (killing Santangelo) | Walkthrough</h2></center></body><body><hr></body><p align=\"justify\">This task becomes available after you complete the mission \"Kill Uncle Lou Marcano\", where you catch and eliminate Lou. From a cutscene you will learn that Sal Marcano has paid for the services of the elite hitman Santangelo and this enemy will actively search for you in the French Ward district. BEFORE you attempt to enter the district, make sure that Lincoln has a full supply of adrenaline injections, a bullet-proof vest, grenades and good firearms (e.g. a rifle or a machinegun).\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "The attack will commence right after you return to the French Ward district\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "The confrontation with Santangelo will be similar to skirmishes with other hitmen, with whom Lincoln had to deal with in the earlier stages of the game. The elite assassin cannot be found in any specific location in the French Ward district. Instead, he and his gangsters will track down and attack Lincoln soon after the main character will reach the previously mentioned part of the city.\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "Attack the enemies from cover and feel free to use all of your arsenal\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "Right after you find yourself in Santangelo's crosshairs it would be best to fall back to a more defensible position, to make it easier for you to win the battle. It is best to retreat to the vicinity of one of the rackets, which Lincoln has previously taken over, the friendly personnel will then aid you in your fight. If you have no other choice, retreat into one of the side alleyways, which will make it harder to surround Lincoln.\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "Hide behind solid cover and do not hold back when it comes to unleashing your arsenal of weaponry, as Santangelo will be accompanied by a quite sizeable group of well-equipped gangsters. Do not let the enemies to draw too near to you and change cover if you see that they are about to use explosives. Santangelo is a more resilient enemy, but throwing several explosives his way, or firing at him with a good firearm will deprive him of hit points quite quickly. After you have won the battle (make sure that all of Santangelo's goons are dead!) approach Santangelo to finish him off (by holding the interact button). " +

                "</p></big></html>";

        // With a null base URL and no history URL, the page has no real origin to resolve relative
        // links against; the text is read as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);

        mAdView = (AdView) findViewById(R.id.adView);
        mInterstitialAd = new InterstitialAd(this);


        // The unit id comes from a string resource and has to be set before the first loadAd call.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));


        // create ad request
        AdRequest adRequest = new AdRequest.Builder().build();


        // load ad
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);
        // The listener is attached during the same main-thread call as loadAd, so it is in place
        // before the load result can be delivered.
        mInterstitialAd.setAdListener(new AdListener() {

            public void onAdLoaded() {
                // Showing on every successful load makes the interstitial appear when the page
                // opens and again after each info or al menu tap.
                showInterstitial();
            }
        });
    }

    /**
     * The isLoaded check keeps show from running with no ready ad; when it is false nothing is
     * shown and no retry is scheduled.
     */
    private void showInterstitial() {
        // show interstitial ad if it is loaded
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // These are separate if blocks, but a menu item has a single id, so at most one branch
        // runs per tap.
        if (id == R.id.action_share) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The share text is a fixed message with a store link, sent as plain text to any app
            // the user picks.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.user.fakemafia3");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
        if (id == R.id.action_rate) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + "com.example.user.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.user.fakemafia3")));
            }
        }

        if (id == R.id.action_info) {

            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Loading again on the same interstitial re-enters the onCreate listener, so a
            // successful load ends this tap with a full-screen ad.
            mInterstitialAd.loadAd(adRequest);

        }
        if (id == R.id.action_al) {

            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            mInterstitialAd.loadAd(adRequest);

        }

        // Handled or not, the tap returns the superclass result instead of true.
        return super.onOptionsItemSelected(item);

    }
}

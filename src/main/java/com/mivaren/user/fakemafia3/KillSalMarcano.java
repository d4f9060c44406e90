/*
 * Renders one longer walkthrough page, split into three headed sections, in a WebView and pairs it
 * with a banner and an interstitial ad. onCreate loads the HTML, then starts both ad loads from
 * one shared AdRequest; the interstitial listener shows each ad once its load completes. In the
 * options menu every handled item reloads the banner. Share and rate launch intents to other apps,
 * while the remaining two items only start a fresh interstitial load that the listener later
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

/**
 * Same structure as the other walkthrough activities in this package; it differs only in its HTML
 * text.
 */
public class KillSalMarcano extends AppCompatActivity {

    WebView webView;
    /**
     * Reassigned from findViewById in each menu branch; it is the same layout view every time.
     */
    private AdView mAdView;
    /**
     * Built in onCreate; reloads from the menu reuse this instance and the listener already
     * attached to it.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Steps run in a fixed order: base class, layout, page load, then ad setup, since views and
     * the unit id must exist before they are used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calls through to the base implementation first, which Android requires of every
        // onCreate.
        super.onCreate(savedInstanceState);

        // Shared walkthrough layout; it has to provide webview01 and adView, otherwise the lookups
        // return null and the calls that follow fail.
        setContentView(R.layout.activity_an_emotional_attachment);

        // The title sits in a centered h2 framed by rules; each of the three h3 headings is framed
        // by rules too, and its p element is opened after it and closed before the next heading.
        webView = (WebView) findViewById(R.id.webview01);
        // This page uses <h3> sub-headings and several <p> blocks. Spacing between lines comes
        // from <br> and <hr>, as "\n" collapses to a space.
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
                "<body>" + "<center><h2>Kill Sal Marcano (murdering Sal Marcano) - final mission | Walkthrough</h2></center></body>" +
                "<body>" + "<hr></body>" +
                "<body>" + "<hr></body>" +
                "<h3>How to unlock the mission to kill Sal Marcano?</h3>" +
                "<body>" + "<hr></body>" +

                //<p align="justify";> this is used to align the paragraphs

                "<p align=\"justify\">" +

                        "The final story mission is \"Kill Sal Marcano\" and, as the name suggests, " +
                        "you will have to get to Sal Marcano that Lincoln wants to exact his revenge on." +
                        " To unlock this mission, you will have to complete all of the story missions connected with " +
                        "Frisco Fields, French Ward and Southdowns." +
                        " The final mission for Frisco Fields is \"Eliminate Olivia Marcano\" (where you get Olivia Marcano during Remy Duval's funeral reception)." +
                        " For French Ward, it's \"Kill Uncle Lou Marcano\" (where you attack the luxury ferry on which Lou is traveling)," +
                        " and for Southdowns, it's \"Kill Tommy Marcano\" (where you confront with Tommy after the boxing matches in Arcadia). " +
                        "</p>" +
                        "<body>" + "<hr></body>" +
                        "<h3> Lincoln's relations with the underbosses  </h3>" +
                        "<body>" + "<hr></body>" +
                        "<p align=\"justify\">" +

                "If you have tried to give equal shares to your underbosses (Cassandra, Burke and Vito) of the districts that you have seized, " +
                "all of them will be satisfied towards the end of the story mode" +
                " and none of them will try to stop you from killing Sal Marcano.\n" +
                "<body>" + "<br></body>" +
                "<body>" + "<br></body>" +
                "<body>" + "<br></body>" +
                "If, for any reason, one of the bosses receives a total of 5 districts, " +
                "one of the remaining bosses will turn against Lincoln and you will have to kill them." +
                " If, in such a situation, you give the sixth district to your \"favorite\" boss, " +
                "the other ne will also betray you." +
                " In such a situation, only one of Lincoln's underbosses will remain alive towards the end of the game.\n" +
                "<body>" + "<br></body>" +
                "<body>" + "<br></body>" +
                "<body>" + "<br></body>" +
                "If any of the underbosses turns against you, you will have to kill them before the end of the storyline." +
                " In each situation, the course of events is the same - " +
                "Lincoln has to reach the HQ of the underboss in question, cut through the way to them and kill them.\n" +
                "<body>" + "<br></body>" +
                "<body>" + "<br></body>" +
                "<body>" +"<br></body>" +
                "Important notes on deaths of underbosses:\n" +
                "<body>" + "<br></body>" +
                "<body>" + "<br></body>" +
                "<body>" +"<br></body>" +
                "If you had to kill any of the underbosses, one of their associates" +
                " will assume control over the district and that person will become your contact person" +
                " for generating income. However, the income will be lower than before.\n" +
                "<body>" +"<br></body>" +
                "<body>" +"<br></body>" +
                "<body>" +"<br></body>" +
                "For obvious reasons, the death of an underboss ends their storyline " +
                "and you cannot receive missions from them.\n" +
                "<body>" +"<br></body>" +
                "<body>" +"<br></body>" +
                "<body>" +"<br></body>" +
                "In spite of the death of your underboss, you still can use services provided by their associate." +
                " For example, killing Cassandra will not block the option to call for Jackie D. (gun dealer)" +
                " or to pay Moran's switchboard operator. " +
                "</p>" +
                "<body>" + "<hr></body>" +
                "<h3>  Side missions and collectibles </h3>" +
                "<body>" + "<hr></body>" +
                "<p align=\"justify\">" +
                " You do not have to worry that starting the last storyline mission will make it impossible for you to complete optional jobs," +
                " such as side missions or finding collectibles. After finishing the game," +
                " you'll be able to get back to the last checkpoint (the one right before choosing the game's ending)." +
                " You will be able to resume your previous activities (and also visit the derelict Marcano's casino - two additional secrets" +
                " will be there)." +
                "</p>" +

                "</big>" +
                "</html>";


        // The whole string goes in as UTF-8 text/html with no base URL, so the page has no origin
        // against which relative paths could resolve.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);


        //ad mob

        mAdView = (AdView) findViewById(R.id.adView);

        //interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // The unit id, read from a string resource, must be in place before loadAd is first
        // called.
        mInterstitialAd.setAdUnitId(this.getString(R.string.interstitial_full_screen));

        //ad request
        final AdRequest adRequest = new AdRequest.Builder().build();

        //load Ads
        mInterstitialAd.loadAd(adRequest);
        // Both loads use the one request built above and complete independently.
        mAdView.loadAd(adRequest);

        // Listener callbacks come on the main thread after onCreate finishes, so attaching it
        // after loadAd still catches this first load.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing on every onAdLoaded means each later reload from the menu also ends in a
                // full-screen ad.
                showInterstitial();
            }

        });
    }

    /**
     * Calls show only when isLoaded is true, so a call with no ready ad does nothing.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // True tells the system to display the menu that was just inflated.
        return true;

    }

    /**
     * Separate if checks compare the id to four menu ids, and at most one can match. Each matching
     * branch reloads the banner first with its own new request, because the request from onCreate
     * is local there.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //get id of the selected item or button in the toolbar
        int id = item.getItemId();

        // Share builds an ACTION_SEND intent with a fixed plain-text message and starts it.
        if (id == R.id.action_share) {

            //AD
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.fakemafia3");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }

        // Rate tries the market: scheme before the catch below falls back to the web address.
        if (id == R.id.action_rate){

            //AD
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.fakemafia3"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.fakemafia3")));
            }
        }

        // Info does no navigation; it only refreshes the banner and the interstitial.
        if (id == R.id.action_info){

            //AD
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Loads a new interstitial, which the listener set in onCreate shows.
            mInterstitialAd.loadAd(adRequest);

        }

        // Identical to the info branch: the listener from onCreate shows the ad once this load
        // finishes.
        if (id == R.id.action_al){

            //AD
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            mInterstitialAd.loadAd(adRequest);
        }

        // All items end here, so the value returned is the base class result even when a branch
        // above acted.
        return super.onOptionsItemSelected(item);

    }
}

/*
 * Displays a long racket walkthrough as styled HTML in a WebView, alongside a banner ad and an
 * interstitial ad that shows itself whenever it finishes loading. onCreate loads the page first,
 * then sets up the interstitial, loads both ads with one shared AdRequest and registers the
 * listener that calls showInterstitial. onOptionsItemSelected reloads the banner on any of its
 * four items. It then shares a text, opens the store listing, or starts a new interstitial load
 * that the listener from onCreate shows. The ad fields are filled in onCreate and used again by
 * the menu handler.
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

public class PCP extends AppCompatActivity {
    /**
     * The WebView holding the page; assigned in onCreate and not used afterward.
     */
    WebView webView;

    /**
     * Banner view; onCreate and every menu branch look it up again from the layout before loading
     * it.
     */
    private AdView mAdView;


    /**
     * Package-private interstitial shared by onCreate, showInterstitial and the menu handler; the
     * latter two rely on onCreate having created it.
     */
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Reuses the layout resource of the other walkthrough screens. It must contain webview01
        // and adView, since a missing id makes findViewById return null and the next call throw
        // NullPointerException.
        setContentView(R.layout.activity_an_emotional_attachment);

        // The cast assumes webview01 is a WebView in that layout; any other view type throws
        // ClassCastException here.
        webView = (WebView) findViewById(R.id.webview01);

        // Built as one concatenated constant: three style blocks for p, h2 and h3, a centered h2
        // title and an introductory paragraph. Seven h3-headed sections follow, each with its own
        // justified paragraph and most framed by hr rules. Newlines in the text are collapsed as
        // whitespace by the HTML renderer, so paragraph breaks come only from the br and hr tags.
        final String about = "<html><style type=\"text/css\">" + "p{text-align:justify;"
                + "  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;  "
                + "  font-size:18px; line-height:1.2em;" + "}" + "</style><style type=\"text/css\">"
                + "h2{text-align:justify;  font-weight: bolder;"
                + "  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;  "
                + "  font-size: 130%; line-height:1.2em;" + "}" + "</style><style type=\"text/css\">"
                + "h3{text-align:justify; font-weight: bolder;"
                + " font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;  "
                + "  font-size:110%; line-height:1.2em;" + "}" + "</style><big><body><br></body><body><br></body><body><hr></body><body><center>" +
                "<h2>PCP (drugs racket) | Walkthrough</h2></center></body><body><hr></body>" +
                "<p align=\"justify\"> It is one of two rackets in Frisco Fields. You can weaken it up after you complete the story mission \"Get Enzo Conti\"" +
                " in which you meet with Conti in the quarry in Barclay Mills and in which together with him you escape from Marcano's men's ambush." +
                " The main objective of this mission is to remove the enemy lieutenant Bobby Bastian from his position." +
                " You will be able to weaken the business by using various methods that are described below." +

                "\n" +
                "\n" +
                "Important - Before you start weakening this racket, you should install wiretaps in all boxes in Frisco Fields. Be careful because one of the wiretaps is located in enemy camp. Before you get to the box in order to install wiretap, try killing or at least luring away (by whistling or using the Screaming Zemi) all nearby enemies. Lincoln will need about 10-15 seconds of peace to install the wiretap." +
                "</p><h3>Meeting with Bear Donnelly</h3>" +
                "<p align=\"justify\">Donnelly is renting a room in a small motel in the southern part of the district. Speak with him about the possible ways of weakening Bobby's racket. " +
                "</p><body><hr></body><h3> Killing the taxi drivers  </h3><body><hr></body><p align=\"justify\"> This objective is unusual since it isn't related to any specific point on the map. While traveling through Frisco Fields you can encounter a taxi used for transporting the drugs." +
                " An example encounter like that is shown on the picture.\n" +
                "<body><br></body><body><br></body><body><br></body>You can shoot down the taxi crew while driving or you can make the vehicle stop\n" +
                "<body><br></body><body><br></body><body><br></body>Your task is to murder the taxi driver." +
                " However, you must be ready to face a few other gangsters that can be found in the vehicle as well." +
                " If you remain undetected, you can move in front of the taxi, stop at the closest crossroad and surprise the enemies from there" +
                " (it is best to destroy the taxi with an accurate grenade throw). Otherwise keep shooting at the vehicle while driving." +
                " You can aim at the tires and make the vehicle crash or get close enough to shoot down the driver and all the passengers." +
                " Each murdered taxi driver will weaken Bobby's racket by 5000 dollars." +
                "</p><body><hr></body><h3> Interrogating Bobby's dealer  </h3><body><hr></body>" +
                "<p align=\"justify\">This objective doesn't differ from interrogations from other story missions." +
                " You can interrogate any of the available dealers." +
                " Once you reach the marked location, you must lure him away to a remote location or chase after him if you were detected." +
                " Once the investigation is done you can decide whether to kill or recruit the dealer. " +
                "</p><body><hr></body><h3>Destroying the chemicals</h3><body><hr></body>" +
                "<p align=\"justify\">It is one of the lesser objectives of this mission." +
                " You can find the chemicals in various locations across the district." +
                " Each of these points is guarded by a few enemies." +
                " The main objective in each of these points is to destroy a truck with a large chemical tank." +
                " In order to complete this objective it is best to use grenades or C4 charges." +
                " In addition to that, you can look around for barrels with chemicals." +
                " In this case shooting the barrels should get the job done." +

                "\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "Important - You can also find the chemicals in larger locations related to other mission objectives." +
                " If you have an occasion to, you should destroy them in order to weaken Bobby's racket. " +
                "</p><body><hr></body><h3> Stealing from the taxi garage </h3><body><hr></body>" +
                "<p align=\"justify\"> You will learn about this mission objective after interrogating the dealer." +
                " You must reach the main building of the taxi garage." +
                " Since there aren't many enemies nearby, sneaking in there should be easy." +
                " In the building there will be at least three gangsters. You should take them down one after another, " +
                "preferably by luring them away with whistling." +

                "\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "You must use the crowbar or break through the gate (the latter is a bad idea - you can be heard) that leads to the fenced area." +
                " Walk towards the chest with the money and hold the interaction button to open it." +
                " You will weaken Bobby's racket by 20 thousand dollars." +
                "</p><body><hr></body><h3> Murdering Bobby's enforcers </h3><body><hr></body>" +
                "<p align=\"justify\"> Now you can track and murder three enforcers. It is a very profitable task since killing each of them will weaken the enemy racket by 10 thousand dollars." +
                " Lonnie Grima can be found in the warehouse where he is producing drugs." +
                " In the same location you will encounter a large group of gangsters," +
                " but due to the small size of the building and the presence of exploding chemical chests" +
                " you can simply sneak up near the entrance and throw a grenade inside." +

                "\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "Gabe Chauvin can be found at the back of one of the family houses." +
                " You can easily lure him away from other enemies by whistling or you can surprise the enemies and blow up the nearby barrels with chemicals." +

                "\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "\"Beaks\" Brunner is stationed in the medium-sized camp at the edge of the city." +
                " You will find him in one of the cabins. You can gradually clear the camp or sneak up to the cabin." +
                " In the second case you should reach the window and shoot down the enforcer through it." +
                "</p><body><hr></body><h3>Initiating a confrontation with Bobby </h3><body><hr></body>" +
                "<p align=\"justify\">Once you weaken the drug racket enough (actions related to Bobby are marked with yellow points on the map)," +
                " go back to Bear." +
                " After speaking with him you can go to the large building Duvall Hall Science Center." +

                "\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "Bobby is on the first floor." +
                " Due to the layout of the building, it might be hard to reach him undetected." +
                " You can enter the science center through the main or the side door." +
                " No matter which one you selected, try gradually eliminating the nearby enemies." +
                " Watch out so that none of the sentries calls reinforcements." +
                " You can reach the first floor through the main stairs or through the staircase in the right side of the building (the one in the left part is blocked)." +

                "\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "Bobby is in the most remote room on the first floor" +

                "\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "While traveling through the first floor you must watch out since many enemies are standing near each other or are actively patrolling the area and can easily accidentally find Lincoln. You can reach the room with Bobby through the corridor or through the labs (there are more enemies there, but these areas give you more freedom in planning your path). In both cases you must watch out for new sentries which you should eliminate so that they won't reach a telephone. If the fights are started, take interest in the nearby barrels that can be detonated and used to easily kill some of the enemies." +

                "\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "Once you sneak up on Bobby (as usually, you can help yourself with whistling in order to lure away some enemies) or defeat him, catch him and decide whether you want to kill or recruit him." +

                "\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "Important - In the end you must decide who will receive the racket - Cassandra, Burke or Vito. Each of them will offer you a different bonus in exchange for the racket. You should know that you will be able to change your decision - after taking over whole Frisco Fields you will have to decide which underboss will assume complete control over it (including all of the rackets in the area).\n" +
                "\n" +
                " </p></big></html>";


        // Loaded as data with a null base URL and null history URL, so the page has no origin for
        // relative links; mime type and encoding are given explicitly as HTML and UTF-8.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);

        // Found after the page is loaded; the banner load itself starts a few lines below, once
        // the request is built.
        mAdView = (AdView) findViewById(R.id.adView);
        // Bound to this activity as its context and created fresh on every onCreate, so a
        // recreated activity starts with a new, unloaded interstitial.
        mInterstitialAd = new InterstitialAd(this);


        // setAdUnitId reads the unit id from a string resource and must run before the first
        // loadAd on this instance.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));


        // create ad request
        AdRequest adRequest = new AdRequest.Builder().build();


        // load ad
        mInterstitialAd.loadAd(adRequest);
        // The banner gets the same request object already passed to the interstitial.
        mAdView.loadAd(adRequest);
        // Registered after loadAd but within the same main-thread call, so it is attached before
        // the load result can be reported.
        mInterstitialAd.setAdListener(new AdListener() {

            public void onAdLoaded() {
                // Calling showInterstitial here means the full-screen ad appears as soon as any
                // load finishes, including loads started from the info and al menu items.
                showInterstitial();
            }
        });
    }

    /**
     * Shown only when isLoaded reports a ready ad; a false check does nothing and schedules no
     * retry, so the ad waits for the next completed load.
     */
    private void showInterstitial() {
        // show interstitial ad if it is loaded
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates menu_main; the handler below acts on the action_share, action_rate, action_info
        // and action_al ids.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each branch below compares against this id; the if blocks are independent, but a menu
        // item has one id, so a tap enters at most one of them.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // Each branch starts the same way, looking up the banner again and loading it with a
            // new request, so any of these taps refreshes the banner.
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is fixed: a short recommendation followed by a store link.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.user.fakemafia3");
            sendIntent.setType("text/plain");
            // Sent as plain text so any app that accepts shared text can receive it.
            startActivity(sendIntent);
        }
        if (id == R.id.action_rate) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            try {
                // The market URI is tried first so a store app on the device opens the listing
                // directly.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + "com.example.user.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.user.fakemafia3")));
            }
        }

        // action_info and action_al behave the same: a banner reload, then a new interstitial.
        if (id == R.id.action_info) {

            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // The new load is reported to the listener set in onCreate, which then shows the ad; a
            // failed load shows nothing.
            mInterstitialAd.loadAd(adRequest);

        }
        if (id == R.id.action_al) {

            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Nothing here calls show directly; the full-screen ad appears only through the
            // onAdLoaded callback.
            mInterstitialAd.loadAd(adRequest);

        }

        // The superclass result is returned for every item, including the four handled here.
        return super.onOptionsItemSelected(item);

    }
}

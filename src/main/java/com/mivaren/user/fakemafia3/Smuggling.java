/*
 * Shows a fixed, styled game walkthrough in a WebView, with a banner ad, a full-screen
 * interstitial ad and an options menu for sharing, rating and reloading ads. onCreate builds the
 * whole page as one HTML string and loads it into the WebView. It then starts both ad loads from a
 * single request. The interstitial is shown only from its listener's onAdLoaded callback, so each
 * load started here or from the menu ends in a show once it succeeds. Each handled menu branch
 * looks up the banner again and reloads it before doing its own work.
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
 * All three fields are set in onCreate, and the menu handlers rely on that; the options menu is
 * only built after onCreate has run, so they never see them unset.
 */
public class Smuggling extends AppCompatActivity {
    /**
     * Receives the generated page; only onCreate reads this field.
     */
    WebView webView;
    /**
     * Banner ad from the layout; onCreate loads it, and every handled menu branch looks it up
     * again by the same id and reloads it.
     */
    private AdView mAdView;
    /**
     * One interstitial object for the activity's life, shared by the listener set in onCreate and
     * the menu branches that request new ads into it.
     */
    InterstitialAd mInterstitialAd;


    /**
     * Loads the page before any ad setup, so the walkthrough text does not wait on ad loading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain both webview01 and adView; a missing id gives null from
        // findViewById, and the first call on it then throws a NullPointerException.
        setContentView(R.layout.activity_an_emotional_attachment);

        webView = (WebView) findViewById(R.id.webview01);
        // Three style blocks give p justified serif black text at 18px, and give h2 and h3 blue
        // bold text at 130% and 110%, all with a 1.2em line height. After them come an h2 title
        // and a series of sections, each an h3 heading and a justified paragraph, with hr rules
        // between them, all inside big. The "\n" characters in the text do not break lines,
        // because HTML collapses whitespace; visible breaks come only from the groups of three br
        // elements. Quotation marks in the text are written as \" escapes.
        String about =  "<html>" +

                "<style type=\"text/css\">" +
                "p{text-align:justify; " +
                " font-family:Times New Roman, Times, Serif; color: #000000; " +
                " font-style:bold;  " +
                "  " +
                "font-size:18px;" +
                " line-height:1.2em;}" +
                "</style>" +
                "" +

                "<style type=\"text/css\">" +
                "h2{text-align:justify; " +
                " font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue; " +
                " font-style:bold;  " +
                "  " +
                "font-size: 130%;" +
                " line-height:1.2em;}" +
                "</style>" +
                "" +

                "<style type=\"text/css\">" +
                "h3{text-align:justify;" +
                " font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue; " +
                " font-style:bold;  " +
                "  " +
                "font-size:110%;" +
                " line-height:1.2em;}" +
                "</style>" +
                "" +

                "<big><body><br></body><body><br></body><body><hr></body>" +
                "<body><center><h2>Smuggling (smuggling racket) | Walkthrough</h2></center></body>" +
                "<body><hr></body>" +

                "<p align=\"justify\">It is one of two rackets in Tickfaw Harbor. You can start weakening it " +
                "after speaking to Donovan in the story mission \"Hot Rubber & Cold Blood\". The main objective " +
                "of the mission is to remove the enemy lieutenant, Walter \"Pops\" Holland, from his position. " +
                "You will be able to weaken the racket by using various methods that are described below.\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "Important - Before you start weakening this racket, you should install wiretaps at all boxes in Tickfaw Harbor." +
                "</p>" +
                "<body><hr></body>" +

                "<h3>Meeting with Pablo Duarte</h3>" +
                "<body><hr></body>" +

                "<p align=\"justify\">Pablo can be found in the small building in the port in the eastern part of the district. " +
                "Speak with him about the possible ways of weakening Walter's racket." +
                " </p>" +
                "<body><hr></body>" +

                "<h3> Interrogating the radio operator  </h3>" +
                "<body><hr></body>" +

                "<p align=\"justify\">The operator can be found in Holland Bros. Shipping & Freight, a location that is well guarded. " +
                "At the main entrance to the port there is a closed gate and you shouldn't break through it " +
                "since it would alarm the enemies. Instead of that, go to the right and walk through the warehouse or around it. " +
                "The operator is on the first floor of the large building and the easiest way to get there is by using " +
                "the stairs shown on the picture.\n" +
                "<body><br></body><body><br></body><body><br></body>" +


                "Once you get inside, try to silently eliminate at least one enemy and then sneak up on the operator. " +
                "You should avoid causing an alarm because in addition to having to chase the informant " +
                "you would have to face potential reinforcements. " +
                "Once you interrogate the operator you can either kill or recruit him.\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "Important - During this and further mission objectives you should look for chests with " +
                "smuggling items. Destroying them will weaken Walter's racket." +
                " </p>" +
                "<body><hr></body>" +

                "<h3> Murdering Butterbean " +
                "</h3>" +
                "<body><hr></body>" +

                "<p align=\"justify\"> Butterbean is the man responsible for organization of illegal air drops. " +
                "He can be found on the camp located south from Tickfaw Harbor. " +
                "Once you get close to the destination, you can enter the enemy territory through one of the main entrances " +
                "or by jumping into the water and swimming to the pier. The latter will enable you to act from hiding, " +
                "but you must time the moment when you leave the water well. "+
                "Once you on the pier, eliminate (preferably by using a weapon with suppressor) the nearby gangsters.\n" +
                "<body><br></body><body><br></body><body><br></body>" +

                "You can shoot down Butterbean through a window or get closer to him\n" +
                "<body><br></body><body><br></body><body><br></body>" +

                "Butterbean can be found on the first floor of the main building. " +
                "It will be easier for you to get to him if you arrived at the pier because there is " +
                "a ladder at the back of the building that enables you to reach the upper exterior balconies. " +
                "You can kill Butterbean with an accurate shot after you position yourself at one of the windows, " +
                "but you can also lure him to a remote place with whistling or deal with his men and sneak up on him. " +
                "Killing Butterbean will weaken the enemy racket by 15 thousand dollars.\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "If you initiated open battle, then try to quickly eliminate the sentries so " +
                "that they won't call for reinforcements. In this case Butterbean can move to " +
                "a different location, so don't forget about controlling his position on the minimap." +
                "</p>" +
                "<body><hr></body>" +
                "<h3>Stealing the smuggling money</h3>" +
                "<body><hr></body>" +



                "<p align=\"justify\">The money is stashed in one of the warehouses in the western end of the district. " +
                "You can find it on the ground floor, in one of the corners. If you want to make it " +
                "easier to surprise and takedown the enemies that guard it, you should get to the first " +
                "floor (watch out for the sentry that guards the upper entrance door!). " +
                "If you are detected, look for explosive objects in the area, " +
                "they can help you in murdering the enemies. Stealing the money will weaken Walter's racket by 10000 dollars. " +
                "</p>" +
                "<body><hr></body>" +


                "<h3>Murdering Walter's enforcer  " +
                "</h3>" +
                "<body><hr></body>" +

                "<p align=\"justify\"> There is only one enforcer to eliminate - Jerry \"The Ferret\" Verret. He can be found " +
                "in the port, more precisely next to one of the train cars. You can kill Jerry with a bullet shot from a sniper " +
                "rifle, but if needed you can also easily flank him. In the latter case you should also " +
                "lure him away by whistling near the chests where you can easily get him." +
                "</p>" +
                "<body><hr></body>" +

                "<h3> Initiating a confrontation with Walter </h3>" +
                "<body><hr></body>" +

                "<p align=\"justify\"> Once you weaken the smuggling racket enough (actions related to Walter are marked with " +
                "yellow points on the map), go back to Pablo. Speak with him and go to Holland Bros. Shipping & Freight, " +
                "a location that you could have visited previously in order to interrogate the operator. This time you must go " +
                "even deeper into the location - Walter can be found in the building in the eastern edge of the area.\n" +
                "<body><br></body><body><br></body><body><br></body>" +

                "While moving towards Walter you can move through buildings or remain on open space. You can also pass around " +
                "the large ship from any side you want. The easiest way to get to the boss is by using the stairs shown on the " +
                "picture. Walter will be accompanied by a single person in the glass office, but you can easily lure that person " +
                "away. As for the boss, as usually you can kill or recruit him.\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "Important - In the end you must decide who will receive the racket - Cassandra, Burke or Vito. " +
                "Each of them will offer you a different bonus in exchange for the racket. You should know that you will be " +
                "able to change your decision - after taking over whole Tickfaw Harbor you will have to decide which underboss " +
                "will assume complete control over it (including all of the rackets in the area).</p>" +
                "</big></html>";

        // The string goes in as markup rather than as a data: URL, so its '#' and '%' are kept.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);

        // Banner lookup; the same lookup is repeated in each handled menu branch.
        mAdView = (AdView) findViewById(R.id.adView);
        // The interstitial is created with this activity as its context.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the interstitial_full_screen string resource and has to be set
        // before loadAd is called on the interstitial.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        mInterstitialAd.loadAd(adRequest);
        // The one AdRequest, built with no extra settings, serves both the interstitial and the
        // banner.
        mAdView.loadAd(adRequest);
        // This listener is the only caller of showInterstitial, so without it a loaded
        // interstitial would never appear. It is never replaced, so it also shows the ads
        // requested later from the menu.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Fires after each successful load, so the ad covers the walkthrough as soon as it
                // is ready.
                showInterstitial();
            }
        });

    }


    /**
     * The isLoaded check makes a call while no ad is ready do nothing.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    /**
     * Returning true makes the inflated menu_main items visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;

    }

    /**
     * Each if tests a different item id, so at most one branch runs per click. Every click,
     * handled or not, then reaches the super call, and its result is what this method returns.
     * Example: choosing action_rate reloads the banner, opens the store, and then returns super's
     * value.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // Share: reloads the banner, then sends a plain-text message containing a store link.
        if (id == R.id.action_share) {

            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // No chooser is wrapped around this intent, so the system's usual ACTION_SEND
            // resolution decides which app receives the text.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.fakemafia3");
            intent.setType("text/plain");
            startActivity(intent);

        }

        // Rate: reloads the banner, then tries the store app first.
        if (id == R.id.action_rate) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            try {
                // The market: scheme only opens if an installed app handles it; otherwise
                // startActivity throws ActivityNotFoundException and the catch opens the web page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.fakemafia3")));
            }

        }
        // Info: reloads the banner and also reuses its request for a new interstitial load.
        if (id == R.id.action_info) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The interstitial from onCreate has been shown once it loaded, so this branch requests
            // a new one, which the listener shows.
            mInterstitialAd.loadAd(adRequest);

        }
        if (id == R.id.action_al) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Behaves like action_info: it reloads the banner and requests a new interstitial.
            mInterstitialAd.loadAd(adRequest);

        }

        // Reached for all items, including the handled ones, so the base class still gets every
        // click.
        return super.onOptionsItemSelected(item);
    }
}

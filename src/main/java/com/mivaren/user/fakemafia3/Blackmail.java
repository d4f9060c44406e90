/*
 * Shows one walkthrough page as styled HTML in a WebView, with a Google Mobile Ads banner and a
 * full-screen interstitial. onCreate builds the page from a single string literal and loads it,
 * then starts one banner load and one interstitial load. The AdListener attached to the
 * interstitial calls showInterstitial whenever a load finishes, so every later load started from
 * the options menu also ends in a full-screen ad. Each menu item the handler recognizes first
 * refreshes the banner, then shares text, opens the store listing, or requests another
 * interstitial, using views and ad objects kept in fields by onCreate.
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
 * Blackmail racket page; it uses the same layout, menu and ad unit resource as Construction, so
 * changing those resources changes both screens.
 */
public class Blackmail extends AppCompatActivity {
    /**
     * Assigned in onCreate from webview01 and used only there, to load the page markup.
     */
    WebView webView;
    /**
     * Banner view; each menu branch looks it up again and reassigns it, which returns the same
     * view from the content set in onCreate.
     */
    private AdView mAdView;
    /**
     * Created once in onCreate and reused by the menu items for reloads, so the listener attached
     * there applies to every load.
     */
    InterstitialAd mInterstitialAd;




    /**
     * Order matters here: setContentView must run before any findViewById, or the lookups return
     * null and the later loadDataWithBaseURL and loadAd calls throw NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The layout is shared with Construction and must define both webview01 and adView for the
        // lookups below.
        setContentView(R.layout.activity_an_emotional_attachment);

        webView = (WebView) findViewById (R.id.webview01);

        // One concatenated literal holds the whole page: three style blocks give p justified black
        // serif text and make h2 (130%) and h3 (110%) blue bold headings, and everything sits
        // inside <big>. The HTML parser merges the repeated <body> wrappers around <br> and <hr>
        // into the single body, so they act only as line breaks and rules. Newline characters
        // inside a <p> render as spaces, so visible gaps between paragraphs come only from the
        // <br> runs.
        String about="<html>" +
        "<style type=\"text/css\">" +
                "p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;" +
                "    font-size:18px; line-height:1.2em;}" +
                "</style>" +
                "<style type=\"text/css\">" +
                "h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;" +
                "    font-size: 130%; line-height:1.2em;}" +
                "</style>" +
                "<style type=\"text/css\">" +
                "h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  " +
                "font-style:bold;" +
                "    font-size:110%; line-height:1.2em;}" +
                "</style>" +
                "<big>" +
                "<body><br></body>" +
                "<body><br></body>" +
                "<body><hr></body>" +
                "<body><center><h2>Blackmail (blackmail racket) | Walkthrough</h2></center></body>" +
                "<body><hr></body>" +
                "<p align=\"justify\">It is one of two rackets in Downtown. You can start weakening it up after " +
                "speaking with Donovan in the story mission \"Compromised Corruption\". The main objective of this" +
                " mission is to remove the enemy lieutenant Frankie Bernard from his position. You will be able to " +
                "weaken the racket in various ways that are described below.\n" +
                "\n" +
                "Important - Before you start weakening this racket, you should install wiretaps in all boxes in " +
                "Downtown. While doing it you must be careful since two boxes are located in restricted areas - on " +
                "the police station (above picture) and in the alley guarded by gangsters (you can easily avoid them" +
                " by walking through the garage). Once near the enemies, you can kill or distract them, for example " +
                "by using Screaming Zemi. In addition to that, in case of the box on the police station area you " +
                "should avoid being detected - otherwise all nearby enemies and reinforcements will quickly swarm you." +
                " Additionally, while dealing with the box in the police station, you can use the services of the " +
                "Police Dispatcher, however, that particular action will require you to sacrifice one marker. In " +
                "exchange, the policemen will not react to Lincoln's actions for 2 minutes, and you will be able to " +
                "break into the box without any issues. </p>" +
                "<h3>Meeting with Harold Cauley</h3>" +
                "<p align=\"justify\">Harold Cauley is a journalist that can help Lincoln in determining the ways of " +
                "weakening Frankie's racket. Finding Harold can be a bit troublesome since he is located on an " +
                "underground parking lot. You can't drive there with a car - instead of that, you must open the door" +
                " shown on the picture. They will lead you to the parking lot. </p>" +
                "<body><hr></body>" +
                "<h3> Interrogating the couriers  </h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\"> There are three couriers in Downtown and you must interrogate two of them in order" +
                " to complete this objective - you can select any two you want. The interrogations don't differ from " +
                "other similar objectives - get rid or bypass other gangsters and then sneak up on the couriers or chase them." +
                " After the interrogation you can kill or recruit each courier.</p>" +
                "<body><hr></body>" +
                "<h3> Following the cash transports  </h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\">This objective will be unlocked after you interrogate one of the couriers. " +
                "It is an unordinary objective since it isn't connected to any specific point on the map. Instead of " +
                "that, you must travel through Downtown and look for a cash transport. It will be a black limousine " +
                "and an example encounter with it is shown on the above picture.\n" +
                "<body><br></body>" +
                "<body><br></body>" +
                "<body><br></body>" +
                "Observe the bar at the top of the screen - each wrong action will fill it\n" +
                "<body><br></body>" +
                "<body><br></body>" +
                "<body><br></body>" +
                "Don't attack the limousine - it won't weaken the enemy racket. Instead of that, you must follow it " +
                "to the meeting place with the corrupted official.\n" +
                "<body><br></body>" +
                "<body><br></body>" +
                "<body><br></body>" +
                "While following the hostile vehicle you mustn't be seen by Frankie's men and you cannot scare them. " +
                "Keep a safe distance from the vehicle you are following. You must also remember to avoid other actions" +
                " that can get enemy attention - don't hit other vehicles or other objects, don't drive other pedestrians " +
                "and limit the situations in which someone honks at Lincoln after he performs a dangerous maneuver on the" +
                " road or he suddenly gets in front of another vehicle.\n" +
                "<body><br></body>" +
                "<body><br></body>" +
                "<body><br></body>" +
                "You can throw a grenade to get rid of all or most of the enemies\n" +
                "<body><br></body>" +
                "<body><br></body>" +
                "<body><br></body>" +
                "Once you reach the location of the money transfer, you can attack the enemies. Take advantage of the " +
                "fact that the enemies don't expect you and throw a grenade or a Molotov's cocktail at them and then " +
                "finish the survivors. Don't let anyone escape with the money or you will have to chase him. Collect " +
                "the money once the fights are over. This will weaken the enemy racket by more than 10 thousand dollars.</p>" +
                "<body><hr></body>" +
                "<h3>Finding the places where the money was left</h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\"> The secret locations where the money is hidden to collect (the dead drops) are placed " +
                "across the Downtown and are marked on the city map (you can also find them by yourself). Once you reach" +
                " a selected point, check the place where there is a dead drop symbol painted (you can help yourself with" +
                " Intel View). Stealing from each such point will weaken the enemy racket by 1000 dollars.</p>" +
                "<body><hr></body>" +
                "<h3> Stealing Frankie's money\n" +
                " </h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\"> Frankie is keeping the gathered money in the baths, one of the larger locations" +
                " visited in this mission. Only part of the ground floor of the baths is a place available for the public. " +
                "The other areas on the ground floor and on the first floor are guarded by the enemies. You should eliminate " +
                "them silently so that you won't find yourself under a heavy fire or you won't trigger a call for enemy " +
                "reinforcements. Once you explore the ground floor, you must get to the first floor. You can do " +
                "it by using the stairs on the right side of the building (you can find them after passing through " +
                "the locker room) or at the back.\n" +
                "\n" +
                "Once on the first floor, try to remain hidden and silently takedown enemies on your away after you " +
                "lure them to a remote location by whistling. Go towards the offices located above the main entrance to " +
                "the public baths. Here you must take interest in the side room shown on the picture. Watch out, there is " +
                "a single enemy inside which you must eliminate. Collect the whole money from the small room and you will " +
                "weaken the racket by 25 thousand dollars (you can also steal some smaller amounts of money from a few " +
                "neighboring rooms).</p>" +
                "<body><hr></body>" +
                "<h3> Murdering Frankie's enforcer </h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\">You must eliminate only one enforcer, J.C. McCall. By default he can be found on " +
                "the roof of one of the buildings, it is shown on the above picture. If you have a good sniper rifle, " +
                "shoot him down from distance. Otherwise you should sneak up near the building (watch out for other " +
                "gangsters) and use the stairs to reach the roof. </p>" +
                "<h3> Initiating a confrontation with Frankie Bernard</h3>" +
                "<p align=\"justify\">Once you weaken the blackmail racket enough (actions related to Frankie are marked" +
                " with pink icons on the map), go back to Harold. Speak with him and go back to the public baths from " +
                "which earlier you could have stolen large amounts of money.\n" +
                "<body><br></body>" +
                "<body><br></body>" +
                "<body><br></body>" +
                "Frankie can be found in the office on the first floor of the baths. Once again you must break through " +
                "or (a better idea) sneak up to any stairs that lead to the higher floor. Move slowly towards the office." +
                " Watch out for the enemy shown on the above picture. He is standing near the glass dome on the roof and " +
                "he can easily notice Lincoln - avoid him or kill him with a fast and accurate shot from a weapon with " +
                "suppressor. Once you eliminate the enemy from the nearby bar, you will be able to easily sneak up on " +
                "Frankie. Kill or recruit him.\n" +
                "<body><br></body>" +
                "<body><br></body>" +
                "<body><br></body>" +
                "Important - At the end you must decide who will receive the racket - Cassandra, Burke or Vito. Each " +
                "of them will offer you a different bonus in exchange for the racket. You should know that later you " +
                "will be able to change your decision - after taking over the whole Downtown you will have to decide " +
                "which of your underbosses will assume control over the whole area (and all of its rackets). </p>" +
                "</big>" +
                "</html>";

        // loadDataWithBaseURL is used instead of loadData because loadData treats its input like a
        // data URL, where the '#' in #000000 and the '%' in 130% would need escaping. Here the
        // markup goes in unchanged. With a null base URL, relative links have no page to resolve
        // against. The UTF-8 argument sets how the text is decoded.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);

        // Same view that menu branches later reload; it must exist in the layout or loadAd below
        // throws.
        mAdView = (AdView) findViewById(R.id.adView);
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource and has to be set before the first loadAd
        // call on this object.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // One default request object serves both the interstitial load and the banner load that
        // follow.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);
        // Registered once, this listener fires for the load above and for each reload from
        // action_info or action_al. Each time, it shows the ad immediately through
        // showInterstitial.
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdLoaded(){
                showInterstitial();
            }
        });




    }
    /**
     * Shows the interstitial only if isLoaded reports a ready ad, so calling it after a failed or
     * pending load does nothing.
     */
    private void showInterstitial(){
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }

    /**
     * Inflates menu_main into the action bar; returning true makes the menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The ids are tested in separate if statements rather than else-if; because they are
        // distinct resource ids, at most one branch runs per selection.
        int id = item.getItemId();



        // Every recognized item starts by reloading the banner with a new request, so picking any
        // of them also refreshes the banner ad.
        if (id == R.id.action_share) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Share uses ACTION_SEND with a plain-text extra; the system resolves which installed
            // app receives it.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.user.fakemafia3");
            intent.setType("text/plain");
            startActivity(intent);
        }
        if (id == R.id.action_rate) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            try {
                // Only this first launch is inside the try, so the web fallback runs only when no
                // activity accepts the market link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.user.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.user.fakemafia3")));
            }


        }
        // This item and action_al both request a new interstitial; the listener set in onCreate
        // shows it through showInterstitial once it loads.
        if (id == R.id.action_info) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
        }

        // Does the same work as the action_info branch; the two items differ only in their menu
        // ids.
        if (id == R.id.action_al) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
        }


        // Every path, handled above or not, returns whatever the superclass reports rather than
        // true.
        return super.onOptionsItemSelected(item);
    }



}

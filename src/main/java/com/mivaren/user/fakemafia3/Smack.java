/*
 * Shows a second fixed walkthrough page in a WebView. Its code is the same as the other
 * walkthrough activity apart from the HTML text. onCreate loads the page, then uses one request to
 * load a banner and an interstitial. The interstitial's listener shows the ad whenever a load
 * completes. The options menu reloads the banner on every handled item, offers share and rate
 * intents, and uses the info and action_al items to start new interstitial loads that the listener
 * then displays.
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
 * One walkthrough screen. Its only state is the web view and the ad objects, and all of them are
 * set up again in onCreate.
 */
public class Smack extends AppCompatActivity {
    /**
     * Filled from the layout in onCreate, then given the page through loadDataWithBaseURL.
     */
    WebView webView;
    /**
     * Banner ad view. Each menu branch below looks it up by id again before requesting a new ad.
     */
    private AdView mAdView;
    /**
     * Interstitial created once in onCreate and reused by the info and action_al branches for
     * later loads.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the AppCompat setup before the layout is inflated.
        super.onCreate(savedInstanceState);
        // The layout is the same one the other walkthrough screen uses. Both ids looked up below
        // must be present in it.
        setContentView(R.layout.activity_an_emotional_attachment);
        webView = (WebView) findViewById(R.id.webview01);
        // Built the same way as the other page: three style blocks for p, h2 and h3, then a
        // centred h2 title and one h3 per step. Literal \n characters collapse to spaces when
        // rendered, so breaks on screen come from the br tags and separators from the hr tags.
        String about = "<html><style type=\"text/css\">" +
                "p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;    font-size:18px; line-height:1.2em;}" +
                "</style><style type=\"text/css\">" +
                "h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size: 130%; line-height:1.2em;}" +
                "</style><style type=\"text/css\">" +
                "h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size:110%; line-height:1.2em;}" +
                "</style><big>" +
                "<body><br></body>" +
                "<body><br></body>" +
                "<body><hr></body>" +
                "<body><center><h2>Smack (heroin racket) | Walkthrough</h2></center></body>" +
                "<p align=\"justify\"> On this page you will find walkthrough for the large story mission \"Smack\" in which you take control of the heroin racket. " +
                "This mission is quite similar to the previous one and it has main and optional objectives. However, it introduces a few novelties, including wiretapping and the possibility to spare the life of informants and of the boss of the heroin racket." +
                "</p>" +
                "<body><hr></body>" +
                "<body><hr></body>" +
                "<h3>Wiretapping</h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\">Start the mission with meeting with Donovan. Lincoln will learn how to install wiretaps. Activate the first wiretap at the Baptist church. " +
                "Breaking into the boxes and installing wiretaps uncovers new targets related with a racket and it guarantees the option to recruit a boss who manages a racket at the end of the mission. " +
                "In addition to that, this activity uncovers the location of secrets and increases the effectiveness of Intel View.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>You can install a wiretap only on the first junction box or you can reach the other boxes in Delray Hollow marked on the map. " +
                "Wiretapping in other locations will require you to construct new devices and for that you will need electronic parts. " +
                "These objects are marked with green icons on the map and you should collect them enough to have always some stock of them. </p><body><hr></body>" +
                "<h3> Interrogating the first informant  </h3>" +
                "<body><hr></body><p align=\"justify\">Go to the location in which the informant you seek can be found. He is in a restricted area, " +
                "so you should start sneaking up so that you can easily reach and capture him. If you make too much noise, the informer will start escaping and you will have to reach him.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>For the first time you will receive a choice after obtaining the information - you can kill the rat or recruit him. " +
                "Killing the informer will provide you with immediate cash bonus and recruiting him will increase racket profits once you take control of it. It is a better idea to let the informant leave, but the decision won't impact the rest of the mission. </p>" +
                "<body><hr></body><h3> Destroying Charlie's heroin  </h3><body><hr></body>" +
                "<p align=\"justify\">The heroin is stacked in the building behind the church. You must be ready to face many gangsters that will surround the building. " +
                "No matter whether you plan to act silently or participate in violent gun shootouts, first you should identify the sentry and get rid of him so that he cannot call for reinforcements. " +
                "You can enter the large room with the heroin with a kick or you can open them by completing the minigame. The latter will allow you to surprise the guard that protects the valuable cargo.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>The heroin crates should be destroyed with a crowbar (walk towards them and hold the interaction button), " +
                "but if you're in rush you can for example use a shotgun or explosives. Destruction of each chest will weaken the enemy racket by 1000 dollars. </p>" +
                "<body><hr></body><h3>Interrogating the second informant</h3><body><hr></body>" +
                "<p align=\"justify\">The second informant can be found in the Double Barrel bar in the southern part of Delray Hollow. " +
                "The trouble is, black people aren't welcomed in that bar. You can solve this by simply killing all of informant's companions and anyone else aggressive towards Lincoln (do it before someone calls the police). " +
                "Another solution is to use the dolls or whistling to convince the informant to leave the building and then surprise him in a more private location. " +
                "After the interrogation you can kill or recruit the informant. </p>" +
                "<body><hr></body>" +
                "<h3> Murdering the enforcers </h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\">Now you can eliminate the two enforcers. The first one is Doug \"Hatchet\" Marcheti. By default he can be found in the green house in the area under the control of the Dixie gang. " +
                "If you play it wisely, you can sneak up on him unnoticed and eliminate him with a silent takedown.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>The second enforcer is Deacon Caruso. You can eliminate him silently as well if you sneak up very well - " +
                "by default he is standing in one of the garages. If you select aggressive approach, then you should reach the nearby roof and shoot the enemies from there with an altitude advantage.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>Important - When hunting the enforcers, you can look for heroin chests. Destroying them will also count as weakening the enemy racket. </p><body><hr></body>" +
                "<h3> Initiating a confrontation with Charlie </h3>" +
                "<body><hr></body><p align=\"justify\">Meet with Donovan once you weaken the heroin racket enough. " +
                "Go back to the church in order to take away Charlie's title of a boss of the heroin racket.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>Try finding and killing all the sentries\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>Charlie is hiding in the building at the back of the church (the same where previously you destroyed the heroin chests). " +
                "He is well guarded (or very well if you haven't murdered both enforcers) and you shouldn't rush getting to him. " +
                "Take interest in the church and the area around it since there might be three or even more sentries there. " +
                "Try eliminating them silently and efficiency to minimize the risk of enemy calling reinforcements.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>You can keep sneaking and performing silent takedowns or you can shoot your way through. In the second case you must watch out for enemies with shotguns and machine rifles. " +
                "If you choose aggressive play style, then you can position yourself on the roof of the building next to the target and from there shoot down the enemies with a sniper rifle or throw Molotov's cocktails at them.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>You can capture Charlie and decide about his fate\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>If you were seen, then Charlie and his men will automatically attack Lincoln after you enter the main building. " +
                "Otherwise you will be able to sneak up on the heroin boss and wait for a good opportunity to get behind his back. It is a better idea since after you capture Charlie you will be able to decide whether to kill or recruit him. " +
                "Similarly as in case of the previously found informants, it is better to keep the boss alive and thus increase the value of the newly obtained racket.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>Rewards for completing the mission: New racket (Smack), increased racket profits, Gunsmith: improved accuracy. </p></big></html>";
        // With a null base URL the content loads as about:blank. The mime type and encoding
        // arguments tell the WebView to read the string as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);
        mAdView = (AdView) findViewById(R.id.adView);
        mInterstitialAd = new InterstitialAd(this);
        // The interstitial's unit id is taken from a string resource.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // One request serves both loads. The interstitial load starts before the banner load, and
        // its outcome arrives later through the listener.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);
        // Each successful load, whether from here or from a menu item, calls showInterstitial, so
        // the full-screen ad opens as soon as it is ready.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }
    /**
     * Checks isLoaded before show. If this is called with nothing loaded, it returns without
     * showing anything.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    //menu
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the same menu_main resource as the other walkthrough screen. Returning true
        // lets the menu appear.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    //menu method
    public boolean onOptionsItemSelected(MenuItem item) {
        // The four ids are tested in separate ifs. Since an item has one id, only one branch can
        // match. The superclass call at the end runs whether or not a branch matched.
        int id = item.getItemId();
        if (id == R.id.action_share) {
            //share
            mAdView = (AdView) findViewById(R.id.adView);
            // Reloads the banner with a new request before the share action starts.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Plain-text message that ends with the store page address.
            String shareText="I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.fakemafia3";
            // ACTION_SEND with the text/plain type asks the system for any app that accepts shared
            // text. The text is carried in EXTRA_TEXT.
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_TEXT,shareText);
            i.setType("text/plain");
            startActivity(i);

        }
        // Reloads the banner, then tries to open the store app through the market scheme.
        if (id ==R.id.action_rate) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            Intent i = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://details?id=com.example.fakemafia3"));
            // If no installed app handles the market scheme, startActivity throws
            // ActivityNotFoundException, and the catch opens the store's web page instead.
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.fakemafia3")));
            }
        }
        // The info and action_al items both reload the banner and load a new interstitial, which
        // the listener shows through showInterstitial().
        if (id ==R.id.action_info) {

            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // A new load on the same interstitial object. If it fails, no ad appears, because only
            // the success callback is overridden.
            mInterstitialAd.loadAd(adRequest);
        }
        // Repeats the info steps for a separate menu id.
        if (id==R.id.action_al){
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);}
        // The return value comes from the superclass, including for items handled above.
        return super.onOptionsItemSelected(item);
    }
}

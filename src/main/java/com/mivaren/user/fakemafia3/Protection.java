/*
 * Shows a fixed walkthrough page in a WebView, with a banner ad and a full-screen interstitial.
 * onCreate loads the HTML string first, then creates the interstitial, requests both ads with one
 * request, and attaches a listener that calls showInterstitial on every completed load. Menu taps
 * reuse the same fields: each handled item loads a new banner request, share and rate start other
 * apps, and info and al start another interstitial load that the listener shows when it finishes.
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
 * One walkthrough screen; its ad and view fields are all set up in onCreate and used again by the
 * menu handler.
 */
public class Protection extends AppCompatActivity {
    WebView webView;
    /**
     * Reassigned from the layout each time a handled menu item is tapped, then given a new
     * request.
     */
    private AdView mAdView;
    /**
     * One instance per onCreate; later menu loads reuse it, so the listener attached in onCreate
     * keeps applying.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the webview01 and adView ids looked up below; a missing id would
        // leave a null view and the next call on it would throw.
        setContentView(R.layout.activity_an_emotional_attachment);

        webView = (WebView) findViewById(R.id.webview01);
        // The three style blocks set justified serif text for paragraphs and blue headings; the br
        // and hr blocks supply the spacing, since the newline characters in the text do not break
        // lines when shown as HTML.
        String about = "<html><style type=\"text/css\">p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;    font-size:18px; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size: 130%; line-height:1.2em;}</style>" +

                "<style type=\"text/css\">h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size:110%; line-height:1.2em;}</style>" +

                "<big><body><br></body><body><br></body><body><hr></body><body><center><h2>Protection (paid protection racket) | Walkthrough</h2></center></body><p align=\"justify\">On this page you will find walkthrough for the large story mission \"Protection\" in which you must take over the protection racket in Pointe Verdun and then give it to Burke. The final objective of this mission is to take down one of the lieutenants. The mission has many optional objectives and all possible ways of weakening the enemy racket are presented further in the guide. </p>" +
                "<body><hr></body>" +
                "<body><hr></body>" +
                "<h3>Meeting with Bear Donnelly</h3><body><hr></body><p align=\"justify\"> Bear Donnelly can be found in one of the bars in Pointe Verdun. You can meet with him after you complete the first conversation with Nicki Burke. Donnelly can help Lincoln in removing the second lieutenant, Sonny Blue, from this district. The areas related to actions that help you in this plan will be marked on the map with yellow color.</p>" +
                "<body><hr></body>" +
                "<h3>  Interrogating Sonny's informant </h3><body><hr></body><p align=\"justify\">In this case, similarly as in other ones, you should start with reaching one of the informants and interrogating him. This will allow you to add new points related to weakening Sonny to the map. You can select any informant and the game won't let you interrogate another one. </p>" +
                "<body><hr></body>" +
                "<h3> Eliminating the thugs  </h3><body><hr></body><p align=\"justify\">Beat Down Crews will appear on the map (in large numbers) after you interrogate one of the informants. Once you reach a selected group, you can limit yourself to murdering only the targets marked by the game. If you don't want to waste time on eliminating all the gangsters, you can help yourself for example with a rifle and long range shots or explosives. Neutralizing a group will weaken Sonny's racket by 1000 dollars. </p>" +
                "<body><hr></body>" +
                "<h3>Damaging the shops</h3><body><hr></body><p align=\"justify\">The shop icons will appear on the district map after you interrogate any informant. Before each shop you can find a parked car with gangsters focused on guarding it. You can use a grenade or a machine gun to kill the enemies before they leave the car. Then break into the shop (with a kick) and shoot all the displays. This will probably convince someone to call the police, so quickly leave the area once you're done. </p>" +
                "<body><hr></body>" +
                "<h3> Saving Ralph McNairy </h3><body><hr></body><p align=\"justify\">You will learn about Ralph by interrogating one of the informers. He is imprisoned in the meat facility. A few paths lead there and you must be prepared to face many enemies, so it is a good idea to sneak up and eliminate them silently (remember to avoid allowing the enemies to call for reinforcements).\n" +
                "<body><br></body><body><br></body><body><br></body>You must reach the first floor of the building, you can do it by using the stairs in the northern part. You can shoot down the enemies stationed around Ralph or lure them away one after another with whistling and then eliminate them without causing an alarm. Once you eliminate all of them, walk towards Ralph and press the interaction button to free him. Saving Ralph will weaken Sonny's racket by 10 000 dollars. </p>" +
                "<body><hr></body>" +
                "<h3> Murdering Sonny's enforcers </h3><body><hr></body><p align=\"justify\">Sonny has two enforcers as well. Tito Leone can be found in the park near the water. The enemy is standing in open space which makes him a perfect target for a sniper rifle. If you kill him with it, you won't have to eliminate his allies or risk getting close to him.\n" +
                "<body><br></body><body><br></body><body><br></body>Fede \"Hats\" Iocc is in the southwestern part of Pointe Verdun, in an alley near the highway entrance. The entrance to the alley is guarded by a single gangster, but you can easily lure him away with whistling. As for the enemy enforcer, it is a good idea to throw a grenade or aim at the red barrels once he gets close to them.</p>" +
                "<body><hr></body>" +
                "<h3>Initiating a confrontation with Sonny </h3><body><hr></body><p align=\"justify\"> Once you weaken the racket enough (yellow points on the map), get back to Bear. After the conversation you must go once again to the meat facility which you could have visited before if you saved Ralph.\n" +
                "<body><br></body><body><br></body><body><br></body>Sonny Blue is on one of the higher floors of the facility. On the way towards him you should try silently eliminating the sentries, because even without the reinforcements there are many enemies in the building. Once you get close to the destination, you can open fire or sneak up on Sonny from behind (as on the above picture) and capture him. As usual, you can kill or recruit the enemy lieutenant.</p></big></html>";

        // Declaring UTF-8 here makes the WebView read the string's characters as UTF-8 rather than
        // as some other encoding.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);


        // Kept in the field so the menu handler can load the banner again.
        mAdView = (AdView) findViewById(R.id.adView);
        mInterstitialAd = new InterstitialAd(this);
        // The unit id has to be in place before loadAd runs a few lines down.
        mInterstitialAd.setAdUnitId(getString(
                R.string.interstitial_full_screen));

        // A single request built with defaults is shared by the interstitial and the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);


        // The listener is what turns a finished load into a visible ad; without it a loaded
        // interstitial would stay hidden until something called show.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                showInterstitial();
            }
        });
    }
    /**
     * The only code that shows the interstitial; when no ad is ready, the isLoaded check makes the
     * call a no-op.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    /**
     * Returning true is what makes the menu_main items appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The branches compare against distinct menu resource ids, so only one of them can match
        // even though they are not chained with else.
        int id = item.getItemId();

        // Like the other handled items, sharing first refreshes the banner with a new request.
        if (id == R.id.action_share) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is fixed and includes the store link; no chooser is built, so the
            // system resolves the ACTION_SEND intent itself.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.fakemafia3");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }

        // The market URI is tried first so that an installed store app opens the page.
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
        // The info and al items only load a new interstitial, which the listener shows.
        if (id == R.id.action_info) {
            // The same new request goes to both the banner and the interstitial.
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
        }

        // Same steps as the info branch, so both items show another interstitial once it loads.
        if (id == R.id.action_al) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
        }

        // The base class still sees every item, including the ones handled above, and its return
        // value is what this method returns.
        return super.onOptionsItemSelected(item);
    }
}

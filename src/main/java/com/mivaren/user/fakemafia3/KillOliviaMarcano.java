/*
 * Displays a mission walkthrough split into five headed sections in a WebView. The HTML and its
 * inline styles are built as one string in onCreate. Once the page is loaded, a banner ad and a
 * full-screen interstitial are requested with a single AdRequest, and a listener shows the
 * interstitial the moment an ad arrives. The options menu offers share and rate actions plus two
 * items whose only effect is to reload the banner and request another interstitial. Every handled
 * item also refreshes the banner, and every item returns the superclass result.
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
 * Relies on its layout holding a WebView with id webview01 and an AdView with id adView; both are
 * cast straight from findViewById.
 */
public class KillOliviaMarcano extends AppCompatActivity {
    /**
     * Set once in onCreate and only used there, to load the generated page.
     */
    WebView webView;
    /**
     * The menu branches reassign this from the same id lookup, so it keeps referring to the
     * layout's single banner.
     */
    private AdView mAdView;
    /**
     * One interstitial per activity. onCreate and the menu both call loadAd on it, and each load
     * that succeeds reaches the listener attached in onCreate.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the base activity setup first; the content view and view lookups below depend on
        // it.
        super.onCreate(savedInstanceState);
        // The same layout resource is shared with the other walkthrough screens here; only its
        // WebView and AdView matter to this class.
        setContentView(R.layout.activity_an_emotional_attachment);
        // findViewById can find the WebView only after setContentView has attached the layout;
        // called before it, the lookup returns null.
        webView = (WebView)findViewById(R.id.webview01);

        // The three style rules cover p for body text, h2 for the page title and h3 for the
        // section headings. Each section reopens a justified <p> after its h3 heading and an hr.
        // The final paragraph is deliberately left open for the suffix passed to the WebView to
        // close.
        String about = "<html><style type=\"text/css\">p{" +
                "text-align:justify; " +
                " font-family:Times New Roman, Times, Serif; " +
                "color: #000000; " +
                " font-style:bold;   " +
                " font-size:18px; line-height:1.2em;}</style><style type=\"text/css\">h2{" +
                "text-align:justify; " +
                " font-weight: bolder; " +
                " font-family:Times New Roman, Times, Serif; " +
                "color: blue; " +
                " font-style:bold;   " +
                " font-size: 130%; line-height:1.2em;}</style><style type=\"text/css\">h3{" +
                "text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; " +
                "color: blue; " +
                " font-style:bold;   " +
                " font-size:110%; line-height:1.2em;}</style><big><body><br></body><body><br></body><body><hr></body><body><center>" +
                "<h2>Kill Olivia Marcano (eliminating Olivia Marcano) | Walkthrough</h2></center></body><body><hr></body><p align=\"justify\">Below " +
                "you will find walkthrough for the story mission in which you eliminate Livia Marcano (Lincoln won't be killing her - he must \"only\" defeat her). " +
                "This mission is unlocked after completing the mission \"Kill Remy Duvall\". You will have a chance to eliminate Olivia during the" +
                " wake for Remy. You don't need to prepare for this mission because all pieces of Lincoln's equipment will be taken away once he " +
                "starts working undercover. </p><h3>Joining the wake in the yacht club</h3><p align=\"justify\">You must start with meeting with Donovan." +
                " He will be waiting in the van hidden near the yacht club in which the mission will take place. Donovan will smuggle Lincoln to " +
                "the club where the protagonist will have to act undercover.\n<body><br></body><body><br></body><body>" +
                "<br>" +
                "</body>Important - Don't worry that you lost your equipment - it's part of the mission. Just before getting to Olivia Marcano you will have an opportunity to obtain gunfire </p>" +
                "<body><hr></body><h3>" +
                " Poisoning the guests and Olivia Marcano's bodyguards " +
                " </h3><body><hr></body><p align=\"justify\">" +
                "Use the service entrance and follow the supervisor. Once you reach the kitchen, walk towards the wine bottles and inject LSD into them. Go with the final bottle " +
                "to the main room of the yacht club. On your way there pour some wine for the supervisor. Once you reach the large room, you can start giving the poisoned wine to the guests " +
                "(to the ones with an icon) or you can wait for Olivia to finish her speech.\n" +
                "<body><br></body><body><br></body><body><br>" +
                "</body>The most important thing you must do is poison all of Olivia's bodyguards that are marked with an icon (they will be wearing white clothes). " +
                "Simply walk towards the marked person and press the interaction button. Once all is done, go back to the starting position and take a break. Wait until the drug starts working. </p>" +
                "<body><hr></body><h3>" +
                "  Eliminating Olivia Marcano " +
                
                "</h3><body><hr></body><p align=\"justify\">" +
                "Go back to the main room and take advantage of the fact that now you can get up. Go to the right and reach the office in which you can find Olivia. Put the bottle on the bar, " +
                "enter stealth mode and take the revolver from the place shown on the picture.\n" +
                "<body><br></body><body><br></body><body><br>" +
                "</body>Watch out for the gangster with a rifle\n" +
                "<body><br></body><body><br></body><body><br>" +
                "</body>Now for the hardest part of this mission. You must take advantage of the fact that you surprised the enemies and after positioning yourself behind the bar (it will serve as a cover for Lincoln) start shooting the enemies in the room. Try to be accurate because you don't have many bullets. If needed, take more ammunition and weapons from the enemies that died near the bar. Watch out for the opponent with a machine gun that can easily kill Lincoln.\n" +
                "<body><br></body><body><br></body><body><br>" +
                "</body>You can easily shoot at Olivia once you flank her\n" +
                "<body><br></body><body><br></body><body><br>" +
                "</body>You should also attack Olivia. She should hide behind the pool table. You can wait for her to lean from behind it or flank her and easily shoot at her." +
                " Walk towards the defeated Olivia and press the interaction button to watch a cutscene. </p>" +
                "<body><hr></body><h3>" +
                "Finding Stephen Degarmo" +
                
                "</h3><body><hr></body><p align=\"justify\">" +
                "Use the door that previously was unavailable. You can collect some weapons, adrenaline injection and a bulletproof vest. Break through the next door and quickly kill a lone gangster. From this point you can act silently and take the gangsters down one after another (you can help yourself by whistling) or you can participate in open combat. If you select the latter option, then use a good shotgun or a rifle. Due to the lack of adrenaline injections, try using the covers more frequently than usually.\n" +
                "<body><br></body><body><br></body><body><br>" +
                "</body>Break through the door to the cabin and shoot down the final gangster\n" +
                "<body><br></body><body><br></body><body><br>" +
                "</body>Be ready to quickly murder the new gangster after watching a short cutscene with tortures of Stephen Degarmo. You can kill the enemies in the gardens in direct confrontations, but you can also wait for their alarm level to drop and then sneak up on them in order to perform silent takedowns.\n" +
                "<body><br></body><body><br></body><body><br>" +
                "</body>Your destination is the small cabin on the other end of the gardens. Once you reach there, break the door with a kick and shoot down the enemy that was torturing Degarmo. Now you can walk inside and free Stephen. </p>" +
                "<body><hr></body><h3>" +
                " Escaping with Stephen Degarmo " +
                "</h3><body><hr></body><p align=\"justify\">" +
                " Leave the building and enter the car parked nearby. At the end of this mission you will have to lose a police chase. Start with leaving the yacht club. Once you do it, start the main part of the escape. You must avoid crashing into other vehicles at high speed and you must avoid the enemy barricades.\n" +
                "<body><br></body><body><br></body><body><br>" +
                "</body>You can lose the police cars by driving fast or by avoiding the main roads\n" +
                "<body><br></body><body><br></body><body><br>" +
                "</body>You can get rid of the police cars by shooting them while driving or simply by being a good driver - drive with high speed or avoid the main roads.\n" +
                "<body><br></body><body><br></body><body><br>" +
                "</body>Once you lose the tail, you must drive to Donovan. You will have only four minutes for completing this part of the mission, so try driving fast and don't change your car to a slower one (if a change is needed).\n" +
                "<body><br></body><body><br></body><body><br>" +
                "</body>Important - After completing this mission Lincoln will return to the mansion on the bayou where he will decide which of the underbosses will receive control over Frisco Fields. As before, you can give it to the underboss that previously had taken over two rackets in Frisco Fields or you can select a completely new person (the rackets will change its ownership in that case).";
        // The two newline characters before the closing paragraph tag collapse to whitespace and
        // add no visible blank lines. The big and html closers end the document. Null base and
        // history URLs mean the page is built from this UTF-8 string alone, and the br tags inside
        // the text produce every visible line break.
        webView.loadDataWithBaseURL(null, about +"\n\n</p></big></html>","text/html", "UTF-8", null);

        // The banner is looked up only after the page is loaded, so the walkthrough text is handed
        // to the WebView before any ad work starts.
        mAdView = (AdView) findViewById(R.id.adView);
        // The interstitial is tied to this activity as its context and lives as long as the
        // activity does.
        mInterstitialAd = new InterstitialAd(KillOliviaMarcano.this);
        // The ad unit id comes from a string resource that the other walkthrough screens read too.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // A single request object is reused for the interstitial load and the banner load that
        // follow.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load finishes asynchronously and reports through callbacks after onCreate returns,
        // so the listener attached a few lines below still receives onAdLoaded.
        mInterstitialAd.loadAd(adRequest);
        // The banner is loaded independently of the interstitial; showing the interstitial does
        // not depend on the banner's result.
        mAdView.loadAd(adRequest);
        // Only onAdLoaded is overridden, so a failed load, or the ad being closed, leads to no
        // action here.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing on load means the interstitial appears without any user tap, each time a
                // load started from onCreate or the menu succeeds.
                showInterstitial();
            }
        });

    }
    private void showInterstitial() {
        // Calls show only when the interstitial reports a ready ad; if none is ready, the method
        // returns without effect.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The four checks below are independent if blocks, each matching a different menu id.
        // Items that match none of them go directly to the superclass.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // All handled items start the same way, by fetching the banner again and loading it
            // with a freshly built request.
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is a short recommendation followed by the app's store listing
            // address.
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "I suggest this app for you : https://play.google.com/store/apps/details?id=com.exampledev.user.fakemafia3");
            sendIntent.setType("text/plain");
            // The intent is started directly rather than through a chooser, so the system resolves
            // an app that handles text/plain sends or asks the user to choose.
            startActivity(sendIntent);
        }
        if (id == R.id.action_rate)
        {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The market: scheme resolves only with a store app installed; otherwise startActivity
            // throws ActivityNotFoundException and the store's web page opens.
            Intent goToMarket = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.exampledev.user.fakemafia3"));
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // Opens the same store listing as an https page in an app that handles web links.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.exampledev.user.fakemafia3")));
            }
        }
        if (id == R.id.action_info)
        {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // This loads a new interstitial, which the listener set in onCreate shows.
            mInterstitialAd.loadAd(adRequest);
        }
        if (id == R.id.action_al)
        {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // This branch repeats the info action: it reloads the banner and loads a new
            // interstitial.
            mInterstitialAd.loadAd(adRequest);
        }

        // The method hands every item, handled or not, to the superclass and returns its answer.
        return super.onOptionsItemSelected(item);
    }
}

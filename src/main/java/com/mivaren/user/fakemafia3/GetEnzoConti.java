/*
 * Shows one fixed, styled mission walkthrough in a WebView, with a banner ad under the page text
 * and a full-screen interstitial ad. onCreate builds the whole page as one HTML string and loads
 * it. It then starts both ads from a single AdRequest, and the interstitial's listener shows that
 * ad as soon as its load finishes. The options menu adds share and rate actions that hand off to
 * other apps through intents, plus two items that only request fresh ads. The interstitial field
 * is shared by onCreate, the listener and the menu handler, so it must be created in onCreate
 * before either of the others uses it.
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
 * Android runs onCreate again whenever it recreates this activity, including after a configuration
 * change such as rotation. Each time, the page is rebuilt and a new interstitial is requested and
 * then shown.
 */
public class GetEnzoConti extends AppCompatActivity {

    /**
     * Holds the page view from the layout; it is assigned once in onCreate and used only there, to
     * load the walkthrough markup.
     */
    WebView webView;
    /**
     * Banner view from the layout. Each menu branch looks it up again with findViewById, which
     * returns this same view, before reloading it.
     */
    private AdView mAdView;
    /**
     * The single interstitial for this activity instance: created in onCreate, reloaded by two
     * menu items, and read by showInterstitial when the listener fires.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Order matters here: the layout must be set before either findViewById call, and the ad unit
     * id must be set before the first loadAd. The layout must contain both webview01 and adView.
     * If either is missing, findViewById returns null and the next call on it throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shared with other walkthrough screens; only its WebView and AdView are
        // used here.
        setContentView(R.layout.activity_an_emotional_attachment);
        webView =(WebView) findViewById(R.id.webview01);
        // The style blocks set paragraph text to 18px with a 1.2em line height, which gives 21.6px
        // per line, and make the h2 heading blue at 130% of its inherited size. The browser engine
        // merges the many <body> wrappers around <br> and <hr> into one body, so they only add
        // line breaks and rules. The escaped quotes are Java escapes and reach the page as plain
        // quote marks.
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
                "<h2>Get Enzo Conti (encounter with Enzo Conti) | Walkthrough</h2></center></body>" +
                "<body><hr></body><p align=\"justify\">Below you will find walkthrough for the " +
                "mission related to meeting with Enzo Conti. It will become available once you take " +
                "over two rackets in Barclay Mills by completing the story missions \"Garbage\" " +
                "(illegal waste disposal racket) and \"Guns\" (guns racket). Before you start this " +
                "mission, make sure that Lincoln has supplies of adrenaline injections and a " +
                "bulletproof vest. You should also take a rifle or other weapon that is effective " +
                "in long range combat.\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "Attack the gangsters when one of the walls of the building is destroyed\n" +
                "<body><br></body><body><br></body><body><br></body>Start with meeting with " +
                "Donovan in his motel room. Watch the cutscene and drive to the " +
                "quarry where you will meet Enzo Conti. After the conversation with Enzo the " +
                "quarry will be attacked by Marcano's men. You will have to face them.\n<body><br>" +
                "</body><body><br></body><body><br></body>Once the fights start, you can defend " +
                "yourself at the first floor, but the wooden balustrades will be destroyed soon " +
                "and once that happens, you should move to the ground floor. Be ready for gangsters" +
                " using a bulldozer to break through the left wall. Try to quickly shoot them down" +
                " before they start threatening your flank.\n" +
                "<body><br></body><body><br></body><body><br></body>The first place where you must" +
                " plant the explosives\n<body><br></body><body><br></body><body><br></body>" +
                "You will receive a new objective - plant three explosives. You will reach the " +
                "places where you must plant them in linear order. First break through to the " +
                "building behind the bulldozer. Walk to the marked location and press the interaction " +
                "button to plant the explosives.\n<body><br></body><body><br></body><body><br></body>" +
                "Use the stairs leading to the higher floor of the building and be ready to face " +
                "new gangsters. Get rid of them and use the upper balconies to reach the building exit." +
                "\n<body><br></body>" +
                "<body><br></body><body><br></body>" +
                "Aim at the red barrels whenever the enemies position themselves nearby\n" +
                "<body><br></body><body><br></body><body><br></body>Since you walk into open space," +
                " you must watch out not only for the regular thugs, but for snipers as well. If you" +
                " have a good rifle, you can remain at the building exit and fight from distance. " +
                "Otherwise walk down and focus on close combat - in this case you should also use " +
                "covers as frequently as possible.\n<body><br></body><body><br></body><body><br></body>" +
                "Attack the nearby gangsters. During the fights, you should aim at the red explosive " +
                "barrels whenever the enemies are nearby them. Carefully move towards the new small " +
                "buildings - there might be lone enemies inside or behind them. You must place the " +
                "second explosive under the large wooden construction with a roof.\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "Try clearing the area from a hill\n<body><br></body><body><br></body><body><br></body>" +
                "Move on and, if needed, take interest in the sniper rifle you can find on your way. " +
                "This weapon can prove to be very useful for Lincoln as soon he will encounter some " +
                "new snipers. Try fighting from behind the hill, making it easier for enemies with " +
                "regular weapons to respond with fire to Lincoln's attacks." +
                "\n<body><br></body><body><br></body><body><br></body>" +
                "Leave the hill once you clear the area enough or when you deplete the sniper rifle " +
                "ammunition. The final explosive must be placed inside the nearby building. Walk in" +
                " there once it is safe.\n<body><br></body><body><br></body><body><br></body>" +
                "You can decide to escape through the railway tunnel\n<body><br></body>" +
                "<body><br></body><body><br></body>" +
                "Go to the garage with a jeep parked. Open the gate, enter the car and wait for Enzo " +
                "Conti to join you. Start the escape. You can leave the quarry by using the main road " +
                "or by deciding to drive through the tunnel. In both cases you should focus on perfect " +
                "driving. You can also try driving through the bypassed gangsters if you have a good " +
                "opportunity to do it.\n<body><br></body><body><br></body><body><br></body>Further " +
                "during the escape you should avoid the main roads and move through railways or gravel " +
                "roads. This will enable you to quickly get rid of potential chase. Finally drive " +
                "Enzo to the hotel he points.\n<body><br></body><body><br></body><body><br></body>" +
                "Rewards for completing the mission: Complete takeover of Barclay Mills.\n<body><br>" +
                "</body><body><br></body><body><br></body>Decide who will take over complete control " +
                "of the district and its two new businesses\n<body><br></body><body><br></body><body>" +
                "<br></body>Important - Once the mission ends, Lincoln will return to the mansion on " +
                "the bayou where he will decide which of his underboss will receive Barclay Mills. " +
                "If you have already taken over one of the \"new\" districts, then you will be familiar " +
                "with the mechanism. Otherwise you must know that you have complete freedom in selecting " +
                "the underboss. You can assign the district to the person who previously received rackets " +
                "that are present in that area or you can change your decision and give it to someone else." +
                " In that case the rackets in the area will be also given to the new person. When " +
                "selecting the \"manager\" of a district, you should decide based on bonuses they offer. " +
                "However, if you don't want to make anyone too angry, remember that at the end of the " +
                "game each of them should control 3 districts (in other words, 3 districts for Cassandra," +
                " 3 for Burke and 3 for Vito).\n<body><br></body><body><br></body><body><br></body>" +
                "Important - Now you can start missions related to Downtown and Tickfaw Harbor " +
                "districts or you can take interest in the newly unlocked story missions " +
                "\"Southern Union\" and \"PCP\". They are about taking over Frisco Fields " +
                "from Olivia Marcano. </p>" +
                "</big></html>";
        // The string goes in as text/html markup, not as a data: URL, so its '#' and '%' stay part
        // of the page. Newlines inside the paragraph render as spaces; the visible breaks come from
        // the <br> elements.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);
        mAdView = (AdView) findViewById(R.id.adView);
        // The interstitial takes this activity as its context, so show() opens it over this
        // screen.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, and the ads library needs it set before
        // loadAd is called.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // One request object with no extra options serves both the interstitial load and the
        // banner load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous and nothing appears until onAdLoaded fires. No failure callback
        // is overridden, so a failed load leaves the screen without an interstitial.
        mInterstitialAd.loadAd(adRequest);

        // The banner fills its slot in the layout once loaded and needs no listener of its own.
        mAdView.loadAd(adRequest);


        // Show the interstitial as soon as it has loaded
        mInterstitialAd.setAdListener(new AdListener() {
            // Runs after every successful load of this interstitial, both the one from onCreate
            // and each reload from the menu, so every completed load ends in a full-screen ad.
            @Override
            public void onAdLoaded() {

                showInterstitial();
            }
        });
    }

    /**
     * Calls show() only when the ad reports itself loaded; if nothing is ready it returns without
     * effect.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }





    /**
     * Inflates the menu_main resource, whose item ids are checked in onOptionsItemSelected;
     * returning true lets the menu display.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each item id is tested in its own if, not an else-if chain. Resource ids are distinct, so at
     * most one branch runs per tap. Every branch first reloads the banner with a new request, then
     * does its own work.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share sends a plain-text suggestion with a store link through ACTION_SEND.
        if(id == R.id.action_share){

            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            // The intent names no target app, so the system resolves it to apps that accept
            // text/plain sends and lets the user pick one.
            Intent sharing = new Intent();
            sharing.setAction(Intent.ACTION_SEND);
            sharing.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.user.fakemafia3");
            sharing.setType("text/plain");
            startActivity(sharing);
        }

        // Rate tries to open the store listing in the store app first, through a market: URI.
        if(id == R.id.action_rate){

            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            try {
                // The market: scheme resolves only when a store app is installed; otherwise
                // startActivity throws ActivityNotFoundException and the catch below runs.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.user.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.user.fakemafia3")));
            }
        }


        // This item shows no information of its own; it reloads the banner and requests another
        // interstitial.
        if(id == R.id.action_info){

            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            // The interstitial from onCreate has been shown once it loaded, so this branch loads a
            // new one, which the listener shows.
            mInterstitialAd.loadAd(adRequest);

        }


        // Same steps as the info item: a banner reload, then an interstitial load that the
        // listener shows when it arrives.
        if(id == R.id.action_al){

            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
        }

        // These branches do not mark the item as handled; the return value comes from the
        // superclass, which deals with any item not matched here.
        return super.onOptionsItemSelected(item);
    }
}

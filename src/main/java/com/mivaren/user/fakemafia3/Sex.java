/*
 * Shows one fixed walkthrough page in a WebView and surrounds it with ads. onCreate inflates a
 * shared layout and hands the HTML string to the WebView. It then builds one AdRequest that loads
 * both a banner and a full-screen interstitial. The interstitial's listener calls showInterstitial
 * as soon as a load finishes, so every successful load ends with the ad on screen. The options
 * menu works on the same ad fields: each handled item reloads the banner, share and rate also
 * start another activity, and info and action_al start a fresh interstitial load.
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
 * A screen for a single walkthrough. It holds no data of its own beyond the web view and the two
 * ad objects below, and onCreate rebuilds all of them each time the activity is created.
 */
public class Sex extends AppCompatActivity {
    /**
     * Assigned in onCreate from the layout. After loadDataWithBaseURL runs, it holds the whole
     * page.
     */
    WebView webView;

    /**
     * Banner view. onCreate and every handled menu item look it up again by id before loading into
     * it, so each branch works on the view found in the current layout.
     */
    private AdView mAdView;
    /**
     * The full-screen ad, created once in onCreate. The info and action_al menu items reuse this
     * same object for later loads, so it has to exist before any of those items is handled.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the AppCompat setup is complete before a content view
        // is set.
        super.onCreate(savedInstanceState);
        // This layout is also used by the other walkthrough screen. It must contain both webview01
        // and adView, or the lookups below return null and the calls made on them fail.
        setContentView(R.layout.activity_an_emotional_attachment);
        webView = (WebView) findViewById(R.id.webview01);
        // The page is a single HTML string. Three style blocks set the fonts and colours for
        // paragraphs and for the h2 and h3 headings. The h2 holds the title, and each h3 opens one
        // objective. HTML renders a \n inside the text as an ordinary space, so visible line
        // breaks come only from the br tags and the dividing rules only from the hr tags.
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
                "<body><center><h2>Sex (prostitution racket) | Walkthrough</h2></center></body>" +
                "<body><hr></body>"+
                "<p align=\"justify\">This is one of the two rackets in the French Ward district and you can start to weaken it after completing the story mission \"Kill Tony Derazio\", when you murder Tony in his apartment at The Royal hotel." +
                " The paramount objective of the described mission is of course to take down the enemy lieutenant, in this case it is \"Handsome\" Harry Robicheaux. " +
                "The racket itself can be damaged in various ways, all of which have been described below.\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "Important - Before you commit to taking down this racket it is worth to install wiretaps in all of the boxes around the French Ward district. Make sure to be extra careful, " +
                "as one of the boxes (shown in the picture above) is located in the police station and while attempting to approach it directly, Lincoln would be attacked. " +
                "This problem is best solved by contacting the Police Dispatcher, but to be guaranteed immunity for two minutes you will need to sacrifice one marker. " +
                "Alternatively, you can eliminate all nearby policemen (begin by the guard post near the front gate or by the entry to the garage), but in order to avoid detection and enemy reinforcements you would have to use a silenced weapon flawlessly. </p>" +
                "<body><hr></body><h3>Meeting with Harold Cauley</h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\">Harold can be found in one of the bars in the French Ward district. Talk to him about possible ways of weakening Harry's business. </p>" +
                "<body><hr></body><h3>  Murdering VIPs in limos </h3><body><hr></body>" +
                "<p align=\"justify\">This objective is quite unusual, as it is not tied to any particular point on the map. While travelling around the French Ward district, you need to wait for a limo to appear, " +
                "with a VIP connected to the prostitution racket travelling inside of it. An example of one such encounter can be found in the included pictures.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>You can blow up the limo with a well-thrown grenade\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>It is your task to eliminate everyone who is travelling in a limo. If you have not been detected yet, you can overtake the limousine, stop on the nearest intersection, " +
                "and ambush the target there (the best way to destroy a limo is a well-thrown grenade). Alternatively, you can rely on firing on the target vehicle while driving. " +
                "You can aim for the tires and cause an accident or get near enough to the limo to pick off the driver and all of the passengers. " +
                "Every rich client that you have murdered will weaken Harry's racket by 10.000 dollars.</p><body><hr></body><h3> Interrogating the pimps  </h3><body><hr></body>" +
                "<p align=\"justify\">The locations of three pimps have been marked on the map of the French Ward district, and to complete this mission, you will need to interrogate two of them. " +
                "The formula of this task is identical to that of previous quests of this type - catch the pimp when he is alone (you can isolate him from the rest of the hostile group by whistling) " +
                "or run him down if he is trying to escape. You can kill or recruit each pimp. </p><body><hr></body><h3>Destroying pornographic materials\n</h3><body><hr></body>" +
                "<p align=\"justify\"> On the map of the French Ward district you will find numerous small icons, which symbolize the locations in with these materials are stored. " +
                "Each storage area is protected by several gangsters. The materials themselves can be destroyed e.g. by shooting them with a shotgun or by throwing a Molotov cocktail.\n" +
                "<body><br></body><body><br></body><body><br></body>" +
                "Important - The crates filled with porn can also be discovered while completing other objectives of the mission. It is worth paying attention and destroying them, while fulfilling these other tasks.</p><body><hr></body>" +
                "<h3> Robbing the orgy </h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\"> This objective is unlocked by interrogating one of the pimps. It is best to remain undetected when getting to the location of the orgy. " +
                "You should only concern yourself with the ground floor, which is where the cash you are looking for is stored - as shown in the picture above. " +
                "Before you get to the money itself you will need to get rid of a few hostiles, but the sentry is the only enemy that you should pay attention to. " +
                "Stealing the cash will weaken the racket by a total of 20.000 dollars.</p><body><hr></body>" +
                "<h3> Murdering the kinky VIPs </h3>" +
                "<body><hr></body><p align=\"justify\"> This particular objective is unlocked after interrogating one of the pimps and you have to pay a visit to a brothel, which is one of the largest locations in the French Ward district. " +
                "You have to eliminate three VIPs, the order in which you eliminate them is entirely your choice. It is preferable that you remain undetected and silently eliminate the gangsters who are preventing Lincoln from reaching the VIPs. " +
                "If you are detected, try to prevent the sentries from calling in reinforcements. Killing each VIP will weaken Harry's racket by 20.000 dollars.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>The first of the three VIPs is Brother Superior. You can find him on the ground floor, nearby one of the side entrances to the hostile location. After eliminating him you can free the prostitute, but you will not be additionally rewarded.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>Two remaining VIPs can be found on the first floor\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>The two remaining VIPs can be found on the first floor, you can use the stairs by the bar to reach them. " +
                "Neighbor Phil is located in a room right next to a corridor, in which you will find a single guard.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>Captain Pennies is in a room on the opposite side of the main building. " +
                "You will recognize him by his red wig and you can shoot him from the doorway or lure him out of the room by whistling.</p>" +
                "<body><hr></body><h3>Murdering Harry's enforcers\n </h3><body><hr></body>" +
                "<p align=\"justify\">You can now begin murdering Harry's enforcers. Ernie Lupo is located in a warehouse, " +
                "with two entrances leading into it (one of them is locked - it is worth using the crowbar to open it without being detected). " +
                "You will find the enforcer in a large room, where the porn is being filmed, and you can lure him out by whistling or kill him outright, e.g. by shooting him from the window.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>Irving Pichot is located on the floor of the white building and there are several side alleys leading to his location. " +
                "It is best to get rid of all of his bodyguards first. You can kill Irving with a long-distance shot (e.g. from the vicinity of the staircase) or after reaching the room in which he is standing.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>Oscar Sabato is also located on the floor of one of the residential buildings. You can make your way to his location from multiple sides " +
                "and it is best that you remain undetected, to prevent the sentries from calling in any reinforcements. </p>" +
                "<body><hr></body><h3>Initiating a confrontation with Harry </h3><body><hr></body>" +
                "<p align=\"justify\"> After you have weakened the prostitution racket sufficiently (actions connected to Harry - pink points on the map) go back to Harold. " +
                "After a brief conversation head to the large brothel, which you have previously visited while killing the kinky VIPs.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>Harry Robicheaux is in an office on the first floor, near the place in which you could previously kill the VIP called Captain Pennies. " +
                "This visit to the establishment is distinguished by a much larger number of enemies. To the best of your ability, you should only eliminate the enemies who directly prevent you from reaching Harry. " +
                "After you arrive at his location, you should wait for him to execute one of his subordinates and for the other one to leave the room. " +
                "You can then easily approach the boss from behind. As per usual, you should decide whether to kill or recruit him.\n" +
                "<body><br></body>" +
                "<body><br></body><body><br></body>Important - At the very end you will have to decide who will be in charge of this racket - Cassandra, Burke or Vito. " +
                "Each of these characters will offer you a different bonus in exchange for the gifted racket. It is worth knowing, that this choice can later be adjusted, as after taking back the entire French Ward district, " +
                "it will be necessary to determine which of the underbosses will have full control over its territory (and therefore all of the rackets in the district).</p></big></html>";
        // Because the base URL is null, the page is loaded as about:blank and has no location for
        // relative paths to resolve against. The text/html type and the UTF-8 encoding tell the
        // WebView how to read the string.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);
        mAdView = (AdView) findViewById(R.id.adView);
        // Created with this activity as its context. The ad unit id is read from a string
        // resource, so it can be changed without touching this code.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // The same request object is passed to both the interstitial load and the banner load just
        // below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);
        // onAdLoaded runs every time a load of this interstitial finishes successfully, including
        // loads started later from the menu, and it shows the ad immediately.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }
    /**
     * Shows the interstitial only when it reports being loaded. If nothing has loaded, the call
     * does nothing, so no empty ad is opened.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    //menu
    public boolean onCreateOptionsMenu(Menu menu) {

        // Fills the bar from menu_main, whose item ids are checked in onOptionsItemSelected.
        // Returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    //menu method
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is tested against four ids in separate if blocks rather than an else-if
        // chain. An item carries only one id, so at most one block runs, and the method then
        // continues to the superclass call in every case.
        int id = item.getItemId();
        if (id == R.id.action_share) {
            //share
            mAdView = (AdView) findViewById(R.id.adView);
            // Each handled item first reloads the banner with a new request. A tap on share, rate,
            // info or action_al therefore also refreshes the ad.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The shared message is plain text with the store page address appended to it.
            String shareText="I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.fakemafia3";
            // An implicit ACTION_SEND intent of type text/plain lets the system offer any app that
            // accepts shared text. The message travels in EXTRA_TEXT.
            Intent sharing = new Intent();
            sharing.setAction(Intent.ACTION_SEND);
            sharing.putExtra(Intent.EXTRA_TEXT,shareText);
            sharing.setType("text/plain");
            startActivity(sharing);

        }
        // Rate first tries the market scheme, which opens only if an installed store app handles
        // it.
        if (id ==R.id.action_rate) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://details?id=com.example.fakemafia3"));
            // startActivity throws ActivityNotFoundException when no activity matches the intent.
            // Catching it here means the market link failing leads to the second startActivity
            // below rather than ending the handler with an exception.
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.fakemafia3")));
            }
        }
        // The info and action_al items behave the same way: they reload the banner and load a new
        // interstitial, which the listener shows through showInterstitial().
        if (id ==R.id.action_info) {

            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // If this load fails, onAdLoaded is not called and nothing is shown, because the
            // listener only handles the success case.
            mInterstitialAd.loadAd(adRequest);
        }
        // Performs the same steps as info, under a separate menu id.
        if (id==R.id.action_al){
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);}
        // Handled items also reach this line, so the return value comes from the superclass and
        // does not report whether this method acted on the item.
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Displays a walkthrough for a game racket as styled HTML in a WebView, together with a banner ad
 * and an interstitial ad, and offers share, rate and two ad-reloading menu actions. onCreate
 * builds the page text and loads it. It then sets the interstitial's ad unit id, starts both ad
 * loads from one request and attaches a listener. That listener is the single route to showing the
 * interstitial: any load that succeeds, whether started in onCreate or from the menu, is shown
 * once onAdLoaded fires. The menu handler refreshes the banner in every handled branch before
 * taking its own action.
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
 * The fields are filled in onCreate and read again only by the ad listener and the menu handler,
 * both of which run after onCreate.
 */
public class SouthernUnion extends AppCompatActivity {
    /**
     * Target of the page load; nothing touches it after onCreate.
     */
    WebView webView;
    /**
     * Banner ad; each handled menu branch reassigns it from the same view id, so it points at the
     * banner found in onCreate.
     */
    private AdView mAdView;
    /**
     * A single interstitial reused for every load; the listener attached in onCreate shows each
     * one that finishes loading.
     */
    InterstitialAd mInterstitialAd;


    /**
     * The content view must be set before any findViewById call; a lookup made earlier would find
     * no views and return null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout Smuggling uses; it must provide both webview01 and adView for
        // the lookups below.
        setContentView(R.layout.activity_an_emotional_attachment);

        // If the layout lacked webview01, this would be null and the load call below would throw a
        // NullPointerException.
        webView = (WebView) findViewById(R.id.webview01);
        // This uses the same three style blocks as the other walkthrough: justified 18px serif
        // paragraphs, and blue bold h2 and h3 headings at 130% and 110%. After the h2 title comes
        // a run of h3 sections, each with one justified paragraph. Most sections are framed by hr
        // rules; the supply, meeting-place and enforcer sections are not, so those run on with
        // only their headings between them. Long sections are split inside one paragraph by groups
        // of three br elements. Some of the short lines between those groups read like captions
        // rather than separate paragraphs. Embedded "\n" characters collapse to spaces when the
        // page renders.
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
                "<body><center><h2>Southern Union (racist organization racket) | Walkthrough</h2></center></body>" +
                "<body><hr></body>" +

                "<p align=\"justify\"> It is one of two rackets in Frisco Fields. You can weaken it up" +
                " after you complete the story mission \"Get Enzo Conti\" " +
                "in which you meet with Conti in the quarry in Barclay Mills and in which together with him " +
                "you escape from Marcano's men's ambush. Taking control over this racket is slightly different " +
                "from other similar missions. Most of all, this mission is longer - you must generate at least " +
                "100 thousand dollars of losses. In addition to that, you will have to kill Chester Moreau who " +
                "manages this business, because due to his racist views it will be impossible to recruit him. "+
                "You will be able to weaken enemy racket by using various methods that are described below.\n"+

                "<body><br></body><body><br></body><body><br></body>" +
                "Important - Before you start weakening this racket, " +
                "you should install wiretaps in all boxes in Frisco Fields. " +
                "Be careful because one of the wiretaps is located in enemy camp. Before you get to the box " +
                "in order to install wiretap, try killing or at least luring away (by whistling or using the " +
                "Screaming Zemi) all nearby enemies. Lincoln will need about 10-15 seconds of peace to install the wiretap." +
                "</p>" +
                "<body><hr></body>" +

                "<h3>Meeting with Jackie Grimaldi</h3>" +
                "<body><hr></body>" +

                "<p align=\"justify\">Jackie can be found in the restaurant at the highway. During this mission you will " +
                "meet with her three times. The first conversation will be about determining " +
                "the first ways of weakening the Southern Union racist organization racket. " +
                "</p>" +
                "<body><hr></body>" +

                "<h3> Interrogating the member of Southern Union  </h3>" +
                "<body><hr></body>" +

                "<p align=\"justify\">Lincoln can decide to interrogate one of the members of Southern Union " +
                "marked on the map. The interrogation is similar to objectives from previous missions. " +
                "You must catch the target by surprise or chase him if he escapes. At the end you can kill or recruit the informant. "+
                "</p>" +
                "<body><hr></body>" +

                "<h3> Destroying Southern Union's supplies  </h3>" +
                "<body><hr></body>" +

                "<p align=\"justify\">There are many locations marked on the map in which racist items are stocked. " +
                "You will encounter a group of enemies near each such stash and you can eliminate them or focus " +
                "only on getting to the objective undetected. The stash can be located in a building like a garage " +
                "or on open area. Look for explosive items nearby that can be used to blow them up. If there is none, " +
                "then use your own explosives, for example the Molotov's cocktails. " +
                "</p>" +

                "<h3>Attacking the meeting places of the members of Southern Union</h3>" +
                "<p align=\"justify\">The members of the racist group are gathering in three different locations - in the mansion, " +
                "in the Heritage Center and in the camp at the edge of the city. In each of these locations you must " +
                "eliminate all members of Heritage Union. You must be especially careful when attacking the mansion " +
                "because there will be a few enemy officers there (as shown on the above picture). If you don't want the " +
                "police reinforcements to be called, eliminate the policemen with a single fast attack, for example " +
                "by dropping a grenade under their feet.\n" +

                "<body><br></body><body><br></body><body><br></body>"+

                "You must defeat the members of the Southern union in open fight or by silently taking them down " +
                "one after another. In addition to murdering them, you should collect the money left by them and you " +
                "should destroy the propaganda materials that you can find nearby. "+
                "</p>" +


                "<h3> Murdering Southern Union enforcers " +
                "</h3>" +

                "<p align=\"justify\">This objective is related to possibility to kill even five enforcers. Each successful assassination " +
                "will weaken the Southern Union by 7500 dollars. Uncle Bartholomew can be found in the alley at the back " +
                "of the garages. You can shoot him down with a good rifle or drop a Molotov's cocktail to the place where a group " +
                "of enemies is standing. Sadly, by doing so you can kill an innocent civilian that is tormented by the racists " +
                "(the same goes for a few other enforcers described below).\n" +

                "<body><br></body><body><br></body><body><br></body>"+
                "Uncle James can be found under the bridge. In this case explosives can be helpful as well, but you " +
                "can also simply drive over the enforcer with a car or lure away the enemies one after another towards " +
                "the nearby stairs.\n"+

                "<body><br></body><body><br></body><body><br></body>"+
                "Uncle Jude is standing near a church. Once again, it is best to use a good rifle or grenades/Molotov's cocktails. " +
                "You can also use the parked cars as cover.\n"+

                "<body><br></body><body><br></body><body><br></body>"+
                "Uncle Thaddeus is at the back of the luxury mansion. On the way towards him you should silently eliminate " +
                "a few enemies. You can shoot down, burn or lure away the enforcer.\n"+

                "<body><br></body><body><br></body><body><br></body>"+
                "Uncle Andrew is on the construction site. Since it is a very open space, " +
                "a sniper rifle will be very effective. You can also drive over him with a car or throw explosives at him. " +
                "</p>" +
                "<body><hr></body>" +

                "<h3> Interrogating another member of Southern Union " +
                "</h3>" +
                "<body><hr></body>" +

                "<p align=\"justify\">You will be able to interrogate another member of Southern Union after you complete " +
                "first steps of weakening this racket (a new icon will appear on the map). The interrogated person will " +
                "inform you about a large event planned to happen in The Bellaire's supermarket. Once you obtain this " +
                "information (you can kill or recruit the new informant), go back to Jackie Grimaldi and talk with her " +
                "about what you learned. This will unlock a larger mission objective related to checking the " +
                "supermarket at night. "+
                "</p>" +
                "<body><hr></body>" +

                "<h3>Sneaking up to Bellaire's supermarket " +
                "</h3>" +
                "<body><hr></body>" +
                "<p align=\"justify\">You can focus on this objective after you interrogate the second member of Southern Union and " +
                "speak with Jackie Grimaldi again - Southern Union (racist organization racket) | Walkthrough - Story missions - Mafia III Game Guide\n" +

                "You can focus on this objective after you interrogate the second member of Southern Union " +
                "and speak with Jackie Grimaldi again. The task requires you to sneak into the supermarket at night, " +
                "but luckily you don't have to wait for the right time of day. Position yourself in the place shown on the picture " +
                "and press the interaction button and the game will speed up the flow of time.\n" +

                "<body><br></body><body><br></body><body><br></body>"+
                "Consider using the side entrance to the building\n"+

                "<body><br></body><body><br></body><body><br></body>"+
                "You could enter the supermarket through the main door, but it is better to select the side one " +
                "that is guarded by a single opponent. Furthermore, in the side room you can find a bulletproof vest " +
                "that can be useful.\n" +

                "<body><br></body><body><br></body><body><br></body>"+
                "You can whistle to convince Mason to leave the room with the auction\n"+

                "<body><br></body><body><br></body><body><br></body>"+
                "Find the stairs leading to the first floor of the building and reach the room with the illegal auction. " +
                "Your task is to get the person responsible for organizing the auction - Mason Carter. You can lure away " +
                "other enemies from the main room or you can break in and open fire. Once you catch the target, you must " +
                "interrogate him. After that Lincoln will automatically kill him.\n"+

                "<body><br></body><body><br></body><body><br></body>"+
                "Important - Be ready to face reinforcements in the supermarket even if you acted silently. " +
                "You can \"barricade\" on the first floor and eliminate the enemies reaching you one after another or " +
                "you can quickly leave the building (preferably through the side door) before the new members of " +
                "Southern Union surround the area and start searching it. " +
                "</p>" +

                "<body><hr></body>" +

                "<h3>Saving the victims of human traffic " +
                "</h3>" +
                "<body><hr></body>" +

                "<p align=\"justify\">This objective becomes available after interrogating Mason Carter in the supermarket. You can save " +
                "two groups of imprisoned people. Each successful rescue operation will weaken the enemy business " +
                "by 25 thousand dollars.\n"+

                "<body><br></body><body><br></body><body><br></body>"+
                "The first group is held in the Fossats on the northern edge of the district. " +
                "It is a cabin on a hill to which a country lane leads. Near the cabin there are about five " +
                "enemies and you should eliminate at least a few of them. You should lure them away to avoid " +
                "raising an alarm. In order to save the held people you must open the cabin door.\n" +

                "<body><br></body><body><br></body><body><br></body>"+
                "Entrance to the bunker is at the back of the mansion\n"+

                "<body><br></body><body><br></body><body><br></body>"+
                "The second group is imprisoned in the Gaudets, one of the luxury mansions in Frisco Fields. " +
                "Go to the back of the location and find an entrance to a bunker. Soon you will reach a chapel. " +
                "If you don't mind participating in a shootout, attack the enemies and take advantage of the fact " +
                "that the hostiles cannot surround you. Otherwise, you should try killing them with headshots or " +
                "luring them away with whistling. Once the area is secured, open the green door.\n"+

                "<body><br></body><body><br></body><body><br></body>"+
                "Robbing the Coyote\n"+

                "<body><br></body><body><br></body><body><br></body>"+
                "Take the money from the table\n"+

                "<body><br></body><body><br></body><body><br></body>"+
                "The Coyote has a cabin in the western part of the district. Once you reach the destination " +
                "you can break in immediately and steal 10 thousand dollars. However, watch out because " +
                "members of the Southern Union can appear in the area after you leave the building. It is best " +
                "to react with a fast escape (you can also shoot them down or throw a few grenades at them) " +
                "because there is no place for an effective defense near the cabin. "+
                "</p>" +
                "<body><hr></body>" +

                "<h3> Murdering Chester Moreau" +
                "</h3>" +
                "<body><hr></body>" +


                "<p align=\"justify\"> Once you weaken the Southern Union enough (actions related to Chester are " +
                "marked with orange points on the map), go back to Jackie. Speak with her and then go to Bellaire's " +
                "supermarket in which previously you hunted Mason Carter. Once again it is recommended to use the side " +
                "entrance to the building. You should take the bulletproof vest on your way.\n"+

                "<body><br></body><body><br></body><body><br></body>"+
                "Chester can be found on the first floor. Use any stairs available to get there. Don't suggest " +
                "yourself with the fact that Chester must be killed because it will be easier to get to him by sneaking up. " +
                "If you weren't detected, then sneak up on him from behind and surprise him. Otherwise you must attack " +
                "him until he kneels. Once it happens, walk towards him and execute him by pressing the interaction button.\n" +

                "<body><br></body><body><br></body><body><br></body>"+
                "Important - In the end you must decide who will receive the racket - Cassandra, Burke or Vito. " +
                "Each of them will offer you a different bonus in exchange for the racket. You should know that you will be " +
                "able to change your decision - after taking over whole Frisco Fields you will have to decide which underboss " +
                "will assume complete control over it (including all of the rackets in the area).</p>" +

                "</big></html>";

        // The HTML string goes in as markup rather than as a data: URL, so its '#' and '%' are kept.
        // The page is loaded before any ad work starts, so the text can display while the ads are
        // still loading.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);

        // The banner is found after the page load, and found again by the same id in the menu
        // branches.
        mAdView = (AdView) findViewById(R.id.adView);
        // The interstitial is bound to this activity as its context and is not loaded yet.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id is read from the interstitial_full_screen resource; it has to be in place
        // before the interstitial's loadAd.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        mInterstitialAd.loadAd(adRequest);
        // The same request object that started the interstitial load also drives the banner.
        mAdView.loadAd(adRequest);
        // The listener is attached here and never replaced. Every later interstitial load,
        // including those from action_info and action_al, reports through it.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad immediately after any successful load; nothing waits for a user
                // action.
                showInterstitial();
            }
        });

    }


    /**
     * Reached only from onAdLoaded; the isLoaded check turns a call with no ready ad into a no-op.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    /**
     * Inflates menu_main into the action bar menu; returning true keeps the menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning false here would suppress the menu entirely.
        return true;

    }

    /**
     * The four ifs test four different ids, so one click runs at most one branch. The method
     * always ends in the super call and returns whatever it returns, even for the items handled
     * here. For instance, action_share reloads the banner, starts the send intent and then defers
     * to super. An unknown id skips every branch and only reaches super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // Share branch: a banner refresh, then a plain-text send.
        if (id == R.id.action_share) {

            // Repeats the onCreate lookup, which yields the same banner view.
            mAdView = (AdView) findViewById(R.id.adView);

            // A new request per click, so each menu use asks for a fresh banner.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // An implicit ACTION_SEND intent with no target package, so any app accepting
            // text/plain can receive it.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The shared message is the fixed text in EXTRA_TEXT, a short recommendation followed
            // by a store link.
            intent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.fakemafia3");
            intent.setType("text/plain");
            // Started directly rather than through a chooser, so the system's usual resolution for
            // ACTION_SEND applies.
            startActivity(intent);

        }

        // Rate branch: a banner refresh, then the store page, app first.
        if (id == R.id.action_rate) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The try covers only the market: attempt; its ActivityNotFoundException leads to the
            // web fallback in the catch.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.fakemafia3")));
            }

        }
        // Info branch: the new request reloads the banner and is also passed to the interstitial.
        if (id == R.id.action_info) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The interstitial from onCreate has been shown once it loaded, so this branch starts a
            // new interstitial load, which the listener shows.
            mInterstitialAd.loadAd(adRequest);

        }
        // The al branch differs from the info branch only in its menu id.
        if (id == R.id.action_al) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Same sequence as action_info: a fresh banner request, then a new interstitial
            // request.
            mInterstitialAd.loadAd(adRequest);

        }

        // Every item, handled or not, ends here, so the base class still gets its chance to handle
        // the click.
        return super.onOptionsItemSelected(item);
    }
}

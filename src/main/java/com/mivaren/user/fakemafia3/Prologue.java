/*
 * Shows the prologue walkthrough of a game as an HTML page in a WebView, with a banner and an
 * interstitial ad from the Google Mobile Ads library. onCreate fills the WebView with a fixed HTML
 * string and then starts both ads from a single AdRequest. The interstitial listener shows each ad
 * the moment it loads, which ties showing to loading: any loadAd call, from onCreate or the menu,
 * leads to a full-screen ad once it succeeds. The options menu shares an invitation text, opens
 * the store listing, or requests new ads. Each menu branch refreshes the banner first. The handler
 * reads mInterstitialAd, so it relies on onCreate having created it.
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

public class Prologue extends AppCompatActivity {

    /**
     * Set once in onCreate and not used after the page is loaded into it.
     */
    WebView webView;
    /**
     * One interstitial per activity instance. It is created and loaded in onCreate, then loaded
     * again by the info and al menu items.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Banner view. onCreate loads it, and each menu branch finds it again by id and loads a new
     * request into it, so the banner refreshes on every handled tap.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide both webview01 and adView; if either id were missing,
        // findViewById would return null and the next call on that field would throw.
        setContentView(R.layout.activity_an_emotional_attachment);
        // The cast holds because the view with this id is a WebView in the layout set just above.
        webView = (WebView) findViewById(R.id.webview01);
        // The page is built as one string. Three style blocks give p, h2 and h3 their font, color,
        // size and justification. A centered h2 title follows, then eight h3 headings, each with
        // its own paragraph. A "\n" inside a paragraph collapses to a single space, so breaks show
        // only where runs of three br tags follow. For example, the "\n\n" in the Still Pull This
        // Off and Damn If This Ain't a Gas paragraphs adds no visible gap, and each of those reads
        // as one continuous block.
        String about = "<html>" +
                "<style type=\"text/css\">p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;    font-size:18px; line-height:1.2em;}</style><style type=\"text/css\">h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size: 130%; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size:110%; line-height:1.2em;}</style>" +
                "<big>" +
                "<body><br></body>" +
                "<body><br></body>" +
                "<body><hr></body>" +
                "<body><center><h2>Prologue (missions 1-9) | Walkthrough</h2></center></body>" +
                "<body><hr></body>" +
                "<body><hr></body>" +
                "<h3>Why Take the Chance?</h3><body><hr></body>" +
                "<p align=\"justify\">" +
                " Go to the side room and pick up the keys that are lying on the ground next to the dead guard. The second guard is sitting on the chair and you can either leave him alone or shoot him in order to get rid of all the witnesses.\n<body><br></body><body><br></body><body><br></body>Leave the building, start the truck and wait for Giorgi to join Lincoln. Now you can ride to the Federal Reserve building (use the minimap and the arrows that will appear near the road). Once you reach the destination, ride towards the marked gate." +
                "</p><body><hr></body>" +
                "<h3>This Changes Everything</h3><body><hr></body>" +
                "<p align=\"justify\">Enter the building with Giorgi. Listen to the conversation with the guard and take the money bag from the truck. Now follow the guard to the place where the money is supposed to be utilized. Put the money bag on the table.\n<body><br></body><body><br></body><body><br></body>Sneak up on the guard from behind and press the silent elimination button. This will allow you to take the guard down. Now press the sneaking up key/button and carefully walk to the neighboring room. Hide behind the chest where the closer guard is standing and wait for his friend to turn his back on him. Perform elimination and then quickly get close to the second guard - eliminate him as well. Take this opportunity to collect the weapon from the guards.\n<body><br></body><body><br></body><body><br></body>Shoot from behind the cover and don't allow the guards to get close to Lincoln and to the vault\nWalk towards the vault and make it open. Once you regain control of Lincoln, consider collecting the shotgun that was left here. Then run from the vault and hide behind any cover. You must start killing the guards that will appear nearby. Help yourself with the minimap markings and the Intel View (\"scanning\" the area) in order to find them easier. Watch out for their attempts at flanking you - you must quickly react to that.\n<body><br></body><body><br></body><body><br></body>Once the fights are over, walk towards the closed gate and complete the simple minigame related to opening it (move the cursor to the green field and then press the interaction button at the right time). Enter the armory and collect the Hartmann rifle (you can also take the adrenaline injection from the locker on the wall). Go back to the main room and prepare yourself for another round of fights - the enemies will mostly appear at the elevator. Soon the mission will end. " +
                "</p><body><hr></body>" +
                "<h3>" +
                "  A Taste of the Action </h3><body><hr></body>" +
                "<p align=\"justify\">Enter the vehicle, open the map and set Sammy's bar as your destination. Go there with Ellis and a cutscene will start. Once it's over, go down to the basement and go to sleep. Go to the main room the next day and speak to Sammy and Ellis.\n<body><br></body><body><br></body><body><br></body>Go Down on Their Own\n<body><br></body><body><br></body><body><br></body>Perform melee attacks and counters whenever you have an occasion to do that\n<body><br></body><body><br></body><body><br></body>Enter the building and walk towards the station where food for those who need it is served. Start giving soup to the people standing in the queue. You must do it until Haitians appear.\n<body><br></body><body><br></body><body><br></body>Jump to the other side and melee attack the first Haitian. During the fights you can block the attacks of the enemy by pressing the counter key/button. However, this will be effective only if you time using it well. The other enemies will have guns, so hide behind a cover and wait for them to get close to Lincoln. Once it happens, attack them with your fists. The mission will end once you defeat all the Haitians. " +
                "</p><body><hr></body>" +
                "<h3>Never Going to Be Over</h3><body><hr></body>" +
                "<p align=\"justify\">This is a longer mission in which you must murder Haitian leader named Baka. Once you reach the enemy camp, jump into the water and swim to the small bridge. From now you can either sneak up or attack the Haitians directly. If you select the first option, then remain in the sneaking up mode, get to the enemies from behind and perform silent elimination on them. Lure the enemies that are harder to get to with whistling.\n<body><br></body><body><br></body><body><br></body>If you plan to participate in direct fights or if you are detected, you must use cover and watch out for enemies equipped with rifles and shotguns. You should also avoid hiding behind chests and other objects that can be easily destroyed.\n<body><br></body><body><br></body><body><br></body>You can select a side path and walk through the roof of one of the buildings\n<body><br></body><body><br></body><body><br></body>Baka can be found in a church located on a small hill. If you are still sneaking up, then the best choice is to walk through the left side of the camp. Here you can lure away and silently eliminate single enemies or avoid many of them by using the ladder and walking through the roof. If you participate in the fights, you should attack the enemies standing on the path to the hill before they walk away. You should aim at the explosive barrel in order to deal additional damage. No matter the tactic you selected, take interest in the good rifle that can be obtained from one of the enemies positioned near the church.\n<body><br></body><body><br></body><body><br></body>If you play aggressively, some of the Haitians might decide to be shooting from the hill. You can react similarly (obtain a good rifle or handgun) or you can walk through the left side of the camp and flank them.\n<body><br></body><body><br></body><body><br></body>Sneak up to Baka or shoot him down\n<body><br></body><body><br></body><body><br></body>Baka can be found inside the church. If you are still hidden, open the door and silently get close to him. If you play aggressively, you can get inside by kicking the door. Then start shooting from near the entrance to the church (it is a much better idea if you have a rifle) or run inside and shoot Baka from smaller distance (this is a better strategy if you use shotgun). Remember that selecting the aggressive option can alarm the enemies that you previously skipped - they can move towards the church. Once you defeat Baka, you must finish him up. This will trigger a cutscene.\n<body><br></body><body><br></body><body><br></body>You can help yourself with a Molotov's cocktail and burn single enemies or whole groups of Haitians\n<body><br></body><body><br></body><body><br></body>After watching a new cutscene you will have to start the journey to the exit from the camp. Before leaving the church, pick up the Molotov's cocktails and use them to eliminate the enemies stationed around the hill. Watch out as some of the Haitians have cocktails as well - move away from places where the burning surprises will land or shoot the enemies with cocktails - there is a change they will drop the weapon and burn themselves.\n<body><br></body><body><br></body><body><br></body>Gradually get through the village. Take your time and try precisely eliminating all encountered enemies. You can select the upper or lower path (the upper one will lead you to the small bridge above the road - watch out not to stand too close to the explosive barrel). You must get to the point of the camp shown on the map. Once there, enter the vehicle in which Ellis came and drive to Sammy's bar where the mission will end. " +
                "</p><body><hr></body>" +
                "<h3> Time to Make a Change </h3><body><hr></body>" +
                "<p align=\"justify\">Enter the vehicle and drive towards the Retrousse yacht club located in the northern part of the city. Once you reach the destination, enter the main gate. Stop before the club in order to meet with Giorgi, Vito Scaletta and Sal Marcano. The conversation will end this very short mission. " +
                "</p><body><hr></body>" +
                "<h3>Still Pull This Off  </h3><body><hr></body>" +
                "<p align=\"justify\">" +
                " This mission starts in the same place where the second mission ended - you must defend yourself near the vault in the Federal Reserve building. Since you won't see too much, help yourself with the Intel View that will make it easier for you to determine from where the guards are coming. Eliminate them before they get too close or before they flank Lincoln. Use the Hartmann rifle and try saving ammunition because there will be many guards to kill. If you deplete all ammunition, leave the cover and take the shotgun from one of the defeated guards.\n" +
                "\n" +
                "Once you eliminate the first group of guards, you will be called to the vault, but soon new fights will start. Eliminate the enemies until you kill them all. Now you can enter the vault again. The mission will end.</p><body><hr></body>" +
                "<h3>" +
                "Damn If This Ain't a Gas </h3><body><hr></body>" +
                "<p align=\"justify\">In this mission you must use a boat to escape. Focus entirely on perfectly controlling the vehicle. Avoid hitting the walls because this might cause the boat to suddenly stop and it can be damaged. Soon after the chase starts, other boats will appear. Don't focus on ramming them, but on other hand don't let them ram you.\n" +
                "\n" +
                "You must especially watch out during the final phase of the chase that is shown on the above picture. You must slow down a bit and swim between the pillars to the left tunnel because the right one will soon end. Now you must only reach the ramp where the mission will end. " +
                "</p><body><hr></body>" +
                "<h3>" +
                "...A Friend in Jesus </h3><body><hr></body>" +
                "<p align=\"justify\">" +
                " Leave the building and reach the nearby phone booth in order to contact Sammy. Once the conversation with him is over, walk towards the place where the escape vehicle was placed. The march will be very linear, but during it you must watch out not to get too close to the officers you encounter. Pass by them from safe distance and help yourself in finding them with the minimap.\n<body><br></body><body><br></body><body><br></body>You can bypass or kill the officers that are patrolling the cemetery\n<body><br></body><body><br></body><body><br></body>A chase will start after Lincoln separates from others. Get rid of the closest officers and quickly move towards the side alley marked on the map. Once you get rid of the officers that are chasing you, you can slow down a bit and avoid contact with other officers that are searching the area. If you are detected, respond with fire, but don't remain in one place for too long.\n<body><br></body><body><br></body><body><br></body>Move towards the church and then towards the cemetery. The cemetery is patrolled by many policemen. You can fight them, but it is better to avoid them and eliminate them silently. Remember that you can whistle in order to lure away the cops that are standing in more open places.\n<body><br></body><body><br></body><body><br></body>Avoid hitting other vehicles and the surroundings and lose the tail\n<body><br></body><body><br></body><body><br></body>Your destination is the side alley where you will find your allies and a vehicle that will be used for escaping. Drive from the alley and be ready for a police chase. During the chase, avoid hitting the police cars and other objects that could slow you down and damage your vehicle. You can focus only on riding perfectly in order to lose the tail or you can shoot down the police cars that are chasing you in order to eliminate them. If you select the second option, then aim at the tires of the cars - each vehicle will stop the chase after one or two tires are damages.\n<body><br></body><body><br></body><body><br></body>Continue the escape until you leave the blue circle and lose the chase. Soon a very important cutscene will be triggered and the unofficial prologue will end." +
                "</p>" +
                "</big>" +
                "</html>";

        // Loading from a string needs no network access. With a null base URL and no relative
        // links or images in the page, nothing has to be resolved, and the content is declared as
        // UTF-8 HTML.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);

        // The banner is looked up here but only loaded after the interstitial request below has
        // been sent.
        mAdView = (AdView) findViewById(R.id.adView);

        // Each activity instance builds its own interstitial, tied to this activity as context.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource and must be set before loadAd, which is why
        // it directly follows construction.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));


        // One request, built with no options, is passed to both the interstitial and the banner
        // loads.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // The banner load runs on its own; the listener below is attached only to the
        // interstitial, so a banner load never triggers showInterstitial.
        mAdView.loadAd(adRequest);

        // The listener is registered after the first loadAd call. That call returns before the ad
        // arrives, so the callback for this first load is still delivered here.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // This fires for every successful interstitial load. The menu's info and al items
                // depend on it, since they only call loadAd and never call show themselves.
                showInterstitial();
            }
        });
    }
    /**
     * This is called only from the listener, so in practice an ad has just loaded; the check still
     * keeps show from running when none is ready.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }



    /**
     * This inflates the shared main menu; the ids it defines are the ones compared in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch below compares against one distinct id, so a single tap runs at most one of
        // them; a tap matching none goes straight to the superclass.
        int id = item.getItemId();
        // Sharing refreshes the banner and then hands a plain-text message with the listing link
        // to whatever app the system offers for ACTION_SEND.
        if (id == R.id.action_share) {
            // This finds the same view as the mAdView field already holds from onCreate and
            // assigns it again before loading.
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // The text travels as EXTRA_TEXT, which matches the text/plain type set on the next
            // line.
            share.putExtra(Intent.EXTRA_TEXT,"I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.guide.fakemafia3");
            share.setType("text/plain");
            // The share sheet opens over this activity, which stays underneath.
            startActivity(share);

        }
        // Opens the store listing through a market URI, or the store's web page where no app
        // handles that scheme.
        if (id == R.id.action_rate) {
            // As in the other branches, the banner refresh comes before the navigation.
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            try {
                // The market scheme reaches the store app directly; when no activity takes it,
                // ActivityNotFoundException leads to the catch block.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.guide.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                // The web listing for the same package is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.guide.fakemafia3")));
            }

        }
        // The interstitial from onCreate has been shown once it loaded, so this requests a new one,
        // which the listener shows.
        if (id == R.id.action_info) {

            // The banner is refreshed here too, before the interstitial request.
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // If the earlier interstitial has already been shown, this fetches a fresh one for the
            // listener to display.
            mInterstitialAd.loadAd(adRequest);
        }
        // Same behavior as the info item: refresh the banner, then load a new interstitial.
        if (id == R.id.action_al) {
            mAdView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Like the info branch, this ends with an interstitial load whose result the listener
            // shows.
            mInterstitialAd.loadAd(adRequest);


        }

        // Handled and unhandled taps alike return whatever the superclass reports.
        return super.onOptionsItemSelected(item);
    }
}

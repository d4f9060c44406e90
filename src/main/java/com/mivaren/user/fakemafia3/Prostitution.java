/*
 * Shows a fixed walkthrough page in a WebView and runs two kinds of ads around it: a banner from
 * the layout and a full-screen interstitial. onCreate builds the page as one HTML string and loads
 * it. It then requests both ads and attaches a listener that shows the interstitial as soon as a
 * load finishes. The options menu works on the same fields: every handled item reloads the banner,
 * share and rate hand off to other apps, and the info and al items request another interstitial
 * that the same listener then shows.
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
 * One walkthrough screen; its only state is the three fields below, all set in onCreate before the
 * menu callbacks run.
 */
public class Prostitution extends AppCompatActivity {
    /**
     * Holds the page view found in the layout; its content is set once, in onCreate.
     */
    WebView webView;
    /**
     * Banner view; reassigned from the layout in onCreate and again in each handled menu branch
     * before a fresh request is loaded into it.
     */
    private AdView mAdView;
    /**
     * Created once per onCreate. The info and al items call loadAd on this same object, so the
     * listener attached in onCreate also handles those later loads.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The code below relies on this layout holding views with ids webview01 and adView; if
        // either id were missing, findViewById would return null and the first call on that view
        // would throw.
        setContentView(R.layout.activity_an_emotional_attachment);


        webView = (WebView) findViewById(R.id.webview01);

        // Newlines inside HTML text do not start new lines, so the vertical spacing comes from the
        // repeated br and hr blocks. Paragraphs use a fixed 18px size, while the h2 and h3 sizes
        // are percentages of the surrounding size, so the big wrapper enlarges the headings but
        // not the paragraph text.
        String about = "<html><style type=\"text/css\">p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;    font-size:18px; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size: 130%; line-height:1.2em;}</style>" +

                "<style type=\"text/css\">h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size:110%; line-height:1.2em;}</style>" +
                "<big><body><br></body><body><br></body><body><hr></body><body><center><h2>Prostitution (prostitution racket) | Walkthrough</h2></center></body><p align=\"justify\"> Start this mission by checking how buying weapons from the van does work. These vehicles will be by default parked near the locations where you play large missions, but after you receive a portable radio from Donovan you will be also able to call them to any place in the city. The trader will offer you weapons, ammunition, weapons upgrades, explosives, car parts, supplies and upgrades for Lincoln. At this point the protagonist will probably lack any money, but you will be able to equip him with the basic weapon for free - you should select a shotgun or a rifle.\n" +
                "<body><br></body><body><br></body><body><br></body>Once the transaction is over, go to the location where you will find Laveau, the Voice. He will give you detailed instruction about how to weaken the enemy crime organization.</p><body><hr></body>" +
                "<body><hr></body>" +
                "<h3>Freeing the girls from the brothel</h3><body><hr></body><p align=\"justify\"> Reach Doucet's and enter inside. In one of the first rooms you will meet Sheila with whom you must talk. The girls are imprisoned in the room on the first floor. If you want to sneak up there, you must know that the guests aren't allowed to the areas outside the main room. You can avoid the enemy patrols or sneak up on them and perform silent takedowns. If you prefer aggressive play, then don't forget about using cover.\n"+
                "<body><br></body><body><br></body><body><br></body>While traveling through the building, you can check the locker on the ground floor in which you will find, among other things, armor. You should also look for money marked on the minimap with a dollar icon. Gathering money will not only make you richer, it will weaken the enemy racket as well.\n"+
                "<body><br></body><body><br></body><body><br></body>Shoot down the gangster located in the room with one of the prostitutes\n"+
                "<body><br></body><body><br></body><body><br></body>You shouldn't encounter anyone on the first floor, but you should be cautious anyway. The girls are imprisoned in rooms located more or less above the main entrance to the building. You can open the doors to their rooms by completing the crowbar minigames or by kicking them. Watch out as in the last room there is a thug with a weapon. You can position yourself near the door and shoot him or quickly run towards him and defeat him in melee combat.\n"+
                "<body><br></body><body><br></body><body><br></body>Once you are done with the brothel, leave the place and go meet with Donovan. He will give Lincoln a portable radio. You can use this gadget later in the game to call reinforcements and allies (for example Vito's squad and the weapon trader). Return to Laveau who will give you the location of the pimps (enforcers) who work for Dixie gang.</p><body><hr></body>" +
                "<h3>  Murdering the pimps </h3><body><hr></body><p align=\"justify\">Murdering the pimps (enforcers) of the Dixie gang isn't a 100% mandatory objective. Lincoln must act until the hostile racket is fully weakened - it receives at least 15 000 losses. Then it will be possible to move to the location of the boss that manages the whole racket. Depending on how well you managed in the brothel (how much money you had stolen), it is possible that you reach the quota after killing the first pimp. In that case getting rid of the second enforcer will be optional, but it is a good idea to complete all received objectives.\n" +
                "<body><br></body><body><br></body><body><br></body>Rooster - Prostitution (prostitution racket) | Walkthrough - Story missions - Mafia III Game Guide\n" +
                "<body><br></body><body><br></body><body><br></body>You can reach the pimps in any order you want. \"Rooster\" Desaulniers is located in the center of the district. By default he is standing before the entrance to the green building. In order to get close to him, you must enter the forbidden area, so it is a good idea to start sneaking up. There is a Sentry nearby (you can scan the area to find him easily) who in case of an alarm will try calling for reinforcements).\n" +
                "<body><br></body><body><br></body><body><br></body>Use shotgun, a good rifle or Molotov's cocktail for attacking Rooster because he is more resistant than regular enemies and he can survive one or even a few hits from a weaker weapon. Try to kill him quickly and then retreat from the area occupied by Dixie gang because eliminating the remaining enemies isn't mandatory (and the mentioned sentry can call for reinforcements).\n" +
                "<body><br></body><body><br></body><body><br></body>Dirty - Prostitution (prostitution racket) | Walkthrough - Story missions - Mafia III Game Guide\n" +
                "<body><br></body><body><br></body><body><br></body>\"Dirty\" Gert Delong is stationed more to the south. He can be found in one of the rooms on the first floor of the motel. Similarly as in case of the above described pimp, you can sneak up and silently kill the enemies or decide to use a more open and loud approach. In the latter case a rifle will be very useful since the area is open and you can attack the enemies from long distance. If you manage to sneak up near Dirty, you can enter the room with him or shoot him down through the window. </p><body><hr></body>" +
                "<h3> Killing Merle Jackson  </h3><body><hr></body><p align=\"justify\"> You can start the final phase of the mission once you create at least 15 000 dollars of losses for the criminal organization. Go back to Laveau in order to plan the elimination of the prostitution racket boss - Merle.\n" +
                "<body><br></body><body><br></body><body><br></body>You can avoid or kill the gangsters encountered on the first floor\n" +
                "Once again you must go to Doucet's where you can find Merle (if you want, you can replenish your supplies in the weapon trader's van). You can get inside through the main entrance or one of the side entrances.\n" +
                "<body><br></body><body><br></body><body><br></body>Similarly as when you had to save the prostitutes, you must reach the first floor. However, this time the building will be protected much better (especially if you haven't eliminated both pimps) and fully unavailable for the guests. Furthermore, this time you can encounter enemy gangsters on the first floor as well. If you intend to sneak up, you can avoid them when they will be focused on observing the room on the ground floor or you can eliminate them whenever they separate from their colleagues.\n" +
                "<body><br></body><body><br></body><body><br></body>If you remained undetected, you will have an opportunity to sneak up on Merle from behind\n" +
                "<body><br></body><body><br></body><body><br></body>Merle can be found in the office. When going to him, you will bypass a small room in which the girls were imprisoned. The enemies in the next room can be killed with guns or lured away one after another to the corridor for example by whistling. Merle will be accompanied by one person whom you can also lure from the office. Shoot down Merle from the entrance or sneak up on him from behind and defeat him by performing a takedown on him.\n" +
                "<body><br></body><body><br></body><body><br></body>Rewards for completing the mission: New racket (Prostitution), increased racket profits, unlocked option to use Screaming Zemi dolls.</p></big></html>";

        // loadDataWithBaseURL is given no base URL, so the page can use only what is inside this
        // string; relative links or images have nothing to resolve against.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);


        // Stored in the field so the menu branches can reach the banner later.
        mAdView= (AdView) findViewById(R.id.adView);
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource and must be set before the first loadAd call
        // below.
        mInterstitialAd.setAdUnitId(getString(
                R.string.interstitial_full_screen));

        // One request built with the builder's defaults serves both the interstitial and the
        // banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts here but finishes later; the listener attached below is what reacts when
        // it completes.
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);


        // Every successful load, whether started here or from the info and al menu items, ends in
        // showInterstitial, so the ad appears as soon as it is ready rather than at a chosen
        // moment.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                showInterstitial();
            }
        });
    }

    /**
     * The only place the interstitial is displayed; the isLoaded check means a call while no ad is
     * ready does nothing.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }



    /**
     * Returning true makes the inflated menu_main items visible; taps on them arrive in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ifs below are separate rather than chained, but each compares against a different
        // menu resource id, so at most one branch runs for a given item.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // Each branch looks the banner up again and loads a new request, so any handled tap
            // refreshes the banner before its own action.
            mAdView= (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // An implicit ACTION_SEND with type text/plain lets the system offer any app that
            // accepts shared text; the message and store link are fixed in the string.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.fakemafia3");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }

        // First tries a market URI, which an installed store app can open directly; the catch
        // handles the case where no app takes it.
        if (id == R.id.action_rate) {
            mAdView= (AdView) findViewById(R.id.adView);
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
        // The info and al items both load a new interstitial, which the listener set in onCreate
        // shows, instead of starting another screen.
        if (id == R.id.action_info) {
            // The same fresh request is passed to both the banner and the interstitial.
            mAdView= (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
        }

        // Same steps as the info branch, so the two items behave the same.
        if (id == R.id.action_al) {
            mAdView= (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
        }

        // Every item, handled above or not, is passed on to the base class, and the base class's
        // answer is returned, even for the items handled here.
        return super.onOptionsItemSelected(item);
    }
}

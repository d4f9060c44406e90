/*
 * Shows a list of forty chapter rows above a banner ad and opens a separate walkthrough screen for
 * the row the user taps. onCreate inflates the layout, loads the banner once, binds ChapterAdapter
 * to three parallel arrays held as fields, and routes each row position to one activity class
 * through a switch. The options menu offers sharing a store link, rating the app in the store, and
 * an info entry. Row positions, array indexes and case labels have to stay in step with each
 * other. Apart from that, the methods share no state.
 */
package com.mivaren.user.fakemafia3;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Nothing in this class calls finish(), so pressing Back on a chapter screen returns to this list
 * as it was left.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and used only there, where the adapter and the click listener are
     * attached to it.
     */
    private ListView listView;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    private Button btnFullscreenAd;


    /**
     * Row titles. This array, subtitles and imageid must keep the same length (40 entries) and the same
     * order, because all three describe the row at the same index and the switch in onCreate
     * routes by that index. Inserting a title here without shifting the case labels sends every
     * later row to the wrong activity.
     */
    private String[] titles = {" PROLOGUE", "Old Time's Sake.", "Prostitution.", "Smack.", "Kill Ritchie Doucet.",
            "Cut and Run.", "Moonshine.", "Protection.","Kill the Butcher.", "We Partners Now?.", "Union Extortion.",
            "Contraband.", "Get Michael Greco.", "An Emotional Attachment.", "Garbage.", "Guns.", "Get Enzo Conti.",
             "Construction.", "Blackmail.", "Kill Tony Derazio", "Auto Theft", "Smuggling", "Kill Frank Pagani: Setup",
            "Kill Frank Pagani: Takedown", "PCP", "Southern Union", "Kill Remy Duvall", "Kill Olivia Malcano",
            "Sex", "Drugs", "Kill the Judge", "Kill Uncle Lou Marcano", "My name's Lincon Clay....", "Gambling",
            "Black Market", "Rescue Alvarez", "Kill Tommy Marcano", "Preparations fot the final story mission",
            "Kill Sal Marcano", "Endings"};

    /**
     * Row 0 has an empty subtitle, and each later row n reads "Chapter n". For example, position 6
     * shows "Moonshine." with "Chapter 6". There are 40 entries, matching titles and imageid.
     */
    private String[] subtitles = {"","Chapter 1","Chapter 2", "Chapter 3","Chapter 4","Chapter 5","Chapter 6","Chapter 7","Chapter 8","Chapter 9","Chapter 10","Chapter 11","Chapter 12","Chapter 13","Chapter 14","Chapter 15","Chapter 16","Chapter 17","Chapter 18","Chapter 19","Chapter 20","Chapter 21","Chapter 22","Chapter 23","Chapter 24","Chapter 25","Chapter 26","Chapter 27","Chapter 28","Chapter 29","Chapter 30","Chapter 31","Chapter 32","Chapter 33","Chapter 34","Chapter 35","Chapter 36","Chapter 37","Chapter 38","Chapter 39"};

    /**
     * One icon per row, all the same drawable. The count must still match titles at 40 entries.
     */
    private Integer[] imageid = {
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc,
            R.drawable.wanjiruc
    };

    /**
     * Runs once per creation of the screen, so the banner request and the list wiring below happen
     * again after a configuration change recreates the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below. Without it, the lookups for adView and
        // listView return null and the calls made on them fail.
        setContentView(R.layout.activity_main);



        // The banner is requested once here with a default AdRequest. Nothing else in this class
        // reloads it.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The adapter is handed the three parallel arrays as they stand when onCreate runs, with
        // this activity as its context.
        ChapterAdapter chapterAdapter = new ChapterAdapter(this, titles, subtitles, imageid);
        listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(chapterAdapter);

        // Position is the row index, so position 6 is "Moonshine." in titles and opens
        // Moonshine. There is no default branch, so a position without a case, such as one past
        // 39, does nothing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Only position picks the target. The id argument is ignored, so the result depends on
            // row order alone.
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Each case starts one screen and breaks, so a single tap launches at most one
                // activity.
                switch (position) {

                    case 0:
                        // The application context here only names the package for the explicit
                        // class. startActivity is this activity's own method, so the new screen
                        // goes on top of the list.
                        startActivity(new Intent(getApplicationContext(),Prologue.class));
                        break;
                    case 1:
                        startActivity(new Intent(getApplicationContext(),OldTimesSake.class));
                        break;
                    case 2:
                        startActivity(new Intent(getApplicationContext(),Prostitution.class));
                        break;
                    case 3:
                        startActivity(new Intent(getApplicationContext(),Smack.class));
                        break;
                    case 4:
                        startActivity(new Intent(getApplicationContext(),KillRitchieDoucet.class));
                        break;
                    case 5:
                        startActivity(new Intent(getApplicationContext(),CutandRun.class));
                        break;
                    case 6:
                        startActivity(new Intent(getApplicationContext(),Moonshine.class));
                        break;
                    case 7:
                        startActivity(new Intent(getApplicationContext(),Protection.class));
                        break;
                    case 8:
                        startActivity(new Intent(getApplicationContext(),KilltheButcher.class));
                        break;
                    case 9:
                        startActivity(new Intent(getApplicationContext(),WePartnersNow.class));
                        break;
                    case 10:
                        startActivity(new Intent(getApplicationContext(),UnionExtortion.class));
                        break;
                    case 11:
                        startActivity(new Intent(getApplicationContext(),Contraband.class));
                        break;
                    case 12:
                        startActivity(new Intent(getApplicationContext(),GetMichaelGrecco.class));
                        break;
                    case 13:
                        startActivity(new Intent(getApplicationContext(),AnEmotionalAttachment.class));
                        break;
                    case 14:
                        startActivity(new Intent(getApplicationContext(),Garbage.class));
                        break;
                    case 15:
                        startActivity(new Intent(getApplicationContext(),Guns.class));
                        break;
                    case 16:
                        startActivity(new Intent(getApplicationContext(),GetEnzoConti.class));
                        break;
                    case 17:
                        startActivity(new Intent(getApplicationContext(),Construction.class));
                        break;
                    case 18:
                        startActivity(new Intent(getApplicationContext(),Blackmail.class));
                        break;
                    case 19:
                        startActivity(new Intent(getApplicationContext(),KillTonyDerazio.class));
                        break;
                    case 20:
                        startActivity(new Intent(getApplicationContext(),AutoTheft.class));
                        break;
                    case 21:
                        startActivity(new Intent(getApplicationContext(),Smuggling.class));
                        break;
                    case 22:
                        startActivity(new Intent(getApplicationContext(),KillFrankPaganiSetup.class));
                        break;
                    case 23:
                        startActivity(new Intent(getApplicationContext(),KillFrankPaganiTakedown.class));
                        break;
                    case 24:
                        startActivity(new Intent(getApplicationContext(),PCP.class));
                        break;
                    case 25:
                        startActivity(new Intent(getApplicationContext(),SouthernUnion.class));
                        break;
                    case 26:
                        startActivity(new Intent(getApplicationContext(),KillRemyDuvall.class));
                        break;
                    case 27:
                        startActivity(new Intent(getApplicationContext(),KillOliviaMarcano.class));
                        break;
                    case 28:
                        startActivity(new Intent(getApplicationContext(),Sex.class));
                        break;
                    case 29:
                        startActivity(new Intent(getApplicationContext(),Drugs.class));
                        break;
                    case 30:
                        startActivity(new Intent(getApplicationContext(),KilltheJudge.class));
                        break;
                    case 31:
                        startActivity(new Intent(getApplicationContext(),KillUncleLouMarcano.class));
                        break;
                    case 32:
                        startActivity(new Intent(getApplicationContext(),MyNamesLincolnClay.class));
                        break;
                    case 33:
                        startActivity(new Intent(getApplicationContext(),Gambling.class));
                        break;
                    case 34:
                        startActivity(new Intent(getApplicationContext(),BlackMarket.class));
                        break;
                    case 35:
                        startActivity(new Intent(getApplicationContext(),RescueAlvarez.class));
                        break;
                    case 36:
                        startActivity(new Intent(getApplicationContext(),KillTommyMalcarno.class));
                        break;
                    case 37:
                        startActivity(new Intent(getApplicationContext(),Preparationsforthefinalstorymission.class));
                        break;
                    case 38:
                        startActivity(new Intent(getApplicationContext(),KillSalMarcano.class));
                        break;
                    case 39:
                        startActivity(new Intent(getApplicationContext(),Endings.class));
                        break;


                }
            }
        });

    }





    /**
     * Returning true is what makes the inflated menu appear. Returning false would hide it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The three checks are independent ifs, and each compares against a different id, so at most
     * one branch runs. Every path then ends in the call to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();


        // Sends a plain-text share request. The system picks the receiving app, or asks the user
        // to pick one.
        if (id == R.id.action_share) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // The link is built from getPackageName(), so it always names the package that is
            // actually installed.
            share.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=" + getPackageName());
            share.setType("text/plain");
            startActivity(share);

        }

        // Tries the store app's market: scheme first. The catch below handles devices where
        // nothing resolves that scheme.
        if (id == R.id.action_rate) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }

        // Opens aa through an explicit intent, in the same way the list rows open their screens.
        if (id ==  R.id.action_info) {
            startActivity(new Intent(getApplicationContext(),aa.class));
        }






        // The result comes from super even when one of the branches above has already handled the
        // item.
        return super.onOptionsItemSelected(item);
    }


}

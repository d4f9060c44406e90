/*
 * Shows one chapter walkthrough as styled HTML in a WebView, together with a banner ad and a
 * full-screen interstitial. onCreate builds the whole page as a single string, loads it into the
 * WebView, and then issues one ad request that feeds both the interstitial and the banner. An
 * AdListener shows the interstitial as soon as any load finishes, so every later reload started
 * from the menu also ends in a full-screen ad. The options menu reuses menu_main. Share and rate
 * reload the banner and then leave for another app, while info and action_al only reload the ads.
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

public class Moonshine extends AppCompatActivity{

    /**
     * Set once in onCreate and only used there to load the page. The page is not rebuilt anywhere
     * else.
     */
    WebView webView;
    private AdView mAdView;
    /**
     * Created once in onCreate. The info and action_al branches call loadAd on this same instance,
     * so the listener attached in onCreate handles those loads too.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout inflated here must contain both webview01 and adView, because both are looked
        // up in it below.
        setContentView(R.layout.activity_an_emotional_attachment);




        webView = (WebView) findViewById(R.id.webview01);
        // The page is put together by string concatenation. Three style blocks set the font, color
        // and size for p, h2 and h3. After that, h3 headings and justified paragraphs alternate,
        // separated by hr rules. The // lines between the pieces are Java comments, not HTML, so
        // they add nothing to the page. The \n characters inside paragraphs render as ordinary
        // spaces, so the visible line breaks come only from the runs of three br tags.
        String about ="<html>" +
                "<style type=\"text/css\">"+
                "p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;    font-size:18px; line-height:1.2em;}" +
                "</style>" +
                "<style type=\"text/css\">"+
                "h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size: 130%; line-height:1.2em;}" +
                "</style>" +
                "<style type=\"text/css\">"+
                "h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size:110%; line-height:1.2em;}"+
                "</style>"+
                "<big><body>" + "<br>" +"</body>"+
                "<body>" + "<br>" +"</body>"+
                "<body>" + "<hr>" +"</body>" +
                "<body>" + "<center><h2>" + "Moonshine (moonshine racket) | Walkthrough" + "</h2></center>" +"</body>" +

                "<p align=\"justify\">" + "On this page you will find walkthrough for the large story mission \"Moonshine\" in which you take over the moonshine " +
                "racket in Pointe Verdun and then give it to Burke. The final objective of this mission is to removing one of the lieutenants from his position. The mission " +
                "has many optional objectives and all ways of weakening the enemy racket are presented further in the guide. "+ "</p>" +

                "<body>" + "<hr>" +"</body>" +

////// Heading
                "<body>" + "<hr>" +"</body>" +

                "<h3>" + "Meeting with Nicki Burke" + "</h3>" +

                "<body>" + "<hr>" +"</body>" +

                "<p align=\"justify\">" +" Nicki Burke is in one of the southern buildings on the scrap yard. Speak to her in order to learn how to weaken the moonshine racket "+
                "enough to convince the enemy lieutenant Carl Bevers (he manages the distillery) to stop hiding. All points related to that process "+
                "will be marked on the map with a blue color.\n" +

                "<body>" + "<br>" +"</body>"+
                "<body>" + "<br>" +"</body>"+
                "<body>" + "<br>" +"</body>"+
                "BEFORE you start weakening the racket, you should take interest in all new junction boxes in Pointe Verdun. Try " +
                "wiretapping each box (you must of course have enough electronic parts) so that you reveal all weak points of the racket "+
                "and you will be able to recruit both lieutenants. Near two boxes there might be some gangsters - kill them " +
                "(silently or in open shootout) or lure them away, for example by throwing the Screaming Zemi."+ "</p>" +

                "<body>" + "<hr>" +"</body>" +

// heading
                "<h3>" + " Interrogating Bevers' informant  " + "</h3>" +

                "<body>" + "<hr>" +"</body>" +


                "<p align=\"justify\">" +  "You should start weakening this racket with interrogating one of two Bevers' informants (after you finish the first " +
                "interrogation the second informer will become inactive). The modus operandi is same as in previous story missions related to rackets - sneak up on "+
                "an informant and capture him when he is separated from others (you can help yourself for example by whistling) or run after him if he tries to escape."+ " " +
                "Once the interrogation is over, you can kill or recruit him. "+ "</p>" +

                "<body>" + "<hr>" +"</body>" +

///////////heading
                "<h3>" + " Stealing a map with locations of moonshine camps marked on it  " + "</h3>" +

                "<body>" + "<hr>" +"</body>" +

                "<p align=\"justify\">" + "The map is on the first floor of the distillery. It is a large and well protected location. You can enter the distillery" +
                " area by using the eastern door. Once you enter inside, you should sneak up and silently takedown encountered enemies. " +
                "If you are detected, you can be quickly overrun by many enemies and die quickly. Use the stairs, walk through the balconies and reach the room with the map. "+ "</p>"+

                "<body>" + "<hr>" +"</body>" +

///////////////////heading
                "<h3>" + "Destroying the camps in which the moonshine is produced" + "</h3>" +

                "<body>" + "<hr>" +"</body>" +


                "<p align=\"justify\">" +"There are two camps to be destroyed on the swamps - the eastern and western one. You will learn their locations if you manage to steal "+
                "the map from the distillery. Once you reach the selected camp, you should eliminate all the guards that are protecting it, but this is not a mandatory step. "+
                "The most important thing is to destroy the places where the moonshine is produced. In order to do that, aim at the red tanks (as shown on the above picture).\n"+
                "<body>" + "<br>" +"</body>"+
                "<body>" + "<br>" +"</body>"+
                "<body>" + "<br>" +"</body>"+
                "Important - While in the camps, you can also destroy the chests, Molotov's cocktails will be most effective for that. The chests can be also find in locations related "+
                "to other targets (for example near the informants and the enforcers). Destroying each group of chests will weaken the racket by 1000 dollars. " +"</p>"+

                "<body>" + "<hr>" +"</body>" +

// heading
                "<h3>" + " Stealing the money from the police bar " + "</h3>" +

                "<body>" + "<hr>" +"</body>" +

                "<p align=\"justify\">" +  " You will learn the location of the bar and that you can rob it by interrogating the informant. Once you reach the " +
                "destination, don't try entering through the main entrance and start sneaking up before if you are detected, you will be attacked " +
                "both by officers and gangsters and police reinforcements will drive there.\n"+
                "<body>" + "<br>" +"</body>"+
                "<body>" + "<br>" +"</body>"+
                "<body>" + "<br>" +"</body>"+
                "Select a side alley next to the bar and get close to its back door. Wait for the officers to walk away and eliminate "+
                "the gangster (you should convince him to leave his post for example by whistling).\n"+
                "<body>" + "<br>" +"</body>"+
                "<body>" + "<br>" +"</body>"+
                "<body>" + "<br>" +"</body>"+
                "You will find the money in the kitchen\n"+
                "<body>" + "<br>" +"</body>"+
                "<body>" + "<br>" +"</body>"+
                "<body>" + "<br>" +"</body>"+
                "Walk towards the back door to the bar. Don't break them but complete the minigame with the crowbar. Once you do it, " +
                "sneak up to the kitchen and silently get rid of the second gangster. The money (10 000 dollars) is lying on the " +
                "plate. Take it and leave the bar through the same path you walked in."+ "</p>"+

                "<body>" + "<hr>" +"</body>" +

// heading
                "<h3>" + " Murdering Bevers' enforcers " + "</h3>" +

                "<body>" + "<hr>" +"</body>" +

                "<p align=\"justify\">" +  "You must eliminate two enforcers. Dean \"Dino\" Barbaro is in the alley in the western part of the district. " +
                "If you have grenades, you should use them because in addition to eliminating the enforcer you can destroy the truck and the " +
                "supplies and weaken the enemy organization even more.\n"+

                "<body>" + "<br>" +"</body>"+
                "<body>" + "<br>" +"</body>"+
                "<body>" + "<br>" +"</body>"+
                "Caesar de Angelis is in the eastern part of Pointe Verdun. He is inside one of the large buildings and you should get to that "+
                "building's higher floor. Eliminate the sentry stationed there and then shoot down Caesar from the upper balcony or throw him " +
                "an explosive surprise. "+ "</p>"+

                "<body>" + "<hr>" +"</body>" +

// heading
                "<h3>" + "Initiating a confrontation with Bevers " + "</h3>" +

                "<body>" + "<hr>" +"</body>" +


                "<p align=\"justify\">" + "Once you weaken the moonshine racket enough (actions related to Bevers - the blue points on the map), go back to Nicki. " +
                "Speak with her and go again to the distillery which you could have visited previously (when you looked for the map of the camps).\n"+
                "<body>" + "<br>" +"</body>"+
                "<body>" + "<br>" +"</body>"+
                "<body>" + "<br>" +"</body>"+
                "Carl Bevers is in the office on one of the higher floors of the distillery. On the way towards him you should perform silent takedowns " +
                "on the sentries because there are many enemies in the building even without the reinforcements. Once you reach the destination, you " +
                "can open fire or use whistling to convince one of the gangsters to leave the office. Then you can doo the same with Bevers. "+
                "You can kill or recruit the hostile lieutenant. "+ "</p>"+


                "</big>"+ "</html>";


        // The HTML is loaded straight from the string, with no base URL and no history URL. The
        // UTF-8 argument tells the WebView how to read the characters.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);






        // The same banner view is looked up again in the menu handlers. Because the layout never
        // changes, those lookups return this same view.
        mAdView = (AdView) findViewById(R.id.adView);
        //show ad using interstitialad
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the interstitial_full_screen string resource, and it has to be
        // set before the first loadAd call.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        //loading Adview
        AdRequest adRequest = new AdRequest.Builder().build();
        //loading interstitial ad
        mInterstitialAd.loadAd(adRequest);

        //Loading AdView
        mAdView.loadAd(adRequest);

        // This listener is attached right after the first load request. From then on, every
        // completed load on mInterstitialAd passes through it, including the loads started from
        // the menu.
        mInterstitialAd.setAdListener(new AdListener() {

            // Shows the ad immediately, with no other condition, so the interstitial appears as
            // soon as the chapter opens and its ad is ready.
            @Override
            public void onAdLoaded() {
                //show the ad
                showInterstitial();
            }
        });



    }



    /**
     * The isLoaded check means a call made while nothing is loaded does nothing, instead of trying
     * to show an empty ad.
     */
    private void showInterstitial() {
        //Show interstitial ad
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }





    /**
     * Inflates the same menu_main resource as the chapter list. Returning true keeps the menu
     * visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The four checks are independent ifs on different ids, so at most one branch runs. The result
     * always comes from super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();


        // Unlike the list screen, the store link here is a fixed string and is not built from
        // getPackageName().
        if (id == R.id.action_share) {

            // Each menu branch builds a new AdRequest and reloads the banner before doing anything
            // else. The reload is asynchronous, so the share sheet opens without waiting for it.
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=com.example.user.fakemafia3");
            share.setType("text/plain");
            startActivity(share);
        }


        // Reloads the banner first, then tries the store app's market link for the fixed package
        // id, just as the share branch uses it.
        if (id == R.id.action_rate) {

            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.user.fakemafia3")));
            } catch (ActivityNotFoundException e) {
                // No store app takes market links here: the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.user.fakemafia3")));
            }
        }

        // Info and action_al do the same thing: they reload the banner and load a new interstitial,
        // which the listener set in onCreate shows. Neither opens another screen.
        if (id ==  R.id.action_info) {

            // The banner and the interstitial share this one request. When the interstitial load
            // finishes, the onAdLoaded listener shows it straight away, because this branch does
            // not call showInterstitial itself.
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            mInterstitialAd.loadAd(adRequest);
        }

        // Does the same as the info branch: a banner reload and an interstitial load that ends in
        // a full-screen ad once it is ready.
        if (id ==  R.id.action_al) {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            mInterstitialAd.loadAd(adRequest);
        }





        // Reached after any of the branches above, so a handled item still reports whatever super
        // returns for it.
        return super.onOptionsItemSelected(item);
    }






}

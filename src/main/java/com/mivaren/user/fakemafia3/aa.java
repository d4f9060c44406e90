/*
 * Builds the guide's info screen. onCreate sets the layout that the walkthrough pages also use,
 * loads a fixed HTML string into its WebView and requests one banner ad. Unlike the chapter pages
 * it defines no options menu and no interstitial, so nothing after onCreate reloads an ad. The
 * main screen's info menu item opens it, as MainActivityTest checks.
 */
package com.mivaren.user.fakemafia3;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Info screen: what the guide is and what it covers, shown as inline HTML in a WebView with a
 * banner ad.
 */
public class aa extends AppCompatActivity {
    /**
     * Assigned once in onCreate and used only there.
     */
    WebView webView;
    /**
     * Same adView id that every page looks up; adsRunOnEveryScreenAndNothingPopsUp expects it to
     * be an AdView here too.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to run before setContentView, which depends on the state that AppCompatActivity sets
        // up here.
        super.onCreate(savedInstanceState);
        // Shares its layout with the other pages; both webview01 and adView have to be in it.
        setContentView(R.layout.activity_an_emotional_attachment);

        // Looked up only after setContentView has put webview01 into the view tree; the cast
        // assumes that id is a WebView in the shared layout.
        webView = (WebView) findViewById(R.id.webview01);

        // Styles for p, h2 and h3 are inlined here; spacing comes only from br and hr.
        String about = "<html><style type=\"text/css\">p{text-align:justify;  font-family:Times New Roman, Times, Serif; color: #000000;  font-style:bold;    font-size:18px; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h2{text-align:justify;  font-weight: bolder;  font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size: 130%; line-height:1.2em;}</style>" +
                "<style type=\"text/css\">h3{text-align:justify; font-weight: bolder; font-family:Times New Roman, Times, Serif; color: blue;  font-style:bold;    font-size:110%; line-height:1.2em;}</style>" +
                "<big><body><br></body><body><br></body><body><hr></body><body><center><h2>About this guide</h2></center></body><body><hr></body>" +
                "<p align=\"justify\">This guide walks you through the story of Lincoln Clay's war on Sal Marcano's mob in New Bordeaux, from the first heist to the choice at the very end. Every chapter in the list on the main screen opens a page of its own, with what unlocks the mission, how to prepare for it and how to get through it, whether you prefer to sneak or to fight in the open.</p>" +
                "<body><hr></body>" +
                "<h3>What it covers</h3><body><hr></body><p align=\"justify\">The chapters follow the order of the story: the prologue, the recruitment of the three underbosses - Cassandra, Burke and Vito - and then district after district, each with its two rackets and the mission against the capo who runs it. The last chapters cover the preparations for the final mission, the murder of Sal Marcano and the endings.</p>" +
                "<body><hr></body>" +
                "<h3>The chapters</h3><body><hr></body><p align=\"justify\">Prologue, 1. Old Times' Sake, 2. Prostitution, 3. Smack, 4. Kill Ritchie Doucet, 5. Cut and Run, 6. Moonshine, 7. Protection, 8. Kill the Butcher, 9. We Partners Now?, 10. Union Extortion, 11. Contraband, 12. Get Michael Grecco, 13. An Emotional Attachment, 14. Garbage, 15. Guns, 16. Get Enzo Conti, 17. Construction, 18. Blackmail, 19. Kill Tony Derazio, 20. Auto Theft, 21. Smuggling, 22. Kill Frank Pagani: Setup, 23. Kill Frank Pagani: Takedown, 24. PCP, 25. Southern Union, 26. Kill Remy Duvall, 27. Kill Olivia Marcano, 28. Sex, 29. Drugs, 30. Kill the Judge, 31. Kill Uncle Lou Marcano, 32. My Name's Lincoln Clay..., 33. Gambling, 34. Black Market, 35. Rescue Alvarez, 36. Kill Tommy Marcano, 37. Preparations for the final story mission, 38. Kill Sal Marcano, 39. Endings.</p>" +
                "<body><hr></body>" +
                "<h3>How to use it</h3><body><hr></body><p align=\"justify\">Tap a chapter on the main screen to open its walkthrough. The menu lets you share the guide with your friends or rate it.</p>" +
                "</big></html>";

        // Loaded without a base URL, so the page has only what this string contains.
        webView.loadDataWithBaseURL(null, about, "text/html", "UTF-8", null);

        // The banner is found by id, like the WebView, so the shared layout must keep adView.
        mAdView = (AdView) findViewById(R.id.adView);
        // A request with no extra settings; it is built after the page is loaded, so the page
        // shows even if the ad request fails.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loaded once per onCreate; a new instance of this screen loads a new banner.
        mAdView.loadAd(adRequest);
    }
}

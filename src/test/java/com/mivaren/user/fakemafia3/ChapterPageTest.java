/*
 * Checks, under Robolectric, that each main-screen row opens the right chapter page and that every
 * chapter page loads its HTML, handles its menu and hosts a banner. PAGES and NAMES are parallel
 * arrays indexed by row, so the same index gives the activity class and a word its h2 heading must
 * contain. setup drives an activity through its lifecycle, and page reads back the markup its
 * WebView was given. The two rate tests differ only in whether the package manager resolves market
 * links.
 */
package com.mivaren.user.fakemafia3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The runner supplies the Android framework, so activities, menus and WebViews run in the JVM
 * without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterPageTest {

    /** The activity each row opens, by row, and a word of the chapter that its page names. */
    private static final Class<?>[] PAGES = {Prologue.class, OldTimesSake.class, Prostitution.class, Smack.class,
            KillRitchieDoucet.class, CutandRun.class, Moonshine.class, Protection.class, KilltheButcher.class,
            WePartnersNow.class, UnionExtortion.class, Contraband.class, GetMichaelGrecco.class,
            AnEmotionalAttachment.class, Garbage.class, Guns.class, GetEnzoConti.class, Construction.class,
            Blackmail.class, KillTonyDerazio.class, AutoTheft.class, Smuggling.class, KillFrankPaganiSetup.class,
            KillFrankPaganiTakedown.class, PCP.class, SouthernUnion.class, KillRemyDuvall.class,
            KillOliviaMarcano.class, Sex.class, Drugs.class, KilltheJudge.class, KillUncleLouMarcano.class,
            MyNamesLincolnClay.class, Gambling.class, BlackMarket.class, RescueAlvarez.class,
            KillTommyMalcarno.class, Preparationsforthefinalstorymission.class, KillSalMarcano.class, Endings.class};
    /**
     * Each entry is put unquoted into a regular expression, so entries must hold no regex
     * metacharacters; the colon and spaces used here are literal in Java patterns.
     */
    private static final String[] NAMES = {"Prologue", "Old Times", "Prostitution", "Smack", "Kill Ritchie Doucet",
            "Cut and Run", "Moonshine", "Protection", "Kill the Butcher", "We Partners Now", "Union Extortion",
            "Contraband", "Get Michael Grecco", "An Emotional Attachment", "Garbage", "Guns", "Get Enzo Conti",
            "Construction", "Blackmail", "Kill Tony Derazio", "Auto Theft", "Smuggling", "Kill Frank Pagani: Setup",
            "Kill Frank Pagani: Takedown", "PCP", "Southern Union", "Kill Remy Duvall", "Kill Olivia Marcano", "Sex",
            "Drugs", "Kill the Judge", "Kill Uncle Lou Marcano", "Lincoln Clay", "Gambling", "Black Market",
            "Rescue Alvarez", "Kill Tommy Marcano", "final mission", "Kill Sal Marcano", "endings"};

    @Test
    public void eachRowOpensItsChapterPage() {
        // setupActivity runs create, start and resume, so the list and its click listener are in
        // place before the loop.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = (ListView) main.findViewById(R.id.listView);
        for (int i = 0; i < PAGES.length; i++) {
            // No row view is passed; position and id are both the row index, which is what the
            // list's click handler is given.
            list.performItemClick(null, i, i);
            // Takes the intent off the shadow's queue, so each iteration sees only its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals("row " + i, PAGES[i].getName(), started.getComponent().getClassName());
            // The page is built on its own rather than from the started intent, since Robolectric
            // records the start but does not launch the activity.
            String html = page(setup(PAGES[i]));
            // For row 8 the heading "Kill the Butcher (taking over Pointe Verdun) | Walkthrough"
            // matches, because the name sits between tags with no '<' around it.
            assertTrue("row " + i, html.matches("(?s).*<h2>[^<]*" + NAMES[i] + "[^<]*</h2>.*"));
        }
        // The switch has no default branch: a position past the last row opens nothing.
        list.performItemClick(null, PAGES.length, PAGES.length);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void infoScreenShowsTheGuidePage() {
        String html = page(Robolectric.setupActivity(aa.class));
        assertTrue(html.contains("<h2>About this guide</h2>"));
        assertTrue(html.contains("Prologue") && html.contains("Endings"));
    }

    /**
     * With the default shadow settings an unresolved start is only recorded, so the market link is
     * returned as is and the fallback never runs.
     */
    @Test
    public void chapterMenuSharesAndRates() {
        for (Class<?> page : PAGES) {
            Activity activity = setup(page);
            shadowOf(activity).clickMenuItem(R.id.action_share);
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(page.getName(), Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            // Only the prefix is checked, so the package id in the share text can differ between
            // pages.
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I suggest this app for you : https://play.google.com/store/apps/details?id="));

            shadowOf(activity).clickMenuItem(R.id.action_rate);
            Intent rate = shadowOf(activity).getNextStartedActivity();
            assertEquals(page.getName(), Intent.ACTION_VIEW, rate.getAction());
            assertTrue(rate.getDataString().startsWith("market://details?id="));
        }
    }

    @Test
    public void rateOpensTheStoreWebPageWhereNoAppTakesMarketLinks() {
        // A browser for https links, and nothing for market: links; an unresolved start throws.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addCategory(Intent.CATEGORY_DEFAULT);
        https.addDataScheme("https");
        // The fake browser must be registered before its filter is added to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, https);
        for (Class<?> page : PAGES) {
            Activity activity = setup(page);
            shadowOf(activity).clickMenuItem(R.id.action_rate);
            // The test expects the next recorded start to be the https fallback from the catch
            // branch.
            Intent rate = shadowOf(activity).getNextStartedActivity();
            assertTrue(page.getName(), rate.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        }
    }

    @Test
    public void adsRunOnEveryScreenAndNothingPopsUp() {
        assertTrue(Robolectric.setupActivity(MainActivity.class).findViewById(R.id.adView) instanceof AdView);
        assertTrue(Robolectric.setupActivity(aa.class).findViewById(R.id.adView) instanceof AdView);
        for (Class<?> page : PAGES) {
            Activity activity = setup(page);
            assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
            // On chapter pages these two items only reload ads, so neither should start an
            // activity.
            shadowOf(activity).clickMenuItem(R.id.action_info);
            shadowOf(activity).clickMenuItem(R.id.action_al);
            assertNull(page.getName(), shadowOf(activity).getNextStartedActivity());
            // A shown dialog would make this non-null.
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    private static Activity setup(Class<?> page) {
        // asSubclass throws ClassCastException if an entry in PAGES is not an Activity; setup runs
        // the full lifecycle to a visible, resumed state.
        return Robolectric.buildActivity(page.asSubclass(Activity.class)).setup().get();
    }

    /** The page goes in as markup: loadData would read its '#' and '%' as URL syntax and cut it. */
    private static String page(Activity activity) {
        // The cast assumes every page keeps webview01 as a WebView.
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webview01));
        // Null means the page never went through loadData.
        assertNull(webView.getLastLoadData());
        String html = webView.getLastLoadDataWithBaseURL().data;
        // The literal '#' survives only if the markup went in unencoded, and the closing tag shows
        // the string arrived whole.
        assertTrue(html.contains("color: #000000") && html.endsWith("</html>"));
        return html;
    }
}

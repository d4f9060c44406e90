/*
 * Tests the main screen under Robolectric: the list's forty rows with their titles, subtitles and
 * icons, and the four options-menu items. Every test method gets its own instance, so the activity
 * built in the field starts fresh each time.
 */
package com.mivaren.user.fakemafia3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Built during construction, so a failure in MainActivity's setup fails every test in this
     * class.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void listShowsFortyRowsWithTitleSubtitleAndIcon() {
        ListView list = (ListView) activity.findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        // Row 0 is the prologue and rows 1 to 39 carry chapter numbers, so 40 rows in all.
        assertEquals(40, adapter.getCount());
        for (int i = 0; i < 40; i++) {
            View row = adapter.getView(i, null, list);
            // For example row 6 reads "Chapter 6" and row 0 has an empty subtitle.
            assertEquals(i == 0 ? "" : "Chapter " + i, ((TextView) row.findViewById(R.id.txt2)).getText().toString());
            ImageView icon = (ImageView) row.findViewById(R.id.img);
            assertEquals(R.drawable.wanjiruc, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // Compared exactly, so leading spaces and trailing periods in the titles count.
        assertEquals(" PROLOGUE", title(list, 0));
        assertEquals("Moonshine.", title(list, 6));
        assertEquals("Endings", title(list, 39));
    }

    @Test
    public void menuSharesRatesAndOpensInfo() {
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("I suggest this app for you : https://play.google.com/store/apps/details?id=com.mivaren.user.fakemafia3",
                share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Checked in full, unlike the chapter pages, so the main screen must use this exact
        // package id.
        assertEquals("market://details?id=com.mivaren.user.fakemafia3", rate.getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_info);
        assertEquals(aa.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The main screen has no branch for the fourth item.
        shadowOf(activity).clickMenuItem(R.id.action_al);
        // Nothing is queued, so the queue stays empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * getView gets no view to reuse, so every call inflates a fresh row.
     */
    private static String title(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.txt)).getText().toString();
    }
}

package com.mivaren.user.fakemafia3;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here: MainActivity built through its lifecycle under Robolectric, printing the
 * rows that its list shows. Run with mvn -q test -Dtest=Launch (surefire's default run skips it).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.listView);
        System.out.println(activity.getTitle());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println(i + "\t" + ((TextView) row.findViewById(R.id.txt)).getText().toString().trim()
                    + "\t" + ((TextView) row.findViewById(R.id.txt2)).getText());
        }
    }
}

// Stand-in for the support library's AppCompatActivity, which is served only as an AAR that Maven
// puts on no class path. It is the plain platform Activity; the theme in the manifest gives the
// action bar that holds the menus.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}

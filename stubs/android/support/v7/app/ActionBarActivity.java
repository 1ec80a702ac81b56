// Stand-in for the support library: an Activity handing on to the framework action bar.
package android.support.v7.app;

import android.app.Activity;

public class ActionBarActivity extends Activity {

	public ActionBar getSupportActionBar() {
		// Makes a new wrapper on each call, whereas the support library returns one cached
		// instance.
		return new ActionBar(getActionBar());
	}
}

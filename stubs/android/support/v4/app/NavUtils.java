// Stand-in for the support library, as its documentation says.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public final class NavUtils {

	public static boolean shouldUpRecreateTask(Activity sourceActivity, Intent targetIntent) {
		return sourceActivity.shouldUpRecreateTask(targetIntent);
	}

	public static void navigateUpTo(Activity sourceActivity, Intent upIntent) {
		// This stub always adds CLEAR_TOP, starts and finishes; the support library calls
		// Activity.navigateUpTo on newer platforms.
		upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		sourceActivity.startActivity(upIntent);
		sourceActivity.finish();
	}
}

/*
 * Robolectric tests that run the real activities over the bundled database and the stubbed ad and
 * support classes. They start either from Home or from start(), which builds a StatusList with the
 * extras Home would pass. They then check the started intents, the views, the main looper's clock
 * and StatusList's fields.
 */
package com.master.best.app.englishstatus;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.*;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.google.android.gms.ads.*;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Claims the up target lies outside this task, so the test can reach the branch that starts
	 * Home in a new task.
	 */
	public static class OutsideTask extends StatusList {
		@Override
		public boolean shouldUpRecreateTask(Intent targetIntent) {
			return true;
		}
	}

	/**
	 * Builds a StatusList for table status and the given catid with the same extras Home sends,
	 * and runs it through setup().
	 */
	static <T extends StatusList> ActivityController<T> start(Class<T> type, int catid) {
		return Robolectric.buildActivity(type, new Intent().putExtra("tbl_name", "status")
				.putExtra("catid", catid).putExtra("category", "Motivation")).setup();
	}

	@Test
	public void homeListsCategoriesAndATapShowsTheirStatuses() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.master.best.app.englishstatus");
		ListActivity home = Robolectric.buildActivity(Home.class, launch).setup().get();
		// The bundled database is expected to hold three category rows.
		assertEquals(3, home.getListView().getCount());
		shadowOf(home.getListView()).performItemClick(1);
		// Starts the intent Home sent, so the extras come from the tapped cursor row.
		StatusList statuses = Robolectric.buildActivity(StatusList.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		assertEquals("Friendship", statuses.getActionBar().getTitle());
		ListView list = statuses.findViewById(R.id.lvk);
		assertEquals("Friends are the family we choose.", list.getItemAtPosition(1));
		// Once loading is done, the list should be visible and the progress bar hidden.
		assertEquals(View.VISIBLE, statuses.listLayout.getVisibility());
		assertEquals(View.INVISIBLE, statuses.pb.getVisibility());
	}

	@Test
	public void categoryWithNoRowsShowsAnEmptyList() {
		// catid 99 is expected to match no rows in the status table.
		ListView list = start(StatusList.class, 99).get().findViewById(R.id.lvk);
		assertEquals(0, list.getCount());
	}

	@Test
	public void databaseThatCannotBeCopiedEndsInError() throws Exception {
		// With a plain file where the databases folder should be, mkdirs fails and the asset copy
		// throws IOException. StatusList is expected to turn that into the same Error that Home
		// throws.
		File databases = RuntimeEnvironment.getApplication().getDatabasePath("status.db").getParentFile();
		databases.delete();
		databases.createNewFile();
		assertEquals("Unable to create database", assertThrows(Error.class, () -> start(StatusList.class, 3)).getMessage());
	}

	@Test
	public void tapShowsThatStatus() {
		StatusList activity = start(StatusList.class, 3).get();
		// For catid 3, the second row is expected to be the status checked below.
		shadowOf((ListView) activity.findViewById(R.id.lvk)).performItemClick(1);
		Activity single = Robolectric.buildActivity(SingleStatus.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		assertEquals("Motivation", single.getTitle());
		assertEquals("Start where you are.", ((TextView) shadowOf(single).getContentView()).getText().toString());
	}

	@Test
	public void upGoesHomeInThisTaskOrANewOne() {
		// Runs the same checks once with the up target in this task and once with OutsideTask.
		for (StatusList activity : new StatusList[] {start(StatusList.class, 3).get(), start(OutsideTask.class, 3).get()}) {
			shadowOf(activity).clickMenuItem(android.R.id.home);
			Intent up = shadowOf(activity).getNextStartedActivity();
			assertEquals(Home.class.getName(), up.getComponent().getClassName());
			// Inside the task Home must get CLEAR_TOP, and from outside it must get NEW_TASK; in
			// both cases StatusList finishes.
			int flag = activity instanceof OutsideTask ? Intent.FLAG_ACTIVITY_NEW_TASK : Intent.FLAG_ACTIVITY_CLEAR_TOP;
			assertEquals(flag, up.getFlags() & flag);
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void bannerSitsInAdd9() {
		View banner = ((ViewGroup) start(StatusList.class, 3).get().findViewById(R.id.add9)).getChildAt(0);
		// Reads the stub AdView's package-private fields by reflection, since it has no getters.
		assertEquals(Global.bannerid4, getField(banner, "adUnitId"));
		assertSame(AdSize.BANNER, getField(banner, "adSize"));
	}

	@Test
	public void interstitialShowsEvery30SecondsWhileInTheForeground() {
		ActivityController<StatusList> controller = start(StatusList.class, 3);
		// Replaces the static interstitial with a Mockito spy so that show() calls can be counted;
		// the stub's show() clears loaded and calls onAdClosed.
		InterstitialAd ad = StatusList.interstitialAds = spy(StatusList.interstitialAds);
		// Advancing the main looper's clock by 30 seconds should run the first scheduled show.
		ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
		verify(ad).show();
		ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
		// Pausing should stop the timer, so the next 30 seconds must not add a third show.
		controller.pause();
		ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
		verify(ad, times(2)).show();
		controller.stop().destroy();
		ShadowLooper.idleMainLooper();
		// After idling, nothing is due now, so a zero next-task time means destroy left no task
		// scheduled.
		assertTrue(ShadowLooper.shadowMainLooper().getNextScheduledTaskTime().isZero());
	}

	@Test
	public void listenerShowsTheList() {
		StatusList activity = start(StatusList.class, 3).get();
		activity.listLayout.setVisibility(View.INVISIBLE);
		activity.pb.setVisibility(View.VISIBLE);
		// The listener is called with a null view, so this test relies on the listener ignoring
		// its argument.
		activity.listener.onClick(null);
		assertEquals(View.VISIBLE, activity.listLayout.getVisibility());
		assertEquals(View.INVISIBLE, activity.pb.getVisibility());
	}
}

package com.master.best.app.englishstatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	static <T extends StatusList> ActivityController<T> start(Class<T> type, int catid) {
		return Robolectric.buildActivity(type, new Intent().putExtra("tbl_name", "status")
				.putExtra("catid", catid).putExtra("category", "Motivation")).setup();
	}

	@Test
	public void homeListsCategoriesAndATapShowsTheirStatuses() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.master.best.app.englishstatus");
		ListActivity home = Robolectric.buildActivity(Home.class, launch).setup().get();
		assertEquals(3, home.getListView().getCount());
		shadowOf(home.getListView()).performItemClick(1);
		StatusList statuses = Robolectric.buildActivity(StatusList.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		assertEquals("Friendship", statuses.getActionBar().getTitle());
		ListView list = statuses.findViewById(R.id.lvk);
		assertEquals("Friends are the family we choose.", list.getItemAtPosition(1));
		assertEquals(View.VISIBLE, statuses.lvk.getVisibility());
		assertEquals(View.INVISIBLE, statuses.pb.getVisibility());
	}

	@Test
	public void categoryWithNoRowsShowsAnEmptyList() {
		ListView list = start(StatusList.class, 99).get().findViewById(R.id.lvk);
		assertEquals(0, list.getCount());
	}

	@Test
	public void databaseThatCannotBeCopiedEndsInError() throws Exception {
		File databases = RuntimeEnvironment.getApplication().getDatabasePath("status.db").getParentFile();
		databases.delete();
		databases.createNewFile();
		assertEquals("Unable to create database", assertThrows(Error.class, () -> start(StatusList.class, 3)).getMessage());
	}

	@Test
	public void tapShowsThatStatus() {
		StatusList activity = start(StatusList.class, 3).get();
		shadowOf((ListView) activity.findViewById(R.id.lvk)).performItemClick(1);
		Activity single = Robolectric.buildActivity(SingleStatus.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		assertEquals("Motivation", single.getTitle());
		assertEquals("Start where you are.", ((TextView) shadowOf(single).getContentView()).getText().toString());
	}
}

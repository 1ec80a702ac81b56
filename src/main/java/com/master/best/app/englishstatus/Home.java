/*
 * Lists the categories: it copies the bundled database if needed, keeps one cursor over all
 * category rows for the activity's life and shows column 0 of each. A tap moves that cursor to the
 * tapped row and hands its name, id and table name to StatusList. onDestroy closes the cursor.
 */
package com.master.best.app.englishstatus;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.io.IOException;

public class Home extends ListActivity {

	Cursor cur;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			// A missing asset or an unwritable databases folder stops the activity with this
			// Error.
			throw new Error("Unable to create database");
		}
		cur = myDbHelper.getReadableDatabase().rawQuery("SELECT category, cat_id, tbl_name FROM category", null);
		String[] categories = new String[cur.getCount()];
		for (int i = 0; cur.moveToNext(); i++) {
			categories[i] = cur.getString(0);
		}
		setListAdapter(new LazyAdapter(this, categories));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Positions match cursor rows because the array was filled in query order, with row 0 at
		// index 0.
		cur.moveToPosition(position);
		startActivity(new Intent(this, StatusList.class).putExtra("category", cur.getString(0))
				.putExtra("catid", cur.getInt(1)).putExtra("tbl_name", cur.getString(2)));
	}

	@Override
	protected void onDestroy() {
		cur.close();
		super.onDestroy();
	}
}

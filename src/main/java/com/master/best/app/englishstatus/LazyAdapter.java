/*
 * Shows each string as one row in the framework's single-line text list item.
 */
package com.master.best.app.englishstatus;

import android.app.Activity;
import android.widget.ArrayAdapter;

public class LazyAdapter extends ArrayAdapter<String> {

	public LazyAdapter(Activity activity, String[] data) {
		super(activity, android.R.layout.simple_list_item_1, data);
	}
}

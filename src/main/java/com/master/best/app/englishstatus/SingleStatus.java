/*
 * Shows one status in a bare TextView: the title comes from the category extra, and the text is
 * the entry at index posi of the single array.
 */
package com.master.best.app.englishstatus;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class SingleStatus extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		setTitle(extras.getString("category"));
		TextView text = new TextView(this);
		text.setText(extras.getStringArray("single")[extras.getInt("posi")]);
		setContentView(text);
	}
}

// Stand-in for the support library: the framework builds the stack that the source context starts.
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;

public final class TaskStackBuilder {

	private final Context sourceContext;
	private final android.app.TaskStackBuilder builder;

	private TaskStackBuilder(Context context) {
		sourceContext = context;
		builder = android.app.TaskStackBuilder.create(context);
	}

	public static TaskStackBuilder from(Context context) {
		return new TaskStackBuilder(context);
	}

	public TaskStackBuilder addNextIntent(Intent nextIntent) {
		builder.addNextIntent(nextIntent);
		return this;
	}

	public void startActivities() {
		// There is no empty-stack check here; the support library throws IllegalStateException in
		// that case.
		sourceContext.startActivities(builder.getIntents());
	}
}

// Stand-in for the ads SDK.
package com.google.android.gms.ads;

public abstract class AdListener {

	/**
	 * This is the only callback here; the SDK class also declares onAdLoaded and others.
	 */
	public void onAdClosed() {
	}
}

/*
 * Static, non-final ad unit id strings; the test expects the banner to carry bannerid4.
 */
package com.master.best.app.englishstatus;

public class Global {
	// Plain ids: no ad service is called.
	public static String interid = "englishstatus-interstitial";
	public static String bannerid4 = "englishstatus-banner";
}

package com.velterex.app.merdeka.obj;

public class AdsObject {
	// Loaded by the ad dialog's hidden WebView when it shows
	public String m_tracker_url = "";
	// The ad's HTML, shown in the first row of the lift ad list
	public String m_content = "";
}

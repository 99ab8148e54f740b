/*
 * Stand-in for the parallax list of the pull-to-refresh fork the app uses; the served
 * pull-to-refresh library (2.1.1) has no parallax package. A plain ListView, without the parallax
 * header.
 */
package com.handmark.pulltorefresh.library.parallax;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ParallaxListView extends ListView {

	public ParallaxListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

package com.velterex.app.merdeka.obj;

import com.velterex.app.merdeka.R;

/**
 * A background theme and the drawable ids of its parts. It is built while AppConstant's statics
 * are still being set, so it reads none of them.
 */
public class ThemeObject {
	public int [] m_theme;

	public ThemeObject(String name, int index) {
		// "Quotes" is the one theme the app ships with
		m_theme = new int [] {R.drawable.quotes};
	}
}

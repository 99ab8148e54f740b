/*
 * Shows a bookmark and share menu for one news item; a tap on either entry reports the item, its
 * list position and the entry's view id to the listener, then dismisses. The item and position are
 * only stored and passed back.
 */
package com.velterex.app.merdeka.v3.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.velterex.app.merdeka.R;
import com.velterex.app.merdeka.obj.NewsDetailObject;

/** Popup menu of one news item in a list: bookmark or share. */
public class DialogHomeMore extends Dialog implements View.OnClickListener {

	public interface DialogHomeMoreListener {
		// action is the id of the picked menu entry: R.id.menuBookmark or R.id.menuShare
		void onHomeMoreSelected(NewsDetailObject o, int position, int action);
	}

	private NewsDetailObject news;
	private int position;
	private DialogHomeMoreListener callback;

	public DialogHomeMore(Activity activity, NewsDetailObject o, int position, DialogHomeMoreListener callback) {
		super(activity);
		this.news = o;
		this.position = position;
		this.callback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, since Android rejects window features once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_home_more);
		findViewById(R.id.menuBookmark).setOnClickListener(this);
		findViewById(R.id.menuShare).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Both entries share this handler, so the view id is what tells them apart.
		callback.onHomeMoreSelected(news, position, v.getId());
		dismiss();
	}
}

package com.velterex.app.merdeka.v3.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.velterex.app.merdeka.R;
import com.velterex.app.merdeka.obj.NewsDetailObject;

/** Menu of the open article: bookmark, share or text size. */
public class DialogDetailMore extends Dialog implements View.OnClickListener {

	public interface DialogDetailMoreListener {
		// action is the id of the picked menu entry: R.id.menuBookmark, R.id.menuShare or
		// R.id.menuTextSize (the caller then opens AppDialog.DialogDisplay)
		void onDetailMoreSelected(NewsDetailObject o, int position, int action);
	}

	private NewsDetailObject news;
	private int position;
	private DialogDetailMoreListener callback;

	public DialogDetailMore(Activity activity, NewsDetailObject o, int position, DialogDetailMoreListener callback) {
		super(activity);
		this.news = o;
		this.position = position;
		this.callback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_detail_more);
		findViewById(R.id.menuBookmark).setOnClickListener(this);
		findViewById(R.id.menuShare).setOnClickListener(this);
		findViewById(R.id.menuTextSize).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		callback.onDetailMoreSelected(news, position, v.getId());
		dismiss();
	}
}

/*
 * Builds the app's dialogs: a blocking progress dialog, two positioned overflow menus, a
 * text-display dialog and a full-screen ad dialog. The menu and display factories call show()
 * before returning, while DialogLoading and DialogAdsV2 return dialogs the caller must show and
 * later dismiss. The ad dialog reads AppConstant.AdsLift at the moment it appears and dismisses
 * itself once its list is scrolled past the leading rows.
 */
package com.velterex.app.merdeka.v3.constant;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;

import com.velterex.app.merdeka.R;
import com.velterex.app.merdeka.obj.AdsObject;
import com.velterex.app.merdeka.obj.NewsDetailObject;
import com.velterex.app.merdeka.v3.adp.all.ListV2Adapter;
import com.velterex.app.merdeka.v3.dialog.DialogDetailDisplay;
import com.velterex.app.merdeka.v3.dialog.DialogDetailMore;
import com.velterex.app.merdeka.v3.dialog.DialogHomeMore;

public class AppDialog {
	
	
	public static ProgressDialog DialogLoading(Context context){
		ProgressDialog dialogLoading = new ProgressDialog(context);
		dialogLoading.setMessage("Loading data...");
		// Neither back nor an outside touch closes it, so the caller must call dismiss() itself.
		dialogLoading.setCancelable(false);
		dialogLoading.setCanceledOnTouchOutside(false);
		
		return dialogLoading; 
	}
	
	public static DialogHomeMore DialogMore(Activity activity, NewsDetailObject o, int position, DialogHomeMore.DialogHomeMoreListener callback, int x, int y) {

		DialogHomeMore dialog = new DialogHomeMore(activity, o, position, callback);
		dialog.getWindow()
				.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(android.R.color.transparent)));
		dialog.setCanceledOnTouchOutside(true);

		Window window = dialog.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		// With LEFT|TOP gravity, x and y are pixel offsets from the top-left corner; for example,
		// x=120 and y=300 place the dialog 120 px right and 300 px down.
		wlp.gravity = Gravity.LEFT | Gravity.TOP;
		wlp.x = x;
		wlp.y = y;
		// Clearing FLAG_DIM_BEHIND keeps the screen behind at full brightness; the edited
		// attributes take effect only after setAttributes on the next line.
		wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		window.setAttributes(wlp);

		dialog.show();

		return dialog;

	}


	public static DialogDetailMore DialogMore(Activity activity, NewsDetailObject o, int position, DialogDetailMore.DialogDetailMoreListener callback) {

		DialogDetailMore dialog = new DialogDetailMore(activity, o, position, callback);

		Window window = dialog.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		// Anchors to the top-right corner with no offset and sizes the width to the content;
		// unlike the other overload, the default background and outside-touch setting are left as
		// they are.
		wlp.gravity = Gravity.RIGHT | Gravity.TOP;
		wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		window.setAttributes(wlp);

		dialog.show();

		return dialog;

	}



	public static DialogDetailDisplay DialogDisplay(Activity activity, String fontSize, DialogDetailDisplay.DialogDetailDisplayListener callback) {

		DialogDetailDisplay dialog = new DialogDetailDisplay(activity, fontSize, callback);
		dialog.show();

		return dialog;

	}

	//All Ads Event List
	public static Dialog DialogAdsV2(Activity context, String THIS_CLASS_NAME_, String mName){
		final DisplayMetrics mt = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(mt);

		// The window is sized to the full display in pixels, read just above, and its transparent
		// background means only the layout's own views show.
		final Dialog dialogAds = new Dialog(context, R.style.Custom_Theme_Dialog);
		dialogAds.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogAds.getWindow()
				.setLayout(mt.widthPixels,mt.heightPixels);
		dialogAds.getWindow()
				.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
		dialogAds.setContentView(R.layout.dialog_ads);
		// Back and outside touches cannot close it; within this class, the scroll listener below
		// is the only code that dismisses it.
		dialogAds.setCancelable(false);
		dialogAds.setCanceledOnTouchOutside(false);

		final WebView webAds = dialogAds.findViewById(R.id.webDialogAds);
		webAds.getSettings().setJavaScriptEnabled(true);
		webAds.getSettings().setPluginState(WebSettings.PluginState.ON);
		webAds.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		dialogAds.setOnShowListener(new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface dialog) {
				// AdsLift is read when the dialog shows, not when it is built, so a value assigned
				// in between is used; the tracker page loads only for a non-null ad with a
				// non-empty URL.
				AdsObject adsObj = AppConstant.AdsLift;
				if (adsObj != null && !adsObj.m_tracker_url.equals("")) {
					webAds.loadUrl(adsObj.m_tracker_url);
				}

			}
		});


		final ListView listAds = dialogAds.findViewById(R.id.listAds);
		ListV2Adapter adapterAds = new ListV2Adapter(context, R.layout.item_ads, mt);
		listAds.setAdapter(adapterAds);
		listAds.setVerticalScrollBarEnabled(false);
		listAds.setOnScrollListener(new AbsListView.OnScrollListener() {
			// Tracks whether the first row has been dragged past the threshold; it only drives
			// logging and never affects dismissal.
			boolean showed = false;
		    @Override
		    public void onScrollStateChanged(AbsListView view, int scrollState) {

		    }

		    // Dismisses the dialog once the ad item has been scrolled out of view
		    @Override
		    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		        Log.d("AdsDialog", "OnScroll - " + firstVisibleItem + " - " + visibleItemCount);
		    	if (firstVisibleItem == 0 && visibleItemCount == 2) {
		            if (listAds.getChildAt(0).getTop() == 0) {
		            	showed = false;        
		            }
		            // The threshold is 15% of the screen height; for example, 1920 px gives 288,
		            // so the flag turns on once the first row's top is more than 288 px above the
		            // list's top.
		            int Destination = Math.abs((int) (mt.heightPixels*0.15));
		            Log.d("AdsDialog", Destination + " : " + listAds.getChildAt(0).getTop());
		            if (Math.abs(listAds.getChildAt(0).getTop()) > Destination) {
		                if(!showed) {
		                    Log.d("AdsDialog", "Yup!!!!!");
		                    showed = true;
		                }
		            }

		        } else if (firstVisibleItem == 0 && visibleItemCount == 1) {
		        	// Only row 0 on screen means the list is back at its start, so the flag
		        	// resets.
		        	showed = false;
		        } else if (firstVisibleItem == 2 && visibleItemCount == 1) {
		        	// Row 2 being first and the only visible row means rows 0 and 1 are fully off
		        	// screen, which is the condition that closes the dialog.
		        	Log.d("AdsDialog", "ListView - GONE");
		        	dialogAds.dismiss();
		        }
		    }
		});
		
		return dialogAds;
	}
}

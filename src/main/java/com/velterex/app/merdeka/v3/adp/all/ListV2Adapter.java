package com.velterex.app.merdeka.v3.adp.all;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.velterex.app.merdeka.R;
import com.velterex.app.merdeka.obj.AdsObject;
import com.velterex.app.merdeka.v3.constant.AppConstant;

/**
 * Rows of the lift ad list: the ad of AppConstant.AdsLift, then two empty, transparent rows.
 * Every row is a screen high, so scrolling lifts the ad away and AppDialog's scroll listener
 * dismisses the dialog once only the third row shows.
 */
public class ListV2Adapter extends BaseAdapter {
	private Activity activity;
	private int resource;
	private DisplayMetrics metrics;

	public ListV2Adapter(Activity activity, int resource, DisplayMetrics metrics) {
		this.activity = activity;
		this.resource = resource;
		this.metrics = metrics;
	}

	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public Object getItem(int position) {
		return position == 0 ? AppConstant.AdsLift : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(resource, parent, false);
		}
		convertView.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, metrics.heightPixels));

		WebView webAds = convertView.findViewById(R.id.webItemAds);
		AdsObject adsObj = AppConstant.AdsLift;
		if (position == 0 && adsObj != null) {
			webAds.loadData(adsObj.m_content, "text/html", "utf-8");
			webAds.setVisibility(View.VISIBLE);
		} else {
			webAds.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}
}

/*
 * Drives AppDialog's factory methods under Robolectric and checks each dialog's placement, its
 * content and the listener call a tap makes. The menus report the item, the position and the
 * tapped entry's id, then close; the text size dialog reports the label. The lift ad dialog loads
 * the tracker URL, lists the ad in a first row a screen high, and closes once scrolled to the
 * third row. AdsLift is static, so it is cleared after each test.
 */
package com.velterex.app.merdeka.v3.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;

import com.velterex.app.merdeka.R;
import com.velterex.app.merdeka.obj.AdsObject;
import com.velterex.app.merdeka.obj.NewsDetailObject;
import com.velterex.app.merdeka.v3.adp.all.ListV2Adapter;
import com.velterex.app.merdeka.v3.dialog.DialogDetailDisplay;
import com.velterex.app.merdeka.v3.dialog.DialogDetailMore;
import com.velterex.app.merdeka.v3.dialog.DialogHomeMore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProgressDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppDialogTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final NewsDetailObject news = new NewsDetailObject();
	/**
	 * Collects the listener's arguments in call order for the assertions.
	 */
	private final ArrayList<Object> picked = new ArrayList<Object>();

	@After
	public void reset() {
		AppConstant.AdsLift = null;
	}

	@Test
	public void loadingDialogCannotBeCancelled() {
		// The loading dialog stays until code dismisses it: neither back nor a touch outside
		// cancels it.
		ProgressDialog dialog = AppDialog.DialogLoading(activity);
		dialog.show();
		ShadowProgressDialog shadow = shadowOf(dialog);
		assertEquals("Loading data...", shadow.getMessage().toString());
		assertFalse(shadow.isCancelable());
		assertFalse(shadow.isCancelableOnTouchOutside());
	}

	@Test
	public void homeMenuOpensAtThePointAndReportsThePick() {
		DialogHomeMore dialog = AppDialog.DialogMore(activity, news, 4, new DialogHomeMore.DialogHomeMoreListener() {
			@Override
			public void onHomeMoreSelected(NewsDetailObject o, int position, int action) {
				picked.add(o);
				picked.add(position);
				picked.add(action);
			}
		}, 30, 120);
		// The menu's top-left corner sits at the given point, 30 by 120.
		WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
		assertEquals(Gravity.LEFT | Gravity.TOP, wlp.gravity);
		assertEquals(30, wlp.x);
		assertEquals(120, wlp.y);
		assertTrue(dialog.isShowing());

		// A tap reports the item, position 4 and the entry id, then dismisses the menu.
		dialog.findViewById(R.id.menuShare).performClick();

		assertSame(news, picked.get(0));
		assertEquals(4, picked.get(1));
		assertEquals(R.id.menuShare, picked.get(2));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void articleMenuOpensTopRightAndReportsThePick() {
		DialogDetailMore dialog = AppDialog.DialogMore(activity, news, 0, new DialogDetailMore.DialogDetailMoreListener() {
			@Override
			public void onDetailMoreSelected(NewsDetailObject o, int position, int action) {
				picked.add(o);
				picked.add(action);
			}
		});
		// The article menu takes no coordinates and anchors at the top right.
		assertEquals(Gravity.RIGHT | Gravity.TOP, dialog.getWindow().getAttributes().gravity);

		dialog.findViewById(R.id.menuTextSize).performClick();

		assertSame(news, picked.get(0));
		assertEquals(R.id.menuTextSize, picked.get(1));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void textSizeDialogMarksTheCurrentSizeAndReportsThePick() {
		DialogDetailDisplay dialog = AppDialog.DialogDisplay(activity, "Large", new DialogDetailDisplay.DialogDetailDisplayListener() {
			@Override
			public void onTextSizeSelected(String fontSize) {
				picked.add(fontSize);
			}
		});
		ListView list = dialog.findViewById(R.id.listTextSize);
		// Large is the third of the text_sizes labels, so row 2 is checked.
		assertEquals(2, list.getCheckedItemPosition());

		shadowOf(list).performItemClick(0);

		// Row 0 reports its label, Small, and the dialog closes.
		assertEquals("Small", picked.get(0));
		assertFalse(dialog.isShowing());
	}

	/**
	 * Idles the main looper after show, so the list lays out its rows and the tracker WebView gets
	 * its load.
	 */
	private Dialog showAds() {
		Dialog dialog = AppDialog.DialogAdsV2(activity, AppConstant.CLASS_FRONT_PAGE, "Home");
		dialog.show();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void liftAdShowsTheAdAndGoesWhenScrolledAway() {
		AdsObject ads = new AdsObject();
		ads.m_tracker_url = "http://localhost/track";
		ads.m_content = "<b>Promo</b>";
		AppConstant.AdsLift = ads;

		Dialog dialog = showAds();
		WebView tracker = dialog.findViewById(R.id.webDialogAds);
		// The tracker URL goes to the dialog's own WebView, separate from the ad rows.
		assertEquals("http://localhost/track", shadowOf(tracker).getLastLoadedUrl());
		ListView list = dialog.findViewById(R.id.listAds);
		assertTrue(list.getAdapter() instanceof ListV2Adapter);
		View first = list.getChildAt(0);
		// Each row is exactly the screen height.
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, first.getHeight());
		WebView adView = first.findViewById(R.id.webItemAds);
		assertEquals("<b>Promo</b>", shadowOf(adView).getLastLoadData().data);

		// Scrolling half a row still leaves the first row partly shown, so the dialog stays open.
		list.scrollListBy(first.getHeight() / 2);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dialog.isShowing());
		View second = list.getChildAt(1);
		assertEquals(first.getHeight(), second.getHeight());
		// The second row shows no ad: its WebView is invisible.
		assertEquals(View.INVISIBLE, second.findViewById(R.id.webItemAds).getVisibility());
		// Jumping to the third row leaves only that row visible, which makes the scroll listener
		// dismiss the dialog.
		list.setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, list.getFirstVisiblePosition());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void liftAdWithoutAdLeavesTheFirstRowEmpty() {
		Dialog dialog = showAds();
		// With no ad set, the tracker WebView loads nothing and the first row's ad view is hidden.
		assertNull(shadowOf((WebView) dialog.findViewById(R.id.webDialogAds)).getLastLoadedUrl());
		View first = ((ListView) dialog.findViewById(R.id.listAds)).getChildAt(0);
		assertEquals(View.INVISIBLE, first.findViewById(R.id.webItemAds).getVisibility());
	}
}

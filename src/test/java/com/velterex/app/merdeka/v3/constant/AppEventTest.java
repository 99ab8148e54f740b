/*
 * Checks two AppEvent listeners under Robolectric. One is a touch listener that gives its view
 * focus on a press or release while letting the touch go on. The other is a pull listener that
 * hides an ad image during a pull and shows it again two seconds after the list resets. The nested
 * class gives PullToRefreshBase a vertical parallax list that can always be pulled from the start,
 * which is enough to drive pull events.
 */
package com.velterex.app.merdeka.v3.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.parallax.ParallaxListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppEventTest {

	/** Stands for the app's pull-to-refresh parallax list. */
	static class PullToRefreshParallaxListView extends PullToRefreshBase<ParallaxListView> {
		PullToRefreshParallaxListView(Context context) {
			super(context);
		}

		@Override
		public Orientation getPullToRefreshScrollDirection() {
			return Orientation.VERTICAL;
		}

		@Override
		protected ParallaxListView createRefreshableView(Context context, AttributeSet attrs) {
			return new ParallaxListView(context, attrs);
		}

		/**
		 * Pulling from the end is never allowed and pulling from the start always is, so
		 * setRefreshing can start a pull at the top.
		 */
		@Override
		protected boolean isReadyForPullEnd() {
			return false;
		}

		@Override
		protected boolean isReadyForPullStart() {
			return true;
		}
	}

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void touchDownOrUpFocusesTheViewWithoutConsumingTheTouch() {
		LinearLayout root = new LinearLayout(activity);
		View other = new View(activity);
		other.setFocusableInTouchMode(true);
		View webView = new View(activity);
		webView.setFocusableInTouchMode(true);
		webView.setOnTouchListener(new AppEvent.WebViewTouchListener());
		root.addView(other, 100, 100);
		root.addView(webView, 100, 100);
		activity.setContentView(root);
		// Idles the looper so the layout attaches and focus requests can succeed.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(other.requestFocus());
		// A move neither takes focus nor is consumed.
		assertFalse(webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0)));
		assertFalse(webView.hasFocus());
		// A press moves focus from the other view to this one, yet returns false so the view's own
		// touch handling still runs.
		assertFalse(webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
		assertTrue(webView.hasFocus());

		other.requestFocus();
		assertFalse(webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0)));
		assertTrue(webView.hasFocus());
	}

	@Test
	public void adHidesWhilePulledAndShowsTwoSecondsAfterReset() {
		ImageView imgAds = new ImageView(activity);
		PullToRefreshParallaxListView list = new PullToRefreshParallaxListView(activity);
		list.setOnPullEventListener(new AppEvent.ShowHideAds(imgAds));

		// Starting a refresh hides the ad.
		list.setRefreshing(false);
		assertEquals(View.INVISIBLE, imgAds.getVisibility());

		list.onRefreshComplete();
		// At 1900 ms after the reset the ad is still hidden; 100 ms more, 2000 in all, shows it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertEquals(View.INVISIBLE, imgAds.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(View.VISIBLE, imgAds.getVisibility());
	}
}

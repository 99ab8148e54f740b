package com.velterex.app.merdeka.v3.constant;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.parallax.ParallaxListView;

public class AppEvent {
	
	//Event ontouch : for webview
	public static class WebViewTouchListener implements View.OnTouchListener{

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			            case MotionEvent.ACTION_DOWN:
			            case MotionEvent.ACTION_UP:
			                    if (!v.hasFocus()) {
			                           v.requestFocus();
			                    }
			                    break;
			            }
			
			return false;
		}
		
	}
	
	//Hide the ad image while pulling, show it again shortly after the pull resets
	public static class ShowHideAds implements PullToRefreshBase.OnPullEventListener<ParallaxListView>{
		ImageView imgAds;
		Handler handler_all;
		
		public ShowHideAds(ImageView img) {
			super();
			imgAds = img;
		}

		@Override
		public void onPullEvent(final PullToRefreshBase<ParallaxListView> refreshView, PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {
			if (state == PullToRefreshBase.State.RESET)
            { 
                handler_all = new Handler();
                handler_all.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                    	//Show the @imgAds
                    	imgAds.setVisibility(View.VISIBLE);
                    	
                        // stop handler when refreshing is completed
                    	handler_all.removeCallbacks(this);
                    }
                }, 2000);
            }
            else            
            { 
            	//Hide the @imgAds (Disappear) and drop a show still pending from the last reset
            	if (handler_all != null) handler_all.removeCallbacksAndMessages(null);
            	imgAds.setVisibility(View.INVISIBLE);
            }
		}
		
	}
}

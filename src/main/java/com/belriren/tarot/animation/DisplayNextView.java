/*
 * Listens for the end of a flip's first half and posts a SwapViews runnable to image1, so the view
 * swap and second half run after the current animation callback returns.
 */
package com.belriren.tarot.animation;

import android.view.animation.Animation;
import android.widget.ImageView;

public final class DisplayNextView implements Animation.AnimationListener {
	private boolean mCurrentView;
	ImageView image1;
	ImageView image2a;
	ImageView image2b;

	public DisplayNextView(boolean currentView, ImageView image1, ImageView image2a, ImageView image2b) {
		mCurrentView = currentView;
		this.image1 = image1;
		this.image2a = image2a;
		this.image2b = image2b;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {

		// The swap gets the flag and views captured at construction, not anything read at the time
		// it ends.
		image1.post(new SwapViews(mCurrentView, image1, image2a, image2b));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}

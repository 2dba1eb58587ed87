/*
 * Completes a flip after its first half: hides the side that turned away, shows the other, and
 * rotates it to 0 degrees over 500 ms, slowing down, around image1's centre.
 */
package com.belriren.tarot.animation;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public final class SwapViews implements Runnable {
	private boolean mIsFirstView;
	ImageView image1;
	ImageView image2a;
	ImageView image2b;

	public SwapViews(boolean isFirstView, ImageView image1, ImageView image2a, ImageView image2b) {

		mIsFirstView = isFirstView;

		this.image1 = image1;
		this.image2a = image2a;
		this.image2b = image2b;

	}

	@Override
	public void run() {
		final float centerX = image1.getWidth() / 2.0f;
		final float centerY = image1.getHeight() / 2.0f;
		Flip3dAnimation rotation;

		// True swaps image1 out for the image2a and image2b pair; false does the reverse.
		if (mIsFirstView) {
			image1.setVisibility(View.GONE);
			image2a.setVisibility(View.VISIBLE);
			image2a.requestFocus();
			image2b.setVisibility(View.VISIBLE);
			image2a.requestFocus();
			rotation = new Flip3dAnimation(-90, 0, centerX, centerY);
		} else {
			image2a.setVisibility(View.GONE);
			image2b.setVisibility(View.GONE);
			image1.setVisibility(View.VISIBLE);
			image1.requestFocus();
			rotation = new Flip3dAnimation(90, 0, centerX, centerY);
		}

		rotation.setDuration(500);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new DecelerateInterpolator());
		// One Flip3dAnimation instance drives both image2a and image2b so they turn in step.
		if (mIsFirstView) {
			image2a.startAnimation(rotation);
			image2b.startAnimation(rotation);
		} else{
			image1.startAnimation(rotation);
		}
	}
}

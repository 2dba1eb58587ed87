package com.belriren.tarot.animation;

import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

public class Flip2Images {

    /**
     * isFirstImage picks which view turns. The pivot is always image1's centre, so both views
     * should share one size.
     */
    public static void applyRotation(ImageView image1, ImageView image2a, Boolean isFirstImage, float start, float end) {
        // Find the center of the container
        final float centerX = image1.getWidth() / 2.0f;
        final float centerY = image1.getHeight() / 2.0f;

        // Create a new 3D rotation with the supplied parameter
        // The animation listener is used to trigger the next animation
        final Flip3dAnimation rotation =
                new Flip3dAnimation(start, end, centerX, centerY);
        rotation.setDuration(500);
        // Keeps the end pose until SwapViews starts the second half, which also lasts 500 ms.
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNextView(isFirstImage, image1, image2a, image2a));

        if (isFirstImage) {
            image1.startAnimation(rotation);
        } else {
            image2a.startAnimation(rotation);
        }

    }
}

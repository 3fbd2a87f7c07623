// Stand-in for com.airbnb.lottie.LottieAnimationView; no renderer.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view; with no renderer, playing and pausing change nothing.
 */
public class LottieAnimationView extends ImageView {

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here; Lottie resumes the paused animation.
     */
    public void resumeAnimation() {
    }

    public void pauseAnimation() {
    }
}

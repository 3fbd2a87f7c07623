// Stand-in for com.airbnb.lottie.LottieAnimationView (kept class, renamed methods); no renderer.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that keeps whether its animation plays.
 */
public class LottieAnimationView extends ImageView {
    private boolean playing;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays [resumeAnimation]. */
    public void g() {
        playing = true;
    }

    /** Pauses [pauseAnimation]. */
    public void e() {
        playing = false;
    }
}

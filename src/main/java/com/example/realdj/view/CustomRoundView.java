/*
 * Image view that clips everything it draws to a rounded rectangle covering its full size. The
 * rectangle uses radius (10 by default) for both corner axes. Each constructor creates clipPath,
 * which onDraw resets and reuses on every frame.
 */
package com.example.realdj.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class CustomRoundView extends ImageView {

    public Path clipPath;
    public RectF bounds;
    public float radius = 10f;

    public CustomRoundView(Context context) {
        super(context);
        initPath();
    }

    public CustomRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPath();
    }

    public CustomRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPath();
    }

    public final void initPath() {
        clipPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Rebuilt on each draw so the clip follows the current size, e.g. a 200x100 view clips to
        // RectF(0, 0, 200, 100).
        bounds = new RectF(0, 0, getWidth(), getHeight());

        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The clip is set before super.onDraw, so image pixels outside the rounded corners are
        // never drawn.
        canvas.clipPath(clipPath);

        super.onDraw(canvas);
    }
}

/*
 * White vertical volume slider built on SeekBar, with width and height swapped during measurement
 * and sizing and the canvas rotated before SeekBar draws. Touches are converted to progress here
 * from the finger's y position, and the stored changeListener gets start, change and stop calls
 * directly. setProgressAndThumb changes progress from code and then repeats the swapped sizing.
 */
package com.example.realdj.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.djmixerplayers.mixupyourfavouritesongs.R;

@SuppressLint("AppCompatCustomView")
public class VolumeSeekbar_White extends SeekBar {

    /**
     * Stored only here, not in SeekBar, so SeekBar's own callbacks never reach it. Set it before
     * any touch; otherwise each event throws, and the exception is caught and printed.
     */
    public SeekBar.OnSeekBarChangeListener changeListener;

    public VolumeSeekbar_White(Context context) {
        this(context, null);
    }

    public VolumeSeekbar_White(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VolumeSeekbar_White(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setProgressDrawable(context.getResources().getDrawable(R.drawable.custom_seekbar_white));
        setThumb(context.getResources().getDrawable(R.drawable.ic_thum_left_volume));
    }

    // Drawn rotated so the bar runs vertically
    @Override
    public void onDraw(Canvas canvas) {
        // Rotating by -90 degrees points the bar upward, and translating by -height starts it at
        // the view's bottom edge.
        canvas.rotate(-90.0f);
        canvas.translate(-getHeight(), 0.0f);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // SeekBar measures with the specs exchanged and the result is exchanged back: a 50x400
        // slot is measured as 400x50 and reported as 50x400.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Exchanging the sizes makes SeekBar treat the view's height as the track length.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (!isEnabled()) {
                return false;
            }

            int progress;
            int action = event.getAction();
            // Only MOVE changes progress.
            if (action == MotionEvent.ACTION_DOWN) {
                // super.onTouchEvent is not called on press, so progress stays put until a move
                // arrives.
                this.changeListener.onStartTrackingTouch(this);
                setPressed(true);
                setSelected(true);
            } else if (action == MotionEvent.ACTION_UP) {
                this.changeListener.onStopTrackingTouch(this);
                setPressed(false);
                setSelected(false);
            } else if (action == MotionEvent.ACTION_MOVE) {
                super.onTouchEvent(event);
                // A y of 0 gives max and a y equal to the height gives 0. With max 100, height 400
                // and y 100, progress is 100 - 25 = 75. Values past either edge are clamped below.
                progress = getMax() - (int) (getMax() * event.getY() / getHeight());
                if (progress < 0) {
                    progress = 0;
                }
                if (progress > getMax()) {
                    progress = getMax();
                }
                setProgress(progress);
                // Sizing is re-run after setProgress, the same step setProgressAndThumb takes.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                this.changeListener.onProgressChanged(this, progress, true);
                setPressed(true);
                setSelected(true);
            } else if (action == MotionEvent.ACTION_CANCEL) {
                super.onTouchEvent(event);
                setPressed(false);
                setSelected(false);
            }
            // The gesture is consumed for every action while enabled, including ones that match no
            // branch.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        this.changeListener = onSeekBarChangeListener;
    }

    public synchronized void setProgressAndThumb(int progress) {
        setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }
}

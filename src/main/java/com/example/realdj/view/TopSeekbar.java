/*
 * Horizontal SeekBar that only swaps in its own drawables, top_left for the track and ic_line for
 * the thumb. They are set in the three-argument constructor, to which the other two constructors
 * chain.
 */
package com.example.realdj.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.djmixerplayers.mixupyourfavouritesongs.R;

@SuppressLint("AppCompatCustomView")
public class TopSeekbar extends SeekBar {

    public TopSeekbar(Context context) {
        this(context, null);
    }

    public TopSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setProgressDrawable(context.getResources().getDrawable(R.drawable.top_left));
        setThumb(context.getResources().getDrawable(R.drawable.ic_line));
    }
}

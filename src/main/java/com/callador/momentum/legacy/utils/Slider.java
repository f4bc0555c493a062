/*
 * Changes only touch handling; the three constructors pass their arguments straight to
 * AppCompatSeekBar.
 */
package com.callador.momentum.legacy.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/** "Slide to accept" bar: a drag only starts on the thumb, so tapping the track does not move it. */
public class Slider extends AppCompatSeekBar {

    public Slider(Context context) {
        super(context);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && getThumb() != null) {
            Rect bounds = getThumb().getBounds();
            // Moves the touch into the thumb's drawing space. With padding 16, offset 8 and a
            // touch at 30, x is 22, inside thumb bounds 0 to 40.
            int x = (int) event.getX() - getPaddingLeft() + getThumbOffset();
            // Refusing the down event keeps the rest of this gesture from reaching the bar.
            if (x < bounds.left || x > bounds.right) return false;
        }
        return super.onTouchEvent(event);
    }
}

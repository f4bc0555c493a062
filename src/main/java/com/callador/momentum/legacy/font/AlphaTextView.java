/*
 * Fades text by folding the view alpha into its text, hint and link color lists, rather than
 * leaving alpha to the framework.
 */
package com.callador.momentum.legacy.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AlphaTextView extends AppCompatTextView {
    public AlphaTextView(Context context) {
        super(context);
    }

    public AlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each withAlpha call replaces the alpha of every state in the list, so alpha 128 makes all
     * three colors half transparent. Returning true reports that the alpha was handled here.
     */
    @Override
    public boolean onSetAlpha(int alpha) {
        final ColorStateList normal = this.getTextColors();
        this.setTextColor(normal.withAlpha(alpha));

        final ColorStateList hint = this.getHintTextColors();
        this.setHintTextColor(hint.withAlpha(alpha));

        final ColorStateList link = this.getLinkTextColors();
        this.setLinkTextColor(link.withAlpha(alpha));

        return true;
    }
}

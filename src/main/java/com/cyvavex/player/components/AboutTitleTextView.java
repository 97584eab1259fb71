/*
 * Text view for about-screen headings that applies a fixed style in its constructor: 18 sp bold
 * text in the info_headers color, with 30 px top and 15 px bottom padding.
 */
package com.cyvavex.player.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.cyvavex.player.R;

import androidx.appcompat.widget.AppCompatTextView;

public class AboutTitleTextView extends AppCompatTextView {


    public AboutTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setTextSize(18f);
        setTypeface(null, Typeface.BOLD);
        setTextColor(getResources().getColor(R.color.info_headers));
        int l = 0;
        int t = 30;
        int r = 0;
        int b = 15;

        setPadding(l, t, r, b);

    }

    @Override
    public final void onDraw(Canvas canvas) {


        super.onDraw(canvas);
    }
}

/*
 * Builds a horizontal LinearLayout in code, an ImageView then a TextView, both centred vertically,
 * and fills them from the android:src and android:text values in the XML.
 */
package com.fenberen.browniesmantends.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of text with an icon on its left: android:src gives the icon, android:text the text.
 */
public class TextLeftIconWidget extends LinearLayout {
    /**
     * Indexes 0 and 1 in the TypedArray below follow the order of this array.
     */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private final ImageView mIcon;
    private final TextView mText;

    public TextLeftIconWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mIcon = new ImageView(context);
        mText = new TextView(context);
        // Turns 8 dp into pixels for the gap between icon and text: at density 2.0 that is 16 px,
        // and at 1.5 it is 12 px, because the cast truncates.
        mText.setPadding((int) (8 * getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(mIcon);
        addView(mText);

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        mIcon.setImageDrawable(a.getDrawable(0));
        mText.setText(a.getText(1));
        // Hands the TypedArray back to the system, so it must not be read after this line.
        a.recycle();
    }

    public void setText(CharSequence text) {
        mText.setText(text);
    }

    public CharSequence getText() {
        return mText.getText();
    }
}

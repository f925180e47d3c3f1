/*
 * A TextView that centres its text and sets a fixed placeholder in the constructor. Because
 * setText runs after super, it replaces any android:text given in the layout.
 */
package com.ralrino.yihuan.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Placeholder shown in place of an empty list. The screens only toggle its visibility.
 */
public class NoDateView extends TextView {

    public NoDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("暂无数据");
    }
}

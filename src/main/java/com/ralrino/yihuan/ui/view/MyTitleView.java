/*
 * Inflates view_my_title into itself and keeps the left and title text views for its setters. The
 * constructor applies the titleValue attribute once, and setTitleValue replaces that value later.
 */
package com.ralrino.yihuan.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralrino.yihuan.R;

/**
 * Title bar of each screen: a back view on the left and a centred title. The title comes from the
 * layout's titleValue attribute or from setTitleValue.
 */
public class MyTitleView extends FrameLayout {
    private TextView tvLeft;
    private TextView tvTitle;

    /**
     * This two-argument constructor is the only one, so the view is meant for XML inflation;
     * creating it with a context alone does not compile.
     */
    public MyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_my_title, this);
        tvLeft = findViewById(R.id.tv_left_my_title);
        tvTitle = findViewById(R.id.tv_title_my_title);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTitleView);
        // getString returns null when titleValue is absent, which leaves the title empty.
        tvTitle.setText(typedArray.getString(R.styleable.MyTitleView_titleValue));
        // recycle hands the TypedArray back to the platform, so it must not be read after this
        // line.
        typedArray.recycle();
    }

    public void setTitleValue(String title) {
        tvTitle.setText(title);
    }

    public void setLeftViewListener(View.OnClickListener listener) {
        tvLeft.setOnClickListener(listener);
    }
}

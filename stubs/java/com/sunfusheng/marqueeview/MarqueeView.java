// Stand-in for the MarqueeView library's view: a TextView that shows its messages one after
// another, switching every few seconds.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's MarqueeView is a ViewFlipper that animates each switch, but this stub only swaps
 * its text.
 */
public class MarqueeView extends TextView {
    private static final long INTERVAL_MS = 3000;
    private final List<CharSequence> messages = new ArrayList<>();
    private int position;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            position = (position + 1) % messages.size();
            setText(messages.get(position));
            postDelayed(this, INTERVAL_MS);
        }
    };

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine();
    }

    public void startWithList(List<? extends CharSequence> notices) {
        removeCallbacks(next);
        messages.clear();
        messages.addAll(notices);
        position = 0;
        if (messages.isEmpty()) {
            return;
        }
        setText(messages.get(0));
        if (messages.size() > 1) {
            postDelayed(next, INTERVAL_MS);
        }
    }
}

/*
 * The constructor removes the window title, inflates dialog_confirm and finds all four text views,
 * so every setter works straight after construction, before show. The click handlers read listener
 * at click time, so setListener may come at any point before the first click.
 */
package com.ralrino.yihuan.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralrino.yihuan.R;

/**
 * A title, a message and cancel/confirm buttons. The buttons only call the listener; the caller
 * dismisses the dialog itself.
 */
public class ConfirmDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvCancel;
    private TextView tvConfirm;
    private ConfirmDialogListener listener;

    public ConfirmDialog(Context context) {
        super(context);
        // requestWindowFeature must run before setContentView, which is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        tvTitle = findViewById(R.id.tv_title_confirm);
        tvMessage = findViewById(R.id.tv_message_confirm);
        tvCancel = findViewById(R.id.tv_cancel_confirm);
        tvConfirm = findViewById(R.id.tv_confirm_confirm);
        // listener has no default value; a click before setListener throws NullPointerException.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
            }
        });
    }

    /**
     * Overrides Dialog.setTitle to fill the custom title view, because FEATURE_NO_TITLE removed
     * the window's own title.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public void setConfirmText(String text) {
        tvConfirm.setText(text);
    }

    /**
     * GONE frees the space the view took, unlike INVISIBLE.
     */
    public void hideCancelButton() {
        tvCancel.setVisibility(View.GONE);
    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public interface ConfirmDialogListener {
        void onCancel();

        void onConfirm();
    }
}

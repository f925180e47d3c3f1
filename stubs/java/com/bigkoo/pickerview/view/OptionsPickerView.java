// Stand-in for Android-PickerView's OptionsPickerView: lists the options in a dialog and reports
// the tapped one's index as options1.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> optionsItems;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        this.optionsItems = optionsItems;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[optionsItems.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(optionsItems.get(i));
        }
        new AlertDialog.Builder(context)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reports 0 for levels two and three from a plain list dialog; the
                        // library's picker shows wheels and reports each level.
                        listener.onOptionsSelect(which, 0, 0, ((AlertDialog) dialog).getListView());
                    }
                })
                .show();
    }
}

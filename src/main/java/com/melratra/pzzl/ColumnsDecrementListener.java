package com.melratra.pzzl;

import android.view.View;
import android.widget.TextView;

/**
 * Lowers the column count shown in columnsText, never going below 3.
 */
final class ColumnsDecrementListener implements View.OnClickListener {

    final ResizeActivity activity;

    ColumnsDecrementListener(ResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Throws NumberFormatException if the text is not a plain integer.
        int parseInt = Integer.parseInt(this.activity.columnsText.getText().toString());
        if (parseInt > 3) {
            TextView textView = this.activity.columnsText;
            textView.setText(String.valueOf(parseInt - 1));
        }
    }

}

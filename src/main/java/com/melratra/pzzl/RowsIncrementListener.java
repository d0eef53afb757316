package com.melratra.pzzl;

import android.view.View;
import android.widget.TextView;

/**
 * Raises the row count shown in rowsText, never going above 9.
 */
final class RowsIncrementListener implements View.OnClickListener {

    final ResizeActivity activity;

    RowsIncrementListener(ResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Throws NumberFormatException if the text is not a plain integer.
        int parseInt = Integer.parseInt(this.activity.rowsText.getText().toString());
        if (parseInt < 9) {
            TextView textView = this.activity.rowsText;
            textView.setText(String.valueOf(parseInt + 1));
        }
    }
}

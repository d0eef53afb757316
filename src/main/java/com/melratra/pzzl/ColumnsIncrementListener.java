package com.melratra.pzzl;

import android.view.View;
import android.widget.TextView;

/**
 * Raises the column count shown in columnsText, never going above 9.
 */
final class ColumnsIncrementListener implements View.OnClickListener {
    final ResizeActivity activity;

    ColumnsIncrementListener(ResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Throws NumberFormatException if the text is not a plain integer.
        int parseInt = Integer.parseInt(this.activity.columnsText.getText().toString());
        if (parseInt < 9) {
            TextView textView = this.activity.columnsText;
            textView.setText(String.valueOf(parseInt + 1));
        }
    }
}

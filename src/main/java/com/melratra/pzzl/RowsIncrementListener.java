/*
 * Handles taps that raise the row count, which is kept as text in the resize screen's rowsText
 * field.
 */
package com.melratra.pzzl;

import android.view.View;

final class RowsIncrementListener implements View.OnClickListener {

    final ResizeActivity activity;

    RowsIncrementListener(ResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The field must hold a plain integer, or parseInt throws.
        int count = Integer.parseInt(this.activity.rowsText.getText().toString());
        // Ceiling of 9: a tap at 8 shows 9, and a tap at 9 does nothing.
        if (count < 9) {
            this.activity.rowsText.setText(String.valueOf(count + 1));
        }
    }
}

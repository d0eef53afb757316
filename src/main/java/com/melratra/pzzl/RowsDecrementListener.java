/*
 * Handles taps that lower the row count, which is kept as text in the resize screen's rowsText
 * field.
 */
package com.melratra.pzzl;

import android.view.View;

final class RowsDecrementListener implements View.OnClickListener {

    final ResizeActivity activity;

    RowsDecrementListener(ResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The field must hold a plain integer, or parseInt throws.
        int count = Integer.parseInt(this.activity.rowsText.getText().toString());
        // Floor of 3: a tap at 4 shows 3, and a tap at 3 does nothing.
        if (count > 3) {
            this.activity.rowsText.setText(String.valueOf(count - 1));
        }
    }
}

/*
 * Handles taps that raise the column count, which is kept as text in the resize screen's
 * columnsText field.
 */
package com.melratra.pzzl;

import android.view.View;

final class ColumnsIncrementListener implements View.OnClickListener {
    final ResizeActivity activity;

    ColumnsIncrementListener(ResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The field must hold a plain integer, or parseInt throws.
        int count = Integer.parseInt(this.activity.columnsText.getText().toString());
        // Ceiling of 9: a tap at 8 shows 9, and a tap at 9 does nothing.
        if (count < 9) {
            this.activity.columnsText.setText(String.valueOf(count + 1));
        }
    }
}

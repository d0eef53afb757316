/*
 * Handles taps that lower the column count, which is kept as text in the resize screen's
 * columnsText field.
 */
package com.melratra.pzzl;

import android.view.View;

final class ColumnsDecrementListener implements View.OnClickListener {

    final ResizeActivity activity;

    ColumnsDecrementListener(ResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The field must hold a plain integer, or parseInt throws.
        int count = Integer.parseInt(this.activity.columnsText.getText().toString());
        // Floor of 3: a tap at 4 shows 3, and a tap at 3 does nothing.
        if (count > 3) {
            this.activity.columnsText.setText(String.valueOf(count - 1));
        }
    }

}

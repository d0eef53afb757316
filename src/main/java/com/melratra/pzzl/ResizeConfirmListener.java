/*
 * Ends the resize screen by reading the rows and columns fields as integers and returning them to
 * the launching activity as ROWS and COLUMNS extras with RESULT_OK.
 */
package com.melratra.pzzl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class ResizeConfirmListener implements View.OnClickListener {
    final ResizeActivity activity;

    ResizeConfirmListener(ResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both fields must hold plain integers, or parseInt throws before any result is set.
        int rows = Integer.parseInt(this.activity.rowsText.getText().toString());
        int columns = Integer.parseInt(this.activity.columnsText.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("ROWS", rows);
        intent.putExtra("COLUMNS", columns);
        // The result is set before finish() so that the launching activity receives it.
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}

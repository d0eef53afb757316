package com.melratra.pzzl;

import android.content.Intent;
import android.view.View;

/**
 * Returns the chosen grid size to the caller under the ROWS and COLUMNS extras.
 */
final class ResizeConfirmListener implements View.OnClickListener {
    final ResizeActivity activity;

    ResizeConfirmListener(ResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int parseInt = Integer.parseInt(this.activity.rowsText.getText().toString());
        int parseInt2 = Integer.parseInt(this.activity.columnsText.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("ROWS", parseInt);
        intent.putExtra("COLUMNS", parseInt2);
        // -1 is Activity.RESULT_OK, which the caller checks before reading the extras.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}

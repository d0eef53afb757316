/*
 * Closes the activity's confirmDialog on click, so that field must already hold the shown dialog,
 * as BestTimeDialogThread sets it.
 */
package com.melratra.pzzl;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final PuzzleActivity activity;

    DialogDismissListener(PuzzleActivity puzzleActivity) {
        this.activity = puzzleActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.confirmDialog.dismiss();
    }
}

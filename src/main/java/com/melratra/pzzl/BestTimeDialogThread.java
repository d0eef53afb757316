package com.melratra.pzzl;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Builds and shows the new-best-time dialog; the run body is meant to execute on the UI thread,
 * since it touches views.
 */
final class BestTimeDialogThread extends Thread {
    private final String bestTime;
    final PuzzleActivity activity;

    BestTimeDialogThread(PuzzleActivity puzzleActivity, String bestTime) {
        this.activity = puzzleActivity;
        this.bestTime = bestTime;
    }

    @Override
    public final void run() {
        PuzzleActivity puzzleActivity = this.activity;
        String str = this.bestTime;
        try {
            System.out.println("showTimeDlg ........: ");
            int widthPixels = puzzleActivity.getResources().getDisplayMetrics().widthPixels;
            int heightPixels = puzzleActivity.getResources().getDisplayMetrics().heightPixels;
            float scaledDensity = puzzleActivity.getResources().getDisplayMetrics().scaledDensity;
            View inflate = ((LayoutInflater) puzzleActivity.getSystemService("layout_inflater")).inflate(R.layout.time_dialog, null);
            // Replaces any earlier dialog in the shared field, so DialogDismissListener always
            // dismisses the latest one.
            puzzleActivity.confirmDialog = new Dialog(puzzleActivity, android.R.style.Theme_Translucent_NoTitleBar);
            puzzleActivity.confirmDialog.setContentView(inflate);
            puzzleActivity.confirmDialog.show();
            ((TextView) inflate.findViewById(R.id.tv_best_time)).setText("Your new best time is: " + str);
            // Layout is set after show, sizing the window to 260 scaled pixels square, e.g. 520 by
            // 520 at a density of 2.
            puzzleActivity.confirmDialog.getWindow().setLayout((int) (260.0f * scaledDensity), (int) (scaledDensity * 260.0f));
            ((Button) inflate.findViewById(R.id.btn_time_dlg_ok)).setOnClickListener(new DialogDismissListener(puzzleActivity));
        } catch (Exception e) {
        }
    }
}

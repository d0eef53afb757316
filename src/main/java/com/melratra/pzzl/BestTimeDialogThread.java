/*
 * Shows a translucent, title-less dialog announcing a new best time, using the activity and the
 * formatted time string given to the constructor. The dialog is stored in the activity's
 * confirmDialog field so that DialogDismissListener, attached to the OK button, can close it
 * later.
 */
package com.melratra.pzzl;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

final class BestTimeDialogThread extends Thread {
    private final String bestTime;
    final PuzzleActivity activity;

    BestTimeDialogThread(PuzzleActivity puzzleActivity, String bestTime) {
        this.activity = puzzleActivity;
        this.bestTime = bestTime;
    }

    @Override
    public final void run() {
        // Any exception here is caught and ignored, so a failure leaves no dialog and prints
        // nothing.
        try {
            System.out.println("showTimeDlg ........: ");
            float scaledDensity = activity.getResources().getDisplayMetrics().scaledDensity;
            View dialogView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.time_dialog, null);
            activity.confirmDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            activity.confirmDialog.setContentView(dialogView);
            activity.confirmDialog.show();
            ((TextView) dialogView.findViewById(R.id.tv_best_time)).setText("Your new best time is: " + bestTime);
            // Sizes the window to 260 scaled-density units square; with scaledDensity 2.0 that is
            // 520 by 520 pixels.
            activity.confirmDialog.getWindow().setLayout((int) (260.0f * scaledDensity), (int) (scaledDensity * 260.0f));
            ((Button) dialogView.findViewById(R.id.btn_time_dlg_ok)).setOnClickListener(new DialogDismissListener(activity));
        } catch (Exception e) {
        }
    }
}

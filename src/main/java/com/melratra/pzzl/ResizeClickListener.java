/*
 * Resize button: opens ResizeActivity under request code 2, which PuzzleActivity answers by
 * rebuilding the grid, then closes the options dialog.
 */
package com.melratra.pzzl;

import android.content.Intent;
import android.view.View;

final class ResizeClickListener implements View.OnClickListener{
	final PuzzleActivity activity;
	ResizeClickListener(PuzzleActivity activity){
		this.activity=activity;
	}
	public final void onClick(View v) {
		Intent i = new Intent(activity, ResizeActivity.class);
		activity.startActivityForResult(i, 2);
		activity.optionsDialog.dismiss();
	}
}

/*
 * New-game button: stops the timer and replays the reveal, then opens the picture list under
 * request code 1, which PuzzleActivity answers by loading the chosen picture.
 */
package com.melratra.pzzl;

import android.content.Intent;
import android.view.View;

final class NewGameClickListener implements View.OnClickListener{
	final PuzzleActivity activity;
	
	NewGameClickListener(PuzzleActivity activity){
		this.activity=activity;
	}
	
	public final void onClick(View v) {
		activity.pictureView.startReveal(null, null);
		Intent i = new Intent(activity, PicturesList.class);
		activity.startActivityForResult(i, 1);
		activity.optionsDialog.dismiss();
	}
}

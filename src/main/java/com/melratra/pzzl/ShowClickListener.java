/*
 * Toggles the full-picture preview. onDraw shows the whole image instead of tiles while the flag
 * is set and no reveal is running.
 */
package com.melratra.pzzl;

import android.view.View;

final class ShowClickListener implements View.OnClickListener{
	final PuzzleActivity activity; 
	ShowClickListener(PuzzleActivity activity){
		this.activity =activity;
	}
	public final void onClick(View v) {
		PictureView pictureView =  activity.pictureView;
		pictureView.showPreview = !pictureView.showPreview;
		pictureView.postInvalidate();	
	}
}

/*
 * Opens the options dialog on a long press of the picture area. It stores the dialog on the
 * activity so the resize and new-game button listeners can dismiss it.
 */
package com.melratra.pzzl;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

final class OptionsDialogListener implements View.OnLongClickListener{
	final PuzzleActivity activity;
	
	OptionsDialogListener(PuzzleActivity activity){
		this.activity=activity;
	}
	
	public final boolean onLongClick(View v) {
		   try{
			    
			    //displaying options dialog
				int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
				int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
				
				LayoutInflater imageInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View dialogLayoutView = imageInflater.inflate(R.layout.options, null);
			    
				activity.optionsDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
				
				activity.optionsDialog.setContentView(dialogLayoutView);
				activity.optionsDialog.show();
				
				
				// The dialog is square and 20 px smaller than the screen's shorter side, so
				// 1080x1920 gives 1060x1060.
				int size=screenWidth < screenHeight ? screenWidth : screenHeight;
				size-=20; 
				activity.optionsDialog.getWindow().setLayout(size, size);
				
				Button newGameButton  = (Button)dialogLayoutView.findViewById(R.id.btn_options_new_game);
				Button resizeButton  = (Button)dialogLayoutView.findViewById(R.id.btn_options_resize);
				resizeButton.setOnClickListener(new ResizeClickListener(activity));
				newGameButton.setOnClickListener(new NewGameClickListener(activity));
		   }catch(Exception ex){}
	        
	    // Any failure while building the dialog is dropped, and returning true marks the long
	    // press as consumed either way.
	    return true;
	   }
}

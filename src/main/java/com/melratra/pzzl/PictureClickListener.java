/*
 * Records the tapped picture's index in the shared PicturesList.selected and closes the list with
 * RESULT_OK. PuzzleActivity then reads that index to load the picture.
 */
package com.melratra.pzzl;

import android.content.Intent;
import android.view.View;

final class PictureClickListener implements View.OnClickListener{
	final PicturesList list; 
	int index;
	public PictureClickListener(PicturesList list, int index){
		this.list=list;
		this.index=index;
	}
	
	public final void onClick(View v) {
		System.out.println("iv id: "+v.getId());
		PicturesList.selected=index;
		Intent intent = new Intent();
        list.setResult(list.RESULT_OK, intent);	
		list.finish();			
	}
}

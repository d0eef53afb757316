/*
 * Lets the player pick one of four pictures. Each thumbnail gets a click listener holding its
 * index, and each label shows the best time stored under preference key p plus that index, which
 * reads 0 when none is saved. The static items table and selected index are shared with
 * PuzzleActivity, which reads them after this activity returns.
 */
package com.melratra.pzzl;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class PicturesList extends Activity{
    public static PictureEntry[] items = new PictureEntry[4];
    public static int selected = 0;
    
    private SharedPreferences prefs;
	
    static{ 
    	items[0] = new PictureEntry(R.id.iv_1, R.id.tv_1, R.drawable.monna_lisa_500x500);
    	items[1] = new PictureEntry(R.id.iv_2, R.id.tv_2, R.drawable.b3);
    	items[2] = new PictureEntry(R.id.iv_3, R.id.tv_3, R.drawable.parrot);
    	items[3] = new PictureEntry(R.id.iv_4, R.id.tv_4, R.drawable.zebra2);
    }
    
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // The title bar must be removed before the content view is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pictures_list);

		prefs = PreferenceManager.getDefaultSharedPreferences(PicturesList.this);

   	    for (int i=0; i<items.length; i++){
   			ImageView iv = (ImageView)findViewById(items[i].imageViewId);
   			iv.setOnClickListener(new PictureClickListener(PicturesList.this, i));	
   			
   			int st = prefs.getInt("p"+i, 0);
   			TextView tv=(TextView)findViewById(items[i].textViewId);
   			
   			tv.setText(PuzzleUtils.formatTime(st));
   		}
		
	}
	
}

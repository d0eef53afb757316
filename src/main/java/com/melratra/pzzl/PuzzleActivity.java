/*
 * Hosts the game screen. It sizes a square area from the display, builds a PictureView for the
 * selected picture and grid size, and wires the shuffle, show and long-press options controls. As
 * the PuzzleListener it records best times in shared preferences when a round is solved. It takes
 * results from the picture list (request 1) and the resize screen (request 2), and defers the
 * first ad loads until consent resolves.
 */
package com.melratra.pzzl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.InterstitialAd;
import com.melratra.pzzl.ads.AdBannerManager;
import com.melratra.pzzl.ads.ConsentManager;

public class PuzzleActivity extends Activity implements PuzzleListener{
	Button shuffleButton;
	Button showButton;
	PictureView pictureView;
	AdBannerManager adManager;
	int layoutWidth, layoutHeight;
	InterstitialAd interstitialAd;
	Dialog optionsDialog;
	Dialog confirmDialog;

	private SharedPreferences prefs;
	
	/**
	 * True between a shuffle and the next solve, give-up or reset. ShuffleClickListener uses it to
	 * choose between shuffling and giving up.
	 */
	boolean solving=false;
	
	private void setPicture(int w, int h, int resource){
		buildPictureView(w, h, resource, PictureView.rows, PictureView.columns);
    }
	
	/**
	 * Replaces the current view outright. The old view is reset first so its timer stops, then a
	 * new PictureView with a solved board and the picture scaled to w by h is added, and the
	 * long-press options listener is attached to the container.
	 */
	private void buildPictureView(int w, int h, int resource, int rows, int cols){
		restartReveal(null, null);
	    LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(w, h, 100);
		lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		
		LinearLayout ll = (LinearLayout)findViewById(R.id.ll_picture);
		ll.removeAllViews();
		System.out.println("setPictureView===============" );
	    pictureView = new PictureView(PuzzleActivity.this, w, h, rows, cols);
	    Bitmap b = PuzzleUtils.loadScaledBitmap(PuzzleActivity.this, resource, w, h);
	    System.out.println("setPictureView===== ========== picture: "+b );
	    pictureView.picture=b;

		pictureView.setLayoutParams(lp);
		ll.addView(pictureView);
         
		ll.setOnLongClickListener(new OptionsDialogListener(PuzzleActivity.this));

    }
	
	private void restartReveal(PuzzleActivity listener, String message){
		  // Does nothing before the first view exists. Otherwise it labels the button SHUFFLE
		  // again and ends the round.
		  if (pictureView!= null){
		      shuffleButton.setText("SHUFFLE");
		      pictureView.startReveal(listener, message);
		      solving=false;
		  }
	}
	
    /**
     * A time becomes the new best for this picture when none is stored (0) or when it is smaller;
     * for example, 95 s beats a stored 120 s. Only then is the activity passed on as listener, so
     * the message dialog appears after the reveal.
     */
    public final void onSolved(){
    	  System.out.println("PuzzleActivity, on picture solved... ");
    	  
    	  System.out.println("PuzzleActivity, on picture solved..."+pictureView.timer);
    	  
    	  int t  = pictureView.timer.seconds;
    	  
    	  int st = prefs.getInt("p"+PicturesList.selected,0);
    	  
    	  if (st==0 || t<st){
    		  System.out.println("best time: "+t);
    		  System.out.println("best time: "+PuzzleUtils.formatTime(t));
      		  prefs.edit().putInt("p"+PicturesList.selected,t).commit();
    	      restartReveal(PuzzleActivity.this, PuzzleUtils.formatTime(t));	
    	  }else{
      		  restartReveal(null, null);
    	  }
      }
    
    /**
     * AnimThread calls this from its own thread, so the dialog is posted to the UI thread.
     */
    public final void showMessage(String message){
  	     runOnUiThread(new BestTimeDialogThread(PuzzleActivity.this, message));
      }
      
         
	
	 @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         if (requestCode == 1) {
        		 if(resultCode == RESULT_OK){   
        			 System.out.println("RESULT_OK");
         	         int pictureResId = PicturesList.items[PicturesList.selected].pictureResId;
         	         System.out.println("onActivityResult, iv id: "+pictureResId);
        	    	setPicture(layoutWidth, layoutHeight, pictureResId);
        		 }  
         }
         
         if (requestCode == 2) {
	        		 if(resultCode == RESULT_OK){   
	        			 System.out.println("RESULT_OK, req: 2");
	        			 // The resize screen returns ROWS and COLUMNS, each defaulting to 4 when
	        			 // missing. buildPictureView writes them into the static grid size, so
	        			 // later setPicture calls keep them.
	        			 int r=data.getIntExtra("ROWS", 4);
	        			 int c=data.getIntExtra("COLUMNS", 4);
	        			 System.out.println("c/r "+r+":"+c);
	        			 
	         	         int pictureResId = PicturesList.items[PicturesList.selected].pictureResId;
	         	         System.out.println("onActivityResult, iv id: "+pictureResId);
	        	
	 	    	       buildPictureView(layoutWidth, layoutHeight, pictureResId,r,c);
	        		 }
         }
         if (resultCode == RESULT_CANCELED) {    
             System.out.println("RESULT_CANCELED ");
         }
     }
        
	   
     /**
      * Treated as non-personalized until the consent callback overwrites it.
      */
     static boolean nonPersonalized=true;
     
	 public void onCreate(Bundle savedInstanceState) {
	        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.activity_puzzle);
			prefs = PreferenceManager.getDefaultSharedPreferences(PuzzleActivity.this);
			
			shuffleButton = (Button)findViewById(R.id.btn_shuffle);
			showButton  = (Button)findViewById(R.id.btn_show);
			shuffleButton.setOnClickListener(new ShuffleClickListener(PuzzleActivity.this));
			showButton.setOnClickListener(new ShowClickListener(PuzzleActivity.this));
			
			adManager = new AdBannerManager();
			RelativeLayout adLayout = (RelativeLayout)findViewById(R.id.ll_ad_view);
			
	        // The interstitial is created here but first loaded once consent resolves, and
	        // reloaded after each close.
	        interstitialAd = new InterstitialAd(this);
	        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	        interstitialAd.setAdListener(new AdClosedListener(PuzzleActivity.this));

	        new ConsentManager(PuzzleActivity.this).requestConsent(new AdConsentHandler(PuzzleActivity.this, adLayout));
			
	  }
	 
	 
	 @Override
	 protected void onDestroy(){
	      if (adManager != null)
	         adManager.destroyAd();
	      
	      // Stops the timer thread so it does not keep counting after the activity is gone.
	      if (pictureView.timer != null)
	    	  pictureView.timer.cancel();
	      super.onDestroy();
	 }
	 
	 
	 /**
	  * onStart rebuilds the view for the selected picture each time the activity becomes visible,
	  * so a round in progress is reset.
	  */
	 @Override
	protected void onStart() {
		
		 // make the table square
		 int screenWidth  = PuzzleActivity.this.getResources().getDisplayMetrics().widthPixels;
		 int screenHeight = PuzzleActivity.this.getResources().getDisplayMetrics().heightPixels;
         float scale      = PuzzleActivity.this.getResources().getDisplayMetrics().scaledDensity;
         System.out.println("scaledDensity: "+scale);
         
		 layoutHeight = layoutWidth = (int)((screenWidth<screenHeight ? screenWidth : screenHeight)*.89f);
		 
		 // The picture is 89% of a 9-unit table fitted into 88% of the screen's shorter side. A
		 // 1080x1920 screen gives 105.6 px units, a 950.4 px table and an 845 px square.
		 float maxWidth  = (float)screenWidth * .88f;
		 float maxHeight = (float)screenHeight* .88f;
		 float ratio     =  maxWidth/maxHeight;
		 float wunit=0.f, hunit=0.f;
		 if (ratio< 1f){
			 wunit =  maxWidth/9.f;
			 hunit = wunit;
		 }else{
			 hunit = maxHeight/9.f;
			 wunit = hunit;
		 }

		 PointF tableSize = new PointF(9*wunit, 9*hunit);
		 
		 layoutHeight = (int)(tableSize.y * .89f);
		 layoutWidth  = layoutHeight;
		
		 setPicture(layoutWidth, layoutHeight, PicturesList.items[PicturesList.selected].pictureResId);
		
		 shuffleButton = (Button)findViewById(R.id.btn_shuffle);
		 showButton  = (Button)findViewById(R.id.btn_show);
		 
		 LinearLayout ll=(LinearLayout)findViewById(R.id.ll_btns);
		 // The button bar is 10% of the screen height tall and five times that wide.
		 ll.getLayoutParams().height = (int) (screenHeight * 0.1);
		 ll.getLayoutParams().width = 5 * ll.getLayoutParams().height;
	        
		super.onStart();
	}	


	 
	 
}

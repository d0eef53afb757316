/*
 * Background thread that plays the reveal. Every 50 ms it grows a rectangle from the view's center
 * and writes its edges into PictureView fields that onDraw reads. At the end it turns on the
 * full-picture preview and, if a listener was given, passes it the message.
 */
package com.melratra.pzzl;

final class AnimThread extends Thread { 
	final PictureView view; 
	private long delay = 50; 

	public int frames;
	PuzzleListener listener;
	String message;
	public AnimThread(PictureView view, PuzzleListener listener, String message) { 
		super(); 
		this.view = view; 
		this.listener=listener;
		this.message =message;
	} 

	public final void run() { 
		view.animating=true;
		view.revealLeft=0;
		view.revealTop=0;
		view.revealRight=0;
		view.revealBottom=0;
		
		int cx=view.viewWidth/2;
		int cy=view.viewHeight/2;
		
        int dx=0,dy=0;
		while (view.revealRight < view.viewWidth && view.revealBottom < view.viewHeight) { 
			try { 
				sleep(delay); 
			} 
			catch (InterruptedException e) {} 
		    frames++; 
		    view.postInvalidate(view.revealLeft, view.revealTop, view.revealRight, view.revealBottom); 
		    // Each frame widens the rectangle by one twentieth of the half-size, so a
		    // 400-pixel-wide view (cx 200) grows 10 px per side and fills after 20 frames.
		    dx+=cx/20;
		    dy+=cy/20;
		    view.revealLeft=cx-dx;
		    view.revealTop=cy-dy;
		    view.revealRight=cx+dx;
		    view.revealBottom=cy+dy;
		} 
		view.animating=false;
		System.out.println("AnimThread exit...: " +message);
		view.showPreview = true;
		view.postInvalidate(); 
		if (listener!=null)
			listener.showMessage(message);
	} 
}

/*
 * Counts elapsed seconds on its own thread, redrawing the timer strip each second until cancel
 * sets the volatile flag. The loop only notices after its current sleep ends, so one more second
 * may be counted.
 */
package com.melratra.pzzl;

final class TimerThread extends Thread { 
	final PictureView view; 
	private long interval    = 1000; 
	private volatile boolean stopped  = false; 

	public int seconds;
	public TimerThread(PictureView view) { 
		super(); 
		this.view = view;
	} 
	
	public final synchronized void cancel(){
		stopped = true;
	}

	public final void run() { 
		while(!stopped) { 
			try { 
				sleep(interval); 
			} 
			catch (InterruptedException e) {} 
			seconds++;
			view.postInvalidate(20, 0, 150, 20);
		} 
		System.out.println("TimerThread exit...");
	} 
}

/*
 * Draws and drives the puzzle. The picture is cut into a grid, and each cell is drawn from the
 * piece its Board tile id names, with a black tile for the gap and an overlay over every cell.
 * Taps slide tiles toward the gap and report completion to the listener. AnimThread and
 * TimerThread write the reveal rectangle and elapsed seconds from other threads and request
 * redraws.
 */
package com.melratra.pzzl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PictureView extends View { 
	TimerThread timer;
	Bitmap picture;
	boolean dragging;
	boolean showPreview = false;
	
	int revealLeft=0, revealTop=0, revealRight=0, revealBottom=0;
	boolean animating=false;
	int viewWidth, viewHeight;
	
	Board board;
		
	/**
	 * Static, so the grid size set by the last constructor call is what PuzzleActivity.setPicture
	 * reuses for later views.
	 */
	static int rows=4,columns=4;
	int cellWidth, cellHeight;
	Bitmap overlay, blackTile;
	Paint paint;
	/**
	 * Receives onSolved. ShuffleClickListener sets it when a round starts and startReveal clears
	 * it, so taps outside a round report nothing.
	 */
	PuzzleListener listener;
	
    
	public PictureView(Context context, int w, int h, int r, int c) {  
    	super(context);
    	viewWidth=w;
    	viewHeight=h;
    	rows=r;
    	columns=c;
    	this.board = new Board(context, columns, rows);
    	cellWidth = w/columns;
    	cellHeight= h/rows;
    	overlay   = PuzzleUtils.loadScaledBitmap(context, R.drawable.transp_512x512, 
    			                                    cellWidth, cellHeight);	
    	blackTile = PuzzleUtils.loadScaledBitmap(context, R.drawable.black5, 
    			                                    cellWidth, cellHeight);
    	
    	System.out.println("PictureView, x: "+cellWidth);
    	System.out.println("PictureView, y: "+cellHeight);
    	paint = new Paint();
    	paint.setAntiAlias(true);
    	paint.setColor(Color.RED);
    }

	public PictureView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PictureView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	private void drawTiles(Canvas canvas){
        for (int j = 0; j < board.rows; j++)
            for (int i = 0; i < board.columns; i++) {
            	int tid = board.tiles[i][j];
            	
        		// The tile id gives the piece's home cell in row-major order: with 4 columns, id 6
        		// comes from column 2, row 1 of the picture.
        		int u = tid % board.columns;
        		int v = tid / board.columns;
        		int u0 = u*cellWidth;
        		int v0 = v*cellHeight;
        		int u1 = u0+cellWidth;
        		int v1 = v0+cellHeight;

                int x0 = i*cellWidth;
                int y0 = j*cellHeight;
                int x1 = x0+cellWidth;
                int y1 = y0+cellHeight;

                Rect SRC = new Rect  (u0, v0, u1, v1);
        		RectF DST = new RectF(x0, y0, x1, y1);
                // The source rectangle is not used for the gap, whose id is -1.
                if (tid==Board.EMPTY){
                	canvas.drawBitmap(blackTile, x0, y0, null);
                }
                else
                	canvas.drawBitmap(picture, SRC, DST, null);		
                canvas.drawBitmap(overlay, x0,y0, null);		
            }
		
	}
	
	protected void onDraw(Canvas canvas) { 
		// While revealing, the whole picture is drawn over the tiles inside the growing rectangle,
		// using the same area as source and destination.
		if (animating){
			drawTiles(canvas);
			Rect SRC = new Rect  (revealLeft,  revealTop, revealRight, revealBottom);
			RectF DST= new RectF (revealLeft,  revealTop, revealRight, revealBottom);
			canvas.drawBitmap(picture, SRC, DST, null);
		}
		else{
			if (showPreview)	
				canvas.drawBitmap(picture, 0, 0, null); 
			else
		    drawTiles(canvas);
		}
		
		// The elapsed time is drawn at (20, 20), inside the strip TimerThread invalidates each
		// second.
		if (timer!=null)
			canvas.drawText(PuzzleUtils.formatTime(timer.seconds), 20, 20, paint);
				
	} 
	
	protected void onSizeChanged(int w, int h, int oldw, int oldh) { 
	  super.onSizeChanged(w, h, oldw, oldh);
	  this.viewWidth =w;	
	  this.viewHeight=h;	
	} 
	
	
	
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		
		
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		    // Only a press acts: it maps the touch to a cell and ignores presses outside the grid.
		    case MotionEvent.ACTION_DOWN:
			    int cx = (int)ev.getX()/cellWidth;
			    int cy = (int)ev.getY()/cellHeight;
			    
			    if (cx<0 || cx>=columns || cy<0 || cy >= rows)
			        return false;
			    
			    if (board.tiles[cx][cy] != Board.EMPTY){
			    	   Cell emptyCell = board.findEmpty();
			    	   // A tap in the gap's row or column slides every tile between them one step
			    	   // toward the gap, walking the gap cell by cell. For example, a gap at (0,
			    	   // 2) and a tap at (3, 2) give three moves with direction +1. The tapped
			    	   // cell is not the gap, so the difference is never zero here.
			    	   if (emptyCell.y == cy){
			    		   int iterations = cx-emptyCell.x;
			    		   int direction  = Math.abs(iterations)/iterations;
			    		   iterations     = Math.abs(iterations);
			    		   
			    		   for (int i=0; i<iterations; i++){
			    			    Cell pressedCell = new Cell(board, emptyCell.x+direction,cy);
			    	            board.move(emptyCell, pressedCell);
			    	            emptyCell.x = pressedCell.x;
			    	            emptyCell.y = pressedCell.y;
			    		   }
			    		   
			    	   }
			    	   else
			    		   if (emptyCell.x == cx){
				    		   int iterations = cy-emptyCell.y;
				    		   int direction  = Math.abs(iterations)/iterations;
				    		   iterations     = Math.abs(iterations);
				    		   
				    		   for (int i=0; i<iterations; i++){
				    			    Cell pressedCell = new Cell(board, cx,emptyCell.y+direction);
				    	            board.move(emptyCell, pressedCell);
				    	            emptyCell.x = pressedCell.x;
				    	            emptyCell.y = pressedCell.y;
				    		   }
			    			   
			    		   }
			    }
			    
			  // check solved
                boolean solved=true;
        	    // The board counts as solved when every cell except the bottom-right holds its own
        	    // row-major id.
        	    for (int y = 0; y < board.rows; y++)
            	    for (int x = 0; x < board.columns; x++) {
            	        if (x == board.columns-1 && y == board.rows - 1) continue;
            	        if (board.tiles[x][y]!= (y * board.columns + x))
            	             solved=false;
            	}
    	        
        	    if (solved && listener!=null)
        	    	listener.onSolved();
        	    
			    postInvalidate();
			    // Returning false on the press leaves the gesture unclaimed, so this view gets no
			    // further events for it.
			    return false;
			    
		    case MotionEvent.ACTION_UP:
			    if (!dragging)
			    	return false;
			    break;
		    case MotionEvent.ACTION_MOVE:
		    	dragging=true;
			    return false;
		    case MotionEvent.ACTION_CANCEL:
		    	dragging=false;
			    return false;
		    case MotionEvent.ACTION_POINTER_UP:
			    break;
		    default:
			    return false;
		}
		
		dragging = false;
		return false;
	}
	
	/**
	 * Ends any round: stops the timer, detaches the solve listener, puts the board back in solved
	 * order and starts the reveal. The listener and message passed here go to AnimThread, not to
	 * the field.
	 */
	public final void startReveal(PuzzleListener listener, String message){ 
		if (timer != null){
			timer.cancel();
		    timer=null;
		}
		this.listener=null;
		board.reset();
		new AnimThread(this, listener, message).start(); 
	}
	
}

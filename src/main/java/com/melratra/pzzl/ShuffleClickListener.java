/*
 * Drives the main button. When no round is running it shuffles the board, starts the timer and
 * arms the solve listener. During a round it shows an interstitial if one is loaded and gives up,
 * resetting to the reveal.
 */
package com.melratra.pzzl;

import android.view.View;

final class ShuffleClickListener implements View.OnClickListener{
	final PuzzleActivity activity; 
	ShuffleClickListener(PuzzleActivity activity){
		this.activity =activity;
	}
	public final void onClick(View v) {
		if (!activity.solving){
			activity.shuffleButton.setText("SOLVE");
			activity.pictureView.listener = activity;
		    Board board = activity.pictureView.board;
            // Shuffling makes ten random attempts per cell, so 160 on a 4x4 board. Each step
            // slides a real tile from the solved order, so the result stays solvable.
            int moves = board.columns * board.rows * 10;
            for (int i = 0; i < moves; i++) {
                Cell emptyCell = board.findEmpty();
                int x = emptyCell.x;
                int y = emptyCell.y;
                Cell[] possibleCells = new Cell[4];
                if (x - 1 >= 0) {
                    possibleCells[Board.LEFT] = new Cell(board, x - 1, y);
                }
                if (x + 1 < board.columns) {
                    possibleCells[Board.RIGHT] = new Cell(board, x + 1, y);
                }
                if (y - 1 >= 0) {
                    possibleCells[Board.UP] = new Cell(board, x, y - 1);
                }
                if (y + 1 < board.rows) {
                    possibleCells[Board.DOWN] = new Cell(board, x, y + 1);
                }
                // A direction that leads off the board leaves its slot null and that attempt is
                // skipped, so there can be fewer slides than attempts.
                Cell pressedCell = possibleCells[board.random.nextInt(4)];
                if (pressedCell != null)
                    board.move(emptyCell, pressedCell);
            }
            activity.pictureView.timer = new TimerThread(activity.pictureView);
            activity.pictureView.timer.start();
            activity.pictureView.showPreview = false;
            activity.pictureView.postInvalidate();
            activity.solving=true; 
		}else{
			if (activity.interstitialAd.isLoaded())
				activity.interstitialAd.show();
			activity.shuffleButton.setText("SHUFFLE");
            activity.pictureView.startReveal(null, null);
            activity.solving=false;
		}
	}
}

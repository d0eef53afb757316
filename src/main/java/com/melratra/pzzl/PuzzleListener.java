/*
 * Callbacks from PictureView when the puzzle is solved and from AnimThread after a reveal.
 */
package com.melratra.pzzl;

public interface PuzzleListener {
	public void onSolved();
	public void showMessage(String message);
}

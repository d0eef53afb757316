/*
 * Base class for the activity tests. Before each test it resets the static picture and grid choice
 * and starts PuzzleActivity fully; after each test it ends whichever activity is still alive. The
 * static helpers act on the live views by touch or click, as a user would, and idle the main
 * looper so that work posted from other threads runs.
 */
package com.melratra.pzzl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts PuzzleActivity before each test and closes it after; drives it as a user would. */
abstract class PuzzleHarness {
    ActivityController<PuzzleActivity> controller;
    PuzzleActivity activity;

    @Before
    public void start() {
        // These are static and the activity reads them when it starts, so each test begins on
        // picture 0 with a 4×4 grid.
        PicturesList.selected = 0;
        PictureView.rows = PictureView.columns = 4;
        launch();
    }

    /** Starts PuzzleActivity through its whole start, as the launcher does. */
    void launch() {
        controller = Robolectric.buildActivity(PuzzleActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        // Tests may already have ended the activity themselves, or closed it and launched a new
        // one, so only a living activity is destroyed here.
        if (!activity.isDestroyed())
            controller.pause().stop().destroy();
    }

    /**
     * Sends only an ACTION_DOWN, at the centre of the cell: with cells 100 wide, column 2 lands at
     * x = 250.
     */
    static void tap(PictureView view, int column, int row) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                column * view.cellWidth + view.cellWidth / 2f, row * view.cellHeight + view.cellHeight / 2f, 0));
    }

    /**
     * Polls for about five seconds at most, idling the main looper each round so that posted
     * results can run, then fails if the condition still does not hold.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Shuffles, puts the tiles back one slide from solved, and makes that slide at the given time. */
    static void solveAt(PuzzleActivity activity, int seconds) {
        activity.shuffleButton.performClick();
        PictureView view = activity.pictureView;
        view.board.reset();
        tap(view, 2, 3);
        // Set just before the last slide, so that slide ends the game at exactly this time.
        view.timer.seconds = seconds;
        tap(view, 3, 3);
    }

    static int centreColour(PuzzleActivity activity) {
        return activity.pictureView.picture.getPixel(activity.layoutWidth / 2, activity.layoutHeight / 2);
    }

    /**
     * Clones each inner array, so later moves on the live board cannot change the snapshot.
     */
    static int[][] copy(int[][] tiles) {
        return Arrays.stream(tiles).map(int[]::clone).toArray(int[][]::new);
    }

    static Dialog openOptions(PuzzleActivity activity) {
        activity.findViewById(R.id.ll_picture).performLongClick();
        return activity.optionsDialog;
    }
}

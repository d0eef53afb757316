/*
 * Checks the rules beneath the app's jobs: the board's layout and moves, how a tap picks the tiles
 * to slide, when a solve counts and updates the best time, the time format, and the limits and
 * fallback of the grid size. Most tests use the activity the harness starts. The board, format and
 * size-screen tests build those classes directly.
 */
package com.melratra.pzzl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.Button;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The rules that the jobs rest on: the board, the touches, the best time, the grid size. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleRulesTest extends PuzzleHarness {
    @Test
    public void boardIsRowMajorWithTheEmptySlotBottomRightAndMovesIntoIt() {
        // Three columns by two rows, as the indices read below show. tiles[x][y] is filled row by
        // row with y × 3 + x, so (1, 1) holds 4 and the last cell (2, 1) is -1.
        Board board = new Board(null, 3, 2);
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, -1), Arrays.asList(board.tiles[0][0], board.tiles[1][0],
                board.tiles[2][0], board.tiles[0][1], board.tiles[1][1], board.tiles[2][1]));
        Cell empty = board.findEmpty();
        assertEquals(2, empty.x);
        assertEquals(1, empty.y);
        // Moves the tile above the gap: tile 2 drops to (2, 1) and the gap rises to (2, 0).
        board.move(empty, new Cell(board, 2, 0));
        assertEquals(2, board.tiles[2][1]);
        assertEquals(-1, board.tiles[2][0]);
        assertEquals(0, board.findEmpty().y);
    }

    @Test
    public void tapSlidesSeveralTilesAlongAColumn() {
        // The gap is at (3, 3), so tapping (3, 0) slides 3, 7 and 11 down one cell each and leaves
        // the gap at the top.
        tap(activity.pictureView, 3, 0);
        int[][] tiles = activity.pictureView.board.tiles;
        assertEquals(Arrays.asList(-1, 3, 7, 11), Arrays.asList(tiles[3][0], tiles[3][1], tiles[3][2], tiles[3][3]));
        // The gap is now at (3, 0); tapping (3, 2) pulls 3 and 7 up, and the gap lands at (3, 2).
        tap(activity.pictureView, 3, 2);
        assertEquals(Arrays.asList(3, 7, -1, 11), Arrays.asList(tiles[3][0], tiles[3][1], tiles[3][2], tiles[3][3]));
    }

    @Test
    public void tapsOnTheEmptySlotOffItsLinesOrOutsideTheGridChangeNothing() {
        PictureView view = activity.pictureView;
        // Puts the gap at (3, 2). The next three touches are then the gap itself, a cell in
        // neither its row nor its column, and a point just right of the fourth and last column.
        tap(view, 3, 2);
        int[][] before = copy(view.board.tiles);
        tap(view, 3, 2);
        tap(view, 1, 1);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 4 * view.cellWidth + 1, 10, 0));
        assertTrue(Arrays.deepEquals(before, view.board.tiles));
    }

    @Test
    public void aSolvedBoardBeforeAnyShuffleIsNoGame() throws InterruptedException {
        // Slides one tile out and back, so the board is solved again, but no shuffle has started a
        // game.
        tap(activity.pictureView, 2, 3);
        tap(activity.pictureView, 3, 3);
        // The pause and idle let any posted result run before the check that none came.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains("p0"));
        assertFalse(activity.pictureView.showPreview);
    }

    @Test
    public void aFasterSolveReplacesTheBestTimeAndASlowerOneKeepsItWithNoDialog() throws InterruptedException {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.edit().putInt("p0", 100).commit();
        solveAt(activity, 42);
        assertEquals(42, prefs.getInt("p0", 0));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();

        // A second game solved at 50 s, slower than 42 s. The stored time stays and the game still
        // ends, and after the preview and a further pause, no second dialog has been shown.
        solveAt(activity, 50);
        assertEquals(42, prefs.getInt("p0", 0));
        assertEquals("SHUFFLE", activity.shuffleButton.getText().toString());
        waitFor(() -> activity.pictureView.showPreview);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void formatTimePadsMinutesAndSecondsButNotHours() {
        assertEquals("0:00:00", PuzzleUtils.formatTime(0));
        // 3725 s is 1 h 2 min 5 s, and 36610 s is 10 h 10 min 10 s, so hours take as many digits
        // as they need.
        assertEquals("1:02:05", PuzzleUtils.formatTime(3725));
        assertEquals("10:10:10", PuzzleUtils.formatTime(36610));
    }

    static void click(Button button, int times) {
        for (int i = 0; i < times; i++)
            button.performClick();
    }

    @Test
    public void sizeScreenKeepsRowsAndColumnsFromThreeToNine() {
        ResizeActivity resize = Robolectric.buildActivity(ResizeActivity.class).setup().get();
        click(resize.minusRowsButton, 2);
        click(resize.plusColumnsButton, 6);
        assertEquals("3", resize.rowsText.getText().toString());
        assertEquals("9", resize.columnsText.getText().toString());
        // These clicks overshoot the range: seven from 3 rows would reach 10, and seven from 9
        // columns would reach 2, so reading back 9 and 3 shows the clamp.
        click(resize.plusRowsButton, 7);
        click(resize.minusColumnsButton, 7);
        assertEquals("9", resize.rowsText.getText().toString());
        assertEquals("3", resize.columnsText.getText().toString());
    }

    @Test
    public void aResizeResultWithoutASizeFallsBackToFourByFour() {
        close();
        PictureView.rows = PictureView.columns = 6;
        launch();
        assertEquals(6, activity.pictureView.board.rows);
        openOptions(activity).findViewById(R.id.btn_options_resize).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        // An OK result whose intent carries no size.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent());
        assertEquals(4, activity.pictureView.board.rows);
        assertEquals(4, activity.pictureView.board.columns);
    }
}

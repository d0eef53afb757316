/*
 * Drives each user-facing job through the live PuzzleActivity: starting with ads, shuffling,
 * tapping, solving and the best time, giving up, the preview toggle, the options, picking a
 * picture, resizing and leaving. Tests click or tap, then read the board, button text,
 * preferences, dialogs and the "Ads" log. Other screens are built as separate activities, and
 * their results are handed back with receiveResult, as the system would do.
 */
package com.melratra.pzzl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** One test for each job of the app, driven through PuzzleActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleJobsTest extends PuzzleHarness {
    /**
     * These are the expected centre pixels of the first and second pictures, which centreColour
     * compares exactly.
     */
    static final int BROWN = Color.rgb(110, 60, 20), BLUE = Color.rgb(30, 70, 200);

    @Test
    public void startShowsFirstPictureAsTilesAndLoadsAdsAfterConsent() {
        // The harness has already started one activity, so it is closed first; the fresh start
        // then runs with the consent flag reset and with standard output captured for the ad
        // loader's message.
        close();
        PuzzleActivity.nonPersonalized = false;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            launch();
        } finally {
            // Restored in finally, so a failed start does not leave later output swallowed.
            System.setOut(out);
        }
        assertEquals(4, activity.pictureView.board.rows);
        assertEquals(4, activity.pictureView.board.columns);
        assertEquals(BROWN, centreColour(activity));
        assertFalse(activity.pictureView.showPreview);
        assertEquals("SHUFFLE", activity.shuffleButton.getText().toString());
        assertEquals("SHOW", activity.showButton.getText().toString());
        // Set to true during start, where consent comes back unknown and the location is reported
        // as in the EEA or unknown.
        assertTrue(PuzzleActivity.nonPersonalized);
        assertTrue(((ViewGroup) activity.findViewById(R.id.ll_ad_view)).getChildAt(0) instanceof AdView);
        assertTrue(printed.toString().contains("ad loader onAdLoaded"));
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void shuffleScramblesByLegalSlidesAndStartsTheTimer() {
        // The preview is switched on first, so the check below shows that shuffling turns it off.
        activity.showButton.performClick();
        activity.shuffleButton.performClick();
        Board board = activity.pictureView.board;
        int[] order = new int[16];
        int inversions = 0;
        for (int y = 0; y < 4; y++)
            for (int x = 0; x < 4; x++)
                order[y * 4 + x] = board.tiles[x][y] == -1 ? 15 : board.tiles[x][y];
        for (int i = 0; i < 16; i++)
            for (int j = i + 1; j < 16; j++)
                if (order[i] > order[j])
                    inversions++;
        // For example, an empty slot at (1, 2) is three slides from (3, 3), so the inversion count
        // must be odd.
        Cell empty = board.findEmpty();
        // A slide swaps the empty slot with a neighbour, so the permutation's parity follows the
        // empty slot's distance from the bottom-right corner.
        assertEquals((6 - empty.x - empty.y) % 2, inversions % 2);
        // A count of zero would mean the shuffle left the board solved.
        assertNotEquals(0, inversions);
        assertEquals("SOLVE", activity.shuffleButton.getText().toString());
        assertTrue(activity.pictureView.timer.isAlive());
        assertFalse(activity.pictureView.showPreview);
    }

    @Test
    public void tapSlidesTheTilesBetweenItAndTheEmptySlot() {
        // From solved, the gap is at (3, 3); tapping (0, 3) on its row shifts 12, 13 and 14 one
        // cell right and leaves the gap at (0, 3).
        tap(activity.pictureView, 0, 3);
        int[][] tiles = activity.pictureView.board.tiles;
        assertEquals(Arrays.asList(-1, 12, 13, 14), Arrays.asList(tiles[0][3], tiles[1][3], tiles[2][3], tiles[3][3]));
        assertEquals(0, tiles[0][0]);
    }

    @Test
    public void solveStoresTheBestTimeRevealsAndShowsIt() throws InterruptedException {
        solveAt(activity, 42);
        // Key p0 holds the best time of picture 0, in seconds.
        assertEquals(42, PreferenceManager.getDefaultSharedPreferences(activity).getInt("p0", 0));
        // The dialog arrives after the solve, not inside the tap, so the test waits for it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(activity.pictureView.showPreview);
        assertEquals("Your new best time is: 0:00:42",
                ((TextView) dialog.findViewById(R.id.tv_best_time)).getText().toString());
        dialog.findViewById(R.id.btn_time_dlg_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void solveDuringAGameGivesUpShowsTheInterstitialAndAsksForANewOne() throws InterruptedException {
        activity.shuffleButton.performClick();
        // The second click, on SOLVE, gives up the running game.
        activity.shuffleButton.performClick();
        assertEquals("SHUFFLE", activity.shuffleButton.getText().toString());
        assertFalse(activity.solving);
        // Giving up lays the tiles back in order. They run row-major, so (1, 1) holds 1 × 4 + 1 =
        // 5 and the last cell is empty.
        assertEquals(-1, activity.pictureView.board.tiles[3][3]);
        assertEquals(5, activity.pictureView.board.tiles[1][1]);
        waitFor(() -> activity.pictureView.showPreview);
        // show() logs this line and clears the loaded flag, so finding the ad loaded again
        // afterwards means a fresh load was requested.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals("Interstitial shown")).count());
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void showSwitchesBetweenPictureAndTilesLeavingTheBoard() {
        // Shuffled first, so the preview toggle is checked on a scrambled board, not only on the
        // solved one.
        activity.shuffleButton.performClick();
        int[][] before = copy(activity.pictureView.board.tiles);
        activity.showButton.performClick();
        assertTrue(activity.pictureView.showPreview);
        activity.showButton.performClick();
        assertFalse(activity.pictureView.showPreview);
        assertTrue(Arrays.deepEquals(before, activity.pictureView.board.tiles));
    }

    @Test
    public void longPressOpensTheOptions() {
        Dialog options = openOptions(activity);
        assertTrue(options.isShowing());
        assertEquals("NEW GAME", ((Button) options.findViewById(R.id.btn_options_new_game)).getText().toString());
        assertEquals("RESIZE", ((Button) options.findViewById(R.id.btn_options_resize)).getText().toString());
    }

    @Test
    public void newGameListsThePicturesAndLoadsTheChosenOne() {
        // Key p1 belongs to the second picture, shown in tv_2 and iv_2. 75 s reads 0:01:15, and
        // with no p0 stored, tv_1 reads 0:00:00.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("p1", 75).commit();
        openOptions(activity).findViewById(R.id.btn_options_new_game).performClick();
        assertFalse(activity.optionsDialog.isShowing());
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 opens the picture list; resize uses 2.
        assertEquals(1, started.requestCode);
        PicturesList list = Robolectric.buildActivity(PicturesList.class, started.intent).setup().get();
        assertEquals("0:00:00", ((TextView) list.findViewById(R.id.tv_1)).getText().toString());
        assertEquals("0:01:15", ((TextView) list.findViewById(R.id.tv_2)).getText().toString());
        list.findViewById(R.id.iv_2).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // Hands the list's result back to PuzzleActivity as the system would, and the activity
        // then loads the chosen picture.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals(BLUE, centreColour(activity));
    }

    @Test
    public void resizeReturnsTheGridAndRebuildsThePuzzle() {
        openOptions(activity).findViewById(R.id.btn_options_resize).performClick();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);
        ResizeActivity resize = Robolectric.buildActivity(ResizeActivity.class, started.intent).setup().get();
        // Starting from 4 × 4, one more row and one fewer column give 5 × 3.
        resize.plusRowsButton.performClick();
        resize.minusColumnsButton.performClick();
        resize.doneButton.performClick();
        shadowOf(activity).receiveResult(started.intent, shadowOf(resize).getResultCode(), shadowOf(resize).getResultIntent());
        assertEquals(5, activity.pictureView.board.rows);
        assertEquals(3, activity.pictureView.board.columns);
    }

    @Test
    public void leavingDestroysTheBannerAndStopsTheTimer() throws InterruptedException {
        activity.shuffleButton.performClick();
        TimerThread timer = activity.pictureView.timer;
        controller.pause().stop().destroy();
        // join waits at most two seconds for the timer thread to end before the alive check.
        timer.join(2000);
        assertFalse(timer.isAlive());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals("Banner destroyed")));
    }
}

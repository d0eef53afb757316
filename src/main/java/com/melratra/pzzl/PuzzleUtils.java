/*
 * Static helpers for the puzzle: one decodes a drawable resource and scales it to a given size
 * with filtering, and the other turns a count of seconds into a clock string.
 */
package com.melratra.pzzl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class PuzzleUtils {
    public static Bitmap loadScaledBitmap(Context context, int imageId, int width, int height) {
        System.out.println("loadImage1 1111");
        return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), imageId), width, height, true);
    }

    /**
     * Hours are not padded, while minutes and seconds are padded to two digits; for example, 3725
     * gives 1 hour, 2 minutes and 5 seconds, which formats as "1:02:05".
     */
    public static String formatTime(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds / 60) % 60;
        int seconds = totalSeconds % 60;
        String minStr = String.valueOf(minutes);
        String secStr = String.valueOf(seconds);
        if (minutes < 10) {
            minStr = "0" + minutes;
        }
        if (seconds < 10) {
            secStr = "0" + seconds;
        }
        return hours + ":" + minStr + ":" + secStr;
    }
}

package com.melratra.pzzl;

/**
 * One picture of the list: the ids of its image and best-time views, and its drawable.
 */
final class PictureEntry {
    /**
     * Final fields, so an entry never changes once built.
     */
    final int imageViewId, textViewId, pictureResId;

    public PictureEntry(int imageViewId, int textViewId, int pictureResId) {
        this.imageViewId = imageViewId;
        this.textViewId = textViewId;
        this.pictureResId = pictureResId;
    }
}

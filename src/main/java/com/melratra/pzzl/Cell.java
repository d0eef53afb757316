/*
 * Mutable column and row position on a board, which callers advance as tiles slide.
 */
package com.melratra.pzzl;

final class Cell {
    final Board board;
    int x, y;
    
    public Cell(Board board, int x, int y) {
        this.board = board;
        this.x = x;
        this.y = y;
    }
}

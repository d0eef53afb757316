/*
 * Holds the slide-puzzle grid as tile ids indexed [column][row]. Id y*columns+x names the picture
 * piece that belongs at cell (x, y), and EMPTY marks the single gap. Moves swap a tile with the
 * gap, and callers locate the gap through findEmpty.
 */
package com.melratra.pzzl;

import android.content.Context;

import java.util.Random;

public final class Board {
    
    public static int EMPTY = -1;
    public static int LEFT  = 0;
    public static int RIGHT = 1;
    public static int UP    = 2;
    public static int DOWN  = 3;
    
    int columns, rows;
    int[][] tiles;
    
    Random random = new Random();
    Context context;
    
    public Board(Context context, int c, int r) {
    	this.context=context;
        this.columns = c;
        this.rows = r;
        tiles = new int[c][r];
        fillSolved();
    }
        
    private void fillSolved() {
        int i = 0;
        for (int j = 0; j < rows; j++)
            for (int k = 0; k < columns; k++)
                tiles[k][j] = i++;
        System.out.println("puzzle, w: "+columns);
        System.out.println("puzzle, h: "+rows);
        // The last cell becomes the gap, so a 4x4 board holds ids 0 to 14 plus one EMPTY.
        tiles[columns - 1][rows - 1] = EMPTY;
    }
    
    public final void reset() {
        fillSolved();
    }
    
    /**
     * Copies the pressed tile into the gap and empties the pressed cell. Callers must pass
     * adjacent cells.
     */
    public final void move(Cell emptyCell, Cell pressedCell) {
        tiles[emptyCell.x][emptyCell.y]   = tiles[pressedCell.x][pressedCell.y];
        tiles[pressedCell.x][pressedCell.y] = EMPTY;
    }
    
    /**
     * Scans row by row and returns null only if no cell holds EMPTY.
     */
    public final Cell findEmpty() {
        for (int y = 0; y < rows; y++)
            for (int x = 0; x < columns; x++) {
                if (tiles[x][y] == EMPTY)
                    return new Cell(this, x, y);
            }
        return null;
    }
}

/*
 * Immutable row, column and value of one tile; Powers.generateTile returns one for the tile it
 * places, and MoveResult carries it.
 */
package api;

/**
 * A tile's row, column and value.
 */
public class TilePosition {
    private final int row;
    private final int col;
    private final int value;

    public TilePosition(int row, int col, int value) {
        this.row = row;
        this.col = col;
        this.value = value;
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }

    public int getValue() {
        return value;
    }
}

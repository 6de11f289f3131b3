package hw3;

import java.util.ArrayList;
import java.util.Random;

import api.Direction;
import api.MoveResult;
import api.Shift;
import api.TilePosition;

/**
 * A sliding-tile game of powers of two on a square board. Equal tiles that meet in a move merge
 * into one of twice the value, which is added to the score.
 */
public class Powers {
    /**
     * Indexed grid[row][col], with 0 as an empty cell; the board is always square.
     */
    private final int[][] grid;
    private final ShiftUtil util;
    private final Random rand;
    /**
     * Starts at 0, and only doMove adds to it; setValue and generateTile leave it alone.
     */
    private int score;

    public Powers(int size, ShiftUtil util) {
        this(size, util, new Random());
    }

    public Powers(int size, ShiftUtil util, Random rand) {
        // A size of 0 gives a board on which generateTile always returns null; a negative size
        // throws NegativeArraySizeException.
        grid = new int[size][size];
        this.util = util;
        this.rand = rand;
    }

    public void setValue(int row, int col, int value) {
        grid[row][col] = value;
    }

    public int getTileValue(int row, int col) {
        return grid[row][col];
    }

    public int getSize() {
        return grid.length;
    }

    public int getScore() {
        return score;
    }

    /**
     * Returns a copy of row i (LEFT, RIGHT) or column i (UP, DOWN), ordered so that index 0 is the
     * edge that tiles move toward.
     */
    public int[] getRowOrColumn(int i, Direction dir) {
        int[] arr = new int[grid.length];
        for (int k = 0; k < arr.length; k++) {
            int[] cell = cell(i, k, dir);
            arr[k] = grid[cell[0]][cell[1]];
        }
        return arr;
    }

    /**
     * Writes back an array ordered as getRowOrColumn returns it.
     */
    public void setRowOrColumn(int[] arr, int i, Direction dir) {
        for (int k = 0; k < arr.length; k++) {
            int[] cell = cell(i, k, dir);
            grid[cell[0]][cell[1]] = arr[k];
        }
    }

    /**
     * Puts a 2, or one time in ten a 4, on a random empty cell and returns it; null when the board
     * is full.
     */
    public TilePosition generateTile() {
        int size = grid.length;
        ArrayList<Integer> empty = new ArrayList<Integer>();
        for (int i = 0; i < size * size; i++) {
            // Cells are numbered row by row: on a 4 by 4 board, i = 6 is row 1, column 2.
            if (grid[i / size][i % size] == 0) {
                empty.add(i);
            }
        }
        if (empty.isEmpty()) {
            return null;
        }
        // The cell is drawn before the value, so a seeded Random yields the same tiles only while
        // this order holds.
        int cell = empty.get(rand.nextInt(empty.size()));
        int value = rand.nextInt(10) == 0 ? 4 : 2;
        grid[cell / size][cell % size] = value;
        return new TilePosition(cell / size, cell % size, value);
    }

    /**
     * Shifts every row or column toward dir. Each merge adds the merged tile's value to the score,
     * and if anything moved, one new tile is generated.
     */
    public MoveResult doMove(Direction dir) {
        ArrayList<Shift> moves = new ArrayList<Shift>();
        for (int i = 0; i < grid.length; i++) {
            int[] arr = getRowOrColumn(i, dir);
            for (Shift shift : util.shiftAll(arr)) {
                shift.setRowOrColumn(i);
                if (shift.isMerge()) {
                    // getValue is the value before merging, so two 4s meeting add 8 to the score.
                    score += 2 * shift.getValue();
                }
                moves.add(shift);
            }
            // shiftAll changed only the copy, so without this write-back the grid would not move.
            setRowOrColumn(arr, i, dir);
        }
        TilePosition newTile = null;
        // Every shift moves a tile to a lower index, so an empty list means the board is unchanged
        // and no tile is added.
        if (!moves.isEmpty()) {
            newTile = generateTile();
        }
        return new MoveResult(moves, newTile);
    }

    /**
     * Returns the row and column of index k in row or column i as seen from dir.
     */
    private int[] cell(int i, int k, Direction dir) {
        int last = grid.length - 1;
        if (dir == Direction.LEFT) {
            return new int[] { i, k };
        }
        if (dir == Direction.RIGHT) {
            // For RIGHT on a 4 by 4 board, index 0 of row 1 is cell (1, 3).
            return new int[] { i, last - k };
        }
        if (dir == Direction.UP) {
            return new int[] { k, i };
        }
        return new int[] { last - k, i };
    }
}

/*
 * Tests ShiftUtil.shiftAll on single lines and Powers.doMove on a board, checking shifts, cells,
 * score and the new tile; a seeded Random keeps tile placement repeatable.
 */
package hw3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.Random;

import org.junit.Test;

import api.Direction;
import api.MoveResult;
import api.Shift;
import api.TilePosition;

public class GameTest {
    /**
     * Renders each shift as start->end, move or merge, value and @ row or column, so a whole list
     * compares as one string.
     */
    private static String describe(List<Shift> shifts) {
        String text = "";
        for (Shift shift : shifts) {
            text += shift.getStartIndex() + "->" + shift.getEndIndex() + (shift.isMerge() ? " merge " : " move ")
                    + shift.getValue() + " @" + shift.getRowOrColumn() + "; ";
        }
        return text;
    }

    @Test
    public void shiftAllMergesEachCellOnce() {
        ShiftUtil util = new ShiftUtil();
        // Merge 1->0 gives {4,0,2,2}; the search resumes at 1, moves 2->1, then merges 3->1.
        int[] arr = { 2, 2, 2, 2 };
        util.shiftAll(arr);
        assertArrayEquals(new int[] { 4, 4, 0, 0 }, arr);
        // The 4 moved to index 1 stays apart from the merged 4, since the search restarts past
        // that cell.
        arr = new int[] { 2, 2, 4, 0 };
        util.shiftAll(arr);
        assertArrayEquals(new int[] { 4, 4, 0, 0 }, arr);
        arr = new int[] { 0, 2, 0, 2 };
        // Called directly, shiftAll leaves each shift's row or column at 0.
        assertEquals("1->0 move 2 @0; 3->0 merge 2 @0; ", describe(util.shiftAll(arr)));
        assertArrayEquals(new int[] { 4, 0, 0, 0 }, arr);
        arr = new int[] { 4, 2, 4, 0 };
        assertEquals("", describe(util.shiftAll(arr)));
        assertArrayEquals(new int[] { 4, 2, 4, 0 }, arr);
    }

    @Test
    public void doMoveShiftsScoresAndAddsATile() {
        Powers game = new Powers(4, new ShiftUtil(), new Random(7));
        game.setValue(0, 0, 2);
        game.setValue(1, 0, 2);
        game.setValue(0, 2, 4);
        game.setValue(2, 2, 2);
        // Column 0 read bottom up is {0,0,2,2} and becomes {4,0,0,0}, scoring 4; column 2 goes
        // from {0,2,0,4} to {2,4,0,0}.
        MoveResult result = game.doMove(Direction.DOWN);

        assertEquals("2->0 move 2 @0; 3->0 merge 2 @0; 1->0 move 2 @2; 3->1 move 4 @2; ",
                describe(result.getShifts()));
        assertEquals(4, game.getScore());
        int[][] expected = new int[4][4];
        expected[3][0] = 4;
        expected[3][2] = 2;
        expected[2][2] = 4;
        TilePosition tile = result.getNewTile();
        // The new tile must land on a cell the move left empty.
        assertEquals(0, expected[tile.getRow()][tile.getCol()]);
        expected[tile.getRow()][tile.getCol()] = tile.getValue();
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                assertEquals(expected[row][col], game.getTileValue(row, col));
            }
        }
    }

    @Test
    public void nothingToMoveOrNowhereToPlace() {
        Powers game = new Powers(2, new ShiftUtil(), new Random(7));
        game.setValue(0, 1, 2);
        // Row 0 read from the right is {2,0}, already packed, so no shift occurs and no tile is
        // placed.
        MoveResult result = game.doMove(Direction.RIGHT);
        assertEquals("", describe(result.getShifts()));
        assertNull(result.getNewTile());
        assertEquals(0, game.getTileValue(0, 0));

        game.setValue(0, 0, 4);
        game.setValue(1, 0, 8);
        game.setValue(1, 1, 16);
        assertNull(game.generateTile());
    }
}

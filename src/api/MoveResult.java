package api;

import java.util.List;

/**
 * What one move did: all its shifts, and the new tile (null when none was placed).
 */
public class MoveResult {
    /**
     * Stored as passed in; doMove passes its own list, which is empty when nothing moved.
     */
    private final List<Shift> shifts;
    /**
     * Null when no shift happened, or when generateTile found the board full.
     */
    private final TilePosition newTile;

    public MoveResult(List<Shift> shifts, TilePosition newTile) {
        this.shifts = shifts;
        this.newTile = newTile;
    }

    public List<Shift> getShifts() {
        return shifts;
    }

    public TilePosition getNewTile() {
        return newTile;
    }
}

package api;

/**
 * One tile's slide along a line, an int array in which index 0 is the edge that tiles move toward.
 * The tile moves from the start index to the end index; when it merges, the equal tile at the end
 * index doubles. The row or column of the board that the line is gets set by Powers.doMove.
 */
public class Shift {
    private final int startIndex;
    private final int endIndex;
    private final int value;
    private final boolean merge;
    /**
     * Not final, and 0 until Powers.doMove sets it, so a Shift taken straight from shiftAll
     * reports row or column 0.
     */
    private int rowOrColumn;

    public Shift(int startIndex, int endIndex, int value, boolean merge) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // The moving tile's value before any merge; on a merge the end cell becomes twice this.
        this.value = value;
        this.merge = merge;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public int getValue() {
        return value;
    }

    public boolean isMerge() {
        return merge;
    }

    public int getRowOrColumn() {
        return rowOrColumn;
    }

    public void setRowOrColumn(int rowOrColumn) {
        this.rowOrColumn = rowOrColumn;
    }
}

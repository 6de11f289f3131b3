package hw3;

import java.util.ArrayList;

import api.Shift;

/**
 * Shifts the tiles of one row or column, given as an array in which 0 is an empty cell and index
 * 0 is the edge that tiles move toward.
 */
public class ShiftUtil {
    /**
     * Returns the first index at or after start that holds a tile, or arr.length if there is none.
     */
    public int findNextNonempty(int[] arr, int start) {
        int i = start;
        // A start at or past the end is returned unchanged.
        while (i < arr.length && arr[i] == 0) {
            i++;
        }
        return i;
    }

    /**
     * Returns the next shift at or after start, or null. An empty cell takes the next tile; a tile
     * takes the next tile when the two are equal; otherwise the search goes on from the next cell.
     */
    public Shift findNextPotentialShift(int[] arr, int start) {
        for (int i = start; i < arr.length; i++) {
            int next = findNextNonempty(arr, i + 1);
            // With no tile after i, no later cell has one either, so the search can stop here.
            if (next == arr.length) {
                return null;
            }
            if (arr[i] == 0) {
                // next is always greater than i, so start and end indices never coincide.
                return new Shift(next, i, arr[next], false);
            }
            if (arr[i] == arr[next]) {
                return new Shift(next, i, arr[next], true);
            }
        }
        return null;
    }

    /**
     * Moves the tile, or doubles the tile at the end index on a merge, and empties the start cell.
     */
    public void applyOneShift(int[] arr, Shift shift) {
        if (shift.isMerge()) {
            arr[shift.getEndIndex()] *= 2;
        }
        else {
            arr[shift.getEndIndex()] = shift.getValue();
        }
        // Runs after the end cell is written; since start and end differ, the tile is not wiped
        // out.
        arr[shift.getStartIndex()] = 0;
    }

    /**
     * Applies shifts until none is left and returns them in order. A cell that took a merge does
     * not merge again, so the search goes on after it.
     */
    public ArrayList<Shift> shiftAll(int[] arr) {
        ArrayList<Shift> shifts = new ArrayList<Shift>();
        Shift shift = findNextPotentialShift(arr, 0);
        while (shift != null) {
            applyOneShift(arr, shift);
            shifts.add(shift);
            // After a plain move the search restarts at the end cell, whose new tile may still
            // merge: [0,2,2] becomes [2,0,2], then [4,0,0].
            int start = shift.getEndIndex();
            if (shift.isMerge()) {
                // Skipping the merged cell keeps [2,2,4] at [4,4,0] instead of merging on to 8.
                start++;
            }
            shift = findNextPotentialShift(arr, start);
        }
        return shifts;
    }
}

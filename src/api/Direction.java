package api;

/**
 * The directions in which tiles can be moved.
 */
public enum Direction {
    /**
     * Powers.cell handles LEFT, RIGHT and UP by name and treats every other value as DOWN.
     */
    LEFT, RIGHT, UP, DOWN
}

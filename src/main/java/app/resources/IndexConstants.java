/*
 * Named int constants for zero, seven and eleven, inlined into callers.
 */
package app.resources;

public class IndexConstants {

    public static final int ZERO = 0; // 0
    public static final int SEVEN = 7; // 7
    public static final int ELEVEN = 11; // 11

}

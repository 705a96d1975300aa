/*
 * Static ints that any code can reassign. MAX_INDEX equals Integer.MAX_VALUE.
 */
package unnamed;

public final class Limits {
    public static int MAX_INDEX = 2147483647;
    public static int MAX_COUNT = 214748;
}

/*
 * Array helpers that ObjectList uses to grow its storage. resize makes a new Object array of the
 * requested length and copies over as many leading elements as fit.
 */
package unnamed;

public final class ArrayUtil
{

    public static ArrayUtil getInstance()
    {
        return instance;
    }

    public static Object[] copyOf(Object[] original, int newLength)
    {
        // Calling getClass() makes a null array throw NullPointerException here, before resize is
        // reached.
        original.getClass();
        return resize(original, newLength);
    }

    public static Object[] resize(Object[] original, int newLength)
    {
        java.lang.Object resized[] = new Object[newLength];
        // Copies min(old, new) elements, so shrinking cuts off the tail and growing leaves new
        // slots null: [a, b, c] resized to 5 gives [a, b, c, null, null].
        System.arraycopy(original, 0, resized, 0, Math.min(original.length, newLength));
        return resized;
    }

    private static final ArrayUtil instance = new ArrayUtil();

}

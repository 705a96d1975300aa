/*
 * Singleton that pairs the shared RandomSource with one ImmutableList. randomIndex draws from the
 * RandomSource using the given list's size, and getList returns the held list.
 */
package unnamed;

public final class ListHolder
{

    public ListHolder()
    {
        random = RandomSource.getInstance();
        list = new ImmutableList();
    }

    public static ListHolder getInstance()
    {
        return instance;
    }

    public final int randomIndex(ObjectList objectlist)
    {
        // The list's current size is passed as the argument to nextAbsInt.
        return random.nextAbsInt(objectlist.size());
    }

    public final ObjectList getList()
    {
        return list;
    }

    private static final ListHolder instance = new ListHolder();
    private final RandomSource random;
    private final ObjectList list;

}

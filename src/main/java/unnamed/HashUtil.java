/*
 * Collects the keys of a Hashtable into a new array sized to the table, in the order the table's
 * key enumeration gives them.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

public final class HashUtil
{

    public static HashUtil getInstance()
    {
        return instance;
    }

    public static Object[] keysOf(Hashtable table)
    {
        // The array is sized before enumerating, so the table must not grow while the loop runs.
        Object keys[] = new Object[table.size()];
        int i = 0;
        for (Enumeration enumeration = table.keys(); enumeration
            .hasMoreElements(); i++)
        {
            keys[i] = enumeration.nextElement();
        }

        return keys;
    }

    private static final HashUtil instance = new HashUtil();

}

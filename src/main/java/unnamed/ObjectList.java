/*
 * Growable list of Objects. elements holds the items in slots 0..size-1, and this class keeps
 * every slot past size null: removeAt, remove and clear null each slot they vacate. Adding goes
 * through ensureCapacity, which grows the array by about half using ArrayUtil.copyOf. Lookups
 * match with equals, or by identity for null. get, set and removeAt check only the upper bound, so
 * a negative index throws ArrayIndexOutOfBoundsException from the array access; insert checks both
 * bounds.
 */
package unnamed;

public class ObjectList
{

    public ObjectList()
    {
        this(7);
    }

    /**
     * Default capacity is 7. A negative size throws, and zero is allowed: the first add grows it
     * to 1, then to 2, then to 4.
     */
    public ObjectList(int size)
    {
        arrayUtil = ArrayUtil.getInstance();
        this.size = 0;
        if (size < 0)
        {
            throw new IllegalArgumentException("Init Size Exception: " + size);
        } else
        {
            elements = new Object[size];
            return;
        }
    }

    /**
     * Shifts the size - index - 1 later elements left by one and nulls the old last slot. Removing
     * index 1 from [a, b, c] gives [a, c] with slot 2 cleared.
     */
    public final Object removeAt(int index)
    {
        if (index >= size)
        {
            LogBuilder logbuilder = new LogBuilder();
            ErrorReporter.getInstance().getClass();
            logbuilder.append("Index: ");
            logbuilder.append(index);
            logbuilder.append(", Size: ");
            logbuilder.append(size);
            throw new IndexOutOfBoundsException(logbuilder.toString());
        }
        java.lang.Object removed = elements[index];
        int i = (size - index) - 1;
        if (i > 0)
        {
            System.arraycopy(elements, index + 1, elements, index, i);
        }
        elements[--size] = null;
        return removed;
    }

    public final void clear()
    {
        for (int i = 0; i < size; i++)
        {
            elements[i] = null;
        }

        size = 0;
    }

    /**
     * The index may equal size, which appends. Capacity is ensured before later elements move
     * right one slot.
     */
    public void insert(int i, Object obj)
    {
        if (i > size || i < 0)
        {
            LogBuilder logbuilder = new LogBuilder();
            ErrorReporter.getInstance().getClass();
            logbuilder.append("Index: ");
            logbuilder.append(i);
            logbuilder.append(", Size: ");
            logbuilder.append(size);
            throw new IndexOutOfBoundsException(logbuilder.toString());
        }
        ensureCapacity(size + 1);
        System.arraycopy(elements, i, elements, i + 1, size - i);
        elements[i] = obj;
        size++;
    }

    /**
     * Copies the other list's live elements into a trimmed array first, so passing this list
     * itself appends a snapshot. Returns whether anything was added.
     */
    public final boolean addAll(ObjectList other)
    {
        java.lang.Object copied[] = ArrayUtil.copyOf(other.elements, other.size);
        int i = copied.length;
        ensureCapacity(size + i);
        System.arraycopy(copied, 0, elements, size, i);
        size += i;
        return i != 0;
    }

    public boolean add(Object obj)
    {
        ensureCapacity(size + 1);
        elements[size++] = obj;
        return true;
    }

    /**
     * When the argument is too short, a new plain Object[] of exactly size is returned instead.
     * Otherwise the items are copied in, and if room is left a null marks the end.
     */
    public final Object[] toArray(Object array[])
    {
        if (array.length < size)
        {
            array.getClass();
            array = ArrayUtil.resize(elements, size);
        } else
        {
            System.arraycopy(elements, 0, array, 0, size);
            if (array.length > size)
            {
                array[size] = null;
            }
        }
        return array;
    }

    public final int size()
    {
        return size;
    }

    public final Object set(int i, Object obj)
    {
        if (i >= size)
        {
            LogBuilder logbuilder = new LogBuilder();
            ErrorReporter.getInstance().getClass();
            logbuilder.append("Index: ");
            logbuilder.append(i);
            logbuilder.append(", Size: ");
            logbuilder.append(size);
            throw new IndexOutOfBoundsException(logbuilder.toString());
        }
        java.lang.Object previous = elements[i];
        elements[i] = obj;
        return previous;
    }

    /**
     * The new length is 3 * old / 2 + 1, or minCapacity if that is larger: 7 grows to 11 and 11
     * grows to 17.
     */
    public final void ensureCapacity(int minCapacity)
    {
        int i = elements.length;
        if (minCapacity > i)
        {
            int j = 3 * i >> 1;
            j++;
            if (j < minCapacity)
            {
                j = minCapacity;
            }
            elements = ArrayUtil.copyOf(elements, j);
        }
    }

    /**
     * Removes only the first match, found by == for null or obj.equals otherwise, shifting later
     * elements left. Returns false when nothing matches.
     */
    public final boolean remove(Object obj)
    {
        if (obj == null)
        {
            for (int i = 0; i < size; i++)
            {
                if (elements[i] == null)
                {
                    int j = (size - i) - 1;
                    if (j > 0)
                    {
                        System.arraycopy(elements, i + 1, elements, i, j);
                    }
                    elements[--size] = null;
                    return true;
                }
            }

        } else
        {
            for (int k = 0; k < size; k++)
            {
                if (!obj.equals(elements[k]))
                {
                    continue;
                }
                int l = (size - k) - 1;
                if (l > 0)
                {
                    System.arraycopy(elements, k + 1, elements, k, l);
                }
                elements[--size] = null;
                return true;
            }

        }
        return false;
    }

    /**
     * Returns the first matching index, or -1 when none matches; contains is built on this.
     */
    public final int indexOf(Object obj)
    {
        int i;
        if (obj == null)
        {
            i = 0;
            do
            {
                if (i >= size)
                {
                    break;
                }
                if (elements[i] == null)
                {
                    return i;
                }
                i++;
            } while (true);
        } else
        {
            i = 0;
            do
            {
                if (i >= size)
                {
                    break;
                }
                if (obj.equals(elements[i]))
                {
                    return i;
                }
                i++;
            } while (true);
        }
        return -1;
    }

    public final Object get(int index)
    {
        if (index >= size)
        {
            LogBuilder logbuilder = new LogBuilder();
            ErrorReporter.getInstance().getClass();
            logbuilder.append("Index: ");
            logbuilder.append(index);
            logbuilder.append(", Size: ");
            logbuilder.append(size);
            throw new IndexOutOfBoundsException(logbuilder.toString());
        } else
        {
            return elements[index];
        }
    }

    /**
     * A shallow copy: a new default-capacity ObjectList holding the same element references, built
     * without super.clone.
     */
    @Override
    public Object clone()
    {
        ObjectList copy = new ObjectList();
        int i = size;
        for (int j = 0; j < i; j++)
        {
            copy.add(elements[j]);
        }

        return copy;
    }

    public final boolean contains(Object obj)
    {
        return indexOf(obj) >= 0;
    }

    /**
     * Every element is followed by a comma and a space, the last one included, so [a, b] gives "a,
     * b, ". A null element throws NullPointerException.
     */
    @Override
    public String toString()
    {
        ConfigLogger.getInstance().getClass();
        LogBuilder logbuilder = new LogBuilder();
        for (int i = 0; i < size; i++)
        {
            logbuilder.append(elements[i].toString());
            logbuilder.append(", ");
        }

        return logbuilder.toString();
    }

    private final ArrayUtil arrayUtil;
    private int size;
    /**
     * Public backing array. Its length is the capacity, and only indexes below size hold items.
     */
    public transient Object elements[];
}

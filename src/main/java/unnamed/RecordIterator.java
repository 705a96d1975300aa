/*
 * Holds a fixed array of record ids and hands them out in order, one per nextId call.
 */
package unnamed;

/**
 * Walks the record ids taken from a GameRecordStore when it was made.
 */
public final class RecordIterator {
    private final int[] ids;
    private int index;

    RecordIterator(int[] ids) {
        this.ids = ids;
    }

    public boolean hasNext() {
        return index < ids.length;
    }

    /**
     * Call hasNext first; past the end this throws ArrayIndexOutOfBoundsException.
     */
    public int nextId() {
        return ids[index++];
    }
}

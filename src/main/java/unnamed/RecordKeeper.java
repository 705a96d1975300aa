/*
 * Stores int values as four-byte records in a record store and serves them from a lazily built
 * list. getValues fills that cache from the store on first use, save writes a record and then
 * appends to the list, and reset discards the list so the next getValues reads the store again.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Keeps int values, one record each, in a record store named after the class ("_StatsManager"),
 * with a cached copy that reset drops so the next read comes from the store again.
 */
public class RecordKeeper {
    private ObjectList values;

    private GameRecordStore open() {
        // The store name comes from the runtime class, so each subclass gets a store of its own.
        return GameRecordStore.open("_" + getClass().getSimpleName());
    }

    public synchronized void save(int value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeInt(value);
        GameRecordStore store = open();
        store.addRecord(bytes.toByteArray(), bytes.size());
        store.close();
        getValues().add(Integer.valueOf(value));
    }

    /**
     * The saved values, oldest first.
     */
    public synchronized ObjectList getValues() throws IOException {
        if (values == null) {
            values = new ObjectList();
            GameRecordStore store = open();
            for (RecordIterator ids = store.enumerateRecords(); ids.hasNext(); ) {
                // Each record is decoded as one big-endian int, the form save writes with
                // writeInt.
                values.add(Integer.valueOf(new DataInputStream(new ByteArrayInputStream(store.getRecord(ids.nextId()))).readInt()));
            }
            store.close();
        }
        return values;
    }

    public synchronized void reset() {
        values = null;
    }
}

/*
 * Keeps each store's records in memory as an id-to-bytes Hashtable and rewrites the whole file
 * after every add, set or delete. The file holds nextId, the record count, then each id with its
 * length and bytes in ascending id order, and the constructor reads the same layout back. A static
 * table shares one instance per path, counted by open and close.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Hashtable;

/**
 * J2ME-style record store: numbered byte records kept in one file per store under the Android
 * context's files dir, written through on every change and read back when first opened.
 */
public final class GameRecordStore {
    /**
     * Open instances keyed by file path, used only under the class lock in open and close.
     */
    private static final Hashtable stores = new Hashtable();
    private final File file;
    private final Hashtable records = new Hashtable();
    /**
     * Ids are never reused: nextId only grows and is saved, so after record 3 is deleted the next
     * add still gets a new id.
     */
    private int nextId = 1;
    private int opened;

    private GameRecordStore(File file) {
        this.file = file;
        if (file.exists()) {
            try {
                DataInputStream in = new DataInputStream(new FileInputStream(file));
                try {
                    nextId = in.readInt();
                    // Reads as many records as write counted; a count of 0 or less reads none.
                    for (int i = in.readInt(); i > 0; i--) {
                        int id = in.readInt();
                        byte[] data = new byte[in.readInt()];
                        in.readFully(data);
                        records.put(id, data);
                    }
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                // Any read failure, a truncated file included, throws StoreReadException, so open
                // fails for that name.
                throw new StoreReadException(file + ": " + e);
            }
        }
    }

    /**
     * Opens the store, made empty if missing; one instance per file while it is open, so a store
     * opened again after its last close is read from storage.
     */
    public static synchronized GameRecordStore open(String name) {
        // The path is the app's files dir plus the name and ".rs", so "scores" becomes scores.rs
        // there; the same name always gives the same path and instance.
        File file = new File(AppContext.getInstance().getContext().getFilesDir(), name + ".rs");
        GameRecordStore store = (GameRecordStore) stores.get(file.getPath());
        if (store == null) {
            store = new GameRecordStore(file);
            stores.put(file.getPath(), store);
        }
        store.opened++;
        return store;
    }

    private void write() {
        try {
            // Opening the stream truncates the file, so each write replaces the whole store with
            // the current table.
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
            try {
                out.writeInt(nextId);
                int[] ids = ids();
                out.writeInt(ids.length);
                for (int i = 0; i < ids.length; i++) {
                    byte[] data = (byte[]) records.get(ids[i]);
                    out.writeInt(ids[i]);
                    out.writeInt(data.length);
                    out.write(data);
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new StoreWriteException(file + ": " + e);
        }
    }

    public synchronized int addRecord(byte[] data, int length) {
        // Copies the first length bytes, so later changes to the caller's array do not alter the
        // record; a length larger than data throws before anything is stored.
        byte[] copy = new byte[length];
        System.arraycopy(data, 0, copy, 0, length);
        records.put(nextId, copy);
        nextId++;
        write();
        // Returns the id just used: with nextId 5, the record is stored under 5 and nextId becomes
        // 6.
        return nextId - 1;
    }

    public synchronized void setRecord(int id, byte[] data, int length) {
        // Called only for its check: an unknown id throws StoreReadException before anything
        // changes, so setRecord never creates a record.
        getRecord(id);
        byte[] copy = new byte[length];
        System.arraycopy(data, 0, copy, 0, length);
        records.put(id, copy);
        write();
    }

    public synchronized void deleteRecord(int id) {
        // remove returns null for an absent id, so deleting an unknown id throws and the file is
        // not rewritten.
        if (records.remove(id) == null) {
            throw new StoreReadException("Invalid Record Id: " + id);
        }
        write();
    }

    public synchronized byte[] getRecord(int id) {
        byte[] data = (byte[]) records.get(id);
        if (data == null) {
            throw new StoreReadException("Invalid Record Id: " + id);
        }
        // Returns a copy, so callers cannot change the stored bytes.
        return data.clone();
    }

    /**
     * Ids in ascending order (oldest first).
     */
    public synchronized RecordIterator enumerateRecords() {
        return new RecordIterator(ids());
    }

    private int[] ids() {
        Object[] keys = HashUtil.keysOf(records);
        int[] ids = new int[keys.length];
        for (int i = 0; i < keys.length; i++) {
            ids[i] = ((Integer) keys[i]).intValue();
        }
        // Ascending, so ids {7, 2, 5} are listed as 2, 5, 7.
        Arrays.sort(ids);
        return ids;
    }

    /**
     * Ids ordered by the comparator applied to the records.
     */
    public synchronized RecordIterator enumerateRecords(final ByteArrayComparator comparator) {
        Object[] ids = HashUtil.keysOf(records);
        Arrays.sort(ids, new Comparator() {
            @Override
            public int compare(Object a, Object b) {
                int order = comparator.compare((byte[]) records.get(a), (byte[]) records.get(b));
                // Equal records stay in id order (oldest first).
                return order != 0 ? order : ((Integer) a).compareTo((Integer) b);
            }
        });
        int[] result = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
            result[i] = ((Integer) ids[i]).intValue();
        }
        return new RecordIterator(result);
    }

    /**
     * Records stay on storage; the last close lets the instance go.
     */
    public void close() {
        synchronized (GameRecordStore.class) {
            // Uses the class lock as open does, so a close cannot remove an instance that another
            // thread is reopening at the same time.
            if (--opened == 0) {
                stores.remove(file.getPath());
            }
        }
    }
}

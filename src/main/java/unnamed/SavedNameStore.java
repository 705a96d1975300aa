/*
 * Keeps a player name in a record store named _Saved_Name, with an in-memory copy. save appends a
 * record holding the name as UTF and updates the copy. load reads the store only while the copy is
 * empty, and always returns the copy.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class SavedNameStore {
    private String cachedName;
    private ObjectList names;
    private final String KEY = "_Saved_Name";
    private static SavedNameStore INSTANCE = new SavedNameStore();

    public SavedNameStore() {
        cachedName = "";
        names = new ObjectList();
    }

    public static SavedNameStore getInstance() {
        return INSTANCE;
    }

    public final void save(String name) {
        try {
            ErrorSink.report(null);
            GameRecordStore store = GameRecordStore.open(KEY);
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                DataOutputStream data = new DataOutputStream(output);
                data.writeUTF(name);
                byte[] bytes = output.toByteArray();
                // Each save adds a new record rather than replacing one, so the store can hold
                // several names.
                store.addRecord(bytes, bytes.length);
            } finally {
                store.close();
            }
            // The copy changes only after the record is written and the store is closed; on
            // failure it keeps its old value.
            cachedName = name;
        } catch (Exception ex) {
            ErrorSink.report(ErrorInfo.create("Exception", this, "save", ex));
        }
    }

    public final String load() {
        try {
            // an empty name means nothing has been loaded yet
            if (cachedName == "") {
                GameRecordStore store = GameRecordStore.open(KEY);
                try {
                    RecordIterator iterator = store.enumerateRecords();
                    ResourceIds ids = ResourceIds.getInstance();
                    while (iterator.hasNext()) {
                        int currentRecordId = iterator.nextId();
                        ErrorSink.report(null);
                        ByteArrayInputStream row = new ByteArrayInputStream(store.getRecord(currentRecordId));
                        DataInputStream data = new DataInputStream(row);
                        // Reads every string in the record, and across records in iteration order
                        // the last string read becomes the name.
                        while (data.available() > 0) {
                            cachedName = data.readUTF();
                        }
                        // Every record id is collected in names, whether or not the record held a
                        // string.
                        names.add(ids.wrap(currentRecordId));
                    }
                } finally {
                    store.close();
                }
            }
        } catch (Exception ex) {
            // On a read failure, the current copy is written back as a new record before it is
            // returned.
            save(cachedName);
            StringBuilder builder = new StringBuilder().append("Exception: ");
            ExceptionText.getInstance();
            builder.append(ExceptionText.describe(ex));
            ErrorSink.report(null);
        }
        return cachedName;
    }
}

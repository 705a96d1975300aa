/*
 * Saves and restores option state through a store that holds one record. save writes the option
 * features' names and on/off states, then the settings' names and values, each list preceded by
 * its count. load reads the same layout back in the same order. Entries are matched by name rather
 * than position, and a feature name that forName cannot resolve is skipped.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Keeps the option choices in the "Options" record store: which option features are on, and the
 * setting values. Loaded at start after the default features, saved after each change.
 */
public final class OptionsStore {
    public static final String NAME = "Options";

    /** Reads the single record of a store, or null when there is none. */
    public static DataInputStream read(String storeName) {
        try {
            GameRecordStore store = GameRecordStore.open(storeName);
            RecordIterator records = store.enumerateRecords();
            // Only the first record is read, and an empty store gives null.
            byte[] data = records.hasNext() ? store.getRecord(records.nextId()) : null;
            store.close();
            // The stream reads from the byte array already fetched, so it stays usable after the
            // store is closed.
            return data == null ? null : new DataInputStream(new ByteArrayInputStream(data));
        } catch (Exception e) {
            ErrorSink.report(ErrorInfo.create("Exception", OptionsStore.class, "read", e));
            // Any failure is reported and treated as no record, so load keeps the defaults.
            return null;
        }
    }

    /** Replaces the single record of a store. */
    public static void write(String storeName, ByteArrayOutputStream bytes) {
        try {
            byte[] data = bytes.toByteArray();
            GameRecordStore store = GameRecordStore.open(storeName);
            RecordIterator records = store.enumerateRecords();
            // The first record is overwritten if one exists, otherwise a record is added, so the
            // store holds a single record.
            if (records.hasNext()) {
                store.setRecord(records.nextId(), data, data.length);
            } else {
                store.addRecord(data, data.length);
            }
            store.close();
        } catch (Exception e) {
            ErrorSink.report(ErrorInfo.create("Exception", OptionsStore.class, "write", e));
        }
    }

    public static void save() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            ObjectList features = ChoiceItemHandler.getInstance().getOptionFeatures();
            GameFeatureManager manager = GameFeatureManager.getInstance();
            // Layout: an int feature count, then a UTF name and a boolean per feature; then an int
            // setting count, then a UTF name and an int per setting. One feature that is on and no
            // settings write 1, the name, true, 0.
            out.writeInt(features.size());
            for (int i = 0; i < features.size(); i++) {
                GameFeature feature = (GameFeature) features.get(i);
                out.writeUTF(feature.getName());
                out.writeBoolean(manager.isStarted(feature));
            }
            ItemEntry[] settings = ChoiceItemHandler.getInstance().getSettings();
            out.writeInt(settings.length);
            for (int i = 0; i < settings.length; i++) {
                out.writeUTF(settings[i].getName());
                out.writeInt(settings[i].getValue());
            }
            write(NAME, bytes);
        } catch (Exception e) {
            ErrorSink.report(ErrorInfo.create("Exception", OptionsStore.class, "save", e));
        }
    }

    /** Applies the saved choices over the defaults; the manager is passed in while it is built. */
    public static void load(GameFeatureManager manager) {
        DataInputStream in = read(NAME);
        // With no saved record, every default stays in place.
        if (in == null) {
            return;
        }
        try {
            // Builds every option's feature (at a new start not all are yet), so forName finds it.
            ChoiceItemHandler.getInstance().getOptionFeatures();
            // Counts down from the stored count, so a count of 0 or less reads no entries.
            for (int i = in.readInt(); i > 0; i--) {
                GameFeature feature = GameFeature.forName(in.readUTF());
                boolean on = in.readBoolean();
                // A saved on state marks the feature changed, a saved off state resets it, and an
                // unmatched name has its boolean read and then dropped.
                if (feature != null && on) {
                    manager.markChanged(feature);
                } else if (feature != null) {
                    manager.resetFeature(feature);
                }
            }
            // Settings follow the features, matching save's order; reading in any other order
            // would misread the bytes.
            for (int i = in.readInt(); i > 0; i--) {
                ChoiceItemHandler.getInstance().applySetting(in.readUTF(), in.readInt());
            }
        } catch (Exception e) {
            ErrorSink.report(ErrorInfo.create("Exception", OptionsStore.class, "load", e));
        }
    }
}

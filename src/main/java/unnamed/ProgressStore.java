/*
 * Keeps only rising level numbers: save stores a level only when it beats the last saved one, and
 * getProgress reads the last stored value, 0 if none. Example: with 3 stored, save(2) is ignored
 * and save(5) is kept. Both methods are synchronized, so the check and the save happen together.
 */
package unnamed;

import java.io.IOException;

/**
 * The player's progress: the highest level saved so far, kept in the "_ProgressStore" store.
 */
public final class ProgressStore extends RecordKeeper {
    private static final ProgressStore instance = new ProgressStore();

    public static ProgressStore getInstance() {
        return instance;
    }

    @Override
    public synchronized void save(int level) throws IOException {
        if (level > getProgress()) {
            super.save(level);
        }
    }

    public synchronized int getProgress() throws IOException {
        ObjectList values = getValues();
        return values.size() == 0 ? 0 : ((Integer) values.get(values.size() - 1)).intValue();
    }
}

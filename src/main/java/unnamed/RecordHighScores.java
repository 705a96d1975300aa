/*
 * Persists one leaderboard's scores as records in a record store and keeps an in-memory list of
 * the best MAX of them. The constructor and every add rebuild that list through load, which opens
 * the store named after the table, walks record ids in ScoreComparator order and decodes each
 * record as a UTF name followed by a long. isHighScore then reads the list that load last set.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * High-score table kept in the record store named like the table: each added entry is written
 * as a record (HighScoreEntry.toBytes) and the entries are read back best (lowest) first.
 */
public final class RecordHighScores extends HighScores {
    /**
     * Cap on entries read back; records past it stay in the store but are never loaded.
     */
    public static final int MAX = 10;
    private final Leaderboard board;

    public RecordHighScores(String name, String title, String description, Leaderboard board) {
        super(name, title, description);
        this.board = board;
        load();
    }

    private void load() {
        ObjectList list = new ObjectList();
        GameRecordStore store = GameRecordStore.open(getName());
        try {
            // The loop stops after MAX entries even when the store holds more.
            for (RecordIterator ids = store.enumerateRecords(new ScoreComparator()); ids.hasNext() && list.size() < MAX; ) {
                int id = ids.nextId();
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(id)));
                // The record id goes into the entry, and each record is read as a UTF string
                // followed by a long, so records must have that layout.
                list.add(new HighScoreEntry(id, in.readUTF(), board, in.readLong()));
            }
        } catch (IOException e) {
            // On a read failure, the entries decoded so far are still set below.
            ErrorSink.report(ErrorInfo.create("Exception", this, "load", e));
        }
        store.close();
        setEntries(list);
    }

    @Override
    public synchronized void add(HighScoreEntry score) {
        try {
            byte[] bytes = score.toBytes();
            GameRecordStore store = GameRecordStore.open(getName());
            store.addRecord(bytes, bytes.length);
            store.close();
        } catch (IOException e) {
            ErrorSink.report(ErrorInfo.create("Exception", this, "add", e));
        }
        // Reloading after the write puts the new score in its ranked place, or leaves it out if it
        // falls outside the first MAX.
        load();
    }

    /**
     * True when the score would make the table's first MAX entries.
     */
    public boolean isHighScore(long score) {
        ObjectList list = getEntries();
        // With fewer than MAX entries any score qualifies; otherwise it must be strictly below the
        // value of the MAX-th entry, so a tie does not get in. For example, with ten entries and
        // the last at 5000, 4999 qualifies and 5000 does not.
        return list.size() < MAX || score < ((HighScoreEntry) list.get(MAX - 1)).getTimestamp();
    }
}

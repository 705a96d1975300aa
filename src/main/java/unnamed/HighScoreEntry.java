/*
 * One score record holding an id, a changeable name, its source leaderboard and a fixed timestamp.
 * toBytes serializes only the name and the timestamp.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class HighScoreEntry {
    private final int id;
    private String name;
    private final long timestamp;
    private final Leaderboard source;
    private final String timestampText;

    public HighScoreEntry(int id, String name, Leaderboard source, long timestamp) {
        this.id = id;
        this.name = name;
        this.source = source;
        this.timestamp = timestamp;
        // The decimal text is built once, and the timestamp is final, so the text never goes
        // stale.
        timestampText = Long.toString(this.timestamp);
    }

    public final int getId() {
        return id;
    }

    public final void setName(String value) {
        name = value;
    }

    public final String getName() {
        return name;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final byte[] toBytes() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(bytes);
        // Layout is a length-prefixed modified UTF-8 name, then an 8-byte big-endian long, and a
        // null name makes writeUTF throw NullPointerException.
        output.writeUTF(name);
        output.writeLong(timestamp);
        return bytes.toByteArray();
    }

    public final String getTimestampText() {
        return timestampText;
    }
}

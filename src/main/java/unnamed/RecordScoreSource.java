/*
 * Builds a track's score tables as a pair: a record-backed personal table and a world table from
 * ScoreServer, both labelled with the track number. loadAll gathers those pairs for every track,
 * and check uses the personal table to decide whether a score needs a name entry.
 */
package unnamed;

/**
 * The score tables of a track, in ScoreTypeFilter's order: the player's own (Personal, kept in a
 * record store) and the world's (World, from the game's server).
 */
public final class RecordScoreSource implements HighScoreSource {
    private static final RecordScoreSource instance = new RecordScoreSource();
    /** The tracks: boards 1 to 3 (TrackLevel). */
    public static final int TRACKS = 3;

    public static RecordScoreSource getInstance() {
        return instance;
    }

    @Override
    public final HighScores[] load(Leaderboard board) {
        ScoreTypes types = ScoreTypes.getInstance();
        // The level gives the track number in the titles and in the personal store name, so each
        // track has its own store.
        String track = " Track " + board.getLevel();
        return new HighScores[] {
            new RecordHighScores("_High_Scores_" + board.getLevel(), types.personal.getLabel() + track, "Score", board),
            ScoreServer.getInstance().load(board, types.world.getLabel() + track, "Score")};
    }

    /**
     * The tables of every track, track by track.
     */
    public final HighScores[] loadAll() {
        // There are two tables per track, so track t's pair lands at indices 2t and 2t+1; with
        // three tracks, the third track fills 4 and 5.
        HighScores[] all = new HighScores[2 * TRACKS];
        for (int track = 0; track < TRACKS; track++) {
            // DataSource numbers tracks from 1, hence track + 1.
            System.arraycopy(load(new DataSource(track + 1, TRACKS)), 0, all, 2 * track, 2);
        }
        return all;
    }

    /**
     * The name entry for a score that makes the board's personal table, or null. The last name
     * entered is offered again.
     */
    public final HighScoreNameEntry check(MenuCommandListener display, Leaderboard board, long score) {
        HighScores[] tables = load(board);
        // Index 0 is the personal table, as load builds it.
        if (!((RecordHighScores) tables[0]).isHighScore(score)) {
            return null;
        }
        // The new entry has id 0 and an empty name until the player types one.
        return new HighScoreNameEntry(display, SavedNameStore.getInstance().load(), tables,
                new HighScoreEntry(0, "", board, score), Font.getDefault(), Font.getDefault());
    }
}

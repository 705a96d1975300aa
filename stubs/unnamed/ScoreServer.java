package unnamed;

import java.util.Hashtable;

/**
 * Stand-in for the game's online score server (the World tables), which can't be had here: no
 * request leaves the device. It keeps the world scores submitted in this process in memory (none
 * at start, none after the process ends) and answers a table's load with them, best (lowest)
 * first. setOffline(true), which only tests call, makes loads and submits fail with
 * ServiceException, so the code's error paths run.
 */
public final class ScoreServer {
    private static final ScoreServer instance = new ScoreServer();
    private final Hashtable boards = new Hashtable();
    private boolean offline;

    public static ScoreServer getInstance() {
        return instance;
    }

    static void setOffline(boolean offline) {
        instance.offline = offline;
    }

    /** The world scores of a level after adding the submitted one (if not null). */
    private synchronized ObjectList request(int level, HighScoreEntry submitted) throws ServiceException {
        if (offline) {
            throw new ServiceException("No Score Server");
        }
        ObjectList scores = (ObjectList) boards.get(level);
        if (scores == null) {
            boards.put(level, scores = new ObjectList());
        }
        if (submitted != null) {
            int i = 0;
            while (i < scores.size() && ((HighScoreEntry) scores.get(i)).getTimestamp() <= submitted.getTimestamp()) {
                i++;
            }
            scores.insert(i, submitted);
        }
        return (ObjectList) scores.clone();
    }

    public HighScores load(Leaderboard board, String title, String description) {
        HighScores table = new WorldScores(board.getLevel(), title, description);
        try {
            table.setEntries(request(board.getLevel(), null));
        } catch (ServiceException e) {
            ErrorSink.report(ErrorInfo.create("Exception", this, "load", e));
        }
        return table;
    }

    private static final class WorldScores extends HighScores {
        private final int level;

        WorldScores(int level, String title, String description) {
            super("World", title, description);
            this.level = level;
        }

        /** Submits the score and shows the table the server answers. */
        @Override
        public void add(HighScoreEntry score) {
            try {
                setEntries(instance.request(level, score));
            } catch (ServiceException e) {
                ErrorSink.report(ErrorInfo.create("Exception", this, "add", e));
            }
        }
    }
}

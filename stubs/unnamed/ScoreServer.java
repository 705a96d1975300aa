package unnamed;

/**
 * Stand-in for the game's online score server, which can't be had here. No request leaves the
 * device: fetching world scores and submitting a score both fail with ServiceException, which is
 * reported; world tables stay empty.
 */
public final class ScoreServer {
    private static final ScoreServer instance = new ScoreServer();

    public static ScoreServer getInstance() {
        return instance;
    }

    private void request(String what) throws ServiceException, SessionException, ProtocolException {
        throw new ServiceException("No Score Server: " + what);
    }

    public HighScores load(Leaderboard board, String title, String description) {
        HighScores table = new WorldScores(title, description);
        try {
            request("Get Scores For Level " + board.getLevel());
        } catch (Exception e) {
            ErrorSink.report(ErrorInfo.create("Exception", this, "load", e));
        }
        return table;
    }

    private static final class WorldScores extends HighScores {
        WorldScores(String title, String description) {
            super("World", title, description);
        }

        @Override
        public void add(HighScoreEntry score) {
            try {
                instance.request("Submit Score " + score.getTimestamp());
            } catch (Exception e) {
                ErrorSink.report(ErrorInfo.create("Exception", this, "add", e));
            }
        }
    }
}

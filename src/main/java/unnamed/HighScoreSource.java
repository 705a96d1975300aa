/*
 * Contract for loading the array of score tables for a leaderboard.
 */
package unnamed;

public interface HighScoreSource {
    HighScores[] load(Leaderboard source);
}

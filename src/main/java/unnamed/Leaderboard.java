/*
 * getLevel names the level the score tables belong to; LevelInfo implements it.
 */
package unnamed;

/**
 * What a set of score tables belongs to: the level (track) it was played on.
 */
public interface Leaderboard {
    int getLevel();
}

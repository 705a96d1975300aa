/*
 * The game type, sub state and level bounds for a screen. Only level can change, and all reads and
 * writes of it are synchronized, so levelUp and levelDown test and change it in one step.
 */
package unnamed;

/**
 * What a game screen plays: its game type (state; DeviceInfo.none on the title screen), a sub
 * state, the current level and the last level (0: no limit).
 */
public class LevelInfo implements Leaderboard {
    private final GameType state;
    private final int subState;
    private int level;
    private final int lastLevel;

    public LevelInfo(GameType state, int subState, int level, int lastLevel) {
        this.state = state;
        this.subState = subState;
        this.level = level;
        this.lastLevel = lastLevel;
    }

    public final GameType getState() {
        return state;
    }

    public final int getSubState() {
        return subState;
    }

    @Override
    public final synchronized int getLevel() {
        return level;
    }

    public final synchronized void setLevel(int level) {
        this.level = level;
    }

    public final synchronized void levelUp() {
        // A lastLevel of 0 means no cap. For example, with lastLevel 3 the level stops at 3, while
        // with 0 it keeps rising.
        if (lastLevel == 0 || level < lastLevel) {
            level++;
        }
    }

    public final synchronized void levelDown() {
        // The floor here is 1, but setLevel stores any value, including 0 or below.
        if (level > 1) {
            level--;
        }
    }

    @Override
    public String toString() {
        return state + " " + subState + " Level: " + level;
    }
}

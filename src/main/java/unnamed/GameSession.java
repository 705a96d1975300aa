/*
 * Gives the cars the current race's level; getInstance asks RaceWorld on every call, so it follows
 * whichever race RaceWorld is running.
 */
package unnamed;

/**
 * What a race's GameContext offers the cars: its level. getInstance() is the session of the race
 * RaceWorld runs (a session without level before the first race).
 */
public interface GameSession {
    TrackLevel getLevel();

    default MainState getMainState() {
        return MainState.getInstance();
    }

    static GameSession getInstance() {
        return RaceWorld.getInstance().getSession();
    }
}

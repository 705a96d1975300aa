/*
 * spawn hands an effect task, with its command, to the handler to run.
 */
package unnamed;

/**
 * Runs effect tasks on a level's own thread; no screen has one (GameBase.getLevelHandler).
 */
public interface LevelHandler {
    void spawn(MenuCommand event, EffectSpawn task);
}

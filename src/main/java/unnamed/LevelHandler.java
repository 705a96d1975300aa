package unnamed;

/**
 * Runs effect tasks on a level's own renderer thread (the GL path); the software path has none.
 */
public interface LevelHandler {
    void spawn(MenuCommand event, EffectSpawn task);
}

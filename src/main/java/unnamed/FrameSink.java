package unnamed;

/**
 * Takes one frame of the game at the given game time.
 */
public interface FrameSink {
    void draw(long time);
}

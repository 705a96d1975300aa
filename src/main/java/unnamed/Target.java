package unnamed;

/**
 * The car a dropped mine, missile or nitrous belongs to; it scores what they hit.
 */
public interface Target extends GameObject, ScoreSink {
}

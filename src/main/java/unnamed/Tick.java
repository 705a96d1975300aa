package unnamed;

/**
 * The event of one game frame.
 */
public class Tick extends GameEvent {
}

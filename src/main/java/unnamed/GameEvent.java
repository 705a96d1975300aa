package unnamed;

/**
 * Something that happened in the game, handed to handlers and objects.
 */
public class GameEvent {
}

/*
 * A checked exception carrying only a message, so callers must catch or declare it.
 */
package unnamed;

/**
 * The player's session with the game's server is missing or has ended.
 */
public class SessionException extends Exception {
    public SessionException(String message) {
        super(message);
    }
}

/*
 * Checked exception carrying a message about an unreadable server reply.
 */
package unnamed;

/**
 * The game's server answered with something that could not be read.
 */
public class ProtocolException extends Exception {
    public ProtocolException(String message) {
        super(message);
    }
}

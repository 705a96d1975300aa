/*
 * A checked exception carrying only a message, so callers must catch or declare it.
 */
package unnamed;

/**
 * The game's server refused or could not serve a request.
 */
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}

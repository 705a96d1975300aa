/*
 * Unchecked, so callers need not declare it; the subclasses split reads from writes.
 */
package unnamed;

/**
 * A record store failure.
 */
public class StoreException extends RuntimeException {
    public StoreException(String message) {
        super(message);
    }
}

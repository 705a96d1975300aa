/*
 * Unchecked like its parent; a catch of StoreException also catches this.
 */
package unnamed;

/**
 * A record store could not be read, or a record id is not in it.
 */
public class StoreReadException extends StoreException {
    public StoreReadException(String message) {
        super(message);
    }
}

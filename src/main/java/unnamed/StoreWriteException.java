/*
 * Unchecked like its parent, so a catch of StoreException covers it too.
 */
package unnamed;

/**
 * A record store could not be written.
 */
public class StoreWriteException extends StoreException {
    public StoreWriteException(String message) {
        super(message);
    }
}

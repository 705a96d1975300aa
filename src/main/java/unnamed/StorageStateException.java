package unnamed;

/**
 * Thrown when a stored screen or record cannot be closed or reached.
 */
public class StorageStateException extends Exception {
}

package unnamed;

/**
 * Listens to a View.
 */
public interface ViewListener {
}

package unnamed;

/**
 * A screen that holds form items and handles their commands and listeners itself.
 */
public interface Container {
}

package unnamed;

/**
 * A feature whose changes a feature listener tracks.
 */
public interface TrackedFeature {
}

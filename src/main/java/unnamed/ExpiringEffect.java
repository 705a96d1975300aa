package unnamed;

/**
 * A sprite registered with the EventDispatcher only while it lasts.
 */
public interface ExpiringEffect {
}

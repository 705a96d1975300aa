package unnamed;

/**
 * A link held by a BaseEntity.
 */
public interface EntityLink {
}

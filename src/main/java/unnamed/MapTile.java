package unnamed;

/**
 * A piece placed on a map.
 */
public interface MapTile {
}

/*
 * A read-only pair of integer coordinates; implementers choose whether they are screen or world
 * units.
 */
package unnamed;

/**
 * A place on screen or in the world: what an object is drawn or found at.
 */
public interface Location {
    int getX();

    int getY();
}

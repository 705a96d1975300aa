package unnamed;

/**
 * An object of the race world (a car or one of the sprites it drops).
 */
public interface GameObject extends PooledObject {
}

/*
 * create defaults to getValue, so each create returns whatever getValue gives.
 */
package unnamed;

/**
 * Gives a value (a sprite); as a ControllerFactory it creates that value.
 */
public interface ValueSource extends ControllerFactory {
    Object getValue();

    @Override
    default Object create() {
        return getValue();
    }
}

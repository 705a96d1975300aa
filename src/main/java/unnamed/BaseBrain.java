package unnamed;

/**
 * Base of the brains that drive a vehicle.
 */
public abstract class BaseBrain implements Brain {
}

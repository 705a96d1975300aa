package unnamed;

/**
 * What actions and analog bindings are made for (a car, its AI driver, the analog handler).
 */
public interface AnalogListener {
}

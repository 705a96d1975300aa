/*
 * Adds two fields for subclasses: a list of outputs and the last values, which start empty.
 */
package unnamed;

/**
 * A sensor device that keeps its latest raw values and a list of output filters.
 */
public class SensorDriver extends SensorDevice {
    protected final ObjectList outputs = new ObjectList();
    protected float[] lastValues = new float[0];
}

/*
 * Interface with a per-frame decision step and a priority value.
 */
package unnamed;

/**
 * What drives a car: think() runs once per frame before the car's update.
 */
public interface Brain {
    void think();

    int getPriority();
}

/*
 * getController gives the VehicleController that the implementing object drives with.
 */
package unnamed;

/**
 * Has a vehicle controller.
 */
public interface ControllerSource {
    VehicleController getController();
}

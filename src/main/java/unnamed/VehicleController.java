/*
 * Extends VehiclePainter with steering calls, style selection, and getters for the car's gear and
 * speed info.
 */
package unnamed;

/**
 * What steers and draws a car: its heading (as Gear), turning and drawing style.
 */
public interface VehicleController extends VehiclePainter {
    void setStyle(int style);

    Gear getGear();

    SpeedInfo getSpeedInfo();

    void turnLeft();

    void turnRight();
}

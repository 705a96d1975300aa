/*
 * One shared set of fixed suffixes, each starting with an underscore; callers insert them into a
 * skin's path to pick a body, tire, boost or explosion image.
 */
package unnamed;

/**
 * The part names inserted in a skin's image paths.
 */
public final class SkinConfig {
    private static final SkinConfig instance = new SkinConfig();
    public final String bodyPath = "_body";
    public final String frontRightTirePath = "_tire_front_right";
    public final String frontLeftTirePath = "_tire_front_left";
    public final String rearRightTirePath = "_tire_rear_right";
    public final String rearLeftTirePath = "_tire_rear_left";
    public final String boost = "_boost";
    public final String explosionPath = "_explosion";

    public static SkinConfig getInstance() {
        return instance;
    }
}

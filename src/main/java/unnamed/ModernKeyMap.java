/*
 * Extends the Android key map by rebinding keyBind1 to keyBind15 to the gamepad button codes, one
 * button per field in code order.
 */
package unnamed;

/**
 * Adds the gamepad keys of Android 2.3 (BUTTON_A to BUTTON_MODE, codes 96 to 110) as keyBind1 to
 * keyBind15.
 */
public class ModernKeyMap extends AndroidKeyMap {
    /**
     * Made at class load; getInstance always returns this one.
     */
    private static final ModernKeyMap INSTANCE = new ModernKeyMap();

    /**
     * This runs after the AndroidKeyMap constructor, so these assignments are the values the
     * fields keep; being protected, the constructor can also run for subclasses.
     */
    protected ModernKeyMap() {
        keyBind1 = new GameKey(96, "BUTTON A");
        keyBind2 = new GameKey(97, "BUTTON B");
        keyBind3 = new GameKey(98, "BUTTON C");
        keyBind4 = new GameKey(99, "BUTTON X");
        keyBind5 = new GameKey(100, "BUTTON Y");
        keyBind6 = new GameKey(101, "BUTTON Z");
        keyBind7 = new GameKey(102, "BUTTON L1");
        keyBind8 = new GameKey(103, "BUTTON R1");
        keyBind9 = new GameKey(104, "BUTTON L2");
        keyBind10 = new GameKey(105, "BUTTON R2");
        keyBind11 = new GameKey(106, "BUTTON THUMBL");
        keyBind12 = new GameKey(107, "BUTTON THUMBR");
        keyBind13 = new GameKey(108, "BUTTON START");
        keyBind14 = new GameKey(109, "BUTTON SELECT");
        keyBind15 = new GameKey(110, "BUTTON MODE");
    }

    public static ModernKeyMap getInstance() {
        return INSTANCE;
    }
}

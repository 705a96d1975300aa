/*
 * The constructor touches GameKeys first, so the game keys exist before any subclass field
 * initializer runs.
 */
package unnamed;

/**
 * Base of the device key maps. The game keys are built first, so the device keys built after them
 * are the ones the key table keeps for each code.
 */
public class KeyMapBase {
    protected KeyMapBase() {
        GameKeys.getInstance();
    }
}

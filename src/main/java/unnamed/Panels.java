/*
 * Creates every form backdrop with the same colour, 0x000000.
 */
package unnamed;

/**
 * Makes form backdrops.
 */
public final class Panels {
    public static Panel create(Font font) {
        return new Panel(0x000000);
    }
}

/*
 * Shared sound for the select.wav resource, created once when the class loads.
 */
package unnamed;

public final class SelectSound extends ResourceSound {
    
    private static Sound instance = new SelectSound();

    private SelectSound() {
        super("resource:/wav/select.wav"); 
    }
    
    public static Sound getInstance() {
        return SelectSound.instance;
    }
}

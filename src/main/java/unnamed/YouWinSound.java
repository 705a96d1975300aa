/*
 * Shared sound for the youwin.wav resource, created once when the class loads.
 */
package unnamed;

public final class YouWinSound extends ResourceSound {
    private static Sound instance = new YouWinSound();

    private YouWinSound() {
        super("resource:/wav/youwin.wav"); 
    }
    
    public static Sound getInstance() {
        return YouWinSound.instance;
    }
}

package unnamed;

/**
 * Base sound holding a name and a Playback that subclasses set. play does nothing here, and run
 * starts the Playback, logging any failure, including one from a missing Playback.
 */
public class Sound implements Runnable {
    protected Playback listener;
    private String name;
    
    protected Sound(String name) {
        this.name = name;
    }

    public void play() {
    }

    public final String getName() {
        return this.name;
    }
    
    public final Playback getListener() {
        return this.listener;
    }

    @Override
    public void run() {
        try {
        	this.listener.start();
        } catch(Exception e) {
            Logger.log("Exception", this, "run");
        }
    }
}

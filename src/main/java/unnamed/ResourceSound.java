/*
 * play assigns the result of AudioLoader.load for the sound's name to the inherited listener
 * field, each time it is called.
 */
package unnamed;

/**
 * A sound named by its resource path ("resource:/wav/x.wav"); play loads it as the listener.
 */
public class ResourceSound extends Sound {
    protected ResourceSound(String name) {
        super(name);
    }

    @Override
    public void play() {
        listener = AudioLoader.load(getName());
    }
}

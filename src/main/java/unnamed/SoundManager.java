/*
 * Runs the host's sounds through their lifecycle: init plays each sound once and then enables the
 * host, stopAll stops each sound's Playback, and closeAll closes it. Null slots are skipped in
 * every method, and stopAll and closeAll also skip sounds with no Playback. Each handled sound is
 * reported to the shared ProgressTracker.
 */
package unnamed;

public final class SoundManager {
    private final SoundHost host;
    
    public SoundManager(SoundHost host) {
        this.host = host;
    }

    public final void init() {
        String text;
        LogBuilder logBuilder;
        ErrorSink.report(null);
        Sound[] sounds = this.host.getSounds();
        ProgressReporter progress = ProgressTracker.getInstance();
        ResourceIds resources = ResourceIds.getInstance();
        
        for(int i = 0; i < sounds.length; i++) {
            Sound sound = sounds[i];
            if(sound == null) {
                continue;
            }
            
            // Slot i is named by ResourceIds.get(i), which must return a non-null id for every
            // filled slot.
            text = resources.get(i).toString();
            logBuilder = new LogBuilder();
            logBuilder.append("Index: ");
            logBuilder.append(text);
            logBuilder.append(" Sound: ");
            logBuilder.append(sound.getClass().getName());
            logBuilder.toString();
            ErrorSink.report(null);
            // An exception from play or from the progress report ends init before the host is
            // enabled.
            sound.play();
            progress.report(100, 
                    new StringBuilder("Initializing Sound: ")
                        .append(text).toString());
        }
        
        this.host.setEnabled(true);
        
        ErrorSink.report(null);
    }

    public final void stopAll() {
        ErrorSink.report(null);
        Sound[] sounds = this.host.getSounds();
        ProgressReporter progress = ProgressTracker.getInstance();
        for(int i = 0; i < sounds.length; i++) {
            if(null == sounds[i]) {
                continue;
            }
            
            Playback listener = sounds[i].getListener();
            if(listener == null) {
                continue;
            }
            
            listener.stop();
            
            progress.report(100, "Stopping Sound: ", i);
        }
    }
    
    /**
     * Closing a ThrottledSound clears its delegate, so a second closeAll would throw on that
     * sound.
     */
    public final void closeAll() {
        ErrorSink.report(null);
        Sound[] sounds = this.host.getSounds();
        ProgressReporter progress = ProgressTracker.getInstance();
        for(int i = 0; i < sounds.length; i++) {
            if(null == sounds[i]) {
                continue;
            }
            
            Playback listener = sounds[i].getListener();
            if(listener != null)  {
                listener.close();
                
                progress.report(100, "Closing Sound: ", i);
            }
        }
    }
}

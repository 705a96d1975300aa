/*
 * Holds an ordered queue of distinct sounds. Each process call starts the oldest sound and then
 * drops the oldest extras beyond maxQueued, so a backlog keeps only the newest few.
 */
package unnamed;

public final class SoundQueue {
    private final ObjectList queue = new ObjectList();
    private int maxQueued = 4;
    
    SoundQueue() {
    }

    public final void add(Sound sound) {
        try {
            // A sound that is already waiting is not added again, so repeated requests collapse
            // into one start.
            if(!this.queue.contains(sound)) {
                this.queue.add(sound);
            }
        } catch(Exception e) {
            Logger.log("Exception", this, "add");
        }
    }

    /**
     * Process the next queued item.
     * 
     * @return True if an item was dequeued.
     */
    public final boolean process() {
        Sound sound = null;
        String name;
        boolean played = false;
        try {
            if(this.queue.size() > 0) {
                // The sound is removed before it starts, so a sound whose start throws is not
                // retried, and that call skips the trim.
                sound = (Sound)this.queue.removeAt(0);
                if(sound != null) {
                    sound.getListener().start();
                }
                
                // With 7 queued, one sound starts and the two oldest of the remaining six are
                // dropped, leaving 4.
                while(this.queue.size() > this.maxQueued) {
                   this.queue.removeAt(0);
                }
                
                played = true;
            }
        } catch(Exception e) {
            name = (sound != null) ? sound.getName() : "";
            Logger.log(
                    new StringBuilder("Exception: ")
                        .append(name).toString(), this, "process");
            played = false;
        }
        
        return played;
    }

    public final void clear() {
        this.queue.clear();      
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("Sounds In Queue: ").append(this.queue.size()).toString();
    }
}

package unnamed;

/**
 * A lock one thread waits on until another releases it.
 */
public final class SyncLock {
    private boolean released;

    public synchronized void release() {
        released = true;
        notifyAll();
    }

    /**
     * Clears the flag on the way out, so one release lets one waiter through; a release before
     * await is kept, and repeated releases merge into one.
     */
    public synchronized void await() throws InterruptedException {
        while (!released) {
            wait();
        }
        released = false;
    }
}

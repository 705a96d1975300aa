/*
 * Subclasses put their work in runTask, which callers invoke directly.
 */
package unnamed;

/**
 * A task run on demand (e.g. a screen refresh) rather than on a thread.
 */
public abstract class RunnableTask {
    public abstract void runTask();
}

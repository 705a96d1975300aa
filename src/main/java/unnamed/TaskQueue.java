/*
 * Posts to a Handler on the main looper, so tasks run in order after add returns, even when add is
 * called on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A queue of tasks run one after another on the main (frame) thread.
 */
public final class TaskQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void add(Runnable task) {
        handler.post(task);
    }
}

/*
 * Playback wrapper that forwards start only when its throttle Timer's tickAt accepts the shared
 * Clock's last time. The interval is 570 unless one is given, and stop and close always forward.
 */
package unnamed;

public final class ThrottledSound implements Playback {
    private Timer throttle = new Timer(0);
    private final Clock clock = Clock.getInstance();
    private Playback delegate;
    
    public ThrottledSound(Playback delegate) {
        this.delegate = delegate;
        this.throttle.setInterval(570);
    }

    public ThrottledSound(Playback delegate, int interval) {
        this.delegate = delegate;
        this.throttle.setInterval(interval);
    }

    @Override
    public final void start() {
        try {
            // Failures in the timer or the delegate are reported, not thrown to the caller.
            if(this.throttle.tickAt(this.clock.getLastTime())) {
                delegate.start();
            }
        } catch(Exception e) {
            ErrorSink.report(ErrorInfo.create("Exception", this, "Start", e));
        }
    }

    @Override
    public final void stop() {
        try {
            delegate.stop();
        } catch(Exception e) {
            ErrorSink.report(ErrorInfo.create("Exception", this, "stop", e));
        }
    }

    @Override
    public final void close() {
        this.delegate.close();
        // After close, stop reports a NullPointerException and a second close throws one.
        this.delegate = null;
    }
    
    public final Playback getWrapped() {
        return this.delegate;
    }
}

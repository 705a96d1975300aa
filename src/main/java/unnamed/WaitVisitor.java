/*
 * Blocks the calling thread while a Condition evaluates to true. It logs at the start and on every
 * tenth pass, and gives up once the Timer's tick fires. A timeout is reported through ErrorSink as
 * an exception naming the condition; otherwise the timer's text is logged.
 */
package unnamed;

public final class WaitVisitor
{

    public WaitVisitor()
    {
    }

    public final void visit( Condition condition, Timer timer )
        throws InterruptedException
    {
        boolean timedOut = false;
        String message = "Waiting for: " + condition;
        ErrorReporter.getInstance().getClass();
        Logger.log( message, this, "visit" );
        int i = 0;
        // evaluate(null) must return a Boolean or the cast throws ClassCastException. The loop
        // continues while the result is true.
        while( ((Boolean)condition.evaluate( null )).booleanValue() )
        {
            // With i starting at 0, progress is logged on passes 0, 10, 20 and so on.
            if( i % 10 == 0 )
            {
                String progress = "Waiting for: " + i;
                ErrorReporter.getInstance().getClass();
                Logger.log( progress, this, "visit" );
            }
            i++;
            synchronized( this )
            {
                Threads.sleepTick();
                Threads.waitOn( this );
            }
            // tick measures from the timer's own start, so a timer created well before this call
            // can end the wait after the first pass. The condition is always evaluated at least
            // once.
            if( timer.tick() )
            {
                timedOut = true;
                break;
            }
        }
        if( timedOut )
        {
            ErrorReporter.getInstance().getClass();
            ErrorReporter.getInstance().getClass();
            ErrorInfo errorInfo = ErrorInfo.create( "Exception", this, "visit", new Exception( "Took Too Long: " + condition ) );
            ErrorSink.report( errorInfo );
        } else
        {
            String elapsed = timer.toString();
            ErrorReporter.getInstance().getClass();
            Logger.log( elapsed, this, "visit" );
        }
    }
}

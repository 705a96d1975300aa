package unnamed;

public final class WaitVisitor
{

    public WaitVisitor()
    {
    }

    /**
     * Loops while the condition evaluates true and logs every tenth pass. If timer.tick() fires
     * first, it reports a timeout error instead of logging the timer.
     */
    public final void visit( Condition condition, Timer timer )
        throws InterruptedException
    {
        boolean flag = false;
        String s = "Waiting for: " + condition;
        ErrorReporter.getInstance().getClass();
        Logger.log( s, this, "visit" );
        int i = 0;
        while( ((Boolean)condition.evaluate( null )).booleanValue() )
        {
            if( i % 10 == 0 )
            {
                String s1 = "Waiting for: " + i;
                ErrorReporter.getInstance().getClass();
                Logger.log( s1, this, "visit" );
            }
            i++;
            synchronized( this )
            {
                Threads.sleepTick();
                Threads.waitOn( this );
            }
            // The timer is checked only after each sleep and wait, so the loop always pauses at
            // least once before it can time out.
            if( timer.tick() )
            {
                flag = true;
                break;
            }
        }
        if( flag )
        {
            ErrorReporter.getInstance().getClass();
            ErrorReporter.getInstance().getClass();
            ErrorInfo errorinfo = ErrorInfo.create( "Exception", this, "visit", new Exception( "Took Too Long: " + (Object)condition ) );
            ErrorSink.report( errorinfo );
        } else
        {
            String s2 = timer.toString();
            ErrorReporter.getInstance().getClass();
            Logger.log( s2, this, "visit" );
        }
    }
}

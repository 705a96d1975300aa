/*
 * Form item that draws a progress bar under its base content and changes its value on key presses.
 * In bounded mode, value is clamped to 0..max and the fill is proportional. In endless mode (not
 * fixed, max -1), value is a code from 0 to 3: 0 and 1 draw a full bar, while 2 and 3 draw a
 * sliding segment placed by frame. Every change calls update. Commands and listeners reach the
 * base class only when the parent is not a Container.
 */
package unnamed;

public class GaugeItem extends FormItem
{

    public GaugeItem( String label, boolean fixedGauge, int maxValue, int initialValue )
    {
        super( label );
        fixed = fixedGauge;
        // A positive maxValue becomes the upper bound. A fixed gauge must have one. A non-fixed gauge
        // also accepts -1 to select endless mode, and any other value throws.
        if( maxValue > 0 )
        {
            max = maxValue;
            // value is still 0 at this point, so this only clamps it and calls update; the
            // caller's initial value is applied at the end.
            setValue( value );
        } else
        if( fixed )
            throw new IllegalArgumentException();
        else
        if( maxValue == -1 )
        {
            // max is still 0 during construction, so this block always runs when endless mode is
            // chosen.
            if( max != -1 )
            {
                max = -1;
                value = 1;
                update();
            }
        } else
        {
            throw new IllegalArgumentException();
        }
        // In endless mode, initialValue must be 0 to 3 or setValue throws; in bounded mode it is
        // clamped.
        setValue( initialValue );
    }

    private boolean isEndless()
    {
        return !fixed && max == -1;
    }

    public final int getValue()
    {
        return value;
    }

    @Override
    public final int scroll( int direction, int top, int bottom, boolean hasSelection )
    {
        // For code 1 with a positive top this returns -top, and for code 6 it returns the height
        // beyond bottom. If those tests fail it returns Integer.MAX_VALUE, and any other code returns
        // 0.
        int result = Integer.MAX_VALUE;
        if( direction == 1 )
        {
            if( top > 0 )
                result = -top;
        }  else
        if( direction == 6 )
        {
            if( getHeight() > bottom )
                result = getHeight() - bottom;
        } else
        {
            result = 0;
        }
        return result;
    }

    @Override
    public final int paint( Graphics g )
    {
        super.paintBase( g );
        // Moves the origin down by the base item's height so the bar sits under the label. The
        // translate at the end undoes it.
        g.translate( 0, super.getHeight() );
        if( hasFrame() )
            g.fillRect( 2, 2, parent.getHeight() - 5, BAR_HEIGHT - 5 );
        if( isEndless() )
        {
            if( value == 0 || value == 1 )
            {
                g.fillRect( 4, 4, parent.getHeight() - 9, BAR_HEIGHT - 9 );
            } else
            {
                // a segment of half the bar slides along and wraps around to the start
                int j = parent.getHeight() - 8 << 1;
                int l = j / 4;
                int i = 0;
                j = frame * (l >>> 1);
                if( j + l > parent.getHeight() - 8 )
                {
                    i = j + l - (parent.getHeight() - 8);
                    l -= i;
                }
                g.fillRect( j += 4, 4, l, BAR_HEIGHT - 8 );
                if( i != 0 )
                    g.fillRect( 4, 4, i, BAR_HEIGHT - 8 );
            }
        } else
        {
            // Multiplying before dividing keeps precision. For inner length 100, value 30 and max
            // 60, the fill is 50 wide.
            g.fillRect( 4, 4, (parent.getHeight() - 8) * value / max, BAR_HEIGHT - 8 );
        }
        g.translate( 0, -super.getHeight() );
        return getHeight();
    }

    /**
     * In endless mode only codes 0 to 3 are accepted. Setting 3 while already at 3 advances frame
     * through 0, 1, 2, 3 and back to 0 instead of storing the value. In bounded mode, values below
     * 0 become 0 and values above max become max, so 15 with max 10 gives 10.
     */
    public final void setValue( int newValue )
    {
        if( isEndless() )
        {
            if( newValue == 0 || newValue == 2 || newValue == 1 || newValue == 3 )
            {
                if( newValue == 3 && value == 3 )
                {
                    if( isEndless() && (value == 2 || value == 3) )
                    {
                        if( frame + 1 < 4 )
                            frame++;
                        else
                            frame = 0;
                        update();
                    }
                } else
                {
                    value = newValue;
                    update();
                }
            } else
            {
                throw new IllegalArgumentException();
            }
        } else
        {
            if( newValue < 0 )
                newValue = 0;
            value = newValue <= max ? newValue : max;
            update();
        }
    }

    @Override
    public final void addCommand( Command command )
    {
        // The command is ignored when the parent is a Container.
        if( parent == null || !(parent instanceof Container) )
            super.addCommand( command );
    }

    @Override
    public final void setListener( Callback callback )
    {
        if( parent == null || !(parent instanceof Container) )
            super.setListener( callback );
    }

    @Override
    public final void keyPressed( int keyCode )
    {
        try
        {
            // Action 2 lowers and action 5 raises the value by one, staying within 0..max. This
            // changes value directly rather than through setValue, and any exception is reported
            // instead of thrown.
            if( GameKeys.getAction( keyCode ) == 2 && value > 0 )
            {
                value--;
                update();
            } else
            if( GameKeys.getAction( keyCode ) == 5 && value < max )
            {
                value++;
                update();
            }
        }
        catch( Exception e )
        {
            ErrorReporter.getInstance().getClass();
            ErrorSink.report(
                ErrorInfo.create( "Exception", this, "keyPressed", e ) );
        }
    }

    @Override
    public final void removeCommand( Command command )
    {
        if( parent == null || !(parent instanceof Container) )
            super.removeCommand( command );
    }

    @Override
    public final boolean isFixed()
    {
        return fixed;
    }

    @Override
    public final int getHeight()
    {
        // The base item's height plus the band that paint draws the bar in.
        return super.getHeight() + BAR_HEIGHT;
    }

    /**
     * Holds 0..max in bounded mode, or one of the codes 0 to 3 in endless mode.
     */
    int value;
    /**
     * A positive upper bound, or -1 for endless mode.
     */
    int max;
    boolean fixed;
    static int BAR_HEIGHT = 15;
    static int MAX_LIMIT = 500;
    /**
     * Position of the sliding segment in endless mode, cycling from 0 to 3.
     */
    private int frame;
}

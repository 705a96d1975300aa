/*
 * Converts a nullable Boolean to a byte and back: null is -1, true is 1 and false is 0. Any other
 * byte also decodes to null, so toByte(toBoolean(5)) gives -1.
 */
package unnamed;

public final class TriStateConverter {
	
    public static byte toByte(final Boolean value)
    {
    	if(value == null)
    		return -1;
    	else if(value.booleanValue())
    		return 1;

    	return 0;
    }

    public static Boolean toBoolean(final byte value)
    {
    	final Boolean boolValue;
    	
    	switch(value)
    	{
    	case 1: {
    		boolValue = Boolean.TRUE;
    		break;
    		}
    	case 0: {
    		boolValue = Boolean.FALSE;
    		break;
    		}
    	case -1: {
    		boolValue = null;
    		break;
    		}
    	default: {
    		boolValue = null;
    		break;
    		}
    	}
    	
        return boolValue;
    }
}

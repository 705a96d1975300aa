/*
 * Orders serialized score records by the long that follows a leading UTF string in each byte
 * array, ascending unless descending is set. Records are read with DataInputStream. A read failure
 * is reported to ErrorSink, and the comparison goes on with the timestamps read so far, the rest
 * staying 0.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

public final class ScoreComparator implements ByteArrayComparator
{
	private boolean descending;
	@Override
	public final int compare(final byte[] o1,final byte[] o2)
	{
		final DataInputStream in1 = new DataInputStream(new ByteArrayInputStream(o1));
		final DataInputStream in2 = new DataInputStream(new ByteArrayInputStream(o2));
		long timestamp1 = 0L;
		long timestamp2 = 0L;
		try
		{
			in1.readUTF();
			in2.readUTF();
			// Both strings are skipped before either long is read, so a failure partway through
			// leaves the later values at 0. For example, if o2 has no long, timestamp2 stays 0,
			// and an o1 holding 5 sorts after it in ascending order.
			timestamp1 = in1.readLong();
			timestamp2 = in2.readLong();
		}
		catch (EOFException e)
		{
			ErrorReporter.getInstance().getClass();
			ErrorSink.report(ErrorInfo.create("Exception",this,"compare",e));
		}
		catch (IOException e2)
		{
			ErrorReporter.getInstance().getClass();
			ErrorSink.report(ErrorInfo.create("Exception",this,"compare",e2));
		}
		catch (Exception e3)
		{
			ErrorReporter.getInstance().getClass();
			ErrorSink.report(ErrorInfo.create("Exception",this,"compare",e3));
		}
		// Equal timestamps give 0 in both orders.
		int returnValue = 0;
		if (this.descending)
		{
			if (timestamp1 > timestamp2)
			{
				returnValue = -1;
			}
			else if (timestamp1 < timestamp2)
			{
				returnValue = 1;
			}
		}
		else if (timestamp1 < timestamp2)
		{
			returnValue = -1;
		}
		else if (timestamp1 > timestamp2)
		{
			returnValue = 1;
		}
		return returnValue;
	}
	public ScoreComparator()
	{
		this.descending = false;
	}
}

/*
 * Holds an IBinder handed in at construction and returns it unchanged from asBinder.
 */
package unnamed;

import android.os.IBinder;

final class BinderWrapper implements ObjectWrapper
{
	private IBinder binder;
	@Override
	public final IBinder asBinder()
	{
		return this.binder;
	}
	BinderWrapper(final IBinder binder)
	{
		this.binder = binder;
	}
}

package unnamed;

import android.os.IInterface;

/**
 * The object-wrapper binder interface of the ad/services glue; it adds nothing to IInterface.
 */
public interface ObjectWrapper extends IInterface {
}

/*
 * Contract to query activity and key state and to pause.
 */
package unnamed;

import java.io.IOException;

public interface InputPoller
{
	boolean isActive();
	boolean isKeyDown(int keyCode);
	void pause(int millis) throws IOException, InterruptedException;
}

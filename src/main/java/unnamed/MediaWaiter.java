/*
 * Polls a MediaPlayer every 100 ms while it plays, giving up after 50 polls, which is about five
 * seconds.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaWaiter {
	private static final MediaWaiter instance = new MediaWaiter();

	public static void waitUntilStopped(MediaPlayer waitingFor) throws InterruptedException {
		for (int i = 0; waitingFor.isPlaying() && i < 50; i++) {
			ErrorSink.report(null);
			Thread.sleep(100);
		}
	}
}

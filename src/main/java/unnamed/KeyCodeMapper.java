package unnamed;

/**
 * Remaps key codes through a lookup table; codes without a table entry are returned unchanged.
 */
public final class KeyCodeMapper
{
	/**
	 * Entries left at 0 mean no remapping.
	 */
	private static final int[] keyCodeTable = new int[17];
	
	public static int mapKeyCode( final int keyCode )
	{
		// Codes of 17 or more pass through unchanged. A negative code throws
		// ArrayIndexOutOfBoundsException.
		return (keyCode < keyCodeTable.length) ? (keyCodeTable[keyCode] == 0 ? keyCode : keyCodeTable[keyCode]) : keyCode;
	}
}

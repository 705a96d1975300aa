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
	
	public static int mapKeyCode( final int offset )
	{
		// Offsets of 17 or more pass through unchanged. A negative offset throws
		// ArrayIndexOutOfBoundsException.
		return (offset < keyCodeTable.length) ? (keyCodeTable[offset] == 0 ? offset : keyCodeTable[offset]) : offset;
	}
}

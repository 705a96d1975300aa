/*
 * Builds the tile paths for three boards and registers each board's list of paths in the Group
 * Registry under a key taken from ResourceIds. The single instance is created when the class is
 * initialized, so all of this work happens in the private constructor the first time the class is
 * used. For each board the constructor fetches the key, runs that level's init object, reads the
 * Board singleton again, fills one ObjectList per path with tiles from board.getTile(x, y) in
 * walking order, and registers the list of paths. In every path, consecutive tiles differ by one
 * step in one coordinate, and the last tile is next to the first, so each path is a closed walk.
 */
package unnamed;

/**
 * Singleton holding the board layouts: for each board it builds the
 * tile paths and registers them under the board's key in the Group Registry.
 */

public final class BoardLayouts extends LayoutBase {

	/* Definitions of static and instance attributes. */
	private static BoardLayouts instance = new BoardLayouts();
	
	/* Definitions of static and instance methods. */
	public static BoardLayouts getInstance() { return instance; }
	
	/**
	 * The constructor is private, so the eager static field holds the only instance and this
	 * registration runs once per class loader. Each board block keeps the same order: key, level
	 * init, read the board again, new path list, paths, register.
	 */
	private BoardLayouts() {

		// Initialize a reference to the system's Group Registry.
		GroupRegistry groups = GroupRegistry.getInstance();
		
		// Initialize a reference to the system's Board class. Set its dimensions.
		Board board = Board.getInstance();
		// Fixes the board at 32 by 32 before any level init runs. Every coordinate used below lies
		// between 1 and 22 in x and between 1 and 15 in y, well inside that size.
		board.setSize(32, 32);
		
		// Make sure the instantiation type ids are set up.
		InstantiationTypeIds.getInstance();
		
		// Initialize a reference to the system's ResourceId class.
		// This will provide the values needed for the keys in the Group Registry.
		ResourceIds resourceIds = ResourceIds.getInstance();

		// Board paths will be added to the corresponding groups.
		// -- Board 1 paths. --
		Integer key = resourceIds.getResourceId(401);
		// Runs the Board 1 level setup only for its side effects; the object is not kept. It must
		// come before the getTile calls so the tiles are looked up after that setup has run.
		new Level1Init();
		// Reads the singleton again instead of reusing the reference taken at the start, so the
		// tiles come from whatever instance Board.getInstance returns after the level setup.
		board = Board.getInstance();

		// Collects this board's paths. Each element is itself an ObjectList of tiles, and this
		// whole list is what gets registered under the key.
		ObjectList boardPaths = new ObjectList();
		// Reassigned to a new list before each path, so a path already added to boardPaths
		// is not touched again.
		ObjectList positions = null;
	 
		// ---- Path 1. ----
		positions = new ObjectList();
		// Path 1 starts at (7, 7) and first walks column 7 to row 1. Its 50 tiles end at (7, 8),
		// one step from the start.
		positions.add(board.getTile(7, 7));
		positions.add(board.getTile(7, 6));
		positions.add(board.getTile(7, 5));
		// (7, 4) is listed here and again when the walk comes back along row 4, so a tile may
		// occur more than once in a path list.
		positions.add(board.getTile(7, 4));
		positions.add(board.getTile(7, 3));
		positions.add(board.getTile(7, 2));
		positions.add(board.getTile(7, 1));
		positions.add(board.getTile(6, 1));
		positions.add(board.getTile(5, 1));
		positions.add(board.getTile(4, 1));
		positions.add(board.getTile(3, 1));
		positions.add(board.getTile(2, 1));
		positions.add(board.getTile(1, 1));
		positions.add(board.getTile(1, 2));
		positions.add(board.getTile(1, 3));
		positions.add(board.getTile(1, 4));
		positions.add(board.getTile(2, 4));
		positions.add(board.getTile(3, 4));
		positions.add(board.getTile(4, 4));
		positions.add(board.getTile(5, 4));
		positions.add(board.getTile(6, 4));
		// Second visit to (7, 4). The walk passed this tile going along column 7 and now crosses
		// it going along row 4.
		positions.add(board.getTile(7, 4));
		positions.add(board.getTile(8, 4));
		// Up to this tile, (9, 4), Path 1 and Path 2 list the same 24 tiles. Path 1 turns into
		// column 9 here, while Path 2 stays on row 4.
		positions.add(board.getTile(9, 4));
		// Zigzags through columns 9 to 12 between rows 5 and 12, then returns to column 7 at row
		// 12.
		positions.add(board.getTile(9, 5));
		positions.add(board.getTile(9, 6));
		positions.add(board.getTile(10, 6));
		positions.add(board.getTile(11, 6));
		positions.add(board.getTile(12, 6));
		positions.add(board.getTile(12, 7));
		positions.add(board.getTile(12, 8));
		positions.add(board.getTile(11, 8));
		positions.add(board.getTile(10, 8));
		positions.add(board.getTile(9, 8));
		positions.add(board.getTile(9, 9));
		positions.add(board.getTile(9, 10));
		positions.add(board.getTile(10, 10));
		positions.add(board.getTile(11, 10));
		positions.add(board.getTile(12, 10));
		positions.add(board.getTile(12, 11));
		positions.add(board.getTile(12, 12));
		positions.add(board.getTile(11, 12));
		positions.add(board.getTile(10, 12));
		positions.add(board.getTile(9, 12));
		positions.add(board.getTile(8, 12));
		// Back on column 7; the remaining tiles lead to row 8, beside the start tile.
		positions.add(board.getTile(7, 12));
		positions.add(board.getTile(7, 11));
		positions.add(board.getTile(7, 10));
		positions.add(board.getTile(7, 9));
		// Last tile of Path 1, adjacent to its first tile, (7, 7).
		positions.add(board.getTile(7, 8));

		// Add the path to this board's list of paths.
		boardPaths.add(positions);
		 
		// ---- Path 2. ----
		positions = new ObjectList();
		// Path 2 repeats Path 1's first 24 tiles, (7, 7) to (9, 4), as separate getTile calls into
		// a new list, giving 52 tiles in all.
		positions.add(board.getTile(7, 7));
		positions.add(board.getTile(7, 6));
		positions.add(board.getTile(7, 5));
		positions.add(board.getTile(7, 4));
		positions.add(board.getTile(7, 3));
		positions.add(board.getTile(7, 2));
		positions.add(board.getTile(7, 1));
		positions.add(board.getTile(6, 1));
		positions.add(board.getTile(5, 1));
		positions.add(board.getTile(4, 1));
		positions.add(board.getTile(3, 1));
		positions.add(board.getTile(2, 1));
		positions.add(board.getTile(1, 1));
		positions.add(board.getTile(1, 2));
		positions.add(board.getTile(1, 3));
		positions.add(board.getTile(1, 4));
		positions.add(board.getTile(2, 4));
		positions.add(board.getTile(3, 4));
		positions.add(board.getTile(4, 4));
		positions.add(board.getTile(5, 4));
		positions.add(board.getTile(6, 4));
		positions.add(board.getTile(7, 4));
		positions.add(board.getTile(8, 4));
		positions.add(board.getTile(9, 4));
		// Path 2 splits from Path 1 here: it stays on row 4 out to column 14 instead of turning at
		// column 9.
		positions.add(board.getTile(10, 4));
		positions.add(board.getTile(11, 4));
		positions.add(board.getTile(12, 4));
		positions.add(board.getTile(13, 4));
		positions.add(board.getTile(14, 4));
		// Runs along column 14 to row 14, then back along row 14 to column 7.
		positions.add(board.getTile(14, 5));
		positions.add(board.getTile(14, 6));
		positions.add(board.getTile(14, 7));
		positions.add(board.getTile(14, 8));
		positions.add(board.getTile(14, 9));
		positions.add(board.getTile(14, 10));
		positions.add(board.getTile(14, 11));
		positions.add(board.getTile(14, 12));
		positions.add(board.getTile(14, 13));
		positions.add(board.getTile(14, 14));
		positions.add(board.getTile(13, 14));
		positions.add(board.getTile(12, 14));
		positions.add(board.getTile(11, 14));
		positions.add(board.getTile(10, 14));
		positions.add(board.getTile(9, 14));
		positions.add(board.getTile(8, 14));
		positions.add(board.getTile(7, 14));
		// Rejoins column 7 at row 14, two rows beyond where Path 1 did. From (7, 12) on it lists
		// the same tail as Path 1.
		positions.add(board.getTile(7, 13));
		positions.add(board.getTile(7, 12));
		positions.add(board.getTile(7, 11));
		positions.add(board.getTile(7, 10));
		positions.add(board.getTile(7, 9));
		// Ends on (7, 8) like Path 1, so both Board 1 paths share their first and last tiles.
		positions.add(board.getTile(7, 8));

		// Add the path to this board's list of paths.
		boardPaths.add(positions);

		// Finally, register the paths under the Board 1 key in the 
		// Group Registry.
		groups.register(key, boardPaths);
		
		// -- Board 2 paths. --
		key = resourceIds.getResourceId(402);
		// Board 2's level setup runs only after Board 1's paths are registered, so those lists
		// hold tiles looked up before this call.
		new Level2Init();
		// Read again for the same reason as for Board 1: the tiles must come from the instance
		// that is current after Level2Init.
		board = Board.getInstance();

		// A new list keeps Board 2's paths out of the list object already passed to register for
		// Board 1.
		boardPaths = new ObjectList();
	 
		// ---- Path 1. ----
		positions = new ObjectList();
		// Path 1 of Board 2 starts at (6, 10), has 100 tiles and ends at (6, 11), beside the
		// start.
		positions.add(board.getTile(6, 10));
		positions.add(board.getTile(6, 9));
		positions.add(board.getTile(6, 8));
		// (6, 7) occurs again later, when the walk returns along row 7 from column 10.
		positions.add(board.getTile(6, 7));
		positions.add(board.getTile(6, 6));
		positions.add(board.getTile(6, 5));
		positions.add(board.getTile(7, 5));
		positions.add(board.getTile(8, 5));
		positions.add(board.getTile(9, 5));
		positions.add(board.getTile(10, 5));
		positions.add(board.getTile(10, 6));
		positions.add(board.getTile(10, 7));
		positions.add(board.getTile(9, 7));
		positions.add(board.getTile(8, 7));
		positions.add(board.getTile(7, 7));
		// Second visit to (6, 7), crossing the column 6 stretch walked at the start.
		positions.add(board.getTile(6, 7));
		positions.add(board.getTile(5, 7));
		positions.add(board.getTile(4, 7));
		positions.add(board.getTile(4, 6));
		positions.add(board.getTile(4, 5));
		positions.add(board.getTile(4, 4));
		positions.add(board.getTile(4, 3));
		positions.add(board.getTile(5, 3));
		positions.add(board.getTile(6, 3));
		positions.add(board.getTile(7, 3));
		positions.add(board.getTile(8, 3));
		positions.add(board.getTile(9, 3));
		positions.add(board.getTile(10, 3));
		positions.add(board.getTile(11, 3));
		positions.add(board.getTile(12, 3));
		positions.add(board.getTile(12, 4));
		positions.add(board.getTile(12, 5));
		positions.add(board.getTile(12, 6));
		positions.add(board.getTile(12, 7));
		positions.add(board.getTile(12, 8));
		positions.add(board.getTile(12, 9));
		positions.add(board.getTile(11, 9));
		positions.add(board.getTile(10, 9));
		positions.add(board.getTile(9, 9));
		positions.add(board.getTile(8, 9));
		positions.add(board.getTile(8, 10));
		positions.add(board.getTile(8, 11));
		// Both Board 2 paths list the same 43 tiles up to this one, (8, 12). Path 1 then turns
		// along row 12, while Path 2 stays on column 8.
		positions.add(board.getTile(8, 12));
		positions.add(board.getTile(9, 12));
		positions.add(board.getTile(10, 12));
		// Short jog to row 11 and back to row 12 before reaching column 14 at (14, 12).
		positions.add(board.getTile(10, 11));
		positions.add(board.getTile(11, 11));
		positions.add(board.getTile(12, 11));
		positions.add(board.getTile(12, 12));
		positions.add(board.getTile(13, 12));
		// Both Board 2 paths reach (14, 12); from (14, 11) onward they list the same 49 tiles.
		positions.add(board.getTile(14, 12));
		positions.add(board.getTile(14, 11));
		positions.add(board.getTile(14, 10));
		positions.add(board.getTile(14, 9));
		positions.add(board.getTile(14, 8));
		positions.add(board.getTile(14, 7));
		positions.add(board.getTile(14, 6));
		positions.add(board.getTile(14, 5));
		positions.add(board.getTile(14, 4));
		positions.add(board.getTile(14, 3));
		// Follows column 14 to row 1, then sweeps row 1 from column 14 to column 1.
		positions.add(board.getTile(14, 2));
		positions.add(board.getTile(14, 1));
		positions.add(board.getTile(13, 1));
		positions.add(board.getTile(12, 1));
		positions.add(board.getTile(11, 1));
		positions.add(board.getTile(10, 1));
		positions.add(board.getTile(9, 1));
		positions.add(board.getTile(8, 1));
		positions.add(board.getTile(7, 1));
		positions.add(board.getTile(6, 1));
		positions.add(board.getTile(5, 1));
		positions.add(board.getTile(4, 1));
		positions.add(board.getTile(3, 1));
		positions.add(board.getTile(2, 1));
		positions.add(board.getTile(1, 1));
		positions.add(board.getTile(1, 2));
		positions.add(board.getTile(1, 3));
		// Weaves between columns 1 and 2 through rows 3 to 9, then follows column 1 to row 14.
		positions.add(board.getTile(2, 3));
		positions.add(board.getTile(2, 4));
		positions.add(board.getTile(2, 5));
		positions.add(board.getTile(1, 5));
		positions.add(board.getTile(1, 6));
		positions.add(board.getTile(1, 7));
		positions.add(board.getTile(2, 7));
		positions.add(board.getTile(2, 8));
		positions.add(board.getTile(2, 9));
		positions.add(board.getTile(1, 9));
		positions.add(board.getTile(1, 10));
		positions.add(board.getTile(1, 11));
		positions.add(board.getTile(1, 12));
		positions.add(board.getTile(1, 13));
		positions.add(board.getTile(1, 14));
		// Runs along row 14 to column 6, then along column 6 to row 11, which closes the loop at
		// the start.
		positions.add(board.getTile(2, 14));
		positions.add(board.getTile(3, 14));
		positions.add(board.getTile(4, 14));
		positions.add(board.getTile(5, 14));
		positions.add(board.getTile(6, 14));
		positions.add(board.getTile(6, 13));
		positions.add(board.getTile(6, 12));
		// Final tile, one step in y from the start tile (6, 10).
		positions.add(board.getTile(6, 11));

		// Add the path to this board's list of paths.
		boardPaths.add(positions);
		 
		// ---- Path 2. ----
		positions = new ObjectList();
		// Path 2 of Board 2 has 102 tiles and copies Path 1's first 43 tiles, from (6, 10) to (8,
		// 12).
		positions.add(board.getTile(6, 10));
		positions.add(board.getTile(6, 9));
		positions.add(board.getTile(6, 8));
		positions.add(board.getTile(6, 7));
		positions.add(board.getTile(6, 6));
		positions.add(board.getTile(6, 5));
		positions.add(board.getTile(7, 5));
		positions.add(board.getTile(8, 5));
		positions.add(board.getTile(9, 5));
		positions.add(board.getTile(10, 5));
		positions.add(board.getTile(10, 6));
		positions.add(board.getTile(10, 7));
		positions.add(board.getTile(9, 7));
		positions.add(board.getTile(8, 7));
		positions.add(board.getTile(7, 7));
		positions.add(board.getTile(6, 7));
		positions.add(board.getTile(5, 7));
		positions.add(board.getTile(4, 7));
		positions.add(board.getTile(4, 6));
		positions.add(board.getTile(4, 5));
		positions.add(board.getTile(4, 4));
		positions.add(board.getTile(4, 3));
		positions.add(board.getTile(5, 3));
		positions.add(board.getTile(6, 3));
		positions.add(board.getTile(7, 3));
		positions.add(board.getTile(8, 3));
		positions.add(board.getTile(9, 3));
		positions.add(board.getTile(10, 3));
		positions.add(board.getTile(11, 3));
		positions.add(board.getTile(12, 3));
		positions.add(board.getTile(12, 4));
		positions.add(board.getTile(12, 5));
		positions.add(board.getTile(12, 6));
		positions.add(board.getTile(12, 7));
		positions.add(board.getTile(12, 8));
		positions.add(board.getTile(12, 9));
		positions.add(board.getTile(11, 9));
		positions.add(board.getTile(10, 9));
		positions.add(board.getTile(9, 9));
		positions.add(board.getTile(8, 9));
		positions.add(board.getTile(8, 10));
		positions.add(board.getTile(8, 11));
		positions.add(board.getTile(8, 12));
		// Split point: Path 2 continues along column 8 to row 14 and then along row 14, skipping
		// Path 1's jog through rows 11 and 12.
		positions.add(board.getTile(8, 13));
		positions.add(board.getTile(8, 14));
		positions.add(board.getTile(9, 14));
		positions.add(board.getTile(10, 14));
		positions.add(board.getTile(11, 14));
		positions.add(board.getTile(12, 14));
		positions.add(board.getTile(13, 14));
		positions.add(board.getTile(14, 14));
		// Turns at (14, 14) onto column 14. After (14, 12) the tiles match Path 1's tail exactly.
		positions.add(board.getTile(14, 13));
		positions.add(board.getTile(14, 12));
		positions.add(board.getTile(14, 11));
		positions.add(board.getTile(14, 10));
		positions.add(board.getTile(14, 9));
		positions.add(board.getTile(14, 8));
		positions.add(board.getTile(14, 7));
		positions.add(board.getTile(14, 6));
		positions.add(board.getTile(14, 5));
		positions.add(board.getTile(14, 4));
		positions.add(board.getTile(14, 3));
		positions.add(board.getTile(14, 2));
		positions.add(board.getTile(14, 1));
		positions.add(board.getTile(13, 1));
		positions.add(board.getTile(12, 1));
		positions.add(board.getTile(11, 1));
		positions.add(board.getTile(10, 1));
		positions.add(board.getTile(9, 1));
		positions.add(board.getTile(8, 1));
		positions.add(board.getTile(7, 1));
		positions.add(board.getTile(6, 1));
		positions.add(board.getTile(5, 1));
		positions.add(board.getTile(4, 1));
		positions.add(board.getTile(3, 1));
		positions.add(board.getTile(2, 1));
		positions.add(board.getTile(1, 1));
		positions.add(board.getTile(1, 2));
		positions.add(board.getTile(1, 3));
		positions.add(board.getTile(2, 3));
		positions.add(board.getTile(2, 4));
		positions.add(board.getTile(2, 5));
		positions.add(board.getTile(1, 5));
		positions.add(board.getTile(1, 6));
		positions.add(board.getTile(1, 7));
		positions.add(board.getTile(2, 7));
		positions.add(board.getTile(2, 8));
		positions.add(board.getTile(2, 9));
		positions.add(board.getTile(1, 9));
		positions.add(board.getTile(1, 10));
		positions.add(board.getTile(1, 11));
		positions.add(board.getTile(1, 12));
		positions.add(board.getTile(1, 13));
		positions.add(board.getTile(1, 14));
		positions.add(board.getTile(2, 14));
		positions.add(board.getTile(3, 14));
		positions.add(board.getTile(4, 14));
		positions.add(board.getTile(5, 14));
		positions.add(board.getTile(6, 14));
		positions.add(board.getTile(6, 13));
		positions.add(board.getTile(6, 12));
		// Ends on the same tile as Path 1 of Board 2, beside the start.
		positions.add(board.getTile(6, 11));

		// Add the path to this board's list of paths.
		boardPaths.add(positions);

		// Finally, register the paths under the Board 2 key in the 
		// Group Registry.
		groups.register(key, boardPaths);
		
		// -- Board 3 paths. --
		key = resourceIds.getResourceId(403);
		// Board 3's setup, again run only after the previous board's paths are registered.
		new Level3Init();
		// Read again after Level3Init, as for the earlier boards.
		board = Board.getInstance();

		// Board 3 gets a single path, so its registered list holds one element rather than two.
		boardPaths = new ObjectList();
	 
		// ---- Path 1. ----
		positions = new ObjectList();
		// The one Board 3 path starts at (13, 9) and has 168 tiles. It reaches farther than the
		// other boards, out to column 22 and row 15.
		positions.add(board.getTile(13, 9));
		positions.add(board.getTile(13, 8));
		positions.add(board.getTile(13, 7));
		positions.add(board.getTile(13, 6));
		positions.add(board.getTile(12, 6));
		positions.add(board.getTile(11, 6));
		positions.add(board.getTile(11, 5));
		positions.add(board.getTile(11, 4));
		positions.add(board.getTile(12, 4));
		positions.add(board.getTile(13, 4));
		positions.add(board.getTile(13, 3));
		positions.add(board.getTile(13, 2));
		positions.add(board.getTile(13, 1));
		positions.add(board.getTile(12, 1));
		positions.add(board.getTile(11, 1));
		positions.add(board.getTile(10, 1));
		positions.add(board.getTile(9, 1));
		positions.add(board.getTile(8, 1));
		positions.add(board.getTile(7, 1));
		positions.add(board.getTile(7, 2));
		positions.add(board.getTile(7, 3));
		// (7, 4) is listed here and again when the walk crosses column 7 along row 4.
		positions.add(board.getTile(7, 4));
		positions.add(board.getTile(7, 5));
		positions.add(board.getTile(7, 6));
		positions.add(board.getTile(6, 6));
		positions.add(board.getTile(5, 6));
		positions.add(board.getTile(5, 5));
		positions.add(board.getTile(5, 4));
		positions.add(board.getTile(6, 4));
		// Second visit to (7, 4), this time moving along row 4.
		positions.add(board.getTile(7, 4));
		positions.add(board.getTile(8, 4));
		positions.add(board.getTile(9, 4));
		positions.add(board.getTile(9, 5));
		positions.add(board.getTile(9, 6));
		positions.add(board.getTile(9, 7));
		positions.add(board.getTile(9, 8));
		positions.add(board.getTile(8, 8));
		positions.add(board.getTile(7, 8));
		positions.add(board.getTile(6, 8));
		positions.add(board.getTile(5, 8));
		positions.add(board.getTile(4, 8));
		positions.add(board.getTile(3, 8));
		positions.add(board.getTile(3, 7));
		positions.add(board.getTile(3, 6));
		positions.add(board.getTile(3, 5));
		positions.add(board.getTile(3, 4));
		positions.add(board.getTile(3, 3));
		positions.add(board.getTile(3, 2));
		positions.add(board.getTile(3, 1));
		positions.add(board.getTile(2, 1));
		positions.add(board.getTile(1, 1));
		positions.add(board.getTile(1, 2));
		positions.add(board.getTile(1, 3));
		positions.add(board.getTile(1, 4));
		positions.add(board.getTile(1, 5));
		positions.add(board.getTile(1, 6));
		positions.add(board.getTile(1, 7));
		positions.add(board.getTile(1, 8));
		positions.add(board.getTile(1, 9));
		positions.add(board.getTile(1, 10));
		positions.add(board.getTile(2, 10));
		positions.add(board.getTile(3, 10));
		positions.add(board.getTile(3, 11));
		positions.add(board.getTile(4, 11));
		positions.add(board.getTile(5, 11));
		positions.add(board.getTile(5, 10));
		positions.add(board.getTile(6, 10));
		positions.add(board.getTile(7, 10));
		positions.add(board.getTile(7, 11));
		positions.add(board.getTile(8, 11));
		positions.add(board.getTile(9, 11));
		positions.add(board.getTile(9, 10));
		positions.add(board.getTile(10, 10));
		positions.add(board.getTile(11, 10));
		positions.add(board.getTile(11, 11));
		positions.add(board.getTile(11, 12));
		// (11, 13) occurs again later, when row 13 is walked from column 1 to column 13.
		positions.add(board.getTile(11, 13));
		positions.add(board.getTile(11, 14));
		positions.add(board.getTile(11, 15));
		positions.add(board.getTile(10, 15));
		positions.add(board.getTile(9, 15));
		positions.add(board.getTile(8, 15));
		positions.add(board.getTile(7, 15));
		positions.add(board.getTile(6, 15));
		positions.add(board.getTile(5, 15));
		positions.add(board.getTile(4, 15));
		positions.add(board.getTile(3, 15));
		positions.add(board.getTile(2, 15));
		positions.add(board.getTile(1, 15));
		positions.add(board.getTile(1, 14));
		positions.add(board.getTile(1, 13));
		positions.add(board.getTile(2, 13));
		positions.add(board.getTile(3, 13));
		positions.add(board.getTile(4, 13));
		positions.add(board.getTile(5, 13));
		positions.add(board.getTile(6, 13));
		positions.add(board.getTile(7, 13));
		positions.add(board.getTile(8, 13));
		positions.add(board.getTile(9, 13));
		positions.add(board.getTile(10, 13));
		// Second visit to (11, 13), crossing the column 11 run walked earlier.
		positions.add(board.getTile(11, 13));
		positions.add(board.getTile(12, 13));
		positions.add(board.getTile(13, 13));
		positions.add(board.getTile(13, 14));
		positions.add(board.getTile(13, 15));
		// Heads along row 15 to column 22, then zigzags across columns 20 to 22 in two-row steps
		// toward row 1.
		positions.add(board.getTile(14, 15));
		positions.add(board.getTile(15, 15));
		positions.add(board.getTile(16, 15));
		positions.add(board.getTile(17, 15));
		positions.add(board.getTile(18, 15));
		positions.add(board.getTile(19, 15));
		positions.add(board.getTile(20, 15));
		positions.add(board.getTile(21, 15));
		positions.add(board.getTile(22, 15));
		positions.add(board.getTile(22, 14));
		positions.add(board.getTile(22, 13));
		positions.add(board.getTile(21, 13));
		positions.add(board.getTile(20, 13));
		positions.add(board.getTile(20, 12));
		positions.add(board.getTile(20, 11));
		positions.add(board.getTile(21, 11));
		positions.add(board.getTile(22, 11));
		positions.add(board.getTile(22, 10));
		positions.add(board.getTile(22, 9));
		positions.add(board.getTile(21, 9));
		positions.add(board.getTile(20, 9));
		positions.add(board.getTile(20, 8));
		positions.add(board.getTile(20, 7));
		positions.add(board.getTile(21, 7));
		positions.add(board.getTile(22, 7));
		positions.add(board.getTile(22, 6));
		positions.add(board.getTile(22, 5));
		positions.add(board.getTile(21, 5));
		positions.add(board.getTile(20, 5));
		positions.add(board.getTile(20, 4));
		// (20, 3) is first passed here on the way to row 1. It is listed again after the small
		// loop through (22, 1) and (22, 3).
		positions.add(board.getTile(20, 3));
		positions.add(board.getTile(20, 2));
		positions.add(board.getTile(20, 1));
		positions.add(board.getTile(21, 1));
		positions.add(board.getTile(22, 1));
		positions.add(board.getTile(22, 2));
		positions.add(board.getTile(22, 3));
		positions.add(board.getTile(21, 3));
		// Second visit to (20, 3), now continuing along row 3 to column 16.
		positions.add(board.getTile(20, 3));
		positions.add(board.getTile(19, 3));
		positions.add(board.getTile(18, 3));
		positions.add(board.getTile(17, 3));
		positions.add(board.getTile(16, 3));
		// Column 16 to row 9, over to column 18, then across row 13 back toward column 13.
		positions.add(board.getTile(16, 4));
		positions.add(board.getTile(16, 5));
		positions.add(board.getTile(16, 6));
		positions.add(board.getTile(16, 7));
		positions.add(board.getTile(16, 8));
		positions.add(board.getTile(16, 9));
		positions.add(board.getTile(17, 9));
		positions.add(board.getTile(18, 9));
		positions.add(board.getTile(18, 10));
		positions.add(board.getTile(18, 11));
		positions.add(board.getTile(18, 12));
		positions.add(board.getTile(18, 13));
		positions.add(board.getTile(17, 13));
		positions.add(board.getTile(16, 13));
		positions.add(board.getTile(15, 13));
		positions.add(board.getTile(15, 12));
		positions.add(board.getTile(15, 11));
		positions.add(board.getTile(14, 11));
		positions.add(board.getTile(13, 11));
		// Final tile, next to the start tile (13, 9), closing the loop before the single-path list
		// is registered.
		positions.add(board.getTile(13, 10));

		// Add the path to this board's list of paths.
		boardPaths.add(positions);
		
		// Finally, register the paths under the Board 3 key in the 
		// Group Registry.
		groups.register(key, boardPaths);
		
	}
	
}

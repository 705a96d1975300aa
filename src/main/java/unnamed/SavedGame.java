/*
 * Singleton saved-game store bound to the record store _Saved_Game.
 */
package unnamed;

public final class SavedGame
    extends SavedGameStore {
	private static SavedGame instance = new SavedGame();

	private SavedGame() {
		super("_Saved_Game");
	}
	public static SavedGame getInstance() {
		return instance;
	}
}

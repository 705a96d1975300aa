/*
 * Singleton store of saved game configuration, bound to the record store
 * _Saved_Game_Configuration.
 */
package unnamed;

public final class SavedGameConfiguration
	extends SavedGameStore {
	private static SavedGameConfiguration instance = new SavedGameConfiguration();

	private SavedGameConfiguration() {
		super("_Saved_Game_Configuration");
	}

	public static SavedGameConfiguration getInstance() {
		return instance;
	}
}

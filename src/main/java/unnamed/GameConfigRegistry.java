/*
 * Two fixed registries, primary and secondary, each mapping a name to an ObjectList; the table is
 * returned live, in the name-to-list shape that SavedGameChoices.populateChoices reads.
 */
package unnamed;

import java.util.Hashtable;

public final class GameConfigRegistry{
	private static GameConfigRegistry primary = new GameConfigRegistry();
	private static GameConfigRegistry secondary = new GameConfigRegistry();

	public static GameConfigRegistry getPrimary(){
		return primary;
	}
	public static GameConfigRegistry getSecondary(){
		return secondary;
	}

	private Hashtable table = new Hashtable();

	private GameConfigRegistry(){
	}

	public final void register(String name, ObjectList list){
		table.put( name,list);
	}

	public final Hashtable getTable(){
		return table;
	}
}

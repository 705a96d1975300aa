/*
 * Primary and secondary tables from name to ObjectList, where registering an existing name
 * replaces its list and a null name or list throws.
 */
package unnamed;

import java.util.Hashtable;

public final class GameDataRegistry{
	private static GameDataRegistry primary = new GameDataRegistry();
	private static GameDataRegistry secondary = new GameDataRegistry();

	public static GameDataRegistry getPrimary(){
		return primary;
	}
	public static GameDataRegistry getSecondary(){
		return secondary;
	}

	private Hashtable table = new Hashtable();

	private GameDataRegistry(){
	}

	public final void register(String name, ObjectList list){
		table.put( name,list);
	}

	public final Hashtable getTable(){
		return table;
	}
}

/*
 * Process-wide map from an Integer id to an ObjectList, backed by a Hashtable. Each call is
 * therefore synchronized, and a null id or list throws NullPointerException. Registering an
 * existing id replaces its list, and looking up an unknown id returns null.
 */
package unnamed;

import java.util.Hashtable;

final public class GroupRegistry {
    private static GroupRegistry INSTANCE = new GroupRegistry();
    private Hashtable groups;

    private GroupRegistry() {
        this.groups = new Hashtable();
    }

    public static GroupRegistry getInstance() {
        return GroupRegistry.INSTANCE;
    }

    final public void unregister(Integer id) {
        this.groups.remove(id);
    }

    final public void register(Integer id, ObjectList cells) {
        this.groups.put(id, cells);
    }

    final public int size() {
        return this.groups.size();
    }

    final public ObjectList lookup(Integer id) {
        return (ObjectList) this.groups.get(id);
    }

}

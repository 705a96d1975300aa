/*
 * Singleton that keeps a Menu, first built with Back and Select, and rewrites its entries from a
 * list of MenuCommands. showItems sorts the commands by ascending priority and checks their count
 * against the registry's kind-1 items. If there are no more commands than those items it only
 * filters them. Otherwise it puts the Menu command first, filters, clears the menu and adds each
 * remaining label. Package-level static accessors expose the private menu, items, list and Select
 * command.
 */
package unnamed;

import java.util.Vector;

public final class MenuScreen
{

    private MenuScreen()
    {
        menu = null;
        commandListener = new MenuHandler(this);
    }

    static Menu getMenu(MenuScreen screen)
    {
        return screen.menu;
    }

    /**
     * Removes entries from commands based on the items in registryItems. After each removal the
     * index is decremented so the element shifted into place is checked next.
     */
    private static void filterCommands(Vector registryItems, Vector commands)
    {
        // First pass: command i is dropped when some kind-1 item without a source reports
        // isRemovable, and i steps back so the shifted element is checked next.
        for (int i = 0; i < commands.size(); i++)
        {
            int j = registryItems.size();
            for (int l = 0; l < j; l++)
            {
                Item item = (Item) registryItems.get(l);
                if (item.getKind() == 1 && item.getSource() == null)
                {
                    commands.elementAt(i);
                    if (item.isRemovable())
                    {
                        commands.elementAt(i);
                        commands.removeElementAt(i);
                        i--;
                        break;
                    }
                }
            }
        }

        // Second pass: a command is dropped whenever any kind-1 item without a source exists,
        // removable or not, so in that case the vector ends up empty.
        for (int j = 0; j < commands.size(); j++)
        {
            int l = registryItems.size();
            for (int i1 = 0; i1 < l; i1++)
            {
                Item item1 = (Item) registryItems.get(i1);
                if (item1.getKind() == 1 && item1.getSource() == null)
                {
                    commands.elementAt(j);
                    commands.removeElementAt(j);
                    j--;
                    break;
                }
            }
        }

        int k = registryItems.size();
        for (int i2 = 0; i2 < k; i2++)
        {
            Item item2 = (Item) registryItems.get(i2);
            if (item2.getKind() == 1 && item2.getTarget() == null
                    && item2.getSource() != null)
            {
                for (int i3 = 0; i3 < k; i3++)
                {
                    Item item3 = (Item) registryItems.get(i3);
                    if (item3.getKind() == 1 && item3.getTarget() != null
                            && item3.getSource() == null)
                    {
                        break;
                    }
                }
            }
        }
    }

    public static MenuScreen getInstance()
    {
        return instance;
    }

    static Command getSelectCommand()
    {
        return SELECT_COMMAND;
    }

    static void buildMenuFor(MenuScreen screen)
    {
        screen.buildMenu();
    }

    static Vector getItems(MenuScreen screen)
    {
        return screen.items;
    }

    static View getList(MenuScreen screen)
    {
        return screen.list;
    }

    private void buildMenu()
    {
        // Each call creates a fresh Menu, so buildMenuFor discards any entries added earlier.
        menu = new Menu("Menu");
        menu.addCommand(BACK_LABEL);
        menu.addCommand(SELECT_COMMAND);
        menu.addListener(commandListener);
    }

    public final void showItems(Vector commands)
    {
        if (menu == null)
        {
            buildMenu();
        }
        // j counts the kind-1 registry items and is compared with the number of commands below.
        Vector registryItems = CommandRegistry.getInstance().getItems();
        int i = registryItems.size();
        int j = 0;
        for (int k = 0; k < i; k++)
        {
            if (((Item) registryItems.get(k)).getKind() == 1)
            {
                j++;
            }
        }

        // Null commands leave the menu untouched.
        if (commands != null)
        {
            // Starts with one null slot per command, so sorted.size() always equals
            // commands.size().
            Vector sorted = new Vector();
            for (int l = 0; l < commands.size(); l++)
            {
                sorted.addElement(null);
            }

            int i1 = commands.size();
            for (int k1 = 0; k1 < i1; k1++)
            {
                MenuCommand command = (MenuCommand) commands.get(k1);
                int l1 = 0;
                // Insertion sort. A command takes the first empty slot, or, where its priority is
                // strictly lower than the occupant's, the filled slots from there shift right and
                // it takes that place. Priorities 3, 1, 2 become [3], then [1, 3], then [1, 2, 3].
                // Ties keep arrival order.
                do
                {
                    if (l1 >= sorted.size())
                    {
                        break;
                    }
                    if (sorted.elementAt(l1) == null)
                    {
                        sorted.setElementAt(command, l1);
                        break;
                    }
                    if (command.getPriority() < ((MenuCommand) sorted
                        .elementAt(l1)).getPriority())
                    {
                        for (int i2 = sorted.size() - 1; i2 > l1; i2--)
                        {
                            if (sorted.elementAt(i2 - 1) != null)
                            {
                                sorted.setElementAt(sorted.elementAt(i2 - 1), i2);
                            }
                        }
                        sorted.setElementAt(command, l1);
                        break;
                    }
                    l1++;
                } while (true);
            }

            // When there are no more commands than kind-1 items, only filterCommands runs. Otherwise
            // MENU_COMMAND is put first and the menu is rebuilt.
            if (sorted.size() <= j)
            {
                filterCommands(registryItems, sorted);
            } else
            {
                sorted.insertElementAt(MENU_COMMAND, 0);
                filterCommands(registryItems, sorted);
                // Empties the menu by removing the first entry until size() reports 0.
                while (menu.size() > 0)
                {
                    menu.removeCommand(0);
                }
                for (int j1 = 0; j1 < sorted.size(); j1++)
                {
                    // items ends up referring to the vector whose labels were added. It stays
                    // unchanged when filtering left nothing.
                    items = sorted;
                    menu.addItem(((MenuCommand) sorted.elementAt(j1)).getLabel());
                }

            }
        }
    }

    private static final Command MENU_COMMAND = new Command("Menu", 7, 0);
    private static final Command BACK_LABEL = new Command("Back", 2, 0);
    public static final Command BACK_COMMAND = new Command("", 1, 0);
    public static final Command OK_COMMAND = new Command("", 1, 0);
    private static final Command SELECT_COMMAND = new Command("Select", 4, 0);
    private static MenuScreen instance = new MenuScreen();
    private View list;
    /**
     * The sorted commands most recently shown, read through getItems.
     */
    private Vector items;
    private Menu menu;
    /**
     * A MenuHandler created with this screen and attached to every Menu that buildMenu makes.
     */
    private CommandListener commandListener;

}

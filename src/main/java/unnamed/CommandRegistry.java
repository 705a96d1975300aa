/*
 * Drives the options menus as a stack of screens on the shared canvas: show remembers the current
 * screen and installs a new one, and back restores the last one remembered. perform decides from
 * the command what to show. The lists it builds have rows that carry commands, and those commands
 * route back here through commandAction, so choosing a row opens the next level or returns. The
 * registry is the command listener of every list it builds.
 */
package unnamed;

import allbinary.android.view.ViewHelper;

import java.util.Stack;
import java.util.Vector;

/**
 * The commands of the options screens and the device's command slots. perform() opens the
 * options, an option group (Orientation Sensor Input: the orientation choices), the key mapping,
 * or goes back to the screen shown before.
 */
public final class CommandRegistry implements MenuCommandListener {
    private static final CommandRegistry instance = new CommandRegistry();
    public final Command optionsCommand = new Command("Options", 1, 3);
    public final Command inputMappingCommand = new Command("Input Mapping", 1, 4);
    private final Vector items = new Vector();
    private final Stack previous = new Stack();

    public static CommandRegistry getInstance() {
        return instance;
    }

    /**
     * Every call fetches the canvas anew from ViewHelper and casts it to CanvasBase.
     */
    static CanvasBase host() {
        return (CanvasBase) ViewHelper.getCanvas();
    }

    /** The device's command slots: none, the commands are listed in the Menu. */
    public Vector getItems() {
        return items;
    }

    /** Shows a screen on the canvas; back() returns to the one shown now. */
    public void show(Screen next) {
        // Pushes the screen being replaced so back() can restore it. Calling show twice and then
        // back twice unwinds both.
        CanvasBase host = host();
        previous.push(host.getScreen());
        host.setScreen(next);
    }

    /**
     * Returns false on an empty stack, so a Back at the bottom of the history is reported as
     * unhandled.
     */
    public boolean back() {
        if (previous.isEmpty()) {
            return false;
        }
        host().setScreen((Screen) previous.pop());
        return true;
    }

    /**
     * Commands are matched by identity first. A type-1 command whose label names a choice group
     * opens that group's list. Anything else returns false, so callers know it was not handled.
     */
    public boolean perform(MenuCommand command, DisplayableView from) {
        ChoiceItemHandler choices = ChoiceItemHandler.getInstance();
        if (command == optionsCommand) {
            show(optionsList());
        } else if (command == inputMappingCommand) {
            show(new InputMappingScreen());
        } else if (command == BaseListCanvas.BACK_COMMAND) {
            return back();
        } else if (command.getType() == 1 && choices.isGroup(command.getLabel())) {
            show(groupList(command.getLabel()));
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void commandAction(MenuCommand command, DisplayableView view) {
        // The handled or unhandled result of perform is dropped here.
        perform(command, view);
    }

    /**
     * Each list uses this registry as its command listener, shows its back command and gets an
     * ItemStateHandler over itself as item listener.
     */
    private ZeptoListView newList(String title) {
        ZeptoListView list = new ZeptoListView(this, title, BasicColor.BLACK, BasicColor.WHITE);
        list.showBackCommand();
        list.setListener(new ItemStateHandler(list));
        return list;
    }

    private ZeptoListView optionsList() {
        ZeptoListView list = newList("Options");
        String[] groups = ChoiceItemHandler.getInstance().getGroups();
        for (int i = 0; i < groups.length; i++) {
            // Each group command is built fresh with type 1, which perform checks together with
            // the group label to open that group.
            list.addItem(new CommandItem(groups[i], new Command(groups[i], 1, i)));
        }
        list.addItem(new CommandItem(inputMappingCommand.getLabel(), inputMappingCommand));
        // The explicit Back row carries BACK_COMMAND, which perform turns into back().
        list.addItem(new CommandItem("Back", BaseListCanvas.BACK_COMMAND));
        return list;
    }

    private ZeptoListView groupList(String group) {
        ZeptoListView list = newList(group);
        // ChoiceItemHandler fills in the group's rows before the Back row is appended, so Back is
        // always the last row.
        ChoiceItemHandler.getInstance().populate(list, group);
        list.addItem(new CommandItem("Back", BaseListCanvas.BACK_COMMAND));
        return list;
    }
}

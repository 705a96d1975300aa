/*
 * Builds and runs the command menu. open collects the host canvas's commands, merges in the shown
 * MyCanvas screen's own commands without duplicates, and shows the menu screen. commandAction
 * first returns from the menu, then runs the chosen command on the host, so the command acts on
 * the screen beneath the menu rather than on the menu itself.
 */
package unnamed;

import java.util.Vector;

/**
 * Runs the command menu: open() lists the commands of the shown screen and of the canvas;
 * Select (command, select key or touch) runs the chosen one, Back returns.
 */
final class MenuHandler implements CommandListener {
    private final MenuScreen screen;

    MenuHandler(MenuScreen screen) {
        this.screen = screen;
    }

    /** Opens the menu over the screen the canvas shows (the MENU key or the touch MENU panel). */
    public static void open() {
        CanvasBase host = CommandRegistry.host();
        // The Vector copy constructor makes a new list, so the removal and additions below leave
        // the host's own history untouched.
        Vector commands = new Vector(host.getHistory());
        if (host.getScreen() instanceof MyCanvas) {
            Vector own = ((MyCanvas) host.getScreen()).getHistory();
            DisplayItems items = DisplayItems.getInstance();
            // The screen's Pause or Resume tells the race's state; the canvas's other one is left out.
            commands.removeElement(own.contains(items.resume) ? items.pause : own.contains(items.pause) ? items.resume : null);
            // Appends the screen's commands after the host's and skips any already present, so
            // host commands come first and none appears twice.
            for (int i = 0; i < own.size(); i++) {
                if (!commands.contains(own.elementAt(i))) {
                    commands.addElement(own.elementAt(i));
                }
            }
        }
        MenuScreen menuScreen = MenuScreen.getInstance();
        menuScreen.showItems(commands);
        CommandRegistry.getInstance().show(MenuScreen.getMenu(menuScreen));
    }

    @Override
    public void commandAction(MenuCommand command, DisplayableView view) {
        Menu menu = MenuScreen.getMenu(screen);
        // The selection and item list are read before back() leaves the menu.
        int index = menu.getSelectedIndex();
        Vector items = MenuScreen.getItems(screen);
        CommandRegistry.getInstance().back();
        // Back and any other command only close the menu; Select runs a command only when the
        // index lies inside the item list.
        if (command == MenuScreen.getSelectCommand() && items != null && index >= 0 && index < items.size()) {
            MenuCommand chosen = (MenuCommand) items.elementAt(index);
            // A row labelled Menu in first place is not run; the same label at any later index is.
            if (index > 0 || !"Menu".equals(chosen.getLabel())) {
                CanvasBase host = CommandRegistry.host();
                host.commandAction(chosen, host);
            }
        }
    }

    @Override
    public void onItemSelected(ListItem item) {
        // A row activated by touch or the select key is handled exactly like the Select command.
        commandAction(MenuScreen.getSelectCommand(), MenuScreen.getMenu(screen));
    }
}

/*
 * Base canvas for the game screens. Subclasses implement paint and override only the key, pointer,
 * visibility and tick hooks they need, all of which do nothing here. Repainting and full-screen
 * mode go straight to the Android view through ViewHelper. The canvas also keeps an ordered set of
 * the commands it offers and the one listener that CommandItemHandler hands them to.
 */
package unnamed;

import allbinary.android.view.ViewHelper;

import java.util.Vector;

/**
 * A canvas (J2ME Canvas role): painted through Graphics, fed keys, pointers and one processTick
 * per frame, with the commands it offers. It is drawn by the Android view of ViewHelper.
 */
public abstract class DisplayCanvas extends Screen implements DisplayableView {
    private final Vector commands = new Vector();
    private MenuCommandListener commandListener;

    protected abstract void paint(Graphics graphics);

    public void processTick() {
    }

    public void repaint() {
        ViewHelper.repaint();
    }

    public void keyPressed(int keyCode) {
    }

    public void keyRepeated(int keyCode) {
    }

    public void keyReleased(int keyCode) {
    }

    public void pointerPressed(int x, int y) {
    }

    public void pointerDragged(int x, int y) {
    }

    public void pointerReleased(int x, int y) {
    }

    public void showNotify() {
    }

    public void hideNotify() {
    }

    protected void sizeChanged() {
    }

    @Override
    public void setSize(int width, int height) {
        // The new size is stored first, so sizeChanged already sees it.
        super.setSize(width, height);
        sizeChanged();
    }

    /**
     * Adding a command that is already present does nothing, so each command appears once, in the
     * order it was first added.
     */
    public synchronized void addCommand(MenuCommand command) {
        if (!commands.contains(command)) {
            commands.addElement(command);
        }
    }

    public synchronized void removeCommand(MenuCommand command) {
        commands.removeElement(command);
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate over it while commands are added
     * or removed.
     */
    public final synchronized MenuCommand[] getCommands() {
        MenuCommand[] result = new MenuCommand[commands.size()];
        commands.copyInto(result);
        return result;
    }

    public void setCommandListener(MenuCommandListener listener) {
        commandListener = listener;
    }

    public final MenuCommandListener getCommandListener() {
        return commandListener;
    }

    public void setFullScreenMode(boolean fullScreenMode) {
        ViewHelper.setFullScreen(fullScreenMode);
    }
}

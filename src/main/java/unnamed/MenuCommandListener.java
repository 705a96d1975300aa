/*
 * A callback that receives the chosen command and the view it came from.
 */
package unnamed;

/**
 * Receives the commands chosen on a canvas.
 */
public interface MenuCommandListener extends InputEvent {
    void commandAction(MenuCommand command, DisplayableView view);
}

/*
 * Canvas screen that clears to its background and passes drawing, keys, pointer and show events to
 * overridable hooks. setDisplay makes one listener both the stored display and the canvas's
 * command listener. Key presses and releases are also mirrored into KeyMapper as bindings of this
 * form and the game key, so game key listeners see menu keys as well.
 */
package unnamed;

import java.io.IOException;

/**
 * Canvas screen with a title and commands, whose choice goes to its command listener (its
 * "display"). Subclasses draw it and take its keys; showing it runs onShow, and whoever closes it
 * calls onHide.
 */
public class Form extends MyCanvas {
    protected int background = 0x000000;
    protected int frameColor = 0xFFFFFF;
    private MenuCommandListener display;
    private String title = "";

    public Form(MenuCommandListener display, Font font, Font titleFont) {
        setDisplay(display);
    }

    public void onShow() {
    }

    public void onHide() throws IOException, ServiceException, SessionException, ProtocolException {
    }

    public void onExit() {
    }

    public void onEnter(MenuCommandListener display) {
        setDisplay(display);
    }

    public void draw(Graphics graphics) {
    }

    public void onKey(int keyCode, int released) {
    }

    public void onKeyPress(int keyCode) {
    }

    public void onPointer(int x, int y) {
    }

    /**
     * Clears to the background colour, then draws the form.
     */
    @Override
    public void paint(Graphics graphics) {
        // Filling the whole canvas first keeps an earlier frame from showing wherever draw paints
        // nothing.
        graphics.setColor(background);
        graphics.fillRect(0, 0, getWidth(), getHeight());
        draw(graphics);
    }

    /**
     * Keys also reach the game key listeners (KeyMapper), as on the game screen.
     */
    @Override
    public void keyPressed(int keyCode) {
        GameKey key = KeyTable.getInstance().lookup(keyCode);
        // Keys the table does not map come back as the shared empty key and register nothing, but
        // onKeyPress is still called for them.
        if (key != InputSettings.getInstance().emptyKey) {
            KeyMapper.getInstance().register(BindingFactory.getInstance().create(this, key));
        }
        onKeyPress(keyCode);
    }

    @Override
    public void keyReleased(int keyCode) {
        GameKey key = KeyTable.getInstance().lookup(keyCode);
        if (key != InputSettings.getInstance().emptyKey) {
            // A release builds a binding from the same form and key as the press did, so it names
            // the same pair that was registered.
            KeyMapper.getInstance().unregister(BindingFactory.getInstance().create(this, key));
        }
    }

    @Override
    public void pointerPressed(int x, int y) {
        onPointer(x, y);
    }

    @Override
    public void showNotify() {
        onShow();
    }

    public final void setDisplay(MenuCommandListener display) {
        this.display = display;
        // Keeps the stored display and the canvas's command listener the same object, so chosen
        // commands go to whatever getDisplay returns.
        setCommandListener(display);
    }

    public final MenuCommandListener getDisplay() {
        return display;
    }

    public final void clearCommands() {
        clearHistory();
    }

    public final void showScreen() {
        repaint();
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}

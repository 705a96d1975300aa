/*
 * Edits one line of text kept in the model's shared StringBuilder. It maps Android key codes to
 * characters and asks the owner form to repaint after every key.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * One-line text field: letter, digit and space keys type, Del erases, and the owner is redrawn.
 */
public final class InputField {
    private final Form owner;
    private final InputModel model;
    private final Font font;

    public InputField(Form owner, InputModel model, String label, String text, Font labelFont, Font font) {
        this.owner = owner;
        this.model = model;
        this.font = font;
        setText(text);
    }

    public final void handleKey(int keyCode) {
        StringBuilder text = model.text;
        // Relies on KEYCODE_A to Z and KEYCODE_0 to 9 being consecutive; letters always come out
        // upper case.
        if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z) {
            text.append((char) ('A' + keyCode - KeyEvent.KEYCODE_A));
        } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            text.append((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
        } else if (keyCode == KeyEvent.KEYCODE_SPACE) {
            text.append(' ');
        } else if (keyCode == KeyEvent.KEYCODE_DEL && text.length() > 0) {
            text.setLength(text.length() - 1);
        }
        owner.repaint();
    }

    public final void draw(Graphics graphics, int x, int y) {
        graphics.setFont(font);
        // The underscore acts as a cursor after the last character.
        graphics.drawString(model.text + "_", x, y, 0);
    }

    public final void setText(String text) {
        model.text.setLength(0);
        model.text.append(text);
    }

    public final String getText() {
        return model.text.toString();
    }
}

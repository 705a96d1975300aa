/*
 * Base for drawable screen parts. It keeps an optional label, null when built without one, and its
 * draw does nothing until a subclass overrides it.
 */
package unnamed;

/**
 * Something drawn on a screen: a form item, a list row or a whole panel. It may have a label.
 */
public class Component {
    protected String label;

    public Component() {
    }

    public Component(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void draw(Graphics graphics) {
    }
}

package unnamed;

/**
 * A panel of text rows under a title, drawn in a text style.
 */
public abstract class MenuPanel {
    /**
     * Base class for panels: the title and text style are open to subclasses, the rows start as an
     * empty array, and each subclass draws itself in render.
     */
    protected String title;
    protected TextStyle textStyle;
    private String[] items = new String[0];

    public MenuPanel(String title, TextStyle textStyle) {
        this.title = title;
        this.textStyle = textStyle;
    }

    public String[] getItems() {
        return items;
    }

    public void setItems(String[] items) {
        // Keeps the given array itself, so later changes to that array show in the panel.
        this.items = items;
    }

    public abstract void render(Graphics graphics);
}

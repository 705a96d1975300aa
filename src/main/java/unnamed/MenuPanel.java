package unnamed;

/**
 * A panel of text rows under a title, drawn in a text style.
 */
public class MenuPanel {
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
        this.items = items;
    }

    public void render(Graphics graphics) {
        int h = FontResources.getInstance().rowHeight;
        graphics.setColor(textStyle.getColor());
        graphics.drawString(title, 4, h, TextAnchor.DEFAULT);
        for (int i = 0; i < items.length; i++) {
            graphics.drawString(items[i], 4, (i + 3) * h, TextAnchor.DEFAULT);
        }
    }
}

/*
 * Builds one TextPart per template in the pickup catalog, in catalog order, each starting with a
 * count of zero. Each call replaces the static list, and the method is synchronized because that
 * list is shared.
 */
package unnamed;

public final class TextPartFactory {
    private static ObjectList parts;
    private static final TextPartFactory INSTANCE = new TextPartFactory();

    public static synchronized PartRenderable[] buildParts() {
        parts = new ObjectList();
        ObjectList sources = PickupCatalog.getInstance().getTemplates();
        int totalSources = sources.size();
        for (int i = 0; i < totalSources; i++) {
            PartTemplate source = (PartTemplate) sources.elements[i];
            parts.add(new TextPart(source));
        }
        LogBuilder message = new LogBuilder();
        message.append("Total Parts: ");
        message.append(parts.size());
        message.append(" Counted: ");
        message.append(sources.size());
        message.toString();
        ErrorSink.report(null);
        PartRenderable[] texts = new PartRenderable[parts.size()];
        // Returns the parts in the same order as the templates.
        return (PartRenderable[]) parts.toArray(texts);
    }
}

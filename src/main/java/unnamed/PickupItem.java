/*
 * Base of a pickup kind that stores its type, preview part and track image. Subclasses supply
 * createPart and may change the use count and layer. The slot is not stored but looked up in the
 * PickupCatalog on every call.
 */
package unnamed;

/**
 * One kind of pickup: its type, HUD icon (preview) and track image (variant); createPart drops
 * one from the car holding it.
 */
public abstract class PickupItem implements PartTemplate {
    private final PickupType type;
    private final Part preview;
    private final Renderable variant;

    protected PickupItem(PickupType type, Part preview, Renderable variant) {
        this.type = type;
        this.preview = preview;
        this.variant = variant;
    }

    public final PickupType getType() {
        return type;
    }

    @Override
    public final Part getPreview() {
        return preview;
    }

    public final Renderable getVariant() {
        return variant;
    }

    /**
     * How many uses one pickup of this kind gives.
     */
    public int getAmount() {
        return 1;
    }

    /**
     * The kind's slot among a car's parts: its place in the catalog.
     */
    public final int getSlotOffset() {
        // indexOf gives -1 for a kind not registered in the catalog; the first call here may also
        // trigger the catalog's construction.
        return PickupCatalog.getInstance().getTemplates().indexOf(this);
    }

    public int getLayer() {
        return 0;
    }
}

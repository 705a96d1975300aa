/*
 * Event that carries a BasicColor item set after construction; getItem returns null until setItem
 * is called.
 */
package unnamed;

public final class ItemEvent extends BaseEvent {
    
    private BasicColor item;
    
    public final BasicColor getItem() {
		return item;
	}

	public final void setItem(final BasicColor item) {
		this.item = item;
	}

	public ItemEvent(final Object source) {
        super(source);
    }
}

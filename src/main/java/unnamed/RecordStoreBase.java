/*
 * Base for named record stores, holding the store name and two pending lists that loading fills
 * and clearPending empties.
 */
package unnamed;

public class RecordStoreBase {
    private final String storeName;
    private ObjectList pendingRecords = new ObjectList();
    private ObjectList pendingIds = new ObjectList();

    protected RecordStoreBase(String storeName) {
        this.storeName = storeName;
    }

    public final void flush() {
        // Each pending id must be an Integer, and its record is deleted from the store; both lists
        // are cleared afterwards.
        for (int i = 0, ii = pendingIds.size(); i < ii; i++) {
            Integer id = (Integer) pendingIds.elements[i];
            writeRecord(id.intValue());
        }
        clearPending();
    }

    public final void writeRecord(int id) {
        Log.variable(null);
        // Opens and closes the store around each single deletion.
        GameRecordStore store = GameRecordStore.open(storeName);
        store.deleteRecord(id);
        store.close();
    }

	public final String getStoreName() {
		return storeName;
	}

	public final ObjectList getPendingRecords() {
		return pendingRecords;
	}

	public final ObjectList getPendingIds() {
		return pendingIds;
	}

	public final void clearPending(){
		pendingRecords.clear();
		pendingIds.clear();
	}
}

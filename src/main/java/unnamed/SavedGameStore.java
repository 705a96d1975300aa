/*
 * Saves a table of string properties as one record and loads every record back. Each pair is
 * written as three UTF strings: the key, an equals sign and the value. load reads the same three
 * strings per pair and keeps the key and value. It then appends the table and a looked-up id to
 * the pending lists inherited from the base class.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class SavedGameStore
	extends RecordStoreBase
{
	/**
	 * Constructor
	 *
	 * @param storeName String
	 */
	protected SavedGameStore(String storeName) {
		super(storeName);
	}

	/**
	 * save Stores the given properties as one record
	 *
	 * @param gameproperties Hashtable
	 */
	public final void save(Hashtable gameproperties) throws IOException,StoreWriteException,StoreException {
		Log.variable("Saving: " + gameproperties);

		GameRecordStore store = GameRecordStore.open( getStoreName() );
		try {
			final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			final DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
			ConfigLogger.getInstance();

			HashUtil.getInstance();
			final Object[] itemKeys = HashUtil.keysOf( gameproperties	);
			final int length = itemKeys.length;
			// Keys and values must be Strings, or the casts throw; an empty table writes an empty
			// record, which loads back as an empty table.
			for (int i = 0; i < length; i++) {
				dataOutputStream.writeUTF( (String) itemKeys[i]);
				dataOutputStream.writeUTF("=");
				dataOutputStream.writeUTF( (String) gameproperties.get(itemKeys[i]));
			}

			final byte[] buffer = outputStream.toByteArray();
			store.addRecord(buffer, buffer.length);

		} finally {
			// The store is closed even when writing or adding the record fails.
			store.close();
		}
	}

	/**
	 * load Reads the saved records into the pending lists
	 */
	public final void load() throws IOException,StoreReadException,StoreException {
		final GameRecordStore store = GameRecordStore.open( getStoreName() );
		try {
			final RecordIterator enumerator = store.enumerateRecords();
			String key;
			String value;
			final ResourceIds resourceIds = ResourceIds.getInstance();
			for (; enumerator.hasNext(); ) {
				int id = enumerator.nextId();

				Log.variable(null);

				final ByteArrayInputStream inputStream = new ByteArrayInputStream( store.
					getRecord(id));
							final DataInputStream dataInputStream = new DataInputStream(inputStream);

							final Hashtable metaData = new Hashtable();

							// Reads key/value pairs to the record's end. A record saved from
							// {"level":"3"} loads as {level=3}.
							while (dataInputStream.available() > 0) {
								key = dataInputStream.readUTF();
								// The separator string is read and discarded.
								dataInputStream.readUTF();
								value = dataInputStream.readUTF();

				metaData.put(key, value);
			}
				//Add Meta Data To Pending List
			getPendingRecords().add(metaData);
				// Loading appends to both lists, so a second load without clearPending lists every
				// record twice.
				getPendingIds().add( resourceIds.get(id) );

			}

		} finally {
			store.close();
		}

	}
}

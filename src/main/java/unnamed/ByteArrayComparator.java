/*
 * Single-method interface returning an int that orders two byte arrays.
 */
package unnamed;

/**
 * Orders two records of a record store.
 */
public interface ByteArrayComparator {
    int compare(byte[] o1, byte[] o2);
}

package unnamed;

/**
 * <p>
 * Interface class for classes that want to input/output a byte array.
 * </p>
 */
public interface Codec
{
  /**
   * <p>
   * Encodes the byte array.
   * </p>
   * 
   * @param data
   *        Byte array to encode.
   * @return The encoded byte array.
   */
  byte[] encode(byte[] data);

  /**
   * <p>
   * Decodes the byte array.
   * </p>
   * 
   * @param data
   *        Byte array to decode.
   * @return The decoded byte array.
   */
  byte[] decode(byte[] data);
}

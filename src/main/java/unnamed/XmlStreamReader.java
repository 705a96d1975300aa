package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * Singleton class for reading encoded XML files and returning the decoded XML as a stream.
 * </p>
 */
public final class XmlStreamReader
{
  /** The singleton instance of this class. */
  private static final XmlStreamReader instance;

  /**
   * <p>
   * Standard XML header string.
   * </p>
   */
  private final String xmlHeader;

  static
  {
    instance = new XmlStreamReader();
  }// end static

  public XmlStreamReader()
  {
    this.xmlHeader = "<?xml";
  }// end Constructor

  /**
   * <p>
   * Gets an instance of this class.
   * </p>
   * 
   * @return An instance of this class.
   */
  public static XmlStreamReader getInstance()
  {
    return instance;
  }// end getInstance

  /**
   * <p>
   * Reads an XML file that was encoded, and returns the decoded XML file in an input stream.
   * </p>
   * 
   * @param value
   *        An xml file that was encoded with the passed in decoder.
   * @param decoder
   *        Decoder that will be used to decode the XML file.
   * @return An {@link java.io.InputStream} that contains the decoded XML file.
   * @throws java.io.IOException
   *         If there was an error reading the XML file.
   */
  public static InputStream readXml(final InputStream value, final Codec decoder)
      throws IOException
  {
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // Reads the whole stream one byte at a time until -1. The stream is not closed here.
    for (int curByte = value.read(); curByte != -1; curByte = value.read())
    {
      baos.write((byte) curByte);
    } // end for

    // The decoder receives the complete encoded bytes in one call.
    byte[] decodedBytes = decoder.decode(baos.toByteArray());

    /**
     * <p>
     * Decoded XML file as a {@link java.lang.String}, this is used to strip the junk characters at
     * the beginning of the XML file.
     * </p>
     */
    String decodedXml = new String(decodedBytes);

    // Anything before "<?xml" is dropped. If the header is at 0 or absent (-1), the text is kept
    // whole.
    final int firstXmlTag = decodedXml.indexOf(XmlStreamReader.instance.xmlHeader);
    if (firstXmlTag > 0)
    {
      decodedXml = decodedXml.substring(firstXmlTag);
    } // end if
    // Both this conversion and the String constructor use the platform default charset.
    return new ByteArrayInputStream(decodedXml.getBytes());
  }// end readXml
}

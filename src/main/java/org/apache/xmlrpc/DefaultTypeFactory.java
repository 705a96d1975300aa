/*
 * Builds Java values from the text of XML-RPC values. Integers, doubles and booleans are parsed
 * from trimmed text, dates go through one DateFormatter shared by all instances, base64 text is
 * decoded to bytes, and strings pass through unchanged.
 */
package org.apache.xmlrpc;

import unnamed.DateFormatter;

public class DefaultTypeFactory implements TypeFactory {


  private static DateFormatter dateFormatter = new DateFormatter();

  @Override
  public final Object createInteger(String value) {
    return new Integer(value.trim());
  }

  @Override
  public final Object createBoolean(String value) {
    // Only the exact text 1, after trimming, gives TRUE; 0, true or any other text gives FALSE.
    return "1".equals(value.trim()) ? Boolean.TRUE : Boolean.FALSE;
  }

  @Override
  public final Object createDouble(String value) {
    return new Double(value.trim());
  }

  @Override
  public final Object createDate(String value) {
    try {
      // Any parse failure is rethrown as a RuntimeException that carries only the original
      // message.
      return dateFormatter.parse(value.trim());
    } catch (Exception e) {
      throw new RuntimeException(e.getMessage());
    }
  }

  @Override
  public final Object createBase64(String argument) {
    return Base64.decode(argument.getBytes());
  }

  @Override
  public final Object createString(String value) {
    return value;
  }
}

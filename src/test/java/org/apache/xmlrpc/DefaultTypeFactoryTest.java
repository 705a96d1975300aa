/*
 * Checks how the XML-RPC parser turns single typed values into Java objects. parse wraps the text
 * in a value element and feeds its UTF-8 bytes to an XmlRpc. That parser's objectParsed hook
 * stores the result in the parsed field, which parse then returns.
 */
package org.apache.xmlrpc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.util.Date;

import org.junit.Test;

import unnamed.DateFormatter;

/** Issue 6: the library's parser turns XML-RPC values into objects through DefaultTypeFactory. */
public class DefaultTypeFactoryTest {
    private Object parsed;

    private Object parse(String value) throws Exception {
        XmlRpc parser = new XmlRpc() {
            @Override
            protected void objectParsed(Object object) {
                // The field carries the result out of the anonymous parser and keeps the last
                // value, so a parse that never calls the hook returns the earlier one.
                parsed = object;
            }
        };
        parser.parse(new ByteArrayInputStream(("<value>" + value + "</value>").getBytes("UTF-8")));
        return parsed;
    }

    @Test
    public void valuesAreParsedAsTheFactorySays() throws Exception {
        assertEquals(42, parse("<int> 42 </int>"));
        assertEquals(-7, parse("<i4>-7</i4>"));
        // Whitespace around int, boolean and double text is accepted; a boolean of 1 reads as
        // TRUE, while the word true reads as FALSE.
        assertEquals(Boolean.TRUE, parse("<boolean> 1 </boolean>"));
        assertEquals(Boolean.FALSE, parse("<boolean>true</boolean>"));
        assertEquals(2.5, parse("<double> 2.5 </double>"));
        Date date = (Date) parse("<dateTime.iso8601> 20240131T13:45:30 </dateTime.iso8601>");
        assertEquals("20240131T13:45:30", new DateFormatter().format(date));
        assertArrayEquals("hi".getBytes(), (byte[]) parse("<base64>aGk=</base64>"));
        // String content keeps its leading and trailing spaces.
        assertEquals(" a b ", parse("<string> a b </string>"));
        try {
            parse("<dateTime.iso8601>2024-01-31</dateTime.iso8601>");
            fail();
        } catch (RuntimeException e) {
            // A date not in the compact form fails with a RuntimeException that carries the date
            // parser's message.
            assertEquals("Unparseable date: \"2024-01-31\"", e.getMessage());
        }
    }
}

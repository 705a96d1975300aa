/*
 * Formats and parses dates in a compact pattern: four-digit year, month and day, a literal T, then
 * 24-hour hours, minutes and seconds separated by colons.
 */
package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatter
{

    public DateFormatter()
    {
        format = new SimpleDateFormat("yyyyMMdd'T'HH:mm:ss");
    }

    /**
     * SimpleDateFormat holds mutable state, so format and parse are synchronized on this instance,
     * which lets threads share one formatter.
     */
    public final synchronized String format(Date date)
    {
        return format.format(date);
    }

    public final synchronized Date parse(String text)
        throws ParseException
    {
        return format.parse(text);
    }

    private DateFormat format;
}

/*
 * Gives the current time from the default Calendar as Date.toString text in the default time zone.
 * The singleton instance holds no state.
 */
package unnamed;

import java.util.Calendar;

public final class DateUtil
{

    private DateUtil()
    {
    }

    public static DateUtil getInstance()
    {
        return instance;
    }

    public static String now()
    {
        Calendar cal = Calendar.getInstance();
        return cal.getTime().toString();
    }

    private static final DateUtil instance = new DateUtil();

}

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

    /**
     * Returns the current time as text from Date.toString in the default time zone.
     */
    public static String now()
    {
        Calendar cal = Calendar.getInstance();
        String now = "";
        now = cal.getTime().toString();
        return now;
    }

    private static final DateUtil instance = new DateUtil();

}

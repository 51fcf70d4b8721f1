package eu.cyneno.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TimeUtil {

    private static Log log = LogFactory.getLog(TimeUtil.class);

    /**
     * Subtracts the default zone's offset at that instant. In a UTC+2 zone the result is two hours
     * earlier, so printing it in local time shows the UTC clock reading.
     */
    public static Date shiftDateToUTC(Date date) {
        long absoluteTime = date.getTime();
        TimeZone timeZone = TimeZone.getDefault();
        log.debug("Local time zone:" + timeZone.toString());
        //Local time represent the time as relative wrt the time zone that we are
        //So, we should shift it on the UTC (absolute time) before storing
        // Shift it to UTC
        int offsetBetweenLocalAndUTC = timeZone.getOffset(absoluteTime);
        log.debug("offset between local and UTC:" + offsetBetweenLocalAndUTC);
        long utcTime = absoluteTime - offsetBetweenLocalAndUTC;
        Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utcCalendar.setTimeInMillis(utcTime);
        return utcCalendar.getTime();
    }
}

/*
 * Wraps a Calendar set from a Date, so days can be added and the date's parts read back.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * Day arithmetic on a date; year, month and day are read as java.util.Date gives them.
 */
public final class CalendarHelper {
	private Calendar calendar = Calendar.getInstance();

	public CalendarHelper(Date date) {
		calendar.setTime(date);
	}

	public void addDays(int days) {
		// Adding rolls over months and years, so adding 1 to a month's last day gives the 1st of
		// the next month.
		calendar.add(Calendar.DAY_OF_MONTH, days);
	}

	public int getYear() {
		// A calendar year Y reads as Y - 1900.
		return calendar.get(Calendar.YEAR) - 1900;
	}

	public int getMonth() {
		// Zero-based, so January is 0.
		return calendar.get(Calendar.MONTH);
	}

	public int getDay() {
		return calendar.get(Calendar.DAY_OF_MONTH);
	}
}

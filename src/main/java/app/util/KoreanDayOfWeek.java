/*
 * Gives each day of the week a number, from 1 for Sunday to 7 for Saturday, and a one-character
 * Korean label.
 */
package app.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum KoreanDayOfWeek {
	SUNDAY(1, "일"),
	MONDAY(2, "월"),
	TUESDAY(3, "화"),
	WEDNESDAY(4, "수"),
	THURSDAY(5, "목"),
	FRIDAY(6, "금"),
	SATURDAY(7, "토");

	/**
	 * Constants are declared in number order, so dayOfWeek is always ordinal() plus 1; for
	 * example, WEDNESDAY has ordinal 3 and value 4.
	 */
	private final int dayOfWeek;
	private final String dayOfWeekString;

	private static final EnumEntries<app.util.KoreanDayOfWeek> entries = EnumEntriesKt.enumEntries(values());

	private KoreanDayOfWeek(int dayOfWeek, String dayOfWeekString) {
		this.dayOfWeek = dayOfWeek;
		this.dayOfWeekString = dayOfWeekString;
	}

	public final int getDayOfWeek() {
		return this.dayOfWeek;
	}

	public final String getDayOfWeekString() {
		return this.dayOfWeekString;
	}

	public static EnumEntries getEntries() {
		return entries;
	}
}

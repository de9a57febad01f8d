package app.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThemeColor {
	WHITE,
	BLUE,
	RED,
	DEEP_BLUE;

	/**
	 * Entries keep declaration order, so ordinal 0 is WHITE and 3 is DEEP_BLUE.
	 */
	private static final EnumEntries<app.util.ThemeColor> entries = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return entries;
	}
}

/*
 * Maps four theme colours to raw resource ids from RawResourceIds, read through getRawRes and
 * listed in declaration order by getEntries.
 */
package app.util;

import app.res2.RawResourceIds;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThemeColor {
	WHITE(RawResourceIds.whiteprogressbar),
	/**
	 * BLUE, RED and DEEP_BLUE hold the same id, so a lookup from id back to colour cannot tell
	 * them apart.
	 */
	BLUE(RawResourceIds.bluelprogressbarjson),
	RED(RawResourceIds.bluelprogressbarjson),
	DEEP_BLUE(RawResourceIds.bluelprogressbarjson);

	/**
	 * The loading animation drawn in this colour; only white has its own.
	 */
	private final int rawRes;

	ThemeColor(int rawRes) {
		this.rawRes = rawRes;
	}

	public final int getRawRes() {
		return rawRes;
	}

	private static final EnumEntries<app.util.ThemeColor> entries = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return entries;
	}
}

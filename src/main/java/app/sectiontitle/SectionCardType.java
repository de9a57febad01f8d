/*
 * Two padding presets for a section title, each holding start, end, top and bottom values in
 * constructor order. SECTION pads 24 on both sides and CARD pads 20; both use 24 on top and 10 at
 * the bottom.
 */
package app.sectiontitle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SectionCardType {
	SECTION(24, 24, 24, 10),
	CARD(20, 20, 24, 10);

	private final int paddingStart;
	private final int paddingEnd;
	private final int paddingTop;
	private final int paddingBottom;

	/**
	 * Built once from values(), so it lists SECTION then CARD.
	 */
	private static final EnumEntries<app.sectiontitle.SectionCardType> entries = EnumEntriesKt.enumEntries(values());

	private SectionCardType(int paddingStart, int paddingEnd, int paddingTop, int paddingBottom) {
		this.paddingStart = paddingStart;
		this.paddingEnd = paddingEnd;
		this.paddingTop = paddingTop;
		this.paddingBottom = paddingBottom;
	}

	public final int getPaddingStart() {
		return this.paddingStart;
	}

	public final int getPaddingEnd() {
		return this.paddingEnd;
	}

	public final int getPaddingTop() {
		return this.paddingTop;
	}

	public final int getPaddingBottom() {
		return this.paddingBottom;
	}

	public static EnumEntries getEntries() {
		return entries;
	}
}

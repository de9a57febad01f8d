/*
 * Three verification steps in a fixed order: identity verification, then agreement, then name.
 * getEntries returns them in that order.
 */
package agreement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerificationStep {
	IDENTITY_VERIFICATION,
	AGREEMENT,
	NAME;

	private static final EnumEntries<agreement.VerificationStep> entries = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return entries;
	}
}

/*
 * Lists the two ways an address input can fail validation, each holding the string resource id
 * shown as its error message, and exposes all constants as a Kotlin EnumEntries list built once
 * from values().
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput;

import app.res2.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum AddressValidatable {
    EMPTY(StringResources.txt_hint_enter_name),
    FAILED_REGEX(StringResources.error_non_korean);

    private static final EnumEntries<AddressValidatable> entries = EnumEntriesKt.enumEntries(values());
    private final int errorMessageRes;

    AddressValidatable(int errorMessageRes) {
        this.errorMessageRes = errorMessageRes;
    }

    public static EnumEntries<AddressValidatable> getEntries() {
        return entries;
    }

    public final int getErrorMessageRes() {
        return this.errorMessageRes;
    }
}

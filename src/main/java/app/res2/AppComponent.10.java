package app.res2;
import kr.co.prinovo.user.presentation.view.address.office.OfficeInputViewFragment;
import kr.co.prinovo.user.presentation.view.login.identityverification.codeinput.CiCodeInputFragment;
import kr.co.prinovo.user.presentation.view.login.identityverification.identityinput.IdentityInputFragment;
import kr.co.prinovo.user.presentation.view.main.home.HomeFragment;
import kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist.MyReservationFragment;
import kr.co.prinovo.user.presentation.view.reservation.change.ChangeDaysOfWeekFragment;
import kr.co.prinovo.user.presentation.view.reservation.change.HouseOneTimeChangeDateSelectionFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full.HouseFullAddressChoiceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.kitchen.HouseKitchenAddressChoiceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.partial.HousePartialAddressChoiceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.kitchen.HouseKitchenAddressInfoFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.oneroom.HouseOneRoomAddressInfoFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.onetime.HouseOneTimeAddressInfoFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.partial.HousePartialAddressInfoFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.regular.HouseRegularAddressInfoFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.kitchen.HouseKitchenDalroTorFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.onetime.HouseOneTimeDalroTorFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.partial.HousePartialDalroTorFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.HouseRegularDalroTorFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.kitchen.HouseKitchenDateSelectionFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime.HouseOneTimeDateSelectionFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.partial.HousePartialDateSelectionFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular.HouseRegularDateSelectionFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.entrance.kitchen.HouseKitchenEntranceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.entrance.oneroom.HouseOneRoomEntranceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.entrance.onetime.HouseOneTimeEntranceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.entrance.partial.HousePartialEntranceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.entrance.regular.HouseRegularEntranceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.HouseKitchenGarbageFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.edit.HouseKitchenObsaZaFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom.HouseOneRoomGarbageFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom.edit.HouseOneRoomObsaZaFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.HouseOneTimeGarbageFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.edit.HouseOneTimeObsaZaFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.HousePartialGarbageFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.edit.HousePartialObsaZaFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular.HouseRegularGarbageFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular.edit.HouseRegularObsaZaFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.intro.full.HouseFullPeriodIntroFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.HouseKitchenIntroFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.edit.HouseKitchenIntroEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.HousePartialIntroFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.edit.HousePartialIntroEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.HouseOneTimeOptionFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.edit.HouseOneTimeOptionEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.option.regular.HouseRegularOptionFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.option.regular.edit.HouseRegularOptionEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.pay.kitchen.DrateTecFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.pay.onetime.HouseOneTimePayFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.pay.partial.HousePartialPayFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.pay.regular.HouseRegularPayFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.summary.kitchen.HouseKitchenSummaryFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.summary.onetime.HouseOneTimeSummaryFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.summary.partial.HousePartialSummaryFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.summary.regular.HouseRegularSummaryFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.account.MakeRaldeNixFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.address.OfficeAddressChoiceFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.OfficeOneTimeDalroTorFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.edit.OfficeOneTimeDalroTorEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.GarleLiaDalroTorFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.edit.GarleLiaDalroTorEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.datetime.onetime.OfficeOneTimeDateSelectionFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular.GarleLiaDateSelectionFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.OfficeOneTimeEntranceFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.edit.OfficeOneTimeEntranceEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.GarleLiaEntranceFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.edit.GarleLiaEntranceEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.OfficeOneTimeExtraInfoFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.edit.OfficeOneTimeExtraInfoEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.GarleLiaExtraInfoFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.edit.GarleLiaExtraInfoEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.OfficeOneTimeGarbageFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.edit.OfficeOneTimeObsaZaFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.GarleLiaGarbageFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.edit.GarleLiaObsaZaFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.intro.OfficePeriodIntroFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.pay.onetime.OfficeOneTimePayFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.pay.regular.GarleLiaPayFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.summary.onetime.OfficeOneTimeSummaryFragment;
import kr.co.prinovo.user.presentation.view.setting.address.HomeAddressFragment;
import kr.co.prinovo.user.presentation.view.setting.address.OfficeAddressFragment;
import kr.co.prinovo.user.presentation.view.setting.gift.GiftCardFragment;
import kr.co.prinovo.user.presentation.view.setting.gift.GiftMainFragment;
import kr.co.prinovo.user.presentation.view.setting.gift.choice.PellaVelFragment;
import kr.co.prinovo.user.presentation.view.setting.gift.detail.GiftDetailFragment;
import kr.co.prinovo.user.presentation.view.setting.gift.history.CalleTecFragment;
import kr.co.prinovo.user.presentation.view.setting.gift.paysummary.GiftPaySummaryFragment;
import kr.co.prinovo.user.presentation.view.setting.gift.receiver.GiftReceiverFragment;
import kr.co.prinovo.user.presentation.view.setting.gift.success.GiftSuccessFragment;
import kr.co.prinovo.user.presentation.view.setting.payment.house.list.HousePaymentListFragment;
import kr.co.prinovo.user.presentation.view.setting.payment.office.list.OfficePaymentListFragment;
import kr.co.prinovo.user.presentation.view.store.managerdiscountcode.ManagerDiscountCodeFragment;
import addressnumber.AddressNumberInputDialog;
import app.di.dialog.AgreementBottomSheet;
import app.di.dialog.FriendCodeDialog;
import app.reservation.servicetime.ServiceTimeDialog;
import app.reservation.servicetime.ConfirmChangeScheduleDialog;
import coupon.CouponListDialogFragment;
import address2.MakingAddressDialog;
import gift.contact.GiftContactDialog;
import app.feature.kitchen.ServiceTimeChangeDialog;
import kr.co.prinovo.user.presentation.view.setting.mileage.MileageHomeDialog;
import kr.co.prinovo.user.presentation.view.reservation.change.NotAvailableChangingDialog;

/**
 * Holds the injector used for the fragments and dialogs imported above. Being abstract, it is
 * never created directly; only a concrete subtype is.
 */
public abstract class AppComponent {

    /**
     * Private, so only code inside AppComponent can create or name this injector. Static, so it
     * needs no AppComponent instance. Final, so the empty bodies below cannot be changed by a
     * subclass.
     */
    private static final class ComponentInjector extends FragmentInjectorBase {

        @Override
        public void injectAddressNumberInputDialog(AddressNumberInputDialog dialog) {
        }

        /**
         * The method name says BottomDialog, but the parameter is AgreementBottomSheet. The name
         * comes from the overridden signature, so renaming it here alone breaks the override.
         */
        @Override
        public void injectAgreementBottomDialog(AgreementBottomSheet dialog) {
        }

        @Override
        public void injectChangeDaysOfWeekFragment(ChangeDaysOfWeekFragment fragment) {
        }

        /**
         * The name reads ChangeScheduleServiceTimeChangeDialog, but the type is ServiceTimeDialog
         * from app.reservation.servicetime. Do not mix it up with
         * injectKitchenServiceTimeChangeDialog, which takes the ServiceTimeChangeDialog from
         * app.feature.kitchen.
         */
        @Override
        public void injectChangeScheduleServiceTimeChangeDialog(ServiceTimeDialog dialog) {
        }

        @Override
        public void injectCiCodeInputFragment(CiCodeInputFragment fragment) {
        }

        @Override
        public void injectConfirmChangeScheduleDialog(ConfirmChangeScheduleDialog dialog) {
        }

        @Override
        public void injectCouponListDialog(CouponListDialogFragment dialog) {
        }

        /**
         * The name says FriendCodeInputDialog, but the parameter type is FriendCodeDialog.
         */
        @Override
        public void injectFriendCodeInputDialog(FriendCodeDialog dialog) {
        }

        /**
         * The overrides are sorted by method name, not by type or package. Place new ones by that
         * rule so each pair of base and edit variants stays together.
         */
        @Override
        public void injectGiftCardFragment(GiftCardFragment fragment) {
        }

        @Override
        public void injectPellaVelFragment(PellaVelFragment fragment) {
        }

        @Override
        public void injectGiftDetailFragment(GiftDetailFragment fragment) {
        }

        @Override
        public void injectCalleTecFragment(CalleTecFragment fragment) {
        }

        @Override
        public void injectGiftMainFragment(GiftMainFragment fragment) {
        }

        @Override
        public void injectGiftPaySummaryFragment(GiftPaySummaryFragment fragment) {
        }

        @Override
        public void injectGiftReceiverFragment(GiftReceiverFragment fragment) {
        }

        /**
         * The name says GiftRecentListDialog, but the type is GiftContactDialog from gift.contact.
         * It sits here because of its method name, between GiftReceiver and GiftSuccess. Search
         * for it by that name, not by the type.
         */
        @Override
        public void injectGiftRecentListDialog(GiftContactDialog dialog) {
        }

        @Override
        public void injectGiftSuccessFragment(GiftSuccessFragment fragment) {
        }

        /**
         * HomeAddressFragment comes from setting.address, not from the reservation flow. Its
         * office counterpart is injectOfficeAddressFragment further down.
         */
        @Override
        public void injectHomeAddressFragment(HomeAddressFragment fragment) {
        }

        /**
         * This takes HomeFragment from main.home. It is not related to HomeAddressFragment, even
         * though the two sit next to each other by name.
         */
        @Override
        public void injectHomeFragment(HomeFragment fragment) {
        }

        /**
         * The Full house flow appears here only as an address choice step and a period intro step.
         */
        @Override
        public void injectHouseFullAddressChoiceFragment(HouseFullAddressChoiceFragment fragment) {
        }

        @Override
        public void injectHouseFullPeriodIntroFragment(HouseFullPeriodIntroFragment fragment) {
        }

        /**
         * Kitchen house flow, covering address choice and info, tool, date, entrance, garbage,
         * intro, pay and summary. The garbage and intro steps each have a separate Edit fragment
         * type. Each Edit type needs its own override, because the parameter types differ.
         */
        @Override
        public void injectHouseKitchenAddressChoiceFragment(HouseKitchenAddressChoiceFragment fragment) {
        }

        @Override
        public void injectHouseKitchenAddressInfoFragment(HouseKitchenAddressInfoFragment fragment) {
        }

        @Override
        public void injectHouseKitchenDalroTorFragment(HouseKitchenDalroTorFragment fragment) {
        }

        @Override
        public void injectHouseKitchenDateSelectionFragment(HouseKitchenDateSelectionFragment fragment) {
        }

        @Override
        public void injectHouseKitchenEntranceFragment(HouseKitchenEntranceFragment fragment) {
        }

        @Override
        public void injectHouseKitchenObsaZaFragment(HouseKitchenObsaZaFragment fragment) {
        }

        @Override
        public void injectHouseKitchenGarbageFragment(HouseKitchenGarbageFragment fragment) {
        }

        @Override
        public void injectHouseKitchenIntroEditFragment(HouseKitchenIntroEditFragment fragment) {
        }

        @Override
        public void injectHouseKitchenIntroFragment(HouseKitchenIntroFragment fragment) {
        }

        @Override
        public void injectDrateTecFragment(DrateTecFragment fragment) {
        }

        @Override
        public void injectHouseKitchenSummaryFragment(HouseKitchenSummaryFragment fragment) {
        }

        /**
         * OneRoom house flow, covering address info, entrance and garbage, plus a garbage Edit
         * type.
         */
        @Override
        public void injectHouseOneRoomAddressInfoFragment(HouseOneRoomAddressInfoFragment fragment) {
        }

        @Override
        public void injectHouseOneRoomEntranceFragment(HouseOneRoomEntranceFragment fragment) {
        }

        @Override
        public void injectHouseOneRoomObsaZaFragment(HouseOneRoomObsaZaFragment fragment) {
        }

        @Override
        public void injectHouseOneRoomGarbageFragment(HouseOneRoomGarbageFragment fragment) {
        }

        /**
         * OneTime house flow. The garbage and option steps come in base and Edit forms, and each
         * form has its own method.
         */
        @Override
        public void injectHouseOneTimeAddressInfoFragment(HouseOneTimeAddressInfoFragment fragment) {
        }

        /**
         * HouseOneTimeChangeDateSelectionFragment lives in reservation.change, not under
         * house.datetime. It sits among the OneTime house methods only because of its name. A
         * separate override handles HouseOneTimeDateSelectionFragment below.
         */
        @Override
        public void injectHouseOneTimeChangeDateSelectionFragment(HouseOneTimeChangeDateSelectionFragment fragment) {
        }

        @Override
        public void injectHouseOneTimeDalroTorFragment(HouseOneTimeDalroTorFragment fragment) {
        }

        @Override
        public void injectHouseOneTimeDateSelectionFragment(HouseOneTimeDateSelectionFragment fragment) {
        }

        @Override
        public void injectHouseOneTimeEntranceFragment(HouseOneTimeEntranceFragment fragment) {
        }

        @Override
        public void injectHouseOneTimeObsaZaFragment(HouseOneTimeObsaZaFragment fragment) {
        }

        @Override
        public void injectHouseOneTimeGarbageFragment(HouseOneTimeGarbageFragment fragment) {
        }

        @Override
        public void injectHouseOneTimeOptionEditFragment(HouseOneTimeOptionEditFragment fragment) {
        }

        @Override
        public void injectHouseOneTimeOptionFragment(HouseOneTimeOptionFragment fragment) {
        }

        @Override
        public void injectHouseOneTimePayFragment(HouseOneTimePayFragment fragment) {
        }

        @Override
        public void injectHouseOneTimeSummaryFragment(HouseOneTimeSummaryFragment fragment) {
        }

        /**
         * Partial house flow. Garbage and intro each have an Edit variant with its own override.
         */
        @Override
        public void injectHousePartialAddressChoiceFragment(HousePartialAddressChoiceFragment fragment) {
        }

        @Override
        public void injectHousePartialAddressInfoFragment(HousePartialAddressInfoFragment fragment) {
        }

        @Override
        public void injectHousePartialDalroTorFragment(HousePartialDalroTorFragment fragment) {
        }

        @Override
        public void injectHousePartialDateSelectionFragment(HousePartialDateSelectionFragment fragment) {
        }

        @Override
        public void injectHousePartialEntranceFragment(HousePartialEntranceFragment fragment) {
        }

        @Override
        public void injectHousePartialObsaZaFragment(HousePartialObsaZaFragment fragment) {
        }

        @Override
        public void injectHousePartialGarbageFragment(HousePartialGarbageFragment fragment) {
        }

        @Override
        public void injectHousePartialIntroEditFragment(HousePartialIntroEditFragment fragment) {
        }

        @Override
        public void injectHousePartialIntroFragment(HousePartialIntroFragment fragment) {
        }

        @Override
        public void injectHousePartialPayFragment(HousePartialPayFragment fragment) {
        }

        @Override
        public void injectHousePartialSummaryFragment(HousePartialSummaryFragment fragment) {
        }

        /**
         * HousePaymentListFragment comes from setting.payment.house.list. It falls between the
         * Partial and Regular house methods only by name.
         */
        @Override
        public void injectHousePaymentListFragment(HousePaymentListFragment fragment) {
        }

        /**
         * Regular house flow. Garbage and option each have an Edit variant with its own override.
         */
        @Override
        public void injectHouseRegularAddressInfoFragment(HouseRegularAddressInfoFragment fragment) {
        }

        @Override
        public void injectHouseRegularDalroTorFragment(HouseRegularDalroTorFragment fragment) {
        }

        @Override
        public void injectHouseRegularDateSelectionFragment(HouseRegularDateSelectionFragment fragment) {
        }

        @Override
        public void injectHouseRegularEntranceFragment(HouseRegularEntranceFragment fragment) {
        }

        @Override
        public void injectHouseRegularObsaZaFragment(HouseRegularObsaZaFragment fragment) {
        }

        @Override
        public void injectHouseRegularGarbageFragment(HouseRegularGarbageFragment fragment) {
        }

        @Override
        public void injectHouseRegularOptionEditFragment(HouseRegularOptionEditFragment fragment) {
        }

        @Override
        public void injectHouseRegularOptionFragment(HouseRegularOptionFragment fragment) {
        }

        @Override
        public void injectHouseRegularPayFragment(HouseRegularPayFragment fragment) {
        }

        @Override
        public void injectHouseRegularSummaryFragment(HouseRegularSummaryFragment fragment) {
        }

        /**
         * IdentityInputFragment and CiCodeInputFragment, further up, both come from
         * login.identityverification, but each has its own method.
         */
        @Override
        public void injectIdentityInputFragment(IdentityInputFragment fragment) {
        }

        /**
         * This takes the kitchen ServiceTimeChangeDialog from app.feature.kitchen, not the
         * ServiceTimeDialog handled by injectChangeScheduleServiceTimeChangeDialog.
         */
        @Override
        public void injectKitchenServiceTimeChangeDialog(ServiceTimeChangeDialog dialog) {
        }

        /**
         * MakeRaldeNixFragment belongs to reservation.office.account, yet it is sorted under
         * M by method name, apart from the other office methods.
         */
        @Override
        public void injectMakeRaldeNixFragment(MakeRaldeNixFragment fragment) {
        }

        @Override
        public void injectMakingAddressDialog(MakingAddressDialog dialog) {
        }

        @Override
        public void injectManagerDiscountCodeFragment(ManagerDiscountCodeFragment fragment) {
        }

        @Override
        public void injectMileageHomeDialog(MileageHomeDialog dialog) {
        }

        @Override
        public void injectMyReservationFragment(MyReservationFragment fragment) {
        }

        @Override
        public void injectNotAvailableChangingDialog(NotAvailableChangingDialog dialog) {
        }

        /**
         * OfficeAddressChoiceFragment, from reservation.office.address, is a different type from
         * OfficeAddressFragment, from setting.address, on the next method.
         */
        @Override
        public void injectOfficeAddressChoiceFragment(OfficeAddressChoiceFragment fragment) {
        }

        @Override
        public void injectOfficeAddressFragment(OfficeAddressFragment fragment) {
        }

        /**
         * OfficeInputViewFragment comes from address.office, outside the reservation flow.
         */
        @Override
        public void injectOfficeInputViewFragment(OfficeInputViewFragment fragment) {
        }

        /**
         * OneTime office flow, covering tool, date, entrance, extra info, garbage, pay and
         * summary. Tool, entrance, extra info and garbage each have an Edit type with its own
         * method.
         */
        @Override
        public void injectOfficeOneTimeDalroTorEditFragment(OfficeOneTimeDalroTorEditFragment fragment) {
        }

        @Override
        public void injectOfficeOneTimeDalroTorFragment(OfficeOneTimeDalroTorFragment fragment) {
        }

        @Override
        public void injectOfficeOneTimeDateSelectionFragment(OfficeOneTimeDateSelectionFragment fragment) {
        }

        @Override
        public void injectOfficeOneTimeEntranceEditFragment(OfficeOneTimeEntranceEditFragment fragment) {
        }

        @Override
        public void injectOfficeOneTimeEntranceFragment(OfficeOneTimeEntranceFragment fragment) {
        }

        @Override
        public void injectOfficeOneTimeExtraInfoEditFragment(OfficeOneTimeExtraInfoEditFragment fragment) {
        }

        @Override
        public void injectOfficeOneTimeExtraInfoFragment(OfficeOneTimeExtraInfoFragment fragment) {
        }

        @Override
        public void injectOfficeOneTimeObsaZaFragment(OfficeOneTimeObsaZaFragment fragment) {
        }

        @Override
        public void injectOfficeOneTimeGarbageFragment(OfficeOneTimeGarbageFragment fragment) {
        }

        @Override
        public void injectOfficeOneTimePayFragment(OfficeOneTimePayFragment fragment) {
        }

        @Override
        public void injectOfficeOneTimeSummaryFragment(OfficeOneTimeSummaryFragment fragment) {
        }

        @Override
        public void injectOfficePaymentListFragment(OfficePaymentListFragment fragment) {
        }

        /**
         * OfficePeriodIntroFragment has a single form with no OneTime or Regular split and no Edit
         * variant.
         */
        @Override
        public void injectOfficePeriodIntroFragment(OfficePeriodIntroFragment fragment) {
        }

        /**
         * Regular office flow, with Edit variants for tool, entrance, extra info and garbage. The
         * office summary fragment appears only in its OneTime form.
         */
        @Override
        public void injectGarleLiaDalroTorEditFragment(GarleLiaDalroTorEditFragment fragment) {
        }

        @Override
        public void injectGarleLiaDalroTorFragment(GarleLiaDalroTorFragment fragment) {
        }

        @Override
        public void injectGarleLiaDateSelectionFragment(GarleLiaDateSelectionFragment fragment) {
        }

        @Override
        public void injectGarleLiaEntranceEditFragment(GarleLiaEntranceEditFragment fragment) {
        }

        @Override
        public void injectGarleLiaEntranceFragment(GarleLiaEntranceFragment fragment) {
        }

        @Override
        public void injectGarleLiaExtraInfoEditFragment(GarleLiaExtraInfoEditFragment fragment) {
        }

        @Override
        public void injectGarleLiaExtraInfoFragment(GarleLiaExtraInfoFragment fragment) {
        }

        @Override
        public void injectGarleLiaObsaZaFragment(GarleLiaObsaZaFragment fragment) {
        }

        @Override
        public void injectGarleLiaGarbageFragment(GarleLiaGarbageFragment fragment) {
        }

        /**
         * This is the last override. A new one that sorts after GarleLiaPay goes below it,
         * inside the closing brace of ComponentInjector.
         */
        @Override
        public void injectGarleLiaPayFragment(GarleLiaPayFragment fragment) {
        }
    }
}

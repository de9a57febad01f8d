/*
 * Declares the fragment-level dependency component as one abstract type. It joins the Hilt
 * fragment component and entry-point interfaces with a long list of injector interfaces, and
 * restates inherited methods as abstract so that a concrete subclass must supply them. Control
 * runs one way: a fragment or dialog is handed to its inject method, which fills that existing
 * instance's injected members. getHiltInternalFactoryFactory and viewWithFragmentComponentBuilder
 * serve Hilt's ViewModel factory and the views created inside a fragment. No state or logic lives
 * here, since every member is an abstract method tied to a supertype by @Override, and types are
 * written fully qualified because some simple names repeat across packages.
 */
package app.res2;

/**
 * Fragment-scoped injection component; carries one injector per fragment and dialog of the app.
 */
public abstract class FragmentInjectorBase implements
    dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent,
    accountinjection.BankSelectionFragmentComponent,
    address2.FragmentInjector,
    addresscheck.AddressCheckConfirmDialogInjector,
    addressnumber.AddressNumberInputDialogInjector,
    agreement.PermissionGuideInjector,
    aldano.AldaNoFragmentInjector,
    app.belvotra.HouseRegularEntranceInjector,
    app.ci.CiCodeInputInjector,
    app.di.address.HomeAddressFragmentInjector,
    app.di.address.OfficeAddressFragmentInjector,
    app.di.dialog.AgreementBottomDialogInjector,
    app.di.dialog.FriendCodeInputDialogInjector,
    app.di.officeentrance.OfficeOneTimeEntranceInjector,
    app.di.storecart.StoreCartPaySummaryInjector,
    app.feature.house.HousePartialSummaryFragmentInjector,
    app.feature.kitchen.KitchenServiceTimeChangeDialogInjector,
    app.feature.office.OfficePeriodIntroFragmentInjector,
    app.garbage2.HouseKitchenObsaZaInjector,
    app.garbage3.HouseOneRoomGarbageInjector,
    app.house.intro.HousePartialIntroFragmentInjector,
    app.identity2.IdentityInputInjector,
    app.inject.paymentlist.OfficePaymentListInjector,
    app.inject.regularsummary.GarleLiaSummaryInjector,
    app.input.OfficeInputViewFragmentInjector,
    app.mileage.MileageHomeDialogInjector,
    app.obsaza.HouseObsaZaInjector,
    app.office.OfficePriceSummaryInjector,
    app.office.worktime.OfficeServiceTimeChangeDialogInjector,
    app.onetime.HouseOneTimeEntranceInjector,
    app.raldenix.MakeRaldeNixFragmentInjector,
    app.raldenix.OfficeServiceIntroductionInjector,
    app.rating.ReviewBadgeFragmentInjector,
    app.rating.ReviewConfirmFragmentInjector,
    app.rating.ReviewConfirmImprovementFragmentInjector,
    app.rating.ReviewImprovementsFragmentInjector,
    app.reservation.house.HouseRegularDateSelectionFragmentInjector,
    app.reservation.house2.ScheduleChangeDialogInjector,
    app.reservation.office.OfficeOneTimeSummaryFragmentInjector,
    app.reservation.servicetime.ChangeDaysOfWeekFragmentInjector,
    app.reservation.servicetime.ChangeServiceTimeDialogInjector,
    app.reservation.servicetime.ConfirmChangeScheduleDialogInjector,
    app.reservation.servicetime.HouseOneTimeChangeDateSelectionFragmentInjector,
    app.reservation.servicetime.NotAvailableChangingDialogInjector,
    app.reservation.servicetime.RegularChangeSelectionFragmentInjector,
    app.service.OneRoomServiceTimeExplainInjector,
    app.store.detail.StoreDetailInjector,
    app.storereview.StoreReviewDescriptionDialogInjector,
    app.storereview.StoreReviewSortKeyDialogInjector,
    app.ui.action.ServiceTimeChangeDialogInjector,
    app.welfare.verify.WelfareVerifyInjector,
    arsinjection.ArsAuthenticationFragmentComponent,
    arsinjection.ArsRequestFragmentComponent,
    authenticationinjection.AuthenticationFragmentComponent,
    calletec.CalleTecFragmentInjector,
    cart.composables.StoreCartInjector,
    di.StoreExchangeApplyFragment_GeneratedInjector,
    di.StoreExchangeDetailFragment_GeneratedInjector,
    di.StoreExchangePaymentFragment_GeneratedInjector,
    di.StoreReturnApplyFragment_GeneratedInjector,
    di.StoreReturnDetailFragment_GeneratedInjector,
    di.StoreReturnPaymentFragment_GeneratedInjector,
    di.garbage.HouseOneRoomObsaZaInjector,
    di.officeaddress.OfficeAddressChoiceInjector,
    di.oneroomsummary.OneRoomSummaryInjector,
    di.regularcleaningtool.HouseRegularDalroTorInjector,
    fulladdresschoice.HouseFullAddressChoiceFragmentInjector,
    garbage.edit.effect.HouseObsaZaInjector,
    gift.GiftCardFragmentInjector,
    gift.GiftMainFragmentInjector,
    gift2.GiftDetailComponent,
    giftpaysummary.GiftPaySummaryFragmentInjector,
    giftreceiver.GiftReceiverFragmentInjector,
    giftsuccess.GiftSuccessFragmentInjector,
    guide.viewmodel.GarleLiaToolEditInjector,
    home.HomeFragmentInjector,
    home.popup.SettingFragmentInjector,
    house.entrance.HousePartialEntranceFragmentInjector,
    house.intro.injection.HouseFullPeriodIntroInjector,
    house.oneroom.address.HouseOneRoomAddressInfoComponent,
    house.regular.option2.HouseRegularOptionEditComponent,
    house.state.HouseRegularSummaryInjector,
    housepaymentlist.HousePaymentListFragmentInjector,
    kitchenaddresschoice.HouseKitchenAddressChoiceFragmentInjector,
    kitchencleaningtool.HouseKitchenDalroTorFragmentInjector,
    kitchenaddressinfo.HouseKitchenAddressInfoFragmentInjector,
    kitchendateselection.HouseKitchenDateSelectionFragmentInjector,
    kitchenentrance.HouseKitchenEntranceFragmentInjector,
    kitchengarbage.HouseKitchenGarbageFragmentInjector,
    kitchenintro.HouseKitchenIntroFragmentInjector,
    kitchenpay.DrateTecFragmentInjector,
    kitchensummary.HouseKitchenSummaryFragmentInjector,
    kr.co.prinovo.user.presentation.view.landavo.account.accountinjection.BankAccountInputFragmentComponent,
    kr.co.prinovo.user.presentation.view.landavo.info.userinfo.UserInfoInputFragmentComponent,
    kr.co.prinovo.user.presentation.view.landavo.registery.accountregister.AccountRegisterFragmentComponent,
    kr.co.prinovo.user.presentation.view.reservation.change.ChangeDateSelectionFragment_GeneratedInjector,
    kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.OneRoomFlowDateTimeFragment_GeneratedInjector,
    managerdiscountcode.ManagerDiscountCodeFragmentInjector,
    myreservation.MyReservationFragmentInjector,
    officeaddress.OfficeOneTimeExtraInfoEditComponent,
    officeonetimecleaningtool.OfficeOneTimeDalroTorFragmentInjector,
    officeonetimecleaningtooledit.OfficeOneTimeDalroTorEditFragmentInjector,
    officeonetimeentranceedit.OfficeOneTimeEntranceEditFragmentInjector,
    officeonetimeextrainfo.OfficeOneTimeExtraInfoFragmentInjector,
    officeonetimegarbage.OfficeOneTimeGarbageFragmentInjector,
    officeonetimegarbageedit.OfficeOneTimeObsaZaFragmentInjector,
    officeonetimepay.OfficeOneTimePayFragmentInjector,
    officeregularcleaningtool.GarleLiaDalroTorFragmentInjector,
    officeregularentrance.GarleLiaEntranceFragmentInjector,
    officeregularentranceedit.GarleLiaEntranceEditFragmentInjector,
    officeregularextrainfo.GarleLiaExtraInfoFragmentInjector,
    officeregularextrainfoedit.GarleLiaExtraInfoEditFragmentInjector,
    officeregulargarbage.GarleLiaGarbageFragmentInjector,
    officeregulargarbageedit.GarleLiaObsaZaFragmentInjector,
    officeregularpay.GarleLiaPayFragmentInjector,
    oneroom.datetime.injection.OneRoomDateTimeInjector,
    onetimecleaningtool.HouseOneTimeDalroTorFragmentInjector,
    onetimeoption.HouseOneTimeOptionFragmentInjector,
    onetimepay.HouseOneTimePayFragmentInjector,
    oneroomaddresschoice.OneRoomAddressChoiceFragmentInjector,
    oneroomcleaningtool.OneRoomDalroTorFragmentInjector,
    oneroomentrance.HouseOneRoomEntranceFragmentInjector,
    oneroomflow.OneRoomFlowContainerFragmentInjector,
    oneroomregulardateselection.OneRoomFlowRegularDateSelectionFragmentInjector,
    onetimeaddressinfo.HouseOneTimeAddressInfoFragmentInjector,
    onetimegarbage.HouseOneTimeGarbageFragmentInjector,
    onetimeoptionedit.HouseOneTimeOptionEditFragmentInjector,
    onetimesummary.HouseOneTimeSummaryFragmentInjector,
    orderdetail.OrderDetailFragmentInjector,
    orderhistory.StoreOrderListComponent,
    partialaddresschoice.HousePartialAddressChoiceFragmentInjector,
    partialaddressinfo.HousePartialAddressInfoFragmentInjector,
    partialcleaningtool.HousePartialDalroTorFragmentInjector,
    partialdateselection.HousePartialDateSelectionFragmentInjector,
    partialgarbage.HousePartialGarbageFragmentInjector,
    partialgarbageedit.HousePartialObsaZaFragmentInjector,
    partialintroedit.HousePartialIntroEditFragmentInjector,
    partialpay.HousePartialPayFragmentInjector,
    pellavel.PellaVelFragmentInjector,
    regularaddressinfo.HouseRegularAddressInfoFragmentInjector,
    regulargarbage.HouseRegularGarbageFragmentInjector,
    regularoption.HouseRegularOptionFragmentInjector,
    regularpay.HouseRegularPayFragmentInjector,
    reservation.ServiceListInjector,
    reservation.intro.ReservationCategoryFragmentInjector,
    reservation.intro.ReservationIntroFragmentInjector,
    reservation.office.date.GarleLiaDateSelectionFragmentInjector,
    reservation.oneroom.intro.OneRoomFlowIntroFragmentInjector,
    reservationsuccess.ReservationSuccessDialogInjector,
    sellavo.HouseOneTimeDateSelectionInjector,
    scheduledetailheader.ScheduleDetailHeaderFragmentInjector,
    store.claim.StoreExchangeItemSelectionFragmentComponent,
    store.claim.StoreReturnItemSelectionFragmentComponent,
    store.claim.list.StoreClaimListInjector,
    store.review2.StoreReviewReportInjector,
    storeclaim.StoreClaimAddressListFragmentInjector,
    storemypage.StoreMyPageFragmentInjector,
    storepay.StorePayComponent,
    storepayaddress.StorePayAddressFragmentInjector,
    storereviewadd.StoreReviewAddFragmentInjector,
    storereviewdetail.StoreReviewDetailFragmentInjector,
    storereviewhistory.StoreReviewHistoryFragmentInjector,
    storereviewhistory.StoreReviewHistoryTabFragmentInjector,
    storereviewlist.StoreReviewListFragmentInjector,
    storeweb.StoreWebFragmentInjector,
    ui.housekitchen.HouseKitchenIntroEditInjector,
    ui.office.OfficeOneTimeDateSelectionInjector,
    welfare.email.WelfareEmailVerifyInjector,
    welfare.verify.WelfareCodeVerifyInjector {
  // Inherited from DefaultViewModelFactories.FragmentEntryPoint. Hilt's fragment ViewModel factory
  // code reaches this component through that entry point and calls this method to get the factory
  // that lets Hilt ViewModels be created for a fragment. Because @Override is present, dropping
  // that interface from the implements list turns this declaration into a compile error rather
  // than a silently unused method.
  @Override
  public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

  // Inherited from ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. It hands out a
  // builder for the view-level component whose parent is this fragment component, so views created
  // inside a fragment can be injected with fragment bindings in reach. The caller gets a builder,
  // not a finished component, and must still give it the view and build it before any view
  // injection happens.
  @Override
  public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

  // One inject method per entry point, named after its class, in the order of the method names.
  @Override
  public abstract void injectAccountRegisterFragment(kr.co.prinovo.user.presentation.view.landavo.registery.AccountRegisterFragment accountRegisterFragment);

  // This is a Dagger members-injection method: it takes an instance that already exists, returns
  // nothing, and sets that instance's @Inject fields and calls its @Inject methods. It never
  // constructs the dialog. Until it runs, those fields hold their Java defaults, so the dialog
  // must not read them before injection.
  @Override
  public abstract void injectAddressCheckConfirmDialog(addresscheck.AddressCheckConfirmDialog addressCheckConfirmDialog);

  // Dagger reads the parameter type to decide which members to fill. Members declared on
  // AddressNumberInputDialog and its superclasses are injected, while members that exist only on a
  // subclass would be left untouched if a subclass instance were passed here.
  @Override
  public abstract void injectAddressNumberInputDialog(addressnumber.AddressNumberInputDialog addressNumberInputDialog);

  // The method name and signature must match the supertype that declares them, not the class being
  // injected, so the name can differ from the parameter class as it does with AgreementBottomSheet
  // here. Renaming the sheet class changes only the parameter type here. Renaming the method needs
  // the same change in the declaring interface, or @Override stops compiling.
  @Override
  public abstract void injectAgreementBottomDialog(app.di.dialog.AgreementBottomSheet agreementBottomSheet);

  // Java does not require an abstract class to redeclare an inherited interface method as
  // abstract. The effect here is the @Override check, which fails to compile if no implemented
  // interface still declares injectAldaNoFragment with exactly this parameter type.
  @Override
  public abstract void injectAldaNoFragment(kr.co.prinovo.user.presentation.view.reservation.house.pay.oneroom.AldaNoFragment aldaNoFragment);

  // ArsAuthenticationFragment and ArsRequestFragment get separate methods because members
  // injection is typed per class, so one method cannot serve two unrelated fragment types. No
  // method name in this class is overloaded, so each name maps to exactly one parameter type.
  @Override
  public abstract void injectArsAuthenticationFragment(kr.co.prinovo.user.presentation.view.landavo.ars.ArsAuthenticationFragment arsAuthenticationFragment);

  @Override
  public abstract void injectArsRequestFragment(kr.co.prinovo.user.presentation.view.landavo.ars.ArsRequestFragment arsRequestFragment);

  // Any binding scoped to this component is created once per component instance and shared by
  // every inject call made on that instance. Unscoped bindings give each call its own new objects.
  @Override
  public abstract void injectAuthenticationFragment(kr.co.prinovo.user.presentation.view.landavo.authentication.AuthenticationFragment authenticationFragment);

  // A caller that holds this component typed as any one of the injector interfaces still reaches
  // these methods, because a single subclass object implements the whole implements list.
  @Override
  public abstract void injectBankAccountInputFragment(kr.co.prinovo.user.presentation.view.landavo.account.BankAccountInputFragment bankAccountInputFragment);

  @Override
  public abstract void injectBankSelectionFragment(kr.co.prinovo.user.presentation.view.landavo.account.BankSelectionFragment bankSelectionFragment);

  // CalleTecFragment is spelled out with its full package path, like every parameter in this
  // class. A new entry should follow the same style rather than add an import, which keeps the
  // repeated simple names elsewhere in this class from clashing.
  @Override
  public abstract void injectCalleTecFragment(kr.co.prinovo.user.presentation.view.setting.gift.history.CalleTecFragment calleTecFragment);

  // ChangeDateSelectionFragment, ChangeDaysOfWeekFragment,
  // HouseOneTimeChangeDateSelectionFragment, NotAvailableChangingDialog and
  // RegularChangeSelectionFragment all come from the reservation.change package but are listed
  // apart by method name. Each is a distinct type, so passing one to another's method fails to
  // compile unless one class extends the other.
  @Override
  public abstract void injectChangeDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.change.ChangeDateSelectionFragment changeDateSelectionFragment);

  // Moving a class to another package means updating the fully qualified parameter type here as
  // well as in the declaring interface, because @Override requires the two signatures to match
  // exactly.
  @Override
  public abstract void injectChangeDaysOfWeekFragment(kr.co.prinovo.user.presentation.view.reservation.change.ChangeDaysOfWeekFragment changeDaysOfWeekFragment);

  // Four methods here inject service-time dialogs of four different classes: this
  // ServiceTimeDialog, the kitchen ServiceTimeChangeDialog, the office ServiceTimeBottomSheet and
  // the app.ui.action ServiceTimeChangeDialog. The method name does not tell which class it takes,
  // so check the parameter type when wiring a call.
  @Override
  public abstract void injectChangeScheduleServiceTimeChangeDialog(app.reservation.servicetime.ServiceTimeDialog serviceTimeDialog);

  // CiCodeInputFragment and IdentityInputFragment both sit under login.identityverification, in
  // the codeinput and identityinput subpackages. They are still injected one class at a time,
  // because the component offers no method that injects a whole group of screens.
  @Override
  public abstract void injectCiCodeInputFragment(kr.co.prinovo.user.presentation.view.login.identityverification.codeinput.CiCodeInputFragment ciCodeInputFragment);

  @Override
  public abstract void injectConfirmChangeScheduleDialog(app.reservation.servicetime.ConfirmChangeScheduleDialog confirmChangeScheduleDialog);

  @Override
  public abstract void injectDrateTecFragment(kr.co.prinovo.user.presentation.view.reservation.house.pay.kitchen.DrateTecFragment drateTecFragment);

  // As with injectAgreementBottomDialog, this name follows the declaring supertype rather than the
  // parameter class FriendCodeDialog. When looking for where a class is injected, search by
  // parameter type, not by method name.
  @Override
  public abstract void injectFriendCodeInputDialog(app.di.dialog.FriendCodeDialog friendCodeDialog);

  // The GarleLia methods come in base and edit pairs, such as DalroTorEdit and DalroTor, each with
  // its own parameter type. Dagger fills only the members visible through the declared type, so a
  // screen that declares its own injected members needs a method typed to its own class rather
  // than reuse of its pair's method.
  @Override
  public abstract void injectGarleLiaDalroTorEditFragment(kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.edit.GarleLiaDalroTorEditFragment garleLiaDalroTorEditFragment);

  @Override
  public abstract void injectGarleLiaDalroTorFragment(kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.GarleLiaDalroTorFragment garleLiaDalroTorFragment);

  // GarleLiaDateSelectionFragment sits in a datetime package, while its siblings sit in the
  // dalrotor, entrance, extra, garbage, pay and summary packages. They are grouped here only by
  // the alphabetical order of their method names.
  @Override
  public abstract void injectGarleLiaDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular.GarleLiaDateSelectionFragment garleLiaDateSelectionFragment);

  @Override
  public abstract void injectGarleLiaEntranceEditFragment(kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.edit.GarleLiaEntranceEditFragment garleLiaEntranceEditFragment);

  @Override
  public abstract void injectGarleLiaEntranceFragment(kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.GarleLiaEntranceFragment garleLiaEntranceFragment);

  @Override
  public abstract void injectGarleLiaExtraInfoEditFragment(kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.edit.GarleLiaExtraInfoEditFragment garleLiaExtraInfoEditFragment);

  @Override
  public abstract void injectGarleLiaExtraInfoFragment(kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.GarleLiaExtraInfoFragment garleLiaExtraInfoFragment);

  @Override
  public abstract void injectGarleLiaGarbageFragment(kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.GarleLiaGarbageFragment garleLiaGarbageFragment);

  // GarleLiaObsaZaFragment sits in the garbage.regular.edit package. Likewise, each ObsaZa
  // parameter type in this class sits in a garbage edit package of its own flow, even though the
  // method names do not say Garbage.
  @Override
  public abstract void injectGarleLiaObsaZaFragment(kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.edit.GarleLiaObsaZaFragment garleLiaObsaZaFragment);

  @Override
  public abstract void injectGarleLiaPayFragment(kr.co.prinovo.user.presentation.view.reservation.office.pay.regular.GarleLiaPayFragment garleLiaPayFragment);

  @Override
  public abstract void injectGarleLiaSummaryFragment(kr.co.prinovo.user.presentation.view.reservation.office.summary.regular.GarleLiaSummaryFragment garleLiaSummaryFragment);

  // Each gift screen has its own method, and injecting one gift screen never injects another. Each
  // instance must be passed to its own method.
  @Override
  public abstract void injectGiftCardFragment(kr.co.prinovo.user.presentation.view.setting.gift.GiftCardFragment giftCardFragment);

  @Override
  public abstract void injectGiftDetailFragment(kr.co.prinovo.user.presentation.view.setting.gift.detail.GiftDetailFragment giftDetailFragment);

  @Override
  public abstract void injectGiftMainFragment(kr.co.prinovo.user.presentation.view.setting.gift.GiftMainFragment giftMainFragment);

  @Override
  public abstract void injectGiftPaySummaryFragment(kr.co.prinovo.user.presentation.view.setting.gift.paysummary.GiftPaySummaryFragment giftPaySummaryFragment);

  @Override
  public abstract void injectGiftReceiverFragment(kr.co.prinovo.user.presentation.view.setting.gift.receiver.GiftReceiverFragment giftReceiverFragment);

  @Override
  public abstract void injectGiftSuccessFragment(kr.co.prinovo.user.presentation.view.setting.gift.success.GiftSuccessFragment giftSuccessFragment);

  // HomeAddressFragment and OfficeAddressFragment share the setting.address package but are
  // injected by separate methods. Neither is related by package to OfficeAddressChoiceFragment,
  // which comes from the reservation office address package.
  @Override
  public abstract void injectHomeAddressFragment(kr.co.prinovo.user.presentation.view.setting.address.HomeAddressFragment homeAddressFragment);

  @Override
  public abstract void injectHomeFragment(kr.co.prinovo.user.presentation.view.main.home.HomeFragment homeFragment);

  // HouseFullAddressChoiceFragment and HouseFullPeriodIntroFragment are the only two methods here
  // whose names start with HouseFull. Their classes sit in the addresschoice.full and intro.full
  // packages.
  @Override
  public abstract void injectHouseFullAddressChoiceFragment(kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full.HouseFullAddressChoiceFragment houseFullAddressChoiceFragment);

  @Override
  public abstract void injectHouseFullPeriodIntroFragment(kr.co.prinovo.user.presentation.view.reservation.house.intro.full.HouseFullPeriodIntroFragment houseFullPeriodIntroFragment);

  // The HouseKitchen methods cover the address choice, address info, DalroTor, date selection,
  // entrance, garbage, intro, intro edit, ObsaZa and summary types. Each comes from a package
  // named for its step with a kitchen subpackage. DrateTecFragment, the one type from the house
  // pay kitchen package, is listed under D by its own name.
  @Override
  public abstract void injectHouseKitchenAddressChoiceFragment(kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.kitchen.HouseKitchenAddressChoiceFragment houseKitchenAddressChoiceFragment);

  @Override
  public abstract void injectHouseKitchenAddressInfoFragment(kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.kitchen.HouseKitchenAddressInfoFragment houseKitchenAddressInfoFragment);

  @Override
  public abstract void injectHouseKitchenDalroTorFragment(kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.kitchen.HouseKitchenDalroTorFragment houseKitchenDalroTorFragment);

  @Override
  public abstract void injectHouseKitchenDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.house.datetime.kitchen.HouseKitchenDateSelectionFragment houseKitchenDateSelectionFragment);

  @Override
  public abstract void injectHouseKitchenEntranceFragment(kr.co.prinovo.user.presentation.view.reservation.house.entrance.kitchen.HouseKitchenEntranceFragment houseKitchenEntranceFragment);

  @Override
  public abstract void injectHouseKitchenGarbageFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.HouseKitchenGarbageFragment houseKitchenGarbageFragment);

  // This edit fragment and HouseKitchenIntroFragment, declared next, are separate types in parent
  // and child packages. Injecting the intro fragment leaves an intro edit fragment untouched, and
  // the reverse is also true.
  @Override
  public abstract void injectHouseKitchenIntroEditFragment(kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.edit.HouseKitchenIntroEditFragment houseKitchenIntroEditFragment);

  @Override
  public abstract void injectHouseKitchenIntroFragment(kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.HouseKitchenIntroFragment houseKitchenIntroFragment);

  @Override
  public abstract void injectHouseKitchenObsaZaFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.edit.HouseKitchenObsaZaFragment houseKitchenObsaZaFragment);

  @Override
  public abstract void injectHouseKitchenSummaryFragment(kr.co.prinovo.user.presentation.view.reservation.house.summary.kitchen.HouseKitchenSummaryFragment houseKitchenSummaryFragment);

  // The one-room house methods split by name. Address info, entrance, garbage and ObsaZa start
  // with HouseOneRoom, while address choice, DalroTor, the flow screens, the explain dialog and
  // summary start with OneRoom. Check both name ranges when wiring a one-room screen.
  @Override
  public abstract void injectHouseOneRoomAddressInfoFragment(kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.oneroom.HouseOneRoomAddressInfoFragment houseOneRoomAddressInfoFragment);

  @Override
  public abstract void injectHouseOneRoomEntranceFragment(kr.co.prinovo.user.presentation.view.reservation.house.entrance.oneroom.HouseOneRoomEntranceFragment houseOneRoomEntranceFragment);

  @Override
  public abstract void injectHouseOneRoomGarbageFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom.HouseOneRoomGarbageFragment houseOneRoomGarbageFragment);

  @Override
  public abstract void injectHouseOneRoomObsaZaFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom.edit.HouseOneRoomObsaZaFragment houseOneRoomObsaZaFragment);

  // The HouseOneTime methods run from address info to summary.
  // HouseOneTimeChangeDateSelectionFragment comes from the reservation change package rather than
  // a house one, and its parameter path, not its name prefix, shows where the class lives.
  @Override
  public abstract void injectHouseOneTimeAddressInfoFragment(kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.onetime.HouseOneTimeAddressInfoFragment houseOneTimeAddressInfoFragment);

  @Override
  public abstract void injectHouseOneTimeChangeDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.change.HouseOneTimeChangeDateSelectionFragment houseOneTimeChangeDateSelectionFragment);

  @Override
  public abstract void injectHouseOneTimeDalroTorFragment(kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.onetime.HouseOneTimeDalroTorFragment houseOneTimeDalroTorFragment);

  @Override
  public abstract void injectHouseOneTimeDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime.HouseOneTimeDateSelectionFragment houseOneTimeDateSelectionFragment);

  @Override
  public abstract void injectHouseOneTimeEntranceFragment(kr.co.prinovo.user.presentation.view.reservation.house.entrance.onetime.HouseOneTimeEntranceFragment houseOneTimeEntranceFragment);

  @Override
  public abstract void injectHouseOneTimeGarbageFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.HouseOneTimeGarbageFragment houseOneTimeGarbageFragment);

  @Override
  public abstract void injectHouseOneTimeObsaZaFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.edit.HouseOneTimeObsaZaFragment houseOneTimeObsaZaFragment);

  // HouseOneTimeOptionEditFragment and HouseOneTimeOptionFragment, declared next, are another edit
  // and base pair with separate exact types. Changing which members the edit class injects needs
  // no change here, because the members to fill are read from the class's own annotations.
  @Override
  public abstract void injectHouseOneTimeOptionEditFragment(kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.edit.HouseOneTimeOptionEditFragment houseOneTimeOptionEditFragment);

  @Override
  public abstract void injectHouseOneTimeOptionFragment(kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.HouseOneTimeOptionFragment houseOneTimeOptionFragment);

  // Adding or removing an @Inject field on HouseOneTimePayFragment changes what this call does
  // without editing this line. Only renaming, moving or retyping the class affects this
  // declaration.
  @Override
  public abstract void injectHouseOneTimePayFragment(kr.co.prinovo.user.presentation.view.reservation.house.pay.onetime.HouseOneTimePayFragment houseOneTimePayFragment);

  @Override
  public abstract void injectHouseOneTimeSummaryFragment(kr.co.prinovo.user.presentation.view.reservation.house.summary.onetime.HouseOneTimeSummaryFragment houseOneTimeSummaryFragment);

  // The HousePartial methods cover address choice through summary, with an edit method for intro
  // and an ObsaZa method for garbage. HousePartialEntranceFragment comes from
  // house.entrance.partial, and only that full parameter path decides which class this method
  // injects.
  @Override
  public abstract void injectHousePartialAddressChoiceFragment(kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.partial.HousePartialAddressChoiceFragment housePartialAddressChoiceFragment);

  @Override
  public abstract void injectHousePartialAddressInfoFragment(kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.partial.HousePartialAddressInfoFragment housePartialAddressInfoFragment);

  @Override
  public abstract void injectHousePartialDalroTorFragment(kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.partial.HousePartialDalroTorFragment housePartialDalroTorFragment);

  @Override
  public abstract void injectHousePartialDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.house.datetime.partial.HousePartialDateSelectionFragment housePartialDateSelectionFragment);

  @Override
  public abstract void injectHousePartialEntranceFragment(kr.co.prinovo.user.presentation.view.reservation.house.entrance.partial.HousePartialEntranceFragment housePartialEntranceFragment);

  @Override
  public abstract void injectHousePartialGarbageFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.HousePartialGarbageFragment housePartialGarbageFragment);

  @Override
  public abstract void injectHousePartialIntroEditFragment(kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.edit.HousePartialIntroEditFragment housePartialIntroEditFragment);

  @Override
  public abstract void injectHousePartialIntroFragment(kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.HousePartialIntroFragment housePartialIntroFragment);

  @Override
  public abstract void injectHousePartialObsaZaFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.edit.HousePartialObsaZaFragment housePartialObsaZaFragment);

  @Override
  public abstract void injectHousePartialPayFragment(kr.co.prinovo.user.presentation.view.reservation.house.pay.partial.HousePartialPayFragment housePartialPayFragment);

  @Override
  public abstract void injectHousePartialSummaryFragment(kr.co.prinovo.user.presentation.view.reservation.house.summary.partial.HousePartialSummaryFragment housePartialSummaryFragment);

  // HousePaymentListFragment and OfficePaymentListFragment sit in parallel house and office
  // packages under setting.payment and use separate methods. Even a shared base class would not
  // let one method fill each one's own members.
  @Override
  public abstract void injectHousePaymentListFragment(kr.co.prinovo.user.presentation.view.setting.payment.house.list.HousePaymentListFragment housePaymentListFragment);

  // The HouseRegular methods list the address info, DalroTor, date selection, entrance, garbage,
  // ObsaZa, option edit, option, pay and summary types. Each comes from a package named for its
  // step with a regular subpackage.
  @Override
  public abstract void injectHouseRegularAddressInfoFragment(kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.regular.HouseRegularAddressInfoFragment houseRegularAddressInfoFragment);

  @Override
  public abstract void injectHouseRegularDalroTorFragment(kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.HouseRegularDalroTorFragment houseRegularDalroTorFragment);

  @Override
  public abstract void injectHouseRegularDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular.HouseRegularDateSelectionFragment houseRegularDateSelectionFragment);

  @Override
  public abstract void injectHouseRegularEntranceFragment(kr.co.prinovo.user.presentation.view.reservation.house.entrance.regular.HouseRegularEntranceFragment houseRegularEntranceFragment);

  @Override
  public abstract void injectHouseRegularGarbageFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular.HouseRegularGarbageFragment houseRegularGarbageFragment);

  @Override
  public abstract void injectHouseRegularObsaZaFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular.edit.HouseRegularObsaZaFragment houseRegularObsaZaFragment);

  @Override
  public abstract void injectHouseRegularOptionEditFragment(kr.co.prinovo.user.presentation.view.reservation.house.option.regular.edit.HouseRegularOptionEditFragment houseRegularOptionEditFragment);

  @Override
  public abstract void injectHouseRegularOptionFragment(kr.co.prinovo.user.presentation.view.reservation.house.option.regular.HouseRegularOptionFragment houseRegularOptionFragment);

  @Override
  public abstract void injectHouseRegularPayFragment(kr.co.prinovo.user.presentation.view.reservation.house.pay.regular.HouseRegularPayFragment houseRegularPayFragment);

  @Override
  public abstract void injectHouseRegularSummaryFragment(kr.co.prinovo.user.presentation.view.reservation.house.summary.regular.HouseRegularSummaryFragment houseRegularSummaryFragment);

  @Override
  public abstract void injectIdentityInputFragment(kr.co.prinovo.user.presentation.view.login.identityverification.identityinput.IdentityInputFragment identityInputFragment);

  // This method takes app.feature.kitchen.ServiceTimeChangeDialog, while
  // injectServiceTimeChangeDialog takes app.ui.action.ServiceTimeChangeDialog. Two classes with
  // one simple name cannot both be imported into one file, which is one reason every type here is
  // written in full.
  @Override
  public abstract void injectKitchenServiceTimeChangeDialog(app.feature.kitchen.ServiceTimeChangeDialog serviceTimeChangeDialog);

  // MakeRaldeNixFragment and OfficeServiceIntroductionFragment share the
  // reservation.office.account package. Each still needs its own method, since members injection
  // works per class.
  @Override
  public abstract void injectMakeRaldeNixFragment(kr.co.prinovo.user.presentation.view.reservation.office.account.MakeRaldeNixFragment makeRaldeNixFragment);

  // MakingAddressDialog comes from the address2 package. The address2.FragmentInjector name in the
  // implements list gives no hint of which method it declares, so trace such links by parameter
  // type.
  @Override
  public abstract void injectMakingAddressDialog(address2.MakingAddressDialog makingAddressDialog);

  @Override
  public abstract void injectManagerDiscountCodeFragment(kr.co.prinovo.user.presentation.view.store.managerdiscountcode.ManagerDiscountCodeFragment managerDiscountCodeFragment);

  @Override
  public abstract void injectMileageHomeDialog(kr.co.prinovo.user.presentation.view.setting.mileage.MileageHomeDialog mileageHomeDialog);

  @Override
  public abstract void injectMyReservationFragment(kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist.MyReservationFragment myReservationFragment);

  // Dialogs and fragments pass through the same component and the same kind of method. Nothing in
  // a signature separates a dialog target from a fragment target except its declared class.
  @Override
  public abstract void injectNotAvailableChangingDialog(kr.co.prinovo.user.presentation.view.reservation.change.NotAvailableChangingDialog notAvailableChangingDialog);

  // OfficeAddressChoiceFragment, from reservation.office.address, and OfficeAddressFragment, from
  // setting.address, have close names but unrelated packages. Each must go to the method whose
  // parameter is its own class or a supertype, and a supertype method fills only the supertype's
  // members.
  @Override
  public abstract void injectOfficeAddressChoiceFragment(kr.co.prinovo.user.presentation.view.reservation.office.address.OfficeAddressChoiceFragment officeAddressChoiceFragment);

  @Override
  public abstract void injectOfficeAddressFragment(kr.co.prinovo.user.presentation.view.setting.address.OfficeAddressFragment officeAddressFragment);

  @Override
  public abstract void injectOfficeInputViewFragment(kr.co.prinovo.user.presentation.view.address.office.OfficeInputViewFragment officeInputViewFragment);

  // The OfficeOneTime methods mirror the GarleLia block one for one: DalroTor, entrance and extra
  // info edit pairs, date selection, garbage with ObsaZa, pay and summary. Their classes sit in
  // onetime packages instead of regular ones. The two blocks share no method, so a screen added to
  // one flow needs its own entry here.
  @Override
  public abstract void injectOfficeOneTimeDalroTorEditFragment(kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.edit.OfficeOneTimeDalroTorEditFragment officeOneTimeDalroTorEditFragment);

  @Override
  public abstract void injectOfficeOneTimeDalroTorFragment(kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.OfficeOneTimeDalroTorFragment officeOneTimeDalroTorFragment);

  @Override
  public abstract void injectOfficeOneTimeDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.office.datetime.onetime.OfficeOneTimeDateSelectionFragment officeOneTimeDateSelectionFragment);

  @Override
  public abstract void injectOfficeOneTimeEntranceEditFragment(kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.edit.OfficeOneTimeEntranceEditFragment officeOneTimeEntranceEditFragment);

  @Override
  public abstract void injectOfficeOneTimeEntranceFragment(kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.OfficeOneTimeEntranceFragment officeOneTimeEntranceFragment);

  @Override
  public abstract void injectOfficeOneTimeExtraInfoEditFragment(kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.edit.OfficeOneTimeExtraInfoEditFragment officeOneTimeExtraInfoEditFragment);

  @Override
  public abstract void injectOfficeOneTimeExtraInfoFragment(kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.OfficeOneTimeExtraInfoFragment officeOneTimeExtraInfoFragment);

  @Override
  public abstract void injectOfficeOneTimeGarbageFragment(kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.OfficeOneTimeGarbageFragment officeOneTimeGarbageFragment);

  @Override
  public abstract void injectOfficeOneTimeObsaZaFragment(kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.edit.OfficeOneTimeObsaZaFragment officeOneTimeObsaZaFragment);

  @Override
  public abstract void injectOfficeOneTimePayFragment(kr.co.prinovo.user.presentation.view.reservation.office.pay.onetime.OfficeOneTimePayFragment officeOneTimePayFragment);

  @Override
  public abstract void injectOfficeOneTimeSummaryFragment(kr.co.prinovo.user.presentation.view.reservation.office.summary.onetime.OfficeOneTimeSummaryFragment officeOneTimeSummaryFragment);

  @Override
  public abstract void injectOfficePaymentListFragment(kr.co.prinovo.user.presentation.view.setting.payment.office.list.OfficePaymentListFragment officePaymentListFragment);

  // OfficePeriodIntroFragment sits directly under reservation.office.intro with no regular or
  // onetime subpackage, unlike most office reservation screens in this class.
  @Override
  public abstract void injectOfficePeriodIntroFragment(kr.co.prinovo.user.presentation.view.reservation.office.intro.OfficePeriodIntroFragment officePeriodIntroFragment);

  // This is another name that follows the declaring supertype. The method says
  // ReservationPriceSummaryDialog, while the parameter class is OfficePriceDialogFragment, which
  // sits directly in the reservation.office package.
  @Override
  public abstract void injectOfficeReservationPriceSummaryDialog(kr.co.prinovo.user.presentation.view.reservation.office.OfficePriceDialogFragment officePriceDialogFragment);

  @Override
  public abstract void injectOfficeServiceIntroductionFragment(kr.co.prinovo.user.presentation.view.reservation.office.account.OfficeServiceIntroductionFragment officeServiceIntroductionFragment);

  // This method is named OfficeServiceTimeChangeDialog but typed to
  // app.office.worktime.ServiceTimeBottomSheet. Of the four service-time methods, only this one
  // takes a class named as a bottom sheet, so a call site holding that sheet must use this method.
  @Override
  public abstract void injectOfficeServiceTimeChangeDialog(app.office.worktime.ServiceTimeBottomSheet serviceTimeBottomSheet);

  @Override
  public abstract void injectOneRoomAddressChoiceFragment(kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.oneroom.OneRoomAddressChoiceFragment oneRoomAddressChoiceFragment);

  @Override
  public abstract void injectOneRoomDalroTorFragment(kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.oneroom.OneRoomDalroTorFragment oneRoomDalroTorFragment);

  // OneRoomFlowContainerFragment and the OneRoomFlow screens after it are injected one by one.
  // Injecting the container does not inject the flow screens, and each flow screen must be passed
  // to its own method.
  @Override
  public abstract void injectOneRoomFlowContainerFragment(kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow.OneRoomFlowContainerFragment oneRoomFlowContainerFragment);

  // Three one-room date types sit in related packages: datetime.oneroom, its onetime child and its
  // regular child. The parent-package class is a different type from both children, so each has
  // its own method, and choosing the wrong one fails to compile unless the classes are related by
  // inheritance.
  @Override
  public abstract void injectOneRoomFlowDateTimeFragment(kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.OneRoomFlowDateTimeFragment oneRoomFlowDateTimeFragment);

  @Override
  public abstract void injectOneRoomFlowIntroFragment(kr.co.prinovo.user.presentation.view.reservation.house.intro.oneroom.OneRoomFlowIntroFragment oneRoomFlowIntroFragment);

  @Override
  public abstract void injectOneRoomFlowOneTimeDateTimeFragment(kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime.OneRoomFlowOneTimeDateTimeFragment oneRoomFlowOneTimeDateTimeFragment);

  @Override
  public abstract void injectOneRoomFlowRegularDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.regular.OneRoomFlowRegularDateSelectionFragment oneRoomFlowRegularDateSelectionFragment);

  // OneRoomServiceTimeExplainDialog lives in app.service, while the other one-room screens live
  // under the reservation house packages. It is grouped with them here only by its method name.
  @Override
  public abstract void injectOneRoomServiceTimeExplainDialog(app.service.OneRoomServiceTimeExplainDialog oneRoomServiceTimeExplainDialog);

  @Override
  public abstract void injectOneRoomSummaryFragment(kr.co.prinovo.user.presentation.view.reservation.house.summary.oneroom.OneRoomSummaryFragment oneRoomSummaryFragment);

  // OrderDetailFragment and StoreOrderListFragment sit in store.order.detail and
  // store.order.history but are listed far apart, because only one of their method names carries
  // the Store prefix.
  @Override
  public abstract void injectOrderDetailFragment(kr.co.prinovo.user.presentation.view.store.order.detail.OrderDetailFragment orderDetailFragment);

  // PellaVelFragment comes from setting.gift.choice and CalleTecFragment from
  // setting.gift.history, beside the gift screens. Their methods fall under P and C, so a search
  // by package finds them where a search by the Gift prefix does not.
  @Override
  public abstract void injectPellaVelFragment(kr.co.prinovo.user.presentation.view.setting.gift.choice.PellaVelFragment pellaVelFragment);

  @Override
  public abstract void injectPermissionGuideDialogFragment(kr.co.prinovo.user.presentation.view.splash.PermissionGuideDialogFragment permissionGuideDialogFragment);

  @Override
  public abstract void injectRegularChangeSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.change.RegularChangeSelectionFragment regularChangeSelectionFragment);

  @Override
  public abstract void injectReservationCategoryFragment(kr.co.prinovo.user.presentation.view.reservation.navigation.intro.ReservationCategoryFragment reservationCategoryFragment);

  @Override
  public abstract void injectReservationIntroFragment(kr.co.prinovo.user.presentation.view.reservation.navigation.intro.ReservationIntroFragment reservationIntroFragment);

  @Override
  public abstract void injectReservationServiceListFragment(kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist.ReservationServiceListFragment reservationServiceListFragment);

  @Override
  public abstract void injectReservationSuccessDialog(reservationsuccess.ReservationSuccessDialog reservationSuccessDialog);

  // The four review methods take classes from scheduledetail.review. A review screen added there
  // needs a new method here and, with @Override kept, a matching declaration in an implemented
  // interface, or the class will not compile.
  @Override
  public abstract void injectReviewBadgeFragment(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewBadgeFragment reviewBadgeFragment);

  @Override
  public abstract void injectReviewConfirmFragment(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewConfirmFragment reviewConfirmFragment);

  @Override
  public abstract void injectReviewConfirmImprovementFragment(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewConfirmImprovementFragment reviewConfirmImprovementFragment);

  @Override
  public abstract void injectReviewImprovementsFragment(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewImprovementsFragment reviewImprovementsFragment);

  // ScheduleChangeDialogFragment is the one class here from scheduledetail.house.
  // ScheduleDetailHeaderFragment, declared next, sits one level up in scheduledetail.
  @Override
  public abstract void injectScheduleChangeDialog(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.ScheduleChangeDialogFragment scheduleChangeDialogFragment);

  @Override
  public abstract void injectScheduleDetailHeaderFragment(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.ScheduleDetailHeaderFragment scheduleDetailHeaderFragment);

  // This method name matches its class's simple name, while the kitchen dialog with the same
  // simple name uses injectKitchenServiceTimeChangeDialog. Tell the two apart by package:
  // app.ui.action here.
  @Override
  public abstract void injectServiceTimeChangeDialog(app.ui.action.ServiceTimeChangeDialog serviceTimeChangeDialog);

  @Override
  public abstract void injectSettingFragment(kr.co.prinovo.user.presentation.view.main.SettingFragment settingFragment);

  // StoreCartFragment and StoreCartPaySummaryDialog sit in store.cart and its dialog.pricesummary
  // child. The dialog gets nothing from the cart fragment's injection and must be passed to its
  // own method.
  @Override
  public abstract void injectStoreCartFragment(kr.co.prinovo.user.presentation.view.store.cart.StoreCartFragment storeCartFragment);

  @Override
  public abstract void injectStoreCartPaySummaryDialog(kr.co.prinovo.user.presentation.view.store.cart.dialog.pricesummary.StoreCartPaySummaryDialog storeCartPaySummaryDialog);

  @Override
  public abstract void injectStoreClaimAddressListFragment(kr.co.prinovo.user.presentation.view.store.claim.StoreClaimAddressListFragment storeClaimAddressListFragment);

  @Override
  public abstract void injectStoreClaimListFragment(kr.co.prinovo.user.presentation.view.store.claim.list.StoreClaimListFragment storeClaimListFragment);

  @Override
  public abstract void injectStoreDetailFragment(kr.co.prinovo.user.presentation.view.store.detail.StoreDetailFragment storeDetailFragment);

  // The exchange and return screens form matching sets of apply, detail, item selection and
  // payment types in store.claim and store.claim.selection. Their _GeneratedInjector and
  // FragmentComponent interfaces in the implements list carry the same class names, but only
  // @Override ties a method here to some declaring interface.
  @Override
  public abstract void injectStoreExchangeApplyFragment(kr.co.prinovo.user.presentation.view.store.claim.StoreExchangeApplyFragment storeExchangeApplyFragment);

  @Override
  public abstract void injectStoreExchangeDetailFragment(kr.co.prinovo.user.presentation.view.store.claim.StoreExchangeDetailFragment storeExchangeDetailFragment);

  @Override
  public abstract void injectStoreExchangeItemSelectionFragment(kr.co.prinovo.user.presentation.view.store.claim.selection.StoreExchangeItemSelectionFragment storeExchangeItemSelectionFragment);

  @Override
  public abstract void injectStoreExchangePaymentFragment(kr.co.prinovo.user.presentation.view.store.claim.StoreExchangePaymentFragment storeExchangePaymentFragment);

  @Override
  public abstract void injectStoreMyPageFragment(kr.co.prinovo.user.presentation.view.store.mypage.StoreMyPageFragment storeMyPageFragment);

  @Override
  public abstract void injectStoreOrderListFragment(kr.co.prinovo.user.presentation.view.store.order.history.StoreOrderListFragment storeOrderListFragment);

  // StorePayAddressFragment sits in a child package of StorePayFragment's package, and each is a
  // separate injection target with its own method.
  @Override
  public abstract void injectStorePayAddressFragment(kr.co.prinovo.user.presentation.view.store.pay.address.StorePayAddressFragment storePayAddressFragment);

  @Override
  public abstract void injectStorePayFragment(kr.co.prinovo.user.presentation.view.store.pay.StorePayFragment storePayFragment);

  @Override
  public abstract void injectStoreReturnApplyFragment(kr.co.prinovo.user.presentation.view.store.claim.StoreReturnApplyFragment storeReturnApplyFragment);

  @Override
  public abstract void injectStoreReturnDetailFragment(kr.co.prinovo.user.presentation.view.store.claim.StoreReturnDetailFragment storeReturnDetailFragment);

  @Override
  public abstract void injectStoreReturnItemSelectionFragment(kr.co.prinovo.user.presentation.view.store.claim.selection.StoreReturnItemSelectionFragment storeReturnItemSelectionFragment);

  @Override
  public abstract void injectStoreReturnPaymentFragment(kr.co.prinovo.user.presentation.view.store.claim.StoreReturnPaymentFragment storeReturnPaymentFragment);

  // The store review methods take classes from the add, detail, history, list and report packages
  // under store.review. Two of them are dialogs from widget.dialog.review and app.storereview.
  @Override
  public abstract void injectStoreReviewAddFragment(kr.co.prinovo.user.presentation.view.store.review.add.StoreReviewAddFragment storeReviewAddFragment);

  @Override
  public abstract void injectStoreReviewDescriptionDialog(kr.co.prinovo.user.presentation.widget.dialog.review.StoreReviewDescriptionDialog storeReviewDescriptionDialog);

  @Override
  public abstract void injectStoreReviewDetailFragment(kr.co.prinovo.user.presentation.view.store.review.detail.StoreReviewDetailFragment storeReviewDetailFragment);

  // StoreReviewHistoryFragment and StoreReviewHistoryTabFragment share a package. Injecting one
  // leaves the other untouched, so each needs its own call.
  @Override
  public abstract void injectStoreReviewHistoryFragment(kr.co.prinovo.user.presentation.view.store.review.history.StoreReviewHistoryFragment storeReviewHistoryFragment);

  @Override
  public abstract void injectStoreReviewHistoryTabFragment(kr.co.prinovo.user.presentation.view.store.review.history.StoreReviewHistoryTabFragment storeReviewHistoryTabFragment);

  @Override
  public abstract void injectStoreReviewListFragment(kr.co.prinovo.user.presentation.view.store.review.list.StoreReviewListFragment storeReviewListFragment);

  @Override
  public abstract void injectStoreReviewReportFragment(kr.co.prinovo.user.presentation.view.store.review.report.StoreReviewReportFragment storeReviewReportFragment);

  @Override
  public abstract void injectStoreReviewSortKeyDialog(app.storereview.StoreReviewSortKeyDialog storeReviewSortKeyDialog);

  @Override
  public abstract void injectStoreWebFragment(kr.co.prinovo.user.presentation.view.main.store.StoreWebFragment storeWebFragment);

  // AccountRegisterFragment, ArsAuthenticationFragment, ArsRequestFragment,
  // AuthenticationFragment, BankAccountInputFragment, BankSelectionFragment and
  // UserInfoInputFragment all come from the landavo packages, yet their methods are spread through
  // the list by name.
  @Override
  public abstract void injectUserInfoInputFragment(kr.co.prinovo.user.presentation.view.landavo.info.UserInfoInputFragment userInfoInputFragment);

  // WelfareCodeVerifyFragment and WelfareEmailVerifyFragment come from the setting.welfare code
  // and email packages. WelfareVerifySuccessDialog comes from app.welfare.verify, the same package
  // as one of the injector interfaces.
  @Override
  public abstract void injectWelfareCodeVerifyFragment(kr.co.prinovo.user.presentation.view.setting.welfare.code.WelfareCodeVerifyFragment welfareCodeVerifyFragment);

  @Override
  public abstract void injectWelfareEmailVerifyFragment(kr.co.prinovo.user.presentation.view.setting.welfare.email.WelfareEmailVerifyFragment welfareEmailVerifyFragment);

  // A concrete subclass must implement every abstract method here and in the implemented
  // interfaces before it can be instantiated. A new entry therefore compiles into a usable
  // component only when that subclass provides it too.
  @Override
  public abstract void injectWelfareVerifySuccessDialog(app.welfare.verify.WelfareVerifySuccessDialog welfareVerifySuccessDialog);
}

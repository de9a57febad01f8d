package app.res2;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import di2.DefaultDispatcherProvider;
import di2.DispatcherProvider;
import di2.IoDispatcherProvider;
import app.di.NetworkModule;

import java.util.Map;
import java.util.Set;

import kr.co.prinovo.common.base.BaseActivityMembersInjector;
import kr.co.prinovo.common.base.WebContentViewMembersInjector;
import kr.co.prinovo.user.LazyApplication;

// Dagger component holding the app's singleton-scope bindings and the builder that creates it.
// The nested classes are the Hilt components below it: activity-retained, activity, fragment,
// view, view-with-fragment, view-model and service, each with the builder its manager calls.
public abstract class AppComponent {
  /**
   * The only way to get a Builder, since its constructor is private. The ApplicationContextModule
   * must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three modules the singleton component needs. Only the context module is required;
   * the other two fall back to defaults.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DispatcherProvider dispatcherModule;

    private NetworkModule networkModule;

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails here with a NullPointerException rather than later inside build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public ApplicationComponent build() {
      // The context module has no default, so build() throws IllegalStateException if it was never
      // set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The dispatcher and network modules are optional. When the caller gave none, a fresh
      // default instance is used, and a module set earlier is never replaced.
      if (dispatcherModule == null) {
        this.dispatcherModule = new DispatcherProvider();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new SingletonComponentImpl(applicationContextModule, dispatcherModule, networkModule);
    }

    /**
     * Despite its name, this setter fills the dispatcherModule field. A null argument is rejected.
     */
    public Builder coroutineDispatcherModule(DispatcherProvider coroutineDispatcherModule) {
      this.dispatcherModule = Preconditions.checkNotNull(coroutineDispatcherModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    private Builder() {
    }
  }

  private static final class ActivityRetainedCBuilder implements AppActivityRetainedComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements AppViewWithFragmentComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements AppViewComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements AppViewModelComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ServiceCBuilder implements AppServiceComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // View-with-fragment component: no view of the app asks for fragment bindings.
  private static final class ViewWithFragmentCImpl extends AppViewWithFragmentComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Fragment-scoped component. Fragments get their view models through the host activity's
  // factory; only SettingFragment has a field of its own to fill.
  private static final class FragmentCImpl extends FragmentInjectorBase {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectAccountRegisterFragment(kr.co.prinovo.user.presentation.view.landavo.registery.AccountRegisterFragment accountRegisterFragment) {
    }

    @Override
    public void injectAddressCheckConfirmDialog(addresscheck.AddressCheckConfirmDialog addressCheckConfirmDialog) {
    }

    @Override
    public void injectAddressNumberInputDialog(addressnumber.AddressNumberInputDialog addressNumberInputDialog) {
    }

    @Override
    public void injectAgreementBottomDialog(app.di.dialog.AgreementBottomSheet agreementBottomSheet) {
    }

    @Override
    public void injectAldaNoFragment(kr.co.prinovo.user.presentation.view.reservation.house.pay.oneroom.AldaNoFragment aldaNoFragment) {
    }

    @Override
    public void injectArsAuthenticationFragment(kr.co.prinovo.user.presentation.view.landavo.ars.ArsAuthenticationFragment arsAuthenticationFragment) {
    }

    @Override
    public void injectArsRequestFragment(kr.co.prinovo.user.presentation.view.landavo.ars.ArsRequestFragment arsRequestFragment) {
    }

    @Override
    public void injectAuthenticationFragment(kr.co.prinovo.user.presentation.view.landavo.authentication.AuthenticationFragment authenticationFragment) {
    }

    @Override
    public void injectBankAccountInputFragment(kr.co.prinovo.user.presentation.view.landavo.account.BankAccountInputFragment bankAccountInputFragment) {
    }

    @Override
    public void injectBankSelectionFragment(kr.co.prinovo.user.presentation.view.landavo.account.BankSelectionFragment bankSelectionFragment) {
    }

    @Override
    public void injectCalleTecFragment(kr.co.prinovo.user.presentation.view.setting.gift.history.CalleTecFragment calleTecFragment) {
    }

    @Override
    public void injectChangeDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.change.ChangeDateSelectionFragment changeDateSelectionFragment) {
    }

    @Override
    public void injectChangeDaysOfWeekFragment(kr.co.prinovo.user.presentation.view.reservation.change.ChangeDaysOfWeekFragment changeDaysOfWeekFragment) {
    }

    @Override
    public void injectChangeScheduleServiceTimeChangeDialog(app.reservation.servicetime.ServiceTimeDialog serviceTimeDialog) {
    }

    @Override
    public void injectCiCodeInputFragment(kr.co.prinovo.user.presentation.view.login.identityverification.codeinput.CiCodeInputFragment ciCodeInputFragment) {
    }

    @Override
    public void injectConfirmChangeScheduleDialog(app.reservation.servicetime.ConfirmChangeScheduleDialog confirmChangeScheduleDialog) {
    }

    @Override
    public void injectDrateTecFragment(kr.co.prinovo.user.presentation.view.reservation.house.pay.kitchen.DrateTecFragment drateTecFragment) {
    }

    @Override
    public void injectFriendCodeInputDialog(app.di.dialog.FriendCodeDialog friendCodeDialog) {
    }

    @Override
    public void injectGarleLiaDalroTorEditFragment(kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.edit.GarleLiaDalroTorEditFragment garleLiaDalroTorEditFragment) {
    }

    @Override
    public void injectGarleLiaDalroTorFragment(kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.GarleLiaDalroTorFragment garleLiaDalroTorFragment) {
    }

    @Override
    public void injectGarleLiaDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular.GarleLiaDateSelectionFragment garleLiaDateSelectionFragment) {
    }

    @Override
    public void injectGarleLiaEntranceEditFragment(kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.edit.GarleLiaEntranceEditFragment garleLiaEntranceEditFragment) {
    }

    @Override
    public void injectGarleLiaEntranceFragment(kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.GarleLiaEntranceFragment garleLiaEntranceFragment) {
    }

    @Override
    public void injectGarleLiaExtraInfoEditFragment(kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.edit.GarleLiaExtraInfoEditFragment garleLiaExtraInfoEditFragment) {
    }

    @Override
    public void injectGarleLiaExtraInfoFragment(kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.GarleLiaExtraInfoFragment garleLiaExtraInfoFragment) {
    }

    @Override
    public void injectGarleLiaGarbageFragment(kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.GarleLiaGarbageFragment garleLiaGarbageFragment) {
    }

    @Override
    public void injectGarleLiaObsaZaFragment(kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.edit.GarleLiaObsaZaFragment garleLiaObsaZaFragment) {
    }

    @Override
    public void injectGarleLiaPayFragment(kr.co.prinovo.user.presentation.view.reservation.office.pay.regular.GarleLiaPayFragment garleLiaPayFragment) {
    }

    @Override
    public void injectGarleLiaSummaryFragment(kr.co.prinovo.user.presentation.view.reservation.office.summary.regular.GarleLiaSummaryFragment garleLiaSummaryFragment) {
    }

    @Override
    public void injectGiftCardFragment(kr.co.prinovo.user.presentation.view.setting.gift.GiftCardFragment giftCardFragment) {
    }

    @Override
    public void injectGiftDetailFragment(kr.co.prinovo.user.presentation.view.setting.gift.detail.GiftDetailFragment giftDetailFragment) {
    }

    @Override
    public void injectGiftMainFragment(kr.co.prinovo.user.presentation.view.setting.gift.GiftMainFragment giftMainFragment) {
    }

    @Override
    public void injectGiftPaySummaryFragment(kr.co.prinovo.user.presentation.view.setting.gift.paysummary.GiftPaySummaryFragment giftPaySummaryFragment) {
    }

    @Override
    public void injectGiftReceiverFragment(kr.co.prinovo.user.presentation.view.setting.gift.receiver.GiftReceiverFragment giftReceiverFragment) {
    }

    @Override
    public void injectGiftSuccessFragment(kr.co.prinovo.user.presentation.view.setting.gift.success.GiftSuccessFragment giftSuccessFragment) {
    }

    @Override
    public void injectHomeAddressFragment(kr.co.prinovo.user.presentation.view.setting.address.HomeAddressFragment homeAddressFragment) {
    }

    @Override
    public void injectHomeFragment(kr.co.prinovo.user.presentation.view.main.home.HomeFragment homeFragment) {
    }

    @Override
    public void injectHouseFullAddressChoiceFragment(kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full.HouseFullAddressChoiceFragment houseFullAddressChoiceFragment) {
    }

    @Override
    public void injectHouseFullPeriodIntroFragment(kr.co.prinovo.user.presentation.view.reservation.house.intro.full.HouseFullPeriodIntroFragment houseFullPeriodIntroFragment) {
    }

    @Override
    public void injectHouseKitchenAddressChoiceFragment(kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.kitchen.HouseKitchenAddressChoiceFragment houseKitchenAddressChoiceFragment) {
    }

    @Override
    public void injectHouseKitchenAddressInfoFragment(kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.kitchen.HouseKitchenAddressInfoFragment houseKitchenAddressInfoFragment) {
    }

    @Override
    public void injectHouseKitchenDalroTorFragment(kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.kitchen.HouseKitchenDalroTorFragment houseKitchenDalroTorFragment) {
    }

    @Override
    public void injectHouseKitchenDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.house.datetime.kitchen.HouseKitchenDateSelectionFragment houseKitchenDateSelectionFragment) {
    }

    @Override
    public void injectHouseKitchenEntranceFragment(kr.co.prinovo.user.presentation.view.reservation.house.entrance.kitchen.HouseKitchenEntranceFragment houseKitchenEntranceFragment) {
    }

    @Override
    public void injectHouseKitchenGarbageFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.HouseKitchenGarbageFragment houseKitchenGarbageFragment) {
    }

    @Override
    public void injectHouseKitchenIntroEditFragment(kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.edit.HouseKitchenIntroEditFragment houseKitchenIntroEditFragment) {
    }

    @Override
    public void injectHouseKitchenIntroFragment(kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.HouseKitchenIntroFragment houseKitchenIntroFragment) {
    }

    @Override
    public void injectHouseKitchenObsaZaFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.edit.HouseKitchenObsaZaFragment houseKitchenObsaZaFragment) {
    }

    @Override
    public void injectHouseKitchenSummaryFragment(kr.co.prinovo.user.presentation.view.reservation.house.summary.kitchen.HouseKitchenSummaryFragment houseKitchenSummaryFragment) {
    }

    @Override
    public void injectHouseOneRoomAddressInfoFragment(kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.oneroom.HouseOneRoomAddressInfoFragment houseOneRoomAddressInfoFragment) {
    }

    @Override
    public void injectHouseOneRoomEntranceFragment(kr.co.prinovo.user.presentation.view.reservation.house.entrance.oneroom.HouseOneRoomEntranceFragment houseOneRoomEntranceFragment) {
    }

    @Override
    public void injectHouseOneRoomGarbageFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom.HouseOneRoomGarbageFragment houseOneRoomGarbageFragment) {
    }

    @Override
    public void injectHouseOneRoomObsaZaFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom.edit.HouseOneRoomObsaZaFragment houseOneRoomObsaZaFragment) {
    }

    @Override
    public void injectHouseOneTimeAddressInfoFragment(kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.onetime.HouseOneTimeAddressInfoFragment houseOneTimeAddressInfoFragment) {
    }

    @Override
    public void injectHouseOneTimeChangeDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.change.HouseOneTimeChangeDateSelectionFragment houseOneTimeChangeDateSelectionFragment) {
    }

    @Override
    public void injectHouseOneTimeDalroTorFragment(kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.onetime.HouseOneTimeDalroTorFragment houseOneTimeDalroTorFragment) {
    }

    @Override
    public void injectHouseOneTimeDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime.HouseOneTimeDateSelectionFragment houseOneTimeDateSelectionFragment) {
    }

    @Override
    public void injectHouseOneTimeEntranceFragment(kr.co.prinovo.user.presentation.view.reservation.house.entrance.onetime.HouseOneTimeEntranceFragment houseOneTimeEntranceFragment) {
    }

    @Override
    public void injectHouseOneTimeGarbageFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.HouseOneTimeGarbageFragment houseOneTimeGarbageFragment) {
    }

    @Override
    public void injectHouseOneTimeObsaZaFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.edit.HouseOneTimeObsaZaFragment houseOneTimeObsaZaFragment) {
    }

    @Override
    public void injectHouseOneTimeOptionEditFragment(kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.edit.HouseOneTimeOptionEditFragment houseOneTimeOptionEditFragment) {
    }

    @Override
    public void injectHouseOneTimeOptionFragment(kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.HouseOneTimeOptionFragment houseOneTimeOptionFragment) {
    }

    @Override
    public void injectHouseOneTimePayFragment(kr.co.prinovo.user.presentation.view.reservation.house.pay.onetime.HouseOneTimePayFragment houseOneTimePayFragment) {
    }

    @Override
    public void injectHouseOneTimeSummaryFragment(kr.co.prinovo.user.presentation.view.reservation.house.summary.onetime.HouseOneTimeSummaryFragment houseOneTimeSummaryFragment) {
    }

    @Override
    public void injectHousePartialAddressChoiceFragment(kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.partial.HousePartialAddressChoiceFragment housePartialAddressChoiceFragment) {
    }

    @Override
    public void injectHousePartialAddressInfoFragment(kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.partial.HousePartialAddressInfoFragment housePartialAddressInfoFragment) {
    }

    @Override
    public void injectHousePartialDalroTorFragment(kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.partial.HousePartialDalroTorFragment housePartialDalroTorFragment) {
    }

    @Override
    public void injectHousePartialDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.house.datetime.partial.HousePartialDateSelectionFragment housePartialDateSelectionFragment) {
    }

    @Override
    public void injectHousePartialEntranceFragment(kr.co.prinovo.user.presentation.view.reservation.house.entrance.partial.HousePartialEntranceFragment housePartialEntranceFragment) {
    }

    @Override
    public void injectHousePartialGarbageFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.HousePartialGarbageFragment housePartialGarbageFragment) {
    }

    @Override
    public void injectHousePartialIntroEditFragment(kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.edit.HousePartialIntroEditFragment housePartialIntroEditFragment) {
    }

    @Override
    public void injectHousePartialIntroFragment(kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.HousePartialIntroFragment housePartialIntroFragment) {
    }

    @Override
    public void injectHousePartialObsaZaFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.edit.HousePartialObsaZaFragment housePartialObsaZaFragment) {
    }

    @Override
    public void injectHousePartialPayFragment(kr.co.prinovo.user.presentation.view.reservation.house.pay.partial.HousePartialPayFragment housePartialPayFragment) {
    }

    @Override
    public void injectHousePartialSummaryFragment(kr.co.prinovo.user.presentation.view.reservation.house.summary.partial.HousePartialSummaryFragment housePartialSummaryFragment) {
    }

    @Override
    public void injectHousePaymentListFragment(kr.co.prinovo.user.presentation.view.setting.payment.house.list.HousePaymentListFragment housePaymentListFragment) {
    }

    @Override
    public void injectHouseRegularAddressInfoFragment(kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.regular.HouseRegularAddressInfoFragment houseRegularAddressInfoFragment) {
    }

    @Override
    public void injectHouseRegularDalroTorFragment(kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.HouseRegularDalroTorFragment houseRegularDalroTorFragment) {
    }

    @Override
    public void injectHouseRegularDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular.HouseRegularDateSelectionFragment houseRegularDateSelectionFragment) {
    }

    @Override
    public void injectHouseRegularEntranceFragment(kr.co.prinovo.user.presentation.view.reservation.house.entrance.regular.HouseRegularEntranceFragment houseRegularEntranceFragment) {
    }

    @Override
    public void injectHouseRegularGarbageFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular.HouseRegularGarbageFragment houseRegularGarbageFragment) {
    }

    @Override
    public void injectHouseRegularObsaZaFragment(kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular.edit.HouseRegularObsaZaFragment houseRegularObsaZaFragment) {
    }

    @Override
    public void injectHouseRegularOptionEditFragment(kr.co.prinovo.user.presentation.view.reservation.house.option.regular.edit.HouseRegularOptionEditFragment houseRegularOptionEditFragment) {
    }

    @Override
    public void injectHouseRegularOptionFragment(kr.co.prinovo.user.presentation.view.reservation.house.option.regular.HouseRegularOptionFragment houseRegularOptionFragment) {
    }

    @Override
    public void injectHouseRegularPayFragment(kr.co.prinovo.user.presentation.view.reservation.house.pay.regular.HouseRegularPayFragment houseRegularPayFragment) {
    }

    @Override
    public void injectHouseRegularSummaryFragment(kr.co.prinovo.user.presentation.view.reservation.house.summary.regular.HouseRegularSummaryFragment houseRegularSummaryFragment) {
    }

    @Override
    public void injectIdentityInputFragment(kr.co.prinovo.user.presentation.view.login.identityverification.identityinput.IdentityInputFragment identityInputFragment) {
    }

    @Override
    public void injectKitchenServiceTimeChangeDialog(app.feature.kitchen.ServiceTimeChangeDialog serviceTimeChangeDialog) {
    }

    @Override
    public void injectMakeRaldeNixFragment(kr.co.prinovo.user.presentation.view.reservation.office.account.MakeRaldeNixFragment makeRaldeNixFragment) {
    }

    @Override
    public void injectMakingAddressDialog(address2.MakingAddressDialog makingAddressDialog) {
    }

    @Override
    public void injectManagerDiscountCodeFragment(kr.co.prinovo.user.presentation.view.store.managerdiscountcode.ManagerDiscountCodeFragment managerDiscountCodeFragment) {
    }

    @Override
    public void injectMileageHomeDialog(kr.co.prinovo.user.presentation.view.setting.mileage.MileageHomeDialog mileageHomeDialog) {
    }

    @Override
    public void injectMyReservationFragment(kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist.MyReservationFragment myReservationFragment) {
    }

    @Override
    public void injectNotAvailableChangingDialog(kr.co.prinovo.user.presentation.view.reservation.change.NotAvailableChangingDialog notAvailableChangingDialog) {
    }

    @Override
    public void injectOfficeAddressChoiceFragment(kr.co.prinovo.user.presentation.view.reservation.office.address.OfficeAddressChoiceFragment officeAddressChoiceFragment) {
    }

    @Override
    public void injectOfficeAddressFragment(kr.co.prinovo.user.presentation.view.setting.address.OfficeAddressFragment officeAddressFragment) {
    }

    @Override
    public void injectOfficeInputViewFragment(kr.co.prinovo.user.presentation.view.address.office.OfficeInputViewFragment officeInputViewFragment) {
    }

    @Override
    public void injectOfficeOneTimeDalroTorEditFragment(kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.edit.OfficeOneTimeDalroTorEditFragment officeOneTimeDalroTorEditFragment) {
    }

    @Override
    public void injectOfficeOneTimeDalroTorFragment(kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.OfficeOneTimeDalroTorFragment officeOneTimeDalroTorFragment) {
    }

    @Override
    public void injectOfficeOneTimeDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.office.datetime.onetime.OfficeOneTimeDateSelectionFragment officeOneTimeDateSelectionFragment) {
    }

    @Override
    public void injectOfficeOneTimeEntranceEditFragment(kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.edit.OfficeOneTimeEntranceEditFragment officeOneTimeEntranceEditFragment) {
    }

    @Override
    public void injectOfficeOneTimeEntranceFragment(kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.OfficeOneTimeEntranceFragment officeOneTimeEntranceFragment) {
    }

    @Override
    public void injectOfficeOneTimeExtraInfoEditFragment(kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.edit.OfficeOneTimeExtraInfoEditFragment officeOneTimeExtraInfoEditFragment) {
    }

    @Override
    public void injectOfficeOneTimeExtraInfoFragment(kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.OfficeOneTimeExtraInfoFragment officeOneTimeExtraInfoFragment) {
    }

    @Override
    public void injectOfficeOneTimeGarbageFragment(kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.OfficeOneTimeGarbageFragment officeOneTimeGarbageFragment) {
    }

    @Override
    public void injectOfficeOneTimeObsaZaFragment(kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.edit.OfficeOneTimeObsaZaFragment officeOneTimeObsaZaFragment) {
    }

    @Override
    public void injectOfficeOneTimePayFragment(kr.co.prinovo.user.presentation.view.reservation.office.pay.onetime.OfficeOneTimePayFragment officeOneTimePayFragment) {
    }

    @Override
    public void injectOfficeOneTimeSummaryFragment(kr.co.prinovo.user.presentation.view.reservation.office.summary.onetime.OfficeOneTimeSummaryFragment officeOneTimeSummaryFragment) {
    }

    @Override
    public void injectOfficePaymentListFragment(kr.co.prinovo.user.presentation.view.setting.payment.office.list.OfficePaymentListFragment officePaymentListFragment) {
    }

    @Override
    public void injectOfficePeriodIntroFragment(kr.co.prinovo.user.presentation.view.reservation.office.intro.OfficePeriodIntroFragment officePeriodIntroFragment) {
    }

    @Override
    public void injectOfficeReservationPriceSummaryDialog(kr.co.prinovo.user.presentation.view.reservation.office.OfficePriceDialogFragment officePriceDialogFragment) {
    }

    @Override
    public void injectOfficeServiceIntroductionFragment(kr.co.prinovo.user.presentation.view.reservation.office.account.OfficeServiceIntroductionFragment officeServiceIntroductionFragment) {
    }

    @Override
    public void injectOfficeServiceTimeChangeDialog(app.office.worktime.ServiceTimeBottomSheet serviceTimeBottomSheet) {
    }

    @Override
    public void injectOneRoomAddressChoiceFragment(kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.oneroom.OneRoomAddressChoiceFragment oneRoomAddressChoiceFragment) {
    }

    @Override
    public void injectOneRoomDalroTorFragment(kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.oneroom.OneRoomDalroTorFragment oneRoomDalroTorFragment) {
    }

    @Override
    public void injectOneRoomFlowContainerFragment(kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow.OneRoomFlowContainerFragment oneRoomFlowContainerFragment) {
    }

    @Override
    public void injectOneRoomFlowDateTimeFragment(kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.OneRoomFlowDateTimeFragment oneRoomFlowDateTimeFragment) {
    }

    @Override
    public void injectOneRoomFlowIntroFragment(kr.co.prinovo.user.presentation.view.reservation.house.intro.oneroom.OneRoomFlowIntroFragment oneRoomFlowIntroFragment) {
    }

    @Override
    public void injectOneRoomFlowOneTimeDateTimeFragment(kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime.OneRoomFlowOneTimeDateTimeFragment oneRoomFlowOneTimeDateTimeFragment) {
    }

    @Override
    public void injectOneRoomFlowRegularDateSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.regular.OneRoomFlowRegularDateSelectionFragment oneRoomFlowRegularDateSelectionFragment) {
    }

    @Override
    public void injectOneRoomServiceTimeExplainDialog(app.service.OneRoomServiceTimeExplainDialog oneRoomServiceTimeExplainDialog) {
    }

    @Override
    public void injectOneRoomSummaryFragment(kr.co.prinovo.user.presentation.view.reservation.house.summary.oneroom.OneRoomSummaryFragment oneRoomSummaryFragment) {
    }

    @Override
    public void injectOrderDetailFragment(kr.co.prinovo.user.presentation.view.store.order.detail.OrderDetailFragment orderDetailFragment) {
    }

    @Override
    public void injectPellaVelFragment(kr.co.prinovo.user.presentation.view.setting.gift.choice.PellaVelFragment pellaVelFragment) {
    }

    @Override
    public void injectPermissionGuideDialogFragment(kr.co.prinovo.user.presentation.view.splash.PermissionGuideDialogFragment permissionGuideDialogFragment) {
    }

    @Override
    public void injectRegularChangeSelectionFragment(kr.co.prinovo.user.presentation.view.reservation.change.RegularChangeSelectionFragment regularChangeSelectionFragment) {
    }

    @Override
    public void injectReservationCategoryFragment(kr.co.prinovo.user.presentation.view.reservation.navigation.intro.ReservationCategoryFragment reservationCategoryFragment) {
    }

    @Override
    public void injectReservationIntroFragment(kr.co.prinovo.user.presentation.view.reservation.navigation.intro.ReservationIntroFragment reservationIntroFragment) {
    }

    @Override
    public void injectReservationServiceListFragment(kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist.ReservationServiceListFragment reservationServiceListFragment) {
    }

    @Override
    public void injectReservationSuccessDialog(reservationsuccess.ReservationSuccessDialog reservationSuccessDialog) {
    }

    @Override
    public void injectReviewBadgeFragment(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewBadgeFragment reviewBadgeFragment) {
    }

    @Override
    public void injectReviewConfirmFragment(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewConfirmFragment reviewConfirmFragment) {
    }

    @Override
    public void injectReviewConfirmImprovementFragment(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewConfirmImprovementFragment reviewConfirmImprovementFragment) {
    }

    @Override
    public void injectReviewImprovementsFragment(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewImprovementsFragment reviewImprovementsFragment) {
    }

    @Override
    public void injectScheduleChangeDialog(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.ScheduleChangeDialogFragment scheduleChangeDialogFragment) {
    }

    @Override
    public void injectScheduleDetailHeaderFragment(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.ScheduleDetailHeaderFragment scheduleDetailHeaderFragment) {
    }

    @Override
    public void injectServiceTimeChangeDialog(app.ui.action.ServiceTimeChangeDialog serviceTimeChangeDialog) {
    }

    @Override
    public void injectSettingFragment(kr.co.prinovo.user.presentation.view.main.SettingFragment settingFragment) {
      injectSettingFragment2(settingFragment);
    }

    private kr.co.prinovo.user.presentation.view.main.SettingFragment injectSettingFragment2(kr.co.prinovo.user.presentation.view.main.SettingFragment instance) {
      home.popup.SettingFragmentMembersInjector.injectUserDataStore(instance, (kr.co.prinovo.user.global.UserDataStore) singletonCImpl.userDataStoreProvider.get());
      return instance;
    }

    @Override
    public void injectStoreCartFragment(kr.co.prinovo.user.presentation.view.store.cart.StoreCartFragment storeCartFragment) {
    }

    @Override
    public void injectStoreCartPaySummaryDialog(kr.co.prinovo.user.presentation.view.store.cart.dialog.pricesummary.StoreCartPaySummaryDialog storeCartPaySummaryDialog) {
    }

    @Override
    public void injectStoreClaimAddressListFragment(kr.co.prinovo.user.presentation.view.store.claim.StoreClaimAddressListFragment storeClaimAddressListFragment) {
    }

    @Override
    public void injectStoreClaimListFragment(kr.co.prinovo.user.presentation.view.store.claim.list.StoreClaimListFragment storeClaimListFragment) {
    }

    @Override
    public void injectStoreDetailFragment(kr.co.prinovo.user.presentation.view.store.detail.StoreDetailFragment storeDetailFragment) {
    }

    @Override
    public void injectStoreExchangeApplyFragment(kr.co.prinovo.user.presentation.view.store.claim.StoreExchangeApplyFragment storeExchangeApplyFragment) {
    }

    @Override
    public void injectStoreExchangeDetailFragment(kr.co.prinovo.user.presentation.view.store.claim.StoreExchangeDetailFragment storeExchangeDetailFragment) {
    }

    @Override
    public void injectStoreExchangeItemSelectionFragment(kr.co.prinovo.user.presentation.view.store.claim.selection.StoreExchangeItemSelectionFragment storeExchangeItemSelectionFragment) {
    }

    @Override
    public void injectStoreExchangePaymentFragment(kr.co.prinovo.user.presentation.view.store.claim.StoreExchangePaymentFragment storeExchangePaymentFragment) {
    }

    @Override
    public void injectStoreMyPageFragment(kr.co.prinovo.user.presentation.view.store.mypage.StoreMyPageFragment storeMyPageFragment) {
    }

    @Override
    public void injectStoreOrderListFragment(kr.co.prinovo.user.presentation.view.store.order.history.StoreOrderListFragment storeOrderListFragment) {
    }

    @Override
    public void injectStorePayAddressFragment(kr.co.prinovo.user.presentation.view.store.pay.address.StorePayAddressFragment storePayAddressFragment) {
    }

    @Override
    public void injectStorePayFragment(kr.co.prinovo.user.presentation.view.store.pay.StorePayFragment storePayFragment) {
    }

    @Override
    public void injectStoreReturnApplyFragment(kr.co.prinovo.user.presentation.view.store.claim.StoreReturnApplyFragment storeReturnApplyFragment) {
    }

    @Override
    public void injectStoreReturnDetailFragment(kr.co.prinovo.user.presentation.view.store.claim.StoreReturnDetailFragment storeReturnDetailFragment) {
    }

    @Override
    public void injectStoreReturnItemSelectionFragment(kr.co.prinovo.user.presentation.view.store.claim.selection.StoreReturnItemSelectionFragment storeReturnItemSelectionFragment) {
    }

    @Override
    public void injectStoreReturnPaymentFragment(kr.co.prinovo.user.presentation.view.store.claim.StoreReturnPaymentFragment storeReturnPaymentFragment) {
    }

    @Override
    public void injectStoreReviewAddFragment(kr.co.prinovo.user.presentation.view.store.review.add.StoreReviewAddFragment storeReviewAddFragment) {
    }

    @Override
    public void injectStoreReviewDescriptionDialog(kr.co.prinovo.user.presentation.widget.dialog.review.StoreReviewDescriptionDialog storeReviewDescriptionDialog) {
    }

    @Override
    public void injectStoreReviewDetailFragment(kr.co.prinovo.user.presentation.view.store.review.detail.StoreReviewDetailFragment storeReviewDetailFragment) {
    }

    @Override
    public void injectStoreReviewHistoryFragment(kr.co.prinovo.user.presentation.view.store.review.history.StoreReviewHistoryFragment storeReviewHistoryFragment) {
    }

    @Override
    public void injectStoreReviewHistoryTabFragment(kr.co.prinovo.user.presentation.view.store.review.history.StoreReviewHistoryTabFragment storeReviewHistoryTabFragment) {
    }

    @Override
    public void injectStoreReviewListFragment(kr.co.prinovo.user.presentation.view.store.review.list.StoreReviewListFragment storeReviewListFragment) {
    }

    @Override
    public void injectStoreReviewReportFragment(kr.co.prinovo.user.presentation.view.store.review.report.StoreReviewReportFragment storeReviewReportFragment) {
    }

    @Override
    public void injectStoreReviewSortKeyDialog(app.storereview.StoreReviewSortKeyDialog storeReviewSortKeyDialog) {
    }

    @Override
    public void injectStoreWebFragment(kr.co.prinovo.user.presentation.view.main.store.StoreWebFragment storeWebFragment) {
    }

    @Override
    public void injectUserInfoInputFragment(kr.co.prinovo.user.presentation.view.landavo.info.UserInfoInputFragment userInfoInputFragment) {
    }

    @Override
    public void injectWelfareCodeVerifyFragment(kr.co.prinovo.user.presentation.view.setting.welfare.code.WelfareCodeVerifyFragment welfareCodeVerifyFragment) {
    }

    @Override
    public void injectWelfareEmailVerifyFragment(kr.co.prinovo.user.presentation.view.setting.welfare.email.WelfareEmailVerifyFragment welfareEmailVerifyFragment) {
    }

    @Override
    public void injectWelfareVerifySuccessDialog(app.welfare.verify.WelfareVerifySuccessDialog welfareVerifySuccessDialog) {
    }
  }

  // View-scoped component.
  private static final class ViewCImpl extends AppViewComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectWebContentView(kr.co.prinovo.common.base.WebContentView webContentView) {
      injectWebContentView2(webContentView);
    }

    private kr.co.prinovo.common.base.WebContentView injectWebContentView2(
        kr.co.prinovo.common.base.WebContentView instance) {
      WebContentViewMembersInjector.injectCommonDataStore(instance, (kr.co.prinovo.user.global.UserDataStore) singletonCImpl.userDataStoreProvider.get());
      return instance;
    }
  }

  // Activity-scoped component. Every activity on BaseActivity gets its event handler and debug
  // helper; a few activities have a field of their own.
  private static final class ActivityCImpl extends AppActivityComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    // Each view model's class name mapped to the flag its key module provides. Hilt only builds a
    // view model through the component when its class name is a key here.
    @Override
    public Map getViewModelKeys() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(206)
          .put(LazyClassKeyProvider.account_ui_AccountViewModel, true)
          .put(addresscheck.AddressCheckKeyModuleKeys.lazyClassKeyName, addresscheck.AddressCheckModule.provide())
          .put(addressnumber.AddressDialogKeyMirror.lazyClassKeyName, addressnumber.AddressDialogModule.provide())
          .put(address.injection.AddressKeyModuleKeyHolder.lazyClassKeyName, address.injection.AddressModuleAvailability.provide())
          .put(agreement.SplashKeyHolder.lazyClassKeyName, true)
          .put(app.reservation.servicetime.RegularChangeSelectionViewModelKeyAlt.lazyClassKeyName, app.reservation.servicetime.ChangeDaysOfWeekModule.provide())
          .put(app.reservation.garbage.KitchenKeyModuleLazyKeys.lazyClassKeyName, app.reservation.garbage.KitchenAlwaysEnabledModule.provide())
          .put(app.garbage.ZendeVioOneTimeGarbageClassKeys.lazyClassKeyName, app.garbage.ZendeVioOneTimeGarbageModule.provide())
          .put(app.zendevio.ZendeVioOneTimeOptionLazyKey.lazyClassKeyName, app.zendevio.ZendeVioOneTimeOptionProvider.provide())
          .put(garbage.ZendeVioPartialGarbageLazyKeyHolder.lazyClassKeyName, garbage.ZendeVioPartialGarbageFeature.provide())
          .put(LazyClassKeyProvider.app_garbage_change_ZendeVioRegularGarbageViewModel, true)
          .put(zendevio.RegularOptionKeyModuleLazyKeys.lazyClassKeyName, zendevio.RegularOptionModule.provide())
          .put(cleaning.tool.state.ChangeOfficeOneTimeDalroTorLazyKeyHolder.lazyClassKeyName, cleaning.tool.state.ChangeOfficeOneTimeDalroTorFeature.provide())
          .put(app.di.office.OfficeEntranceClassKeysAlt.lazyClassKeyName, app.di.office.OfficeEntranceModule.provide())
          .put(LazyClassKeyProvider.obnorel_ObnoRelViewModel, true)
          .put(app.torsatra.OfficeDalroTorKeyHolder.lazyClassKeyName, app.torsatra.OfficeDalroTorModule.provide())
          .put(LazyClassKeyProvider.office_entrance_OfficeGatePresenter, true)
          .put(LazyClassKeyProvider.app_extrainfo_ExtraInfoViewModel, true)
          .put(app.reservation.servicetime.ChangeServiceTimeDialogViewModelKeyAlt.lazyClassKeyName, app.reservation.servicetime.ChangeServiceTimeDialogModule.provide())
          .put(app.reservation.servicetime.ConfirmChangeScheduleViewModelKeyAlt.lazyClassKeyName, app.reservation.servicetime.ConfirmChangeScheduleDialogModule.provide())
          .put(LazyClassKeyProvider.co_kr_prinovo_chat_ui_chatlist_ChatListViewModel, true)
          .put(app.ci.CiCodeInputClassKeys.lazyClassKeyName, app.ci.CiCodeInputModule.provide())
          .put(app.ui.citerms.LazyClassKeysDebug.lazyClassKeyName, app.ui.citerms.FeatureFlagStub.provide())
          .put(app.coupon.add.CouponClassKeysAlt.lazyClassKeyName, app.coupon.add.CouponModule.provide())
          .put(LazyClassKeyProvider.coupon_history_CouponHistoryViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_pay_creditcard_CreditCardViewModel, true)
          .put(app.reservation.di.TimeSelectionLazyKeysAlt.lazyClassKeyName, app.reservation.di.TimeSelectionModule.provide())
          .put(LazyClassKeyProvider.imagedownload_ImageDownloadViewModel, true)
          .put(LazyClassKeyProvider.app_chat_viewmodel_FaqViewModel, true)
          .put(app.di.dialog.DialogKeyModuleLazyClassKey.lazyClassKeyName, app.di.dialog.DialogFeatureModule.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_gift_detail_GiftDetailViewModel, true)
          .put(LazyClassKeyProvider.calletec_CalleTecViewModel, true)
          .put(app.home.bannerlist.HomeBannerKeyModuleKeys.lazyClassKeyName, app.home.bannerlist.HomeBannerListFeature.provide())
          .put(house.intro.injection.HouseFullIntroKeyModuleClassKeyHolder.lazyClassKeyName, house.intro.injection.HouseFullIntroModule.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_addresschoice_kitchen_AddressChoiceViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_addressinfo_kitchen_AddressInfoKitchenViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_dalrotor_kitchen_DalroTorKitchenViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_datetime_kitchen_KitchenDateTimeViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_garbage_kitchen_KitchenGarbageViewModel, true)
          .put(ui.housekitchen.HouseKitchenLazyKeysAlt.lazyClassKeyName, ui.housekitchen.HouseKitchenModule.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_pay_kitchen_KitchenPayViewModel, true)
          .put(app.di.kitchen.KitchenClassKeys.lazyClassKeyName, app.di.kitchen.KitchenModule.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_summary_kitchen_KitchenSummaryViewModel, true)
          .put(house.oneroom.address.HouseOneRoomAddressInfoKeyModuleClassKey.lazyClassKeyName, house.oneroom.address.HouseOneRoomAddressInfoModule.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_entrance_oneroom_HouseOneRoomEntranceViewModel, true)
          .put(app.garbage3.OneRoomGarbageKeyModuleKeys.lazyClassKeyName, app.garbage3.OneRoomGarbageFeature.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_addressinfo_onetime_AddressInfoOnetimeViewModel, true)
          .put(sellavo.OneTimeDateLazyKeyHolderAlt.lazyClassKeyName, sellavo.FeatureFlagProvider.provide())
          .put(app.onetime.OneTimeEntranceKeyRegistry.lazyClassKeyName, app.onetime.OneTimeEntranceToggle.provide())
          .put(garbage.edit.effect.ObsaZaRegistry.lazyClassKeyName, garbage.edit.effect.ObsaZaModule.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_garbage_onetime_GarbageOnetimeViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_option_onetime_edit_OneTimeEditViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_option_onetime_OneTimeOptionViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_pay_onetime_HouseOneTimePaymentViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_summary_onetime_SummaryOneTimeViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_addresschoice_partial_AddressChoiceViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_datetime_partial_DatetimeSelectionViewModel, true)
          .put(house.entrance.HousePartialEntranceLazyKeysDebug.lazyClassKeyName, house.entrance.HousePartialEntranceFeatureStub.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_garbage_partial_GarbageViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_intro_partial_edit_PartialEditViewModel, true)
          .put(app.house.intro.HousePartialIntroKeyModuleKeys.lazyClassKeyName, app.house.intro.HousePartialIntroFeature.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_pay_partial_HousePartialPaymentViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_main_partial_HousePartialReservationViewModel, true)
          .put(app.feature.house.HouseLazyClassKeyAlt.lazyClassKeyName, app.feature.house.HouseEnabledModule.provide())
          .put(LazyClassKeyProvider.app_payment_list_HousePaymentManageViewModel, true)
          .put(LazyClassKeyProvider.house_paymentmenu_HousePaymentMenuViewModel, true)
          .put(payment.HousePaymentKeyModuleLazyClassKey.lazyClassKeyName, payment.HousePaymentSelectionModule.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_addressinfo_regular_AddressInfoViewModel, true)
          .put(app.reservation.house.HouseRegularDateSelectionKeyModuleKeys.lazyClassKeyName, app.reservation.house.HouseRegularDateSelectionModule.provide())
          .put(app.belvotra.HouseRegularEntranceClassKeys.lazyClassKeyName, app.belvotra.HouseRegularEntranceModule.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_garbage_regular_GarbageOptionViewModel, true)
          .put(house.regular.option2.HouseRegularOptionEditKeyModuleClassKey.lazyClassKeyName, house.regular.option2.HouseRegularOptionEditModule.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_option_regular_RegularOptionViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_pay_regular_HouseRegularPaymentViewModel, true)
          .put(house.state.HouseSummaryKeyModuleKeyHolder.lazyClassKeyName, house.state.HouseSummaryModuleAvailability.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_scheduledetail_house_HouseScheduleDetailViewModel, true)
          .put(app.identity2.IdentityInputLazyKey.lazyClassKeyName, app.identity2.IdentityInputProvider.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_coupon_mycoupon_MyCouponViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_main_myschedule_scheduecardlist_ScheduleCardListViewModel, true)
          .put(notificationcenter.NotificationCenterLazyKeyHolder.lazyClassKeyName, notificationcenter.NotificationCenterFeature.provide())
          .put(di.officeaddress.OfficeAddressKeyHolder.lazyClassKeyName, di.officeaddress.OfficeAddressModule.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_change_OfficeChangeViewModel, true)
          .put(app.office.RepaymentKeyModuleLazyKeys.lazyClassKeyName, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_dalrotor_onetime_OfficeOneTimeDalroTorViewModel, true)
          .put(ui.office.OfficeOneTimeLazyKeys.lazyClassKeyName, ui.office.OfficeOneTimeModule.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_extra_onetime_AddressExtraInfoPresenter, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_garbage_onetime_GarbageViewModel, true)
          .put(app.reservation.office.OfficeOneTimeSummaryKeyModuleKeys.lazyClassKeyName, app.reservation.office.OfficeOneTimeSummaryModule.provide())
          .put(app.feature.office.OfficeLazyClassKeyAlt.lazyClassKeyName, app.feature.office.OfficeEnabledModule.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_dalrotor_regular_RegularDalroTorViewModel, true)
          .put(reservation.office.date.GarleLiaDateSelectionViewModelKeyAlt.lazyClassKeyName, reservation.office.date.GarleLiaDateSelectionModule.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_entrance_regular_OfficeEntranceViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_extra_regular_OfficeExtraRegularViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_garbage_regular_RegularGarbageViewModel, true)
          .put(app.inject.regularsummary.RegularSummaryKeyMirror.lazyClassKeyName, app.inject.regularsummary.SummaryModule.provide())
          .put(app.office.OfficeKeyModuleLazyKeys.lazyClassKeyName, app.office.OfficeFeature.provide())
          .put(app.di.officecancel.OfficeCancelKeysBackup.lazyClassKeyName, app.di.officecancel.OfficeCancelFeatureGate.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_scheduledetail_office_OfficeScheduleDetailViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_addresschoice_oneroom_OneRoomAddressChoiceViewModel, true)
          .put(reservation.oneroom.intro.OneRoomFlowIntroViewModelKeyAlt.lazyClassKeyName, reservation.oneroom.intro.OneRoomFlowIntroModule.provide())
          .put(di.oneroomsummary.OneRoomSummaryKeysAlt.lazyClassKeyName, di.oneroomsummary.OneRoomSummaryFeature.provide())
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_store_order_detail_OrderDetailViewModel, true)
          .put(kr.co.prinovo.user.presentation.view.setting.point.PointViewModelKeyModuleLazyKey.lazyClassKeyName, kr.co.prinovo.user.presentation.view.setting.point.PointViewModelEnabledProvider.provide())
          .put(LazyClassKeyProvider.app_rating_ReviewViewModel, true)
          .put(agreement.AgreementKeyHolder.lazyClassKeyName, true)
          .put(LazyClassKeyProvider.app_store_claim_ClaimDetailViewModel, true)
          .put(store.claim.list.StoreClaimListKeyHolder.lazyClassKeyName, store.claim.list.StoreClaimListModule.provide())
          .put(LazyClassKeyProvider.presentation_WebViewModel, true)
          .put(LazyClassKeyProvider.home_popup_MoreTabViewModel, true)
          .put(LazyClassKeyProvider.address_houseinfo_OfficeAddressViewModel, true)
          .put(LazyClassKeyProvider.address_injection_OfficeAddressViewModel, true)
          .put(LazyClassKeyProvider.address2_AddressViewModel, true)
          .put(LazyClassKeyProvider.app_di_address_AddressViewModel, true)
          .put(LazyClassKeyProvider.app_di_storecart_StoreCartPaySummaryViewModel, true)
          .put(LazyClassKeyProvider.app_dialog_UnregisterViewModel, true)
          .put(LazyClassKeyProvider.app_feature_kitchen_EditTimeViewModel, true)
          .put(LazyClassKeyProvider.app_garbage_intent_GarbageOptionViewModel, true)
          .put(LazyClassKeyProvider.app_gate_settings_OfficeEntranceViewModel, true)
          .put(LazyClassKeyProvider.app_inject_paymentlist_OfficePaymentViewModel, true)
          .put(LazyClassKeyProvider.app_mileage_MileageHomeViewModel, true)
          .put(LazyClassKeyProvider.app_mileage_ui_MileageHistoryViewModel, true)
          .put(LazyClassKeyProvider.app_month_ScheduleYearMonthSelectionViewModel, true)
          .put(LazyClassKeyProvider.app_mypage_StoreMyPageViewModel, true)
          .put(LazyClassKeyProvider.app_obsaza_HouseRegularObsaZaViewModel, true)
          .put(LazyClassKeyProvider.app_office_entrance_EntranceViewModel, true)
          .put(LazyClassKeyProvider.app_office_garbage_GarbageOptionViewModel, true)
          .put(LazyClassKeyProvider.app_office_worktime_EditTimeViewModel, true)
          .put(LazyClassKeyProvider.app_officeaddress_OfficeAddressExtraInfoViewModel, true)
          .put(LazyClassKeyProvider.app_optiondetail_OptionDetailViewModel, true)
          .put(LazyClassKeyProvider.app_payhistory_PaymentHistoryDetailViewModel, true)
          .put(LazyClassKeyProvider.app_point_PointInputViewModel, true)
          .put(LazyClassKeyProvider.app_product_action_ReservationStoreDetailViewModel, true)
          .put(LazyClassKeyProvider.app_raldenix_OfficeRegistrationViewModel, true)
          .put(LazyClassKeyProvider.app_rating_HouseRatingViewModel, true)
          .put(LazyClassKeyProvider.app_rating_ReviewConfirmViewModel, true)
          .put(LazyClassKeyProvider.app_rating_ReviewViewModel2, true)
          .put(LazyClassKeyProvider.app_reservation_cancel_CancelViewModel, true)
          .put(LazyClassKeyProvider.app_reservation_di_TimeSelectionViewModel, true)
          .put(LazyClassKeyProvider.app_reservation_manager_ManagerPickViewModel, true)
          .put(LazyClassKeyProvider.app_reservation_servicetime_ChangeScheduleViewModel2, true)
          .put(LazyClassKeyProvider.app_reservation_servicetime_ScheduleChangeViewModel, true)
          .put(LazyClassKeyProvider.app_service_OneRoomServiceTimeExplainViewModel, true)
          .put(LazyClassKeyProvider.app_store_StoreReviewLikeViewModel, true)
          .put(LazyClassKeyProvider.app_store_StoreReviewSortKeyViewModel, true)
          .put(LazyClassKeyProvider.app_store_StoreViewModel, true)
          .put(LazyClassKeyProvider.app_store_claim_ClaimPaymentRequestViewModel, true)
          .put(LazyClassKeyProvider.app_store_claim_StoreClaimDetailViewModel, true)
          .put(LazyClassKeyProvider.app_store_claim_StoreClaimPaymentViewModel, true)
          .put(LazyClassKeyProvider.app_store_detail_StoreDetailViewModel, true)
          .put(LazyClassKeyProvider.app_storecart_StoreCartOptionEditViewModel, true)
          .put(LazyClassKeyProvider.app_storedetail_StoreOptionViewModel, true)
          .put(LazyClassKeyProvider.app_ui_action_ServiceTimeChangeViewModel, true)
          .put(LazyClassKeyProvider.app_video_VideoDownloadViewModel, true)
          .put(LazyClassKeyProvider.changeschedule_OfficeScheduleChangeViewModel, true)
          .put(LazyClassKeyProvider.composables2_OrderViewModel, true)
          .put(LazyClassKeyProvider.dalrotor_ui_DalroTorViewModel, true)
          .put(LazyClassKeyProvider.discountcode_ui_ManagerDiscountCodeViewModel, true)
          .put(LazyClassKeyProvider.feature_media_MediaViewModel, true)
          .put(LazyClassKeyProvider.gift3_GiftAddViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_main_MainViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_addresschoice_full_AddressChoiceViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_addressinfo_partial_AddressInfoViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_dalrotor_oneroom_OneRoomCleaningViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_dalrotor_onetime_DalroTorViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_dalrotor_partial_DalroTorViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_datetime_oneroom_onetime_OneTimeDateTimeViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_entrance_kitchen_EntranceViewModel, true)
          .put(LazyClassKeyProvider.coupon_CouponListViewModel, true)
          .put(LazyClassKeyProvider.guide_viewmodel_GuideViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_main_full_HouseReservationFullViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_pay_oneroom_AldaNoViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_navigation_ReservationViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_navigation_servicelist_ReservationServiceListViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_entrance_onetime_AddressChoiceViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_scheduledetail_house_ScheduleChangeViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_scheduledetail_review_ReviewImageViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_scheduledetail_review_ReviewImproveViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_gift_add_GiftAddViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_point_PointChargeViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_store_cart_StoreCartViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_store_claim_ClaimViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_store_claim_StoreExchangeClaimViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_store_claim_StoreReturnClaimViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_store_pay_PaymentSummaryViewModel, true)
          .put(LazyClassKeyProvider.office_dalrotor2_OfficeOneTimeDalroTorViewModel, true)
          .put(LazyClassKeyProvider.office_expiration_OfficeExpirationViewModel, true)
          .put(LazyClassKeyProvider.office_garbage2_OfficeGarbageViewModel, true)
          .put(LazyClassKeyProvider.office_garbage3_OfficeGarbageViewModel, true)
          .put(LazyClassKeyProvider.office_garbage5_OfficeGarbageViewModel, true)
          .put(LazyClassKeyProvider.office_payment_selection_OfficePaymentSelectionViewModel, true)
          .put(LazyClassKeyProvider.office_paymenthistory_OfficePaymentHistoryViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_pay_onetime_OnetimePayViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_pay_regular_RegularPaymentViewModel, true)
          .put(LazyClassKeyProvider.officeaddress_OfficeAddressExtraInfoViewModel, true)
          .put(LazyClassKeyProvider.payment_retry_PaymentRetryViewModel, true)
          .put(LazyClassKeyProvider.profilesetup_ProfileSettingViewModel, true)
          .put(LazyClassKeyProvider.reservation_intro_CategoryViewModel, true)
          .put(LazyClassKeyProvider.reservation_intro_ReservationEntranceViewModel, true)
          .put(LazyClassKeyProvider.reservationsuccess_ReservationSuccessViewModel, true)
          .put(LazyClassKeyProvider.review_history_StoreReviewHistoryViewModel, true)
          .put(LazyClassKeyProvider.slideshow_ImageSlideViewModel, true)
          .put(LazyClassKeyProvider.store_address_StoreAddressViewModel, true)
          .put(LazyClassKeyProvider.store_claim_StoreClaimSelectionViewModel, true)
          .put(LazyClassKeyProvider.store_payment_ui_StorePaymentViewModel, true)
          .put(LazyClassKeyProvider.store_review2_StoreReviewReportViewModel, true)
          .put(LazyClassKeyProvider.storeweb_StoreWebViewModel, true)
          .put(LazyClassKeyProvider.ui_StoreReviewDetailViewModel, true)
          .put(LazyClassKeyProvider.ui_garbage_edit_OneTimeDalroTorEditViewModel, true)
          .put(LazyClassKeyProvider.welfare_email_WelfareEmailVerifyViewModel, true)
          .put(LazyClassKeyProvider.welfare_verify_WelfareCodeVerifyViewModel, true)
          .put(LazyClassKeyProvider.xi_StoreReviewViewModel, true)
          .put(LazyClassKeyProvider.accountregister_AccountRegisterViewModel, true)
          .put(LazyClassKeyProvider.address_houseinfo_AddressHouseInfoViewModel, true)
          .put(LazyClassKeyProvider.app_chat_viewmodel_ChatRoomViewModel, true)
          .put(LazyClassKeyProvider.app_chat_viewmodel_ChatViewModel, true)
          .put(LazyClassKeyProvider.app_reservation_house3_HouseReservationViewModel, true)
          .put(LazyClassKeyProvider.bank_BankAccountViewModel, true)
          .put(LazyClassKeyProvider.gift_GiftCardViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_main_home_HomeViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_gift_choice_PellaVelViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_gift_paysummary_GiftPaySummaryViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_gift_receiver_ReceiverInputViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_gift_success_GiftSuccessViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_point_PointHistoryViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_recognition_RecognitionViewModel, true)
          .put(LazyClassKeyProvider.landavo_ArsAuthResultViewModel, true)
          .put(LazyClassKeyProvider.landavo_LandaVoArsViewModel, true)
          .put(LazyClassKeyProvider.payment_StorePayCompleteViewModel, true)
          .put(LazyClassKeyProvider.popup_PopupViewModel, true)
          .put(LazyClassKeyProvider.coupon2_DiscountDetailViewModel, true)
          .put(LazyClassKeyProvider.melrevio_StoreDetailCouponViewModel, true)
          .put(LazyClassKeyProvider.app_schedule_effect_ChangeScheduleViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_dalrotor_regular_DalroTorViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_datetime_oneroom_regular_OneRoomRegularDateTimeViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_intro_kitchen_HouseKitchenIntroViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_main_oneroom_flow_OneRoomFlowViewModel, true)
          .put(LazyClassKeyProvider.onetimeschedule_ChangeScheduleViewModel, true)
          .put(LazyClassKeyProvider.app_garbage2_HouseRegularObsaZaViewModel, true)
          .put(LazyClassKeyProvider.di_garbage_HouseRegularObsaZaViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_store_review_add_StoreReviewAddViewModel, true)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_store_detail_StoreDetailViewModel, true)
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectAccountActivity(kr.co.prinovo.user.presentation.view.setting.account.AccountActivity accountActivity) {
      injectAccountActivity2(accountActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.account.AccountActivity injectAccountActivity2(kr.co.prinovo.user.presentation.view.setting.account.AccountActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectAddressBasicInfoActivity(kr.co.prinovo.user.presentation.view.address.creation.AddressBasicInfoActivity addressBasicInfoActivity) {
      injectAddressBasicInfoActivity2(addressBasicInfoActivity);
    }

    private kr.co.prinovo.user.presentation.view.address.creation.AddressBasicInfoActivity injectAddressBasicInfoActivity2(kr.co.prinovo.user.presentation.view.address.creation.AddressBasicInfoActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectAddressDetailActivity(kr.co.prinovo.user.presentation.view.address.AddressDetailActivity addressDetailActivity) {
      injectAddressDetailActivity2(addressDetailActivity);
    }

    private kr.co.prinovo.user.presentation.view.address.AddressDetailActivity injectAddressDetailActivity2(kr.co.prinovo.user.presentation.view.address.AddressDetailActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectAddressListActivity(kr.co.prinovo.user.presentation.view.setting.address.AddressListActivity addressListActivity) {
      injectAddressListActivity2(addressListActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.address.AddressListActivity injectAddressListActivity2(kr.co.prinovo.user.presentation.view.setting.address.AddressListActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectAddressSearchActivity(kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity addressSearchActivity) {
      injectAddressSearchActivity2(addressSearchActivity);
    }

    private kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity injectAddressSearchActivity2(kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectAgreementActivity(kr.co.prinovo.user.presentation.view.splash.AgreementActivity agreementActivity) {
      injectAgreementActivity2(agreementActivity);
    }

    private kr.co.prinovo.user.presentation.view.splash.AgreementActivity injectAgreementActivity2(kr.co.prinovo.user.presentation.view.splash.AgreementActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectChangeGarleLiaDalroTorActivity(kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.change.ChangeGarleLiaDalroTorActivity changeGarleLiaDalroTorActivity) {
      injectChangeGarleLiaDalroTorActivity2(changeGarleLiaDalroTorActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.change.ChangeGarleLiaDalroTorActivity injectChangeGarleLiaDalroTorActivity2(kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.change.ChangeGarleLiaDalroTorActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectChangeGarleLiaEntranceActivity(kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.change.ChangeGarleLiaEntranceActivity changeGarleLiaEntranceActivity) {
      injectChangeGarleLiaEntranceActivity2(changeGarleLiaEntranceActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.change.ChangeGarleLiaEntranceActivity injectChangeGarleLiaEntranceActivity2(kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.change.ChangeGarleLiaEntranceActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectChangeGarleLiaExtraInfoActivity(kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.change.ChangeGarleLiaExtraInfoActivity changeGarleLiaExtraInfoActivity) {
      injectChangeGarleLiaExtraInfoActivity2(changeGarleLiaExtraInfoActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.change.ChangeGarleLiaExtraInfoActivity injectChangeGarleLiaExtraInfoActivity2(kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.change.ChangeGarleLiaExtraInfoActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectChangeGarleLiaGarbageActivity(kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.change.ChangeGarleLiaGarbageActivity changeGarleLiaGarbageActivity) {
      injectChangeGarleLiaGarbageActivity2(changeGarleLiaGarbageActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.change.ChangeGarleLiaGarbageActivity injectChangeGarleLiaGarbageActivity2(kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.change.ChangeGarleLiaGarbageActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectChangeOfficeOneTimeDalroTorActivity(kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.change.ChangeOfficeOneTimeDalroTorActivity changeOfficeOneTimeDalroTorActivity) {
      injectChangeOfficeOneTimeDalroTorActivity2(changeOfficeOneTimeDalroTorActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.change.ChangeOfficeOneTimeDalroTorActivity injectChangeOfficeOneTimeDalroTorActivity2(kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.change.ChangeOfficeOneTimeDalroTorActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectChangeOfficeOneTimeEntranceActivity(kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.change.ChangeOfficeOneTimeEntranceActivity changeOfficeOneTimeEntranceActivity) {
      injectChangeOfficeOneTimeEntranceActivity2(changeOfficeOneTimeEntranceActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.change.ChangeOfficeOneTimeEntranceActivity injectChangeOfficeOneTimeEntranceActivity2(kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.change.ChangeOfficeOneTimeEntranceActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectChangeOfficeOneTimeExtraInfoActivity(kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.change.ChangeOfficeOneTimeExtraInfoActivity changeOfficeOneTimeExtraInfoActivity) {
      injectChangeOfficeOneTimeExtraInfoActivity2(changeOfficeOneTimeExtraInfoActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.change.ChangeOfficeOneTimeExtraInfoActivity injectChangeOfficeOneTimeExtraInfoActivity2(kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.change.ChangeOfficeOneTimeExtraInfoActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectChangeOfficeOneTimeGarbageActivity(kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.change.ChangeOfficeOneTimeGarbageActivity changeOfficeOneTimeGarbageActivity) {
      injectChangeOfficeOneTimeGarbageActivity2(changeOfficeOneTimeGarbageActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.change.ChangeOfficeOneTimeGarbageActivity injectChangeOfficeOneTimeGarbageActivity2(kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.change.ChangeOfficeOneTimeGarbageActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectChangeOneRoomOneTimeDateSelectionActivity(kr.co.prinovo.user.presentation.view.reservation.change.oneroom.onetime.ChangeOneRoomOneTimeDateSelectionActivity changeOneRoomOneTimeDateSelectionActivity) {
      injectChangeOneRoomOneTimeDateSelectionActivity2(changeOneRoomOneTimeDateSelectionActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.change.oneroom.onetime.ChangeOneRoomOneTimeDateSelectionActivity injectChangeOneRoomOneTimeDateSelectionActivity2(kr.co.prinovo.user.presentation.view.reservation.change.oneroom.onetime.ChangeOneRoomOneTimeDateSelectionActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectChangeOneRoomRegularDateSelectionActivity(kr.co.prinovo.user.presentation.view.reservation.change.oneroom.regular.ChangeOneRoomRegularDateSelectionActivity changeOneRoomRegularDateSelectionActivity) {
      injectChangeOneRoomRegularDateSelectionActivity2(changeOneRoomRegularDateSelectionActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.change.oneroom.regular.ChangeOneRoomRegularDateSelectionActivity injectChangeOneRoomRegularDateSelectionActivity2(kr.co.prinovo.user.presentation.view.reservation.change.oneroom.regular.ChangeOneRoomRegularDateSelectionActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectChangePeriodAndDayOfWeekActivity(kr.co.prinovo.user.presentation.view.reservation.change.ChangePeriodAndDayOfWeekActivity changePeriodAndDayOfWeekActivity) {
      injectChangePeriodAndDayOfWeekActivity2(changePeriodAndDayOfWeekActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.change.ChangePeriodAndDayOfWeekActivity injectChangePeriodAndDayOfWeekActivity2(kr.co.prinovo.user.presentation.view.reservation.change.ChangePeriodAndDayOfWeekActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectChangeScheduleMainActivity(kr.co.prinovo.user.presentation.view.reservation.change.ChangeScheduleMainActivity changeScheduleMainActivity) {
      injectChangeScheduleMainActivity2(changeScheduleMainActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.change.ChangeScheduleMainActivity injectChangeScheduleMainActivity2(kr.co.prinovo.user.presentation.view.reservation.change.ChangeScheduleMainActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectCommonBaseActivity(kr.co.prinovo.common.base.BaseActivity baseActivity) {
      injectCommonBaseActivity2(baseActivity);
    }

    private kr.co.prinovo.common.base.BaseActivity injectCommonBaseActivity2(kr.co.prinovo.common.base.BaseActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectCouponAddActivity(kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity couponAddActivity) {
      injectCouponAddActivity2(couponAddActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity injectCouponAddActivity2(kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectCouponHistoryActivity(kr.co.prinovo.user.presentation.view.setting.coupon.history.CouponHistoryActivity couponHistoryActivity) {
      injectCouponHistoryActivity2(couponHistoryActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.coupon.history.CouponHistoryActivity injectCouponHistoryActivity2(kr.co.prinovo.user.presentation.view.setting.coupon.history.CouponHistoryActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectCreditCardInputActivity(kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity creditCardInputActivity) {
      injectCreditCardInputActivity2(creditCardInputActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity injectCreditCardInputActivity2(kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectDalroTorActivity(kr.co.prinovo.user.presentation.view.reservation.navigation.DalroTorActivity dalroTorActivity) {
      injectDalroTorActivity2(dalroTorActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.navigation.DalroTorActivity injectDalroTorActivity2(kr.co.prinovo.user.presentation.view.reservation.navigation.DalroTorActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectDataStoreViewActivity(kr.co.prinovo.user.presentation.view.setting.DataStoreViewActivity dataStoreViewActivity) {
      injectDataStoreViewActivity2(dataStoreViewActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.DataStoreViewActivity injectDataStoreViewActivity2(kr.co.prinovo.user.presentation.view.setting.DataStoreViewActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      instance.userDataStore = (kr.co.prinovo.user.global.UserDataStore) singletonCImpl.userDataStoreProvider.get();
      return instance;
    }

    @Override
    public void injectEntranceSettingActivity(kr.co.prinovo.user.presentation.view.reservation.office.entrance.EntranceSettingActivity entranceSettingActivity) {
      injectEntranceSettingActivity2(entranceSettingActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.office.entrance.EntranceSettingActivity injectEntranceSettingActivity2(kr.co.prinovo.user.presentation.view.reservation.office.entrance.EntranceSettingActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectExitSettingActivity(kr.co.prinovo.user.presentation.view.reservation.office.entrance.ExitSettingActivity exitSettingActivity) {
      injectExitSettingActivity2(exitSettingActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.office.entrance.ExitSettingActivity injectExitSettingActivity2(kr.co.prinovo.user.presentation.view.reservation.office.entrance.ExitSettingActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectGiftAddActivity(kr.co.prinovo.user.presentation.view.setting.gift.add.GiftAddActivity giftAddActivity) {
      injectGiftAddActivity2(giftAddActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.gift.add.GiftAddActivity injectGiftAddActivity2(kr.co.prinovo.user.presentation.view.setting.gift.add.GiftAddActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectGiftAddSuccessActivity(kr.co.prinovo.user.presentation.view.setting.gift.GiftAddSuccessActivity giftAddSuccessActivity) {
      injectGiftAddSuccessActivity2(giftAddSuccessActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.gift.GiftAddSuccessActivity injectGiftAddSuccessActivity2(kr.co.prinovo.user.presentation.view.setting.gift.GiftAddSuccessActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectGiftMainActivity(kr.co.prinovo.user.presentation.view.setting.gift.GiftMainActivity giftMainActivity) {
      injectGiftMainActivity2(giftMainActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.gift.GiftMainActivity injectGiftMainActivity2(kr.co.prinovo.user.presentation.view.setting.gift.GiftMainActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectHomeBannerListActivity(kr.co.prinovo.user.presentation.view.main.home.bannerlist.HomeBannerListActivity homeBannerListActivity) {
      injectHomeBannerListActivity2(homeBannerListActivity);
    }

    private kr.co.prinovo.user.presentation.view.main.home.bannerlist.HomeBannerListActivity injectHomeBannerListActivity2(kr.co.prinovo.user.presentation.view.main.home.bannerlist.HomeBannerListActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectHouseKitchenReservationMainActivity(kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenReservationMainActivity houseKitchenReservationMainActivity) {
      injectHouseKitchenReservationMainActivity2(houseKitchenReservationMainActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenReservationMainActivity injectHouseKitchenReservationMainActivity2(kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenReservationMainActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectHousePartialReservationMainActivity(kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationMainActivity housePartialReservationMainActivity) {
      injectHousePartialReservationMainActivity2(housePartialReservationMainActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationMainActivity injectHousePartialReservationMainActivity2(kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationMainActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectHousePaymentSelectionActivity(kr.co.prinovo.user.presentation.view.setting.payment.house.selection.HousePaymentSelectionActivity housePaymentSelectionActivity) {
      injectHousePaymentSelectionActivity2(housePaymentSelectionActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.payment.house.selection.HousePaymentSelectionActivity injectHousePaymentSelectionActivity2(kr.co.prinovo.user.presentation.view.setting.payment.house.selection.HousePaymentSelectionActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectHouseScheduleCancelActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.cancel.HouseScheduleCancelActivity houseScheduleCancelActivity) {
      injectHouseScheduleCancelActivity2(houseScheduleCancelActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.cancel.HouseScheduleCancelActivity injectHouseScheduleCancelActivity2(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.cancel.HouseScheduleCancelActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectHouseScheduleDetailActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity houseScheduleDetailActivity) {
      injectHouseScheduleDetailActivity2(houseScheduleDetailActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity injectHouseScheduleDetailActivity2(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectIdentityVerifyActivity(kr.co.prinovo.user.presentation.view.login.identityverification.IdentityVerifyActivity identityVerifyActivity) {
      injectIdentityVerifyActivity2(identityVerifyActivity);
    }

    private kr.co.prinovo.user.presentation.view.login.identityverification.IdentityVerifyActivity injectIdentityVerifyActivity2(kr.co.prinovo.user.presentation.view.login.identityverification.IdentityVerifyActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectImageSlideActivity(kr.co.prinovo.media.ui.slide.ImageSlideActivity imageSlideActivity) {
      injectImageSlideActivity2(imageSlideActivity);
    }

    private kr.co.prinovo.media.ui.slide.ImageSlideActivity injectImageSlideActivity2(kr.co.prinovo.media.ui.slide.ImageSlideActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectImageSubmitActivity(kr.co.prinovo.media.ui.submit.image.ImageSubmitActivity imageSubmitActivity) {
      injectImageSubmitActivity2(imageSubmitActivity);
    }

    private kr.co.prinovo.media.ui.submit.image.ImageSubmitActivity injectImageSubmitActivity2(kr.co.prinovo.media.ui.submit.image.ImageSubmitActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectMakeRaldeNixActivity(kr.co.prinovo.user.presentation.view.reservation.office.account.MakeRaldeNixActivity makeRaldeNixActivity) {
      injectMakeRaldeNixActivity2(makeRaldeNixActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.office.account.MakeRaldeNixActivity injectMakeRaldeNixActivity2(kr.co.prinovo.user.presentation.view.reservation.office.account.MakeRaldeNixActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectManagerChangeActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.ManagerChangeActivity managerChangeActivity) {
      injectManagerChangeActivity2(managerChangeActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.scheduledetail.ManagerChangeActivity injectManagerChangeActivity2(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.ManagerChangeActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectManagerToPickActivity(kr.co.prinovo.user.presentation.view.reservation.manager.ManagerToPickActivity managerToPickActivity) {
      injectManagerToPickActivity2(managerToPickActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.manager.ManagerToPickActivity injectManagerToPickActivity2(kr.co.prinovo.user.presentation.view.reservation.manager.ManagerToPickActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectMileageHistoryActivity(kr.co.prinovo.user.presentation.view.setting.mileage.history.MileageHistoryActivity mileageHistoryActivity) {
      injectMileageHistoryActivity2(mileageHistoryActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.mileage.history.MileageHistoryActivity injectMileageHistoryActivity2(kr.co.prinovo.user.presentation.view.setting.mileage.history.MileageHistoryActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectMileageHomeActivity(kr.co.prinovo.user.presentation.view.setting.mileage.MileageHomeActivity mileageHomeActivity) {
      injectMileageHomeActivity2(mileageHomeActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.mileage.MileageHomeActivity injectMileageHomeActivity2(kr.co.prinovo.user.presentation.view.setting.mileage.MileageHomeActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectMyCouponActivity(kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.MyCouponActivity myCouponActivity) {
      injectMyCouponActivity2(myCouponActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.MyCouponActivity injectMyCouponActivity2(kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.MyCouponActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectNotificationCenterActivity(kr.co.prinovo.user.presentation.view.main.notificationcenter.NotificationCenterActivity notificationCenterActivity) {
      injectNotificationCenterActivity2(notificationCenterActivity);
    }

    private kr.co.prinovo.user.presentation.view.main.notificationcenter.NotificationCenterActivity injectNotificationCenterActivity2(kr.co.prinovo.user.presentation.view.main.notificationcenter.NotificationCenterActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectOfficeAddressBasicInfoActivity(kr.co.prinovo.user.presentation.view.address.creation.OfficeAddressBasicInfoActivity officeAddressBasicInfoActivity) {
      injectOfficeAddressBasicInfoActivity2(officeAddressBasicInfoActivity);
    }

    private kr.co.prinovo.user.presentation.view.address.creation.OfficeAddressBasicInfoActivity injectOfficeAddressBasicInfoActivity2(kr.co.prinovo.user.presentation.view.address.creation.OfficeAddressBasicInfoActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectOfficeChangeScheduleActivity(kr.co.prinovo.user.presentation.view.reservation.office.change.OfficeChangeScheduleActivity officeChangeScheduleActivity) {
      injectOfficeChangeScheduleActivity2(officeChangeScheduleActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.office.change.OfficeChangeScheduleActivity injectOfficeChangeScheduleActivity2(kr.co.prinovo.user.presentation.view.reservation.office.change.OfficeChangeScheduleActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectOfficePaymentSelectionActivity(kr.co.prinovo.user.presentation.view.setting.payment.office.selection.OfficePaymentSelectionActivity officePaymentSelectionActivity) {
      injectOfficePaymentSelectionActivity2(officePaymentSelectionActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.payment.office.selection.OfficePaymentSelectionActivity injectOfficePaymentSelectionActivity2(kr.co.prinovo.user.presentation.view.setting.payment.office.selection.OfficePaymentSelectionActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectOfficeReservationMainActivity(kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationMainActivity officeReservationMainActivity) {
      injectOfficeReservationMainActivity2(officeReservationMainActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationMainActivity injectOfficeReservationMainActivity2(kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationMainActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectOfficeReviewActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.OfficeReviewActivity officeReviewActivity) {
      injectOfficeReviewActivity2(officeReviewActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.OfficeReviewActivity injectOfficeReviewActivity2(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.OfficeReviewActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectOfficeScheduleCancelActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.cancel.OfficeScheduleCancelActivity officeScheduleCancelActivity) {
      injectOfficeScheduleCancelActivity2(officeScheduleCancelActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.cancel.OfficeScheduleCancelActivity injectOfficeScheduleCancelActivity2(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.cancel.OfficeScheduleCancelActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectOfficeScheduleDetailActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailActivity officeScheduleDetailActivity) {
      injectOfficeScheduleDetailActivity2(officeScheduleDetailActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailActivity injectOfficeScheduleDetailActivity2(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectOfficeScheduleExpirationActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.expiration.OfficeScheduleExpirationActivity officeScheduleExpirationActivity) {
      injectOfficeScheduleExpirationActivity2(officeScheduleExpirationActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.expiration.OfficeScheduleExpirationActivity injectOfficeScheduleExpirationActivity2(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.expiration.OfficeScheduleExpirationActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectOneRoomMainActivity(kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.OneRoomMainActivity oneRoomMainActivity) {
      injectOneRoomMainActivity2(oneRoomMainActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.OneRoomMainActivity injectOneRoomMainActivity2(kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.OneRoomMainActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectOptionDetailActivity(kr.co.prinovo.user.presentation.view.reservation.navigation.option.OptionDetailActivity optionDetailActivity) {
      injectOptionDetailActivity2(optionDetailActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.navigation.option.OptionDetailActivity injectOptionDetailActivity2(kr.co.prinovo.user.presentation.view.reservation.navigation.option.OptionDetailActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectPayHistoryDetailActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.payhistory.PayHistoryDetailActivity payHistoryDetailActivity) {
      injectPayHistoryDetailActivity2(payHistoryDetailActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.payhistory.PayHistoryDetailActivity injectPayHistoryDetailActivity2(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.payhistory.PayHistoryDetailActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectPaymentHistoryActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.payhistory.PaymentHistoryActivity paymentHistoryActivity) {
      injectPaymentHistoryActivity2(paymentHistoryActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.payhistory.PaymentHistoryActivity injectPaymentHistoryActivity2(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.payhistory.PaymentHistoryActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectPaymentRetryActivity(kr.co.prinovo.user.presentation.view.setting.payment.store.retry.PaymentRetryActivity paymentRetryActivity) {
      injectPaymentRetryActivity2(paymentRetryActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.payment.store.retry.PaymentRetryActivity injectPaymentRetryActivity2(kr.co.prinovo.user.presentation.view.setting.payment.store.retry.PaymentRetryActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectPointActivity(kr.co.prinovo.user.presentation.view.setting.point.PointActivity pointActivity) {
      injectPointActivity2(pointActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.point.PointActivity injectPointActivity2(kr.co.prinovo.user.presentation.view.setting.point.PointActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectPointApplyActivity(kr.co.prinovo.user.presentation.view.reservation.pay.PointApplyActivity pointApplyActivity) {
      injectPointApplyActivity2(pointApplyActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.pay.PointApplyActivity injectPointApplyActivity2(kr.co.prinovo.user.presentation.view.reservation.pay.PointApplyActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectPointChargeActivity(kr.co.prinovo.user.presentation.view.setting.point.PointChargeActivity pointChargeActivity) {
      injectPointChargeActivity2(pointChargeActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.point.PointChargeActivity injectPointChargeActivity2(kr.co.prinovo.user.presentation.view.setting.point.PointChargeActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectPointHistoryActivity(kr.co.prinovo.user.presentation.view.setting.point.PointHistoryActivity pointHistoryActivity) {
      injectPointHistoryActivity2(pointHistoryActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.point.PointHistoryActivity injectPointHistoryActivity2(kr.co.prinovo.user.presentation.view.setting.point.PointHistoryActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectProfileSettingActivity(kr.co.prinovo.user.presentation.view.profile.ProfileSettingActivity profileSettingActivity) {
      injectProfileSettingActivity2(profileSettingActivity);
    }

    private kr.co.prinovo.user.presentation.view.profile.ProfileSettingActivity injectProfileSettingActivity2(kr.co.prinovo.user.presentation.view.profile.ProfileSettingActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectPushRouterActivity(kr.co.prinovo.user.PushRouterActivity pushRouterActivity) {
    }

    @Override
    public void injectReservationIntroMainActivity(kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroMainActivity reservationIntroMainActivity) {
      injectReservationIntroMainActivity2(reservationIntroMainActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroMainActivity injectReservationIntroMainActivity2(kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroMainActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectReservationMainActivity(kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainActivity reservationMainActivity) {
      injectReservationMainActivity2(reservationMainActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainActivity injectReservationMainActivity2(kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectReservationStoreDetailActivity(kr.co.prinovo.user.presentation.view.reservation.store.detail.ReservationStoreDetailActivity reservationStoreDetailActivity) {
      injectReservationStoreDetailActivity2(reservationStoreDetailActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.store.detail.ReservationStoreDetailActivity injectReservationStoreDetailActivity2(kr.co.prinovo.user.presentation.view.reservation.store.detail.ReservationStoreDetailActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectReviewMainActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewMainActivity reviewMainActivity) {
      injectReviewMainActivity2(reviewMainActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewMainActivity injectReviewMainActivity2(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewMainActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectSplashActivity(kr.co.prinovo.user.presentation.view.splash.SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    private kr.co.prinovo.user.presentation.view.splash.SplashActivity injectSplashActivity2(kr.co.prinovo.user.presentation.view.splash.SplashActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectStoreActivity(kr.co.prinovo.user.presentation.view.store.StoreActivity storeActivity) {
      injectStoreActivity2(storeActivity);
    }

    private kr.co.prinovo.user.presentation.view.store.StoreActivity injectStoreActivity2(kr.co.prinovo.user.presentation.view.store.StoreActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectStorePayDetailAddressActivity(kr.co.prinovo.user.presentation.view.store.pay.address.StorePayDetailAddressActivity storePayDetailAddressActivity) {
      injectStorePayDetailAddressActivity2(storePayDetailAddressActivity);
    }

    private kr.co.prinovo.user.presentation.view.store.pay.address.StorePayDetailAddressActivity injectStorePayDetailAddressActivity2(kr.co.prinovo.user.presentation.view.store.pay.address.StorePayDetailAddressActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectStorePaymentSelectionActivity(kr.co.prinovo.user.presentation.view.setting.payment.store.selection.StorePaymentSelectionActivity storePaymentSelectionActivity) {
      injectStorePaymentSelectionActivity2(storePaymentSelectionActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.payment.store.selection.StorePaymentSelectionActivity injectStorePaymentSelectionActivity2(kr.co.prinovo.user.presentation.view.setting.payment.store.selection.StorePaymentSelectionActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectTabPaymentListActivity(kr.co.prinovo.user.presentation.view.setting.payment.TabPaymentListActivity tabPaymentListActivity) {
      injectTabPaymentListActivity2(tabPaymentListActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.payment.TabPaymentListActivity injectTabPaymentListActivity2(kr.co.prinovo.user.presentation.view.setting.payment.TabPaymentListActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectDateSelectionCalendarActivity(kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity dateSelectionCalendarActivity) {
      injectDateSelectionCalendarActivity2(dateSelectionCalendarActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity injectDateSelectionCalendarActivity2(kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectTimeSelectionActivity(kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity timeSelectionActivity) {
      injectTimeSelectionActivity2(timeSelectionActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity injectTimeSelectionActivity2(kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectUnregisterActivity(kr.co.prinovo.user.presentation.view.setting.unregister.UnregisterActivity unregisterActivity) {
      injectUnregisterActivity2(unregisterActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.unregister.UnregisterActivity injectUnregisterActivity2(kr.co.prinovo.user.presentation.view.setting.unregister.UnregisterActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectUserCommonWebViewActivity(kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity userCommonWebViewActivity) {
      injectUserCommonWebViewActivity2(userCommonWebViewActivity);
    }

    private kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity injectUserCommonWebViewActivity2(kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      instance.webViewImageUploadManager = singletonCImpl.imageUploadBridge();
      return instance;
    }

    @Override
    public void injectUserMainActivity(kr.co.prinovo.user.presentation.view.main.UserMainActivity userMainActivity) {
      injectUserMainActivity2(userMainActivity);
    }

    private kr.co.prinovo.user.presentation.view.main.UserMainActivity injectUserMainActivity2(kr.co.prinovo.user.presentation.view.main.UserMainActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      home.popup.UserMainActivityMembersInjector.injectPushStore(instance, (kr.co.prinovo.common.base.PushNotificationStore) singletonCImpl.pushNotificationStoreProvider.get());
      return instance;
    }

    @Override
    public void injectWeekdayTestActivity(kr.co.prinovo.user.presentation.view.setting.test.WeekdayTestActivity weekdayTestActivity) {
      injectWeekdayTestActivity2(weekdayTestActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.test.WeekdayTestActivity injectWeekdayTestActivity2(kr.co.prinovo.user.presentation.view.setting.test.WeekdayTestActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectWelfareBusinessVerifyActivity(kr.co.prinovo.user.presentation.view.setting.welfare.WelfareBusinessVerifyActivity welfareBusinessVerifyActivity) {
      injectWelfareBusinessVerifyActivity2(welfareBusinessVerifyActivity);
    }

    private kr.co.prinovo.user.presentation.view.setting.welfare.WelfareBusinessVerifyActivity injectWelfareBusinessVerifyActivity2(kr.co.prinovo.user.presentation.view.setting.welfare.WelfareBusinessVerifyActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectZendeVioKitchenGarbageActivity(kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.change.ZendeVioKitchenGarbageActivity zendeVioKitchenGarbageActivity) {
      injectZendeVioKitchenGarbageActivity2(zendeVioKitchenGarbageActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.change.ZendeVioKitchenGarbageActivity injectZendeVioKitchenGarbageActivity2(kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.change.ZendeVioKitchenGarbageActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectZendeVioOneRoomGarbageActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.oneroom.garbage.ZendeVioOneRoomGarbageActivity zendeVioOneRoomGarbageActivity) {
      injectZendeVioOneRoomGarbageActivity2(zendeVioOneRoomGarbageActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.oneroom.garbage.ZendeVioOneRoomGarbageActivity injectZendeVioOneRoomGarbageActivity2(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.oneroom.garbage.ZendeVioOneRoomGarbageActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectZendeVioOneTimeGarbageActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.garbage.ZendeVioOneTimeGarbageActivity zendeVioOneTimeGarbageActivity) {
      injectZendeVioOneTimeGarbageActivity2(zendeVioOneTimeGarbageActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.garbage.ZendeVioOneTimeGarbageActivity injectZendeVioOneTimeGarbageActivity2(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.garbage.ZendeVioOneTimeGarbageActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectZendeVioOneTimeOptionActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.option.ZendeVioOneTimeOptionActivity zendeVioOneTimeOptionActivity) {
      injectZendeVioOneTimeOptionActivity2(zendeVioOneTimeOptionActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.option.ZendeVioOneTimeOptionActivity injectZendeVioOneTimeOptionActivity2(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.option.ZendeVioOneTimeOptionActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectZendeVioPartialGarbageActivity(kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.change.ZendeVioPartialGarbageActivity zendeVioPartialGarbageActivity) {
      injectZendeVioPartialGarbageActivity2(zendeVioPartialGarbageActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.change.ZendeVioPartialGarbageActivity injectZendeVioPartialGarbageActivity2(kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.change.ZendeVioPartialGarbageActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectZendeVioRegularGarbageActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.garbage.ZendeVioRegularGarbageActivity zendeVioRegularGarbageActivity) {
      injectZendeVioRegularGarbageActivity2(zendeVioRegularGarbageActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.garbage.ZendeVioRegularGarbageActivity injectZendeVioRegularGarbageActivity2(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.garbage.ZendeVioRegularGarbageActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }

    @Override
    public void injectZendeVioRegularOptionActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option.ZendeVioRegularOptionActivity zendeVioRegularOptionActivity) {
      injectZendeVioRegularOptionActivity2(zendeVioRegularOptionActivity);
    }

    private kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option.ZendeVioRegularOptionActivity injectZendeVioRegularOptionActivity2(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option.ZendeVioRegularOptionActivity instance) {
      BaseActivityMembersInjector.injectLogic(instance, singletonCImpl.eventHandler());
      BaseActivityMembersInjector.injectDebugHelper(instance, (app.debugmenu.UserDebugHelper) singletonCImpl.debugHelperProvider.get());
      return instance;
    }
  }

  // View-model component: one per SavedStateHandle. Each provider builds its view model anew; what
  // several screens share comes from the singleton or activity-retained side.
  private static final class ViewModelCImpl extends AppViewModelComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelLifecycle viewModelLifecycle;

    Provider accountViewModelProvider;
    Provider addressCheckConfirmViewModelProvider;
    Provider addressNumberViewModelProvider;
    Provider searchAddressViewModelProvider;
    Provider agreementViewModelProvider;
    Provider weekdaySelectionViewModelProvider;
    Provider obsaZaViewModelProvider;
    Provider zendeVioOneTimeGarbageViewModelProvider;
    Provider reservationOptionViewModelProvider;
    Provider garbageGuideViewModelProvider;
    Provider zendeVioRegularGarbageViewModelProvider;
    Provider regularOptionViewModelProvider;
    Provider changeOfficeOneTimeDalroTorViewModelProvider;
    Provider officeGateViewModelProvider;
    Provider obnoRelViewModelProvider;
    Provider dalroTorEditViewModelProvider;
    Provider officeGatePresenterProvider;
    Provider extraInfoViewModelProvider;
    Provider changeScheduleViewModelProvider;
    Provider serviceMinutesViewModelProvider;
    Provider chatListViewModelProvider;
    Provider identityVerificationCodeViewModelProvider;
    Provider ciTermsViewModelProvider;
    Provider addCouponViewModelProvider;
    Provider couponHistoryViewModelProvider;
    Provider creditCardViewModelProvider;
    Provider reservationCalendarViewModelProvider;
    Provider imageDownloadViewModelProvider;
    Provider faqViewModelProvider;
    Provider friendCodeViewModelProvider;
    Provider giftDetailViewModelProvider;
    Provider calleTecViewModelProvider;
    Provider homeBannerViewModelProvider;
    Provider fullIntroViewModelProvider;
    Provider addressChoiceViewModelProvider;
    Provider addressInfoKitchenViewModelProvider;
    Provider dalroTorKitchenViewModelProvider;
    Provider kitchenDateTimeViewModelProvider;
    Provider kitchenGarbageViewModelProvider;
    Provider kitchenEditViewModelProvider;
    Provider kitchenPayViewModelProvider;
    Provider houseKitchenViewModelProvider;
    Provider kitchenSummaryViewModelProvider;
    Provider oneRoomAddressInfoViewModelProvider;
    Provider houseOneRoomEntranceViewModelProvider;
    Provider garbageViewModelProvider;
    Provider addressInfoOnetimeViewModelProvider;
    Provider oneTimeDateTimeViewModelProvider;
    Provider entranceOneTimeViewModelProvider;
    Provider houseOneTimeObsaZaViewModelProvider;
    Provider garbageOnetimeViewModelProvider;
    Provider oneTimeEditViewModelProvider;
    Provider oneTimeOptionViewModelProvider;
    Provider houseOneTimePaymentViewModelProvider;
    Provider summaryOneTimeViewModelProvider;
    Provider addressChoiceViewModel2Provider;
    Provider datetimeSelectionViewModelProvider;
    Provider entranceViewModelProvider;
    Provider garbageViewModel2Provider;
    Provider partialEditViewModelProvider;
    Provider housePartialIntroViewModelProvider;
    Provider housePartialPaymentViewModelProvider;
    Provider housePartialReservationViewModelProvider;
    Provider summaryPartialViewModelProvider;
    Provider housePaymentManageViewModelProvider;
    Provider housePaymentMenuViewModelProvider;
    Provider housePaymentSelectionViewModelProvider;
    Provider addressInfoViewModelProvider;
    Provider regularDateTimeViewModelProvider;
    Provider addressEntranceViewModelProvider;
    Provider garbageOptionViewModelProvider;
    Provider optionEditViewModelProvider;
    Provider regularOptionViewModel2Provider;
    Provider houseRegularPaymentViewModelProvider;
    Provider regularSummaryViewModelProvider;
    Provider houseScheduleDetailViewModelProvider;
    Provider identityInputViewModelProvider;
    Provider myCouponViewModelProvider;
    Provider scheduleCardListViewModelProvider;
    Provider notificationCenterViewModelProvider;
    Provider officeAddressViewModelProvider;
    Provider officeChangeViewModelProvider;
    Provider officeCouponViewModelProvider;
    Provider officeOneTimeDalroTorViewModelProvider;
    Provider oneTimeDateTimeViewModel2Provider;
    Provider addressExtraInfoPresenterProvider;
    Provider garbageViewModel3Provider;
    Provider oneTimeSummaryViewModelProvider;
    Provider officeIntroViewModelProvider;
    Provider regularDalroTorViewModelProvider;
    Provider garleLiaDateTimeViewModelProvider;
    Provider officeEntranceViewModelProvider;
    Provider officeExtraRegularViewModelProvider;
    Provider regularGarbageViewModelProvider;
    Provider regularSummaryViewModel2Provider;
    Provider officeReservationViewModelProvider;
    Provider officeCancelViewModelProvider;
    Provider officeScheduleDetailViewModelProvider;
    Provider oneRoomAddressChoiceViewModelProvider;
    Provider oneRoomIntroViewModelProvider;
    Provider oneRoomSummaryViewModelProvider;
    Provider orderDetailViewModelProvider;
    Provider pointViewModelProvider;
    Provider reviewViewModelProvider;
    Provider splashViewModelProvider;
    Provider claimDetailViewModelProvider;
    Provider claimListViewModelProvider;
    Provider webViewModelProvider;
    Provider moreTabViewModelProvider;
    Provider officeAddressViewModel2Provider;
    Provider officeAddressViewModel3Provider;
    Provider addressViewModelProvider;
    Provider addressViewModel2Provider;
    Provider storeCartPaySummaryViewModelProvider;
    Provider unregisterViewModelProvider;
    Provider editTimeViewModelProvider;
    Provider garbageOptionViewModel2Provider;
    Provider officeEntranceViewModel2Provider;
    Provider officePaymentViewModelProvider;
    Provider mileageHomeViewModelProvider;
    Provider mileageHistoryViewModelProvider;
    Provider scheduleYearMonthSelectionViewModelProvider;
    Provider storeMyPageViewModelProvider;
    Provider houseRegularObsaZaViewModelProvider;
    Provider entranceViewModel2Provider;
    Provider garbageOptionViewModel3Provider;
    Provider editTimeViewModel2Provider;
    Provider officeAddressExtraInfoViewModelProvider;
    Provider optionDetailViewModelProvider;
    Provider paymentHistoryDetailViewModelProvider;
    Provider pointInputViewModelProvider;
    Provider reservationStoreDetailViewModelProvider;
    Provider officeRegistrationViewModelProvider;
    Provider houseRatingViewModelProvider;
    Provider reviewConfirmViewModelProvider;
    Provider reviewViewModel2Provider;
    Provider cancelViewModelProvider;
    Provider timeSelectionViewModelProvider;
    Provider managerPickViewModelProvider;
    Provider changeScheduleViewModel2Provider;
    Provider scheduleChangeViewModelProvider;
    Provider oneRoomServiceTimeExplainViewModelProvider;
    Provider storeReviewLikeViewModelProvider;
    Provider storeReviewSortKeyViewModelProvider;
    Provider storeViewModelProvider;
    Provider claimPaymentRequestViewModelProvider;
    Provider storeClaimDetailViewModelProvider;
    Provider storeClaimPaymentViewModelProvider;
    Provider storeDetailViewModelProvider;
    Provider storeCartOptionEditViewModelProvider;
    Provider storeOptionViewModelProvider;
    Provider serviceTimeChangeViewModelProvider;
    Provider videoDownloadViewModelProvider;
    Provider officeScheduleChangeViewModelProvider;
    Provider orderViewModelProvider;
    Provider dalroTorViewModelProvider;
    Provider managerDiscountCodeViewModelProvider;
    Provider mediaViewModelProvider;
    Provider giftAddViewModelProvider;
    Provider mainViewModelProvider;
    Provider addressChoiceViewModel3Provider;
    Provider addressInfoViewModel2Provider;
    Provider oneRoomCleaningViewModelProvider;
    Provider dalroTorViewModel2Provider;
    Provider dalroTorViewModel3Provider;
    Provider oneTimeDateTimeViewModel3Provider;
    Provider entranceViewModel3Provider;
    Provider couponListViewModelProvider;
    Provider guideViewModelProvider;
    Provider houseReservationFullViewModelProvider;
    Provider aldaNoViewModelProvider;
    Provider reservationViewModelProvider;
    Provider reservationServiceListViewModelProvider;
    Provider addressChoiceViewModel4Provider;
    Provider scheduleChangeViewModel2Provider;
    Provider reviewImageViewModelProvider;
    Provider reviewImproveViewModelProvider;
    Provider giftAddViewModel2Provider;
    Provider pointChargeViewModelProvider;
    Provider storeCartViewModelProvider;
    Provider claimViewModelProvider;
    Provider storeExchangeClaimViewModelProvider;
    Provider storeReturnClaimViewModelProvider;
    Provider paymentSummaryViewModelProvider;
    Provider officeOneTimeDalroTorViewModel2Provider;
    Provider officeExpirationViewModelProvider;
    Provider officeGarbageViewModelProvider;
    Provider officeGarbageViewModel2Provider;
    Provider officeGarbageViewModel3Provider;
    Provider officePaymentSelectionViewModelProvider;
    Provider officePaymentHistoryViewModelProvider;
    Provider onetimePayViewModelProvider;
    Provider regularPaymentViewModelProvider;
    Provider officeAddressExtraInfoViewModel2Provider;
    Provider paymentRetryViewModelProvider;
    Provider profileSettingViewModelProvider;
    Provider categoryViewModelProvider;
    Provider reservationEntranceViewModelProvider;
    Provider reservationSuccessViewModelProvider;
    Provider storeReviewHistoryViewModelProvider;
    Provider imageSlideViewModelProvider;
    Provider storeAddressViewModelProvider;
    Provider storeClaimSelectionViewModelProvider;
    Provider storePaymentViewModelProvider;
    Provider storeReviewReportViewModelProvider;
    Provider storeWebViewModelProvider;
    Provider storeReviewDetailViewModelProvider;
    Provider oneTimeDalroTorEditViewModelProvider;
    Provider welfareEmailVerifyViewModelProvider;
    Provider welfareCodeVerifyViewModelProvider;
    Provider storeReviewViewModelProvider;
    Provider accountRegisterViewModelProvider;
    Provider addressHouseInfoViewModelProvider;
    Provider chatRoomViewModelProvider;
    Provider chatViewModelProvider;
    Provider houseReservationViewModelProvider;
    Provider bankAccountViewModelProvider;
    Provider giftCardViewModelProvider;
    Provider homeViewModelProvider;
    Provider pellaVelViewModelProvider;
    Provider giftPaySummaryViewModelProvider;
    Provider receiverInputViewModelProvider;
    Provider giftSuccessViewModelProvider;
    Provider pointHistoryViewModelProvider;
    Provider recognitionViewModelProvider;
    Provider arsAuthResultViewModelProvider;
    Provider landaVoArsViewModelProvider;
    Provider storePayCompleteViewModelProvider;
    Provider popupViewModelProvider;
    Provider discountDetailViewModelProvider;
    Provider storeDetailCouponViewModelProvider;
    Provider changeScheduleViewModel3Provider;
    Provider dalroTorViewModel5Provider;
    Provider oneRoomRegularDateTimeViewModelProvider;
    Provider houseKitchenIntroViewModelProvider;
    Provider oneRoomFlowViewModelProvider;
    Provider changeScheduleViewModel4Provider;
    Provider houseRegularObsaZaViewModel3Provider;
    Provider houseRegularObsaZaViewModel2Provider;
    Provider storeReviewAddViewModelProvider;
    Provider storeDetailViewModel2Provider;

    private ViewModelCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.viewModelLifecycle = viewModelLifecycleParam;
      initialize();
      initialize2();
      initialize3();
      initialize4();
      initialize5();
    }

    private void initialize() {
      this.accountViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addressCheckConfirmViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addressNumberViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.searchAddressViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.agreementViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.weekdaySelectionViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.obsaZaViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.zendeVioOneTimeGarbageViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.reservationOptionViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.garbageGuideViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.zendeVioRegularGarbageViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.regularOptionViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.changeOfficeOneTimeDalroTorViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.officeGateViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.obnoRelViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.dalroTorEditViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.officeGatePresenterProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.extraInfoViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.changeScheduleViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.serviceMinutesViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.chatListViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.identityVerificationCodeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.ciTermsViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.addCouponViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.couponHistoryViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.creditCardViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.reservationCalendarViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.imageDownloadViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.faqViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.friendCodeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.giftDetailViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.calleTecViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.homeBannerViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.fullIntroViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.addressChoiceViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.addressInfoKitchenViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.dalroTorKitchenViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.kitchenDateTimeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.kitchenGarbageViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.kitchenEditViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.kitchenPayViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.houseKitchenViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.kitchenSummaryViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.oneRoomAddressInfoViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.houseOneRoomEntranceViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.garbageViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.addressInfoOnetimeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.oneTimeDateTimeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.entranceOneTimeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.houseOneTimeObsaZaViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
    }

    private void initialize2() {
      this.garbageOnetimeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.oneTimeEditViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.oneTimeOptionViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.houseOneTimePaymentViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.summaryOneTimeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.addressChoiceViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      this.datetimeSelectionViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
      this.entranceViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
      this.garbageViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
      this.partialEditViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
      this.housePartialIntroViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
      this.housePartialPaymentViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
      this.housePartialReservationViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
      this.summaryPartialViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94);
      this.housePaymentManageViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 95);
      this.housePaymentMenuViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 96);
      this.housePaymentSelectionViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 97);
      this.addressInfoViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 98);
      this.regularDateTimeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100);
      this.addressEntranceViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101);
      this.garbageOptionViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 103);
      this.optionEditViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104);
      this.regularOptionViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 105);
      this.houseRegularPaymentViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 106);
      this.regularSummaryViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 107);
      this.houseScheduleDetailViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 109);
      this.identityInputViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 110);
      this.myCouponViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 121);
      this.scheduleCardListViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 123);
      this.notificationCenterViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 124);
      this.officeAddressViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 126);
      this.officeChangeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 128);
      this.officeCouponViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 129);
      this.officeOneTimeDalroTorViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 131);
      this.oneTimeDateTimeViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 132);
      this.addressExtraInfoPresenterProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 136);
      this.garbageViewModel3Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 138);
      this.oneTimeSummaryViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 140);
      this.officeIntroViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 143);
      this.regularDalroTorViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 145);
      this.garleLiaDateTimeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 146);
      this.officeEntranceViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 148);
      this.officeExtraRegularViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 150);
      this.regularGarbageViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 152);
      this.regularSummaryViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 154);
      this.officeReservationViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 155);
      this.officeCancelViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 157);
      this.officeScheduleDetailViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 158);
      this.oneRoomAddressChoiceViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 161);
      this.oneRoomIntroViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 164);
    }

    private void initialize3() {
      this.oneRoomSummaryViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 170);
      this.orderDetailViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 172);
      this.pointViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 179);
      this.reviewViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 190);
      this.splashViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 198);
      this.claimDetailViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 203);
      this.claimListViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 206);
      this.webViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 235);
      this.moreTabViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 342);
      this.officeAddressViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 241);
      this.officeAddressViewModel3Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 242);
      this.addressViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 243);
      this.addressViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 244);
      this.storeCartPaySummaryViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 245);
      this.unregisterViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 246);
      this.editTimeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 247);
      this.garbageOptionViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 248);
      this.officeEntranceViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 249);
      this.officePaymentViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 250);
      this.mileageHomeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 251);
      this.mileageHistoryViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 252);
      this.scheduleYearMonthSelectionViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 253);
      this.storeMyPageViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 254);
      this.houseRegularObsaZaViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 255);
      this.entranceViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 256);
      this.garbageOptionViewModel3Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 257);
      this.editTimeViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 258);
      this.officeAddressExtraInfoViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 259);
      this.optionDetailViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 260);
      this.paymentHistoryDetailViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 261);
      this.pointInputViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 262);
      this.reservationStoreDetailViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 263);
      this.officeRegistrationViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 264);
      this.houseRatingViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 265);
      this.reviewConfirmViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 266);
      this.reviewViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 267);
      this.cancelViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 268);
      this.timeSelectionViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 269);
      this.managerPickViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 271);
      this.changeScheduleViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 272);
      this.scheduleChangeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 273);
      this.oneRoomServiceTimeExplainViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 274);
      this.storeReviewLikeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 275);
      this.storeReviewSortKeyViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 276);
      this.storeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 277);
      this.claimPaymentRequestViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 278);
      this.storeClaimDetailViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 279);
      this.storeClaimPaymentViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 280);
      this.storeDetailViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 281);
      this.storeCartOptionEditViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 282);
      this.storeOptionViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 283);
    }

    private void initialize4() {
      this.serviceTimeChangeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 284);
      this.videoDownloadViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 285);
      this.officeScheduleChangeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 286);
      this.orderViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 287);
      this.dalroTorViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 288);
      this.managerDiscountCodeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 289);
      this.mediaViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 290);
      this.giftAddViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 291);
      this.mainViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 292);
      this.addressChoiceViewModel3Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 293);
      this.addressInfoViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 294);
      this.oneRoomCleaningViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 295);
      this.dalroTorViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 296);
      this.dalroTorViewModel3Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 297);
      this.oneTimeDateTimeViewModel3Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 298);
      this.entranceViewModel3Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 299);
      this.couponListViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 239);
      this.guideViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 240);
      this.houseReservationFullViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 300);
      this.aldaNoViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 301);
      this.reservationViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 302);
      this.reservationServiceListViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 303);
      this.addressChoiceViewModel4Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 304);
      this.scheduleChangeViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 305);
      this.reviewImageViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 306);
      this.reviewImproveViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 307);
      this.giftAddViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 308);
      this.pointChargeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 309);
      this.storeCartViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 310);
      this.claimViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 311);
      this.storeExchangeClaimViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 312);
      this.storeReturnClaimViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 313);
      this.paymentSummaryViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 314);
      this.officeOneTimeDalroTorViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 315);
      this.officeExpirationViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 316);
      this.officeGarbageViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 317);
      this.officeGarbageViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 318);
      this.officeGarbageViewModel3Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 319);
      this.officePaymentSelectionViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 320);
      this.officePaymentHistoryViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 321);
      this.onetimePayViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 340);
      this.regularPaymentViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 341);
      this.officeAddressExtraInfoViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 322);
      this.paymentRetryViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 323);
      this.profileSettingViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 324);
      this.categoryViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 325);
      this.reservationEntranceViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 326);
      this.reservationSuccessViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 327);
      this.storeReviewHistoryViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 328);
      this.imageSlideViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 329);
      this.storeAddressViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 330);
      this.storeClaimSelectionViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 331);
      this.storePaymentViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 332);
      this.storeReviewReportViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 333);
    }

    private void initialize5() {
      this.storeWebViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 334);
      this.storeReviewDetailViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 335);
      this.oneTimeDalroTorEditViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 336);
      this.welfareEmailVerifyViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 337);
      this.welfareCodeVerifyViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 338);
      this.storeReviewViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 339);
      this.accountRegisterViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 343);
      this.addressHouseInfoViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 344);
      this.chatRoomViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 345);
      this.chatViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 346);
      this.houseReservationViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 347);
      this.bankAccountViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 348);
      this.giftCardViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 349);
      this.homeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 350);
      this.pellaVelViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 351);
      this.giftPaySummaryViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 352);
      this.receiverInputViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 353);
      this.giftSuccessViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 354);
      this.pointHistoryViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 355);
      this.recognitionViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 356);
      this.arsAuthResultViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 357);
      this.landaVoArsViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 358);
      this.storePayCompleteViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 359);
      this.popupViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 360);
      this.discountDetailViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 361);
      this.storeDetailCouponViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 362);
      this.changeScheduleViewModel3Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 363);
      this.dalroTorViewModel5Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 364);
      this.oneRoomRegularDateTimeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 365);
      this.houseKitchenIntroViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 366);
      this.oneRoomFlowViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 367);
      this.changeScheduleViewModel4Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 368);
      this.houseRegularObsaZaViewModel3Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 371);
      this.houseRegularObsaZaViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 370);
      this.storeReviewAddViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 369);
      this.storeDetailViewModel2Provider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 391);
    }

    // Each view model's class name mapped to its provider.
    @Override
    public Map getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider>builderWithExpectedSize(206)
          .put(LazyClassKeyProvider.account_ui_AccountViewModel, accountViewModelProvider)
          .put(addresscheck.AddressCheckBindsKeys.lazyClassKeyName, addressCheckConfirmViewModelProvider)
          .put(addressnumber.AddressDialogKeyHolder.lazyClassKeyName, addressNumberViewModelProvider)
          .put(address.injection.AddressBindsKeyHolder.lazyClassKeyName, searchAddressViewModelProvider)
          .put(agreement.SplashKeyRegistry.lazyClassKeyName, agreementViewModelProvider)
          .put(app.reservation.servicetime.RegularChangeSelectionViewModelKey.lazyClassKeyName, weekdaySelectionViewModelProvider)
          .put(app.reservation.garbage.KitchenBindsLazyKeys.lazyClassKeyName, obsaZaViewModelProvider)
          .put(app.garbage.ZendeVioOneTimeGarbageKeys.lazyClassKeyName, zendeVioOneTimeGarbageViewModelProvider)
          .put(app.zendevio.ZendeVioOneTimeOptionKeyHolder.lazyClassKeyName, reservationOptionViewModelProvider)
          .put(garbage.ZendeVioPartialGarbageLazyKey.lazyClassKeyName, garbageGuideViewModelProvider)
          .put(LazyClassKeyProvider.app_garbage_change_ZendeVioRegularGarbageViewModel, zendeVioRegularGarbageViewModelProvider)
          .put(zendevio.RegularOptionBindsLazyKeys.lazyClassKeyName, regularOptionViewModelProvider)
          .put(cleaning.tool.state.ChangeOfficeOneTimeDalroTorLazyKey.lazyClassKeyName, changeOfficeOneTimeDalroTorViewModelProvider)
          .put(app.di.office.OfficeEntranceClassKeys.lazyClassKeyName, officeGateViewModelProvider)
          .put(LazyClassKeyProvider.obnorel_ObnoRelViewModel, obnoRelViewModelProvider)
          .put(app.torsatra.OfficeDalroTorKey.lazyClassKeyName, dalroTorEditViewModelProvider)
          .put(LazyClassKeyProvider.office_entrance_OfficeGatePresenter, officeGatePresenterProvider)
          .put(LazyClassKeyProvider.app_extrainfo_ExtraInfoViewModel, extraInfoViewModelProvider)
          .put(app.reservation.servicetime.ChangeServiceTimeDialogViewModelKey.lazyClassKeyName, changeScheduleViewModelProvider)
          .put(app.reservation.servicetime.ConfirmChangeScheduleViewModelKey.lazyClassKeyName, serviceMinutesViewModelProvider)
          .put(LazyClassKeyProvider.co_kr_prinovo_chat_ui_chatlist_ChatListViewModel, chatListViewModelProvider)
          .put(app.ci.CiCodeInputKeys.lazyClassKeyName, identityVerificationCodeViewModelProvider)
          .put(app.ui.citerms.LazyClassKeys.lazyClassKeyName, ciTermsViewModelProvider)
          .put(app.coupon.add.CouponClassKeys.lazyClassKeyName, addCouponViewModelProvider)
          .put(LazyClassKeyProvider.coupon_history_CouponHistoryViewModel, couponHistoryViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_pay_creditcard_CreditCardViewModel, creditCardViewModelProvider)
          .put(app.reservation.di.TimeSelectionLazyKeys.lazyClassKeyName, reservationCalendarViewModelProvider)
          .put(LazyClassKeyProvider.imagedownload_ImageDownloadViewModel, imageDownloadViewModelProvider)
          .put(LazyClassKeyProvider.app_chat_viewmodel_FaqViewModel, faqViewModelProvider)
          .put(app.di.dialog.DialogBindsLazyClassKey.lazyClassKeyName, friendCodeViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_gift_detail_GiftDetailViewModel, giftDetailViewModelProvider)
          .put(LazyClassKeyProvider.calletec_CalleTecViewModel, calleTecViewModelProvider)
          .put(app.home.bannerlist.HomeBannerBindsKeys.lazyClassKeyName, homeBannerViewModelProvider)
          .put(house.intro.injection.HouseFullIntroBindsClassKeyHolder.lazyClassKeyName, fullIntroViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_addresschoice_kitchen_AddressChoiceViewModel, addressChoiceViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_addressinfo_kitchen_AddressInfoKitchenViewModel, addressInfoKitchenViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_dalrotor_kitchen_DalroTorKitchenViewModel, dalroTorKitchenViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_datetime_kitchen_KitchenDateTimeViewModel, kitchenDateTimeViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_garbage_kitchen_KitchenGarbageViewModel, kitchenGarbageViewModelProvider)
          .put(ui.housekitchen.HouseKitchenLazyKeys.lazyClassKeyName, kitchenEditViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_pay_kitchen_KitchenPayViewModel, kitchenPayViewModelProvider)
          .put(app.di.kitchen.KitchenClassKeyHolder.lazyClassKeyName, houseKitchenViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_summary_kitchen_KitchenSummaryViewModel, kitchenSummaryViewModelProvider)
          .put(house.oneroom.address.HouseOneRoomAddressInfoBindsClassKey.lazyClassKeyName, oneRoomAddressInfoViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_entrance_oneroom_HouseOneRoomEntranceViewModel, houseOneRoomEntranceViewModelProvider)
          .put(app.garbage3.OneRoomGarbageBindsKeys.lazyClassKeyName, garbageViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_addressinfo_onetime_AddressInfoOnetimeViewModel, addressInfoOnetimeViewModelProvider)
          .put(sellavo.OneTimeDateLazyKeyHolder.lazyClassKeyName, oneTimeDateTimeViewModelProvider)
          .put(app.onetime.OneTimeEntranceKeyHolder.lazyClassKeyName, entranceOneTimeViewModelProvider)
          .put(garbage.edit.effect.ObsaZaKeyHolder.lazyClassKeyName, houseOneTimeObsaZaViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_garbage_onetime_GarbageOnetimeViewModel, garbageOnetimeViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_option_onetime_edit_OneTimeEditViewModel, oneTimeEditViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_option_onetime_OneTimeOptionViewModel, oneTimeOptionViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_pay_onetime_HouseOneTimePaymentViewModel, houseOneTimePaymentViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_summary_onetime_SummaryOneTimeViewModel, summaryOneTimeViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_addresschoice_partial_AddressChoiceViewModel, addressChoiceViewModel2Provider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_datetime_partial_DatetimeSelectionViewModel, datetimeSelectionViewModelProvider)
          .put(house.entrance.HousePartialEntranceLazyKeys.lazyClassKeyName, entranceViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_garbage_partial_GarbageViewModel, garbageViewModel2Provider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_intro_partial_edit_PartialEditViewModel, partialEditViewModelProvider)
          .put(app.house.intro.HousePartialIntroBindsKeys.lazyClassKeyName, housePartialIntroViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_pay_partial_HousePartialPaymentViewModel, housePartialPaymentViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_main_partial_HousePartialReservationViewModel, housePartialReservationViewModelProvider)
          .put(app.feature.house.HouseLazyClassKey.lazyClassKeyName, summaryPartialViewModelProvider)
          .put(LazyClassKeyProvider.app_payment_list_HousePaymentManageViewModel, housePaymentManageViewModelProvider)
          .put(LazyClassKeyProvider.house_paymentmenu_HousePaymentMenuViewModel, housePaymentMenuViewModelProvider)
          .put(payment.HousePaymentBindsLazyClassKey.lazyClassKeyName, housePaymentSelectionViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_addressinfo_regular_AddressInfoViewModel, addressInfoViewModelProvider)
          .put(app.reservation.house.HouseRegularDateSelectionBindsKeys.lazyClassKeyName, regularDateTimeViewModelProvider)
          .put(app.belvotra.HouseRegularEntranceKeys.lazyClassKeyName, addressEntranceViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_garbage_regular_GarbageOptionViewModel, garbageOptionViewModelProvider)
          .put(house.regular.option2.HouseRegularOptionEditBindsClassKey.lazyClassKeyName, optionEditViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_option_regular_RegularOptionViewModel, regularOptionViewModel2Provider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_pay_regular_HouseRegularPaymentViewModel, houseRegularPaymentViewModelProvider)
          .put(house.state.HouseSummaryBindsKeyHolder.lazyClassKeyName, regularSummaryViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_scheduledetail_house_HouseScheduleDetailViewModel, houseScheduleDetailViewModelProvider)
          .put(app.identity2.IdentityInputKeyHolder.lazyClassKeyName, identityInputViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_coupon_mycoupon_MyCouponViewModel, myCouponViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_main_myschedule_scheduecardlist_ScheduleCardListViewModel, scheduleCardListViewModelProvider)
          .put(notificationcenter.NotificationCenterLazyKey.lazyClassKeyName, notificationCenterViewModelProvider)
          .put(di.officeaddress.OfficeAddressKeyRegistry.lazyClassKeyName, officeAddressViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_change_OfficeChangeViewModel, officeChangeViewModelProvider)
          .put(app.office.RepaymentBindsLazyKeys.lazyClassKeyName, officeCouponViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_dalrotor_onetime_OfficeOneTimeDalroTorViewModel, officeOneTimeDalroTorViewModelProvider)
          .put(ui.office.OfficeOneTimeLazyKeysAlt.lazyClassKeyName, oneTimeDateTimeViewModel2Provider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_extra_onetime_AddressExtraInfoPresenter, addressExtraInfoPresenterProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_garbage_onetime_GarbageViewModel, garbageViewModel3Provider)
          .put(app.reservation.office.OfficeOneTimeSummaryBindsKeys.lazyClassKeyName, oneTimeSummaryViewModelProvider)
          .put(app.feature.office.OfficeLazyClassKey.lazyClassKeyName, officeIntroViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_dalrotor_regular_RegularDalroTorViewModel, regularDalroTorViewModelProvider)
          .put(reservation.office.date.GarleLiaDateSelectionViewModelKey.lazyClassKeyName, garleLiaDateTimeViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_entrance_regular_OfficeEntranceViewModel, officeEntranceViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_extra_regular_OfficeExtraRegularViewModel, officeExtraRegularViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_garbage_regular_RegularGarbageViewModel, regularGarbageViewModelProvider)
          .put(app.inject.regularsummary.RegularSummaryKeyHolder.lazyClassKeyName, regularSummaryViewModel2Provider)
          .put(app.office.OfficeBindsLazyKeys.lazyClassKeyName, officeReservationViewModelProvider)
          .put(app.di.officecancel.OfficeCancelKeys.lazyClassKeyName, officeCancelViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_scheduledetail_office_OfficeScheduleDetailViewModel, officeScheduleDetailViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_addresschoice_oneroom_OneRoomAddressChoiceViewModel, oneRoomAddressChoiceViewModelProvider)
          .put(reservation.oneroom.intro.OneRoomFlowIntroViewModelKey.lazyClassKeyName, oneRoomIntroViewModelProvider)
          .put(di.oneroomsummary.OneRoomSummaryKeys.lazyClassKeyName, oneRoomSummaryViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_store_order_detail_OrderDetailViewModel, orderDetailViewModelProvider)
          .put(kr.co.prinovo.user.presentation.view.setting.point.PointViewModelBindsLazyKey.lazyClassKeyName, pointViewModelProvider)
          .put(LazyClassKeyProvider.app_rating_ReviewViewModel, reviewViewModelProvider)
          .put(agreement.AgreementKeyRegistry.lazyClassKeyName, splashViewModelProvider)
          .put(LazyClassKeyProvider.app_store_claim_ClaimDetailViewModel, claimDetailViewModelProvider)
          .put(store.claim.list.StoreClaimListKey.lazyClassKeyName, claimListViewModelProvider)
          .put(LazyClassKeyProvider.presentation_WebViewModel, webViewModelProvider)
          .put(LazyClassKeyProvider.home_popup_MoreTabViewModel, moreTabViewModelProvider)
          .put(LazyClassKeyProvider.address_houseinfo_OfficeAddressViewModel, officeAddressViewModel2Provider)
          .put(LazyClassKeyProvider.address_injection_OfficeAddressViewModel, officeAddressViewModel3Provider)
          .put(LazyClassKeyProvider.address2_AddressViewModel, addressViewModelProvider)
          .put(LazyClassKeyProvider.app_di_address_AddressViewModel, addressViewModel2Provider)
          .put(LazyClassKeyProvider.app_di_storecart_StoreCartPaySummaryViewModel, storeCartPaySummaryViewModelProvider)
          .put(LazyClassKeyProvider.app_dialog_UnregisterViewModel, unregisterViewModelProvider)
          .put(LazyClassKeyProvider.app_feature_kitchen_EditTimeViewModel, editTimeViewModelProvider)
          .put(LazyClassKeyProvider.app_garbage_intent_GarbageOptionViewModel, garbageOptionViewModel2Provider)
          .put(LazyClassKeyProvider.app_gate_settings_OfficeEntranceViewModel, officeEntranceViewModel2Provider)
          .put(LazyClassKeyProvider.app_inject_paymentlist_OfficePaymentViewModel, officePaymentViewModelProvider)
          .put(LazyClassKeyProvider.app_mileage_MileageHomeViewModel, mileageHomeViewModelProvider)
          .put(LazyClassKeyProvider.app_mileage_ui_MileageHistoryViewModel, mileageHistoryViewModelProvider)
          .put(LazyClassKeyProvider.app_month_ScheduleYearMonthSelectionViewModel, scheduleYearMonthSelectionViewModelProvider)
          .put(LazyClassKeyProvider.app_mypage_StoreMyPageViewModel, storeMyPageViewModelProvider)
          .put(LazyClassKeyProvider.app_obsaza_HouseRegularObsaZaViewModel, houseRegularObsaZaViewModelProvider)
          .put(LazyClassKeyProvider.app_office_entrance_EntranceViewModel, entranceViewModel2Provider)
          .put(LazyClassKeyProvider.app_office_garbage_GarbageOptionViewModel, garbageOptionViewModel3Provider)
          .put(LazyClassKeyProvider.app_office_worktime_EditTimeViewModel, editTimeViewModel2Provider)
          .put(LazyClassKeyProvider.app_officeaddress_OfficeAddressExtraInfoViewModel, officeAddressExtraInfoViewModelProvider)
          .put(LazyClassKeyProvider.app_optiondetail_OptionDetailViewModel, optionDetailViewModelProvider)
          .put(LazyClassKeyProvider.app_payhistory_PaymentHistoryDetailViewModel, paymentHistoryDetailViewModelProvider)
          .put(LazyClassKeyProvider.app_point_PointInputViewModel, pointInputViewModelProvider)
          .put(LazyClassKeyProvider.app_product_action_ReservationStoreDetailViewModel, reservationStoreDetailViewModelProvider)
          .put(LazyClassKeyProvider.app_raldenix_OfficeRegistrationViewModel, officeRegistrationViewModelProvider)
          .put(LazyClassKeyProvider.app_rating_HouseRatingViewModel, houseRatingViewModelProvider)
          .put(LazyClassKeyProvider.app_rating_ReviewConfirmViewModel, reviewConfirmViewModelProvider)
          .put(LazyClassKeyProvider.app_rating_ReviewViewModel2, reviewViewModel2Provider)
          .put(LazyClassKeyProvider.app_reservation_cancel_CancelViewModel, cancelViewModelProvider)
          .put(LazyClassKeyProvider.app_reservation_di_TimeSelectionViewModel, timeSelectionViewModelProvider)
          .put(LazyClassKeyProvider.app_reservation_manager_ManagerPickViewModel, managerPickViewModelProvider)
          .put(LazyClassKeyProvider.app_reservation_servicetime_ChangeScheduleViewModel2, changeScheduleViewModel2Provider)
          .put(LazyClassKeyProvider.app_reservation_servicetime_ScheduleChangeViewModel, scheduleChangeViewModelProvider)
          .put(LazyClassKeyProvider.app_service_OneRoomServiceTimeExplainViewModel, oneRoomServiceTimeExplainViewModelProvider)
          .put(LazyClassKeyProvider.app_store_StoreReviewLikeViewModel, storeReviewLikeViewModelProvider)
          .put(LazyClassKeyProvider.app_store_StoreReviewSortKeyViewModel, storeReviewSortKeyViewModelProvider)
          .put(LazyClassKeyProvider.app_store_StoreViewModel, storeViewModelProvider)
          .put(LazyClassKeyProvider.app_store_claim_ClaimPaymentRequestViewModel, claimPaymentRequestViewModelProvider)
          .put(LazyClassKeyProvider.app_store_claim_StoreClaimDetailViewModel, storeClaimDetailViewModelProvider)
          .put(LazyClassKeyProvider.app_store_claim_StoreClaimPaymentViewModel, storeClaimPaymentViewModelProvider)
          .put(LazyClassKeyProvider.app_store_detail_StoreDetailViewModel, storeDetailViewModelProvider)
          .put(LazyClassKeyProvider.app_storecart_StoreCartOptionEditViewModel, storeCartOptionEditViewModelProvider)
          .put(LazyClassKeyProvider.app_storedetail_StoreOptionViewModel, storeOptionViewModelProvider)
          .put(LazyClassKeyProvider.app_ui_action_ServiceTimeChangeViewModel, serviceTimeChangeViewModelProvider)
          .put(LazyClassKeyProvider.app_video_VideoDownloadViewModel, videoDownloadViewModelProvider)
          .put(LazyClassKeyProvider.changeschedule_OfficeScheduleChangeViewModel, officeScheduleChangeViewModelProvider)
          .put(LazyClassKeyProvider.composables2_OrderViewModel, orderViewModelProvider)
          .put(LazyClassKeyProvider.dalrotor_ui_DalroTorViewModel, dalroTorViewModelProvider)
          .put(LazyClassKeyProvider.discountcode_ui_ManagerDiscountCodeViewModel, managerDiscountCodeViewModelProvider)
          .put(LazyClassKeyProvider.feature_media_MediaViewModel, mediaViewModelProvider)
          .put(LazyClassKeyProvider.gift3_GiftAddViewModel, giftAddViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_main_MainViewModel, mainViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_addresschoice_full_AddressChoiceViewModel, addressChoiceViewModel3Provider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_addressinfo_partial_AddressInfoViewModel, addressInfoViewModel2Provider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_dalrotor_oneroom_OneRoomCleaningViewModel, oneRoomCleaningViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_dalrotor_onetime_DalroTorViewModel, dalroTorViewModel2Provider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_dalrotor_partial_DalroTorViewModel, dalroTorViewModel3Provider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_datetime_oneroom_onetime_OneTimeDateTimeViewModel, oneTimeDateTimeViewModel3Provider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_entrance_kitchen_EntranceViewModel, entranceViewModel3Provider)
          .put(LazyClassKeyProvider.coupon_CouponListViewModel, couponListViewModelProvider)
          .put(LazyClassKeyProvider.guide_viewmodel_GuideViewModel, guideViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_main_full_HouseReservationFullViewModel, houseReservationFullViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_pay_oneroom_AldaNoViewModel, aldaNoViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_navigation_ReservationViewModel, reservationViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_navigation_servicelist_ReservationServiceListViewModel, reservationServiceListViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_entrance_onetime_AddressChoiceViewModel, addressChoiceViewModel4Provider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_scheduledetail_house_ScheduleChangeViewModel, scheduleChangeViewModel2Provider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_scheduledetail_review_ReviewImageViewModel, reviewImageViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_scheduledetail_review_ReviewImproveViewModel, reviewImproveViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_gift_add_GiftAddViewModel, giftAddViewModel2Provider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_point_PointChargeViewModel, pointChargeViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_store_cart_StoreCartViewModel, storeCartViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_store_claim_ClaimViewModel, claimViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_store_claim_StoreExchangeClaimViewModel, storeExchangeClaimViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_store_claim_StoreReturnClaimViewModel, storeReturnClaimViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_store_pay_PaymentSummaryViewModel, paymentSummaryViewModelProvider)
          .put(LazyClassKeyProvider.office_dalrotor2_OfficeOneTimeDalroTorViewModel, officeOneTimeDalroTorViewModel2Provider)
          .put(LazyClassKeyProvider.office_expiration_OfficeExpirationViewModel, officeExpirationViewModelProvider)
          .put(LazyClassKeyProvider.office_garbage2_OfficeGarbageViewModel, officeGarbageViewModelProvider)
          .put(LazyClassKeyProvider.office_garbage3_OfficeGarbageViewModel, officeGarbageViewModel2Provider)
          .put(LazyClassKeyProvider.office_garbage5_OfficeGarbageViewModel, officeGarbageViewModel3Provider)
          .put(LazyClassKeyProvider.office_payment_selection_OfficePaymentSelectionViewModel, officePaymentSelectionViewModelProvider)
          .put(LazyClassKeyProvider.office_paymenthistory_OfficePaymentHistoryViewModel, officePaymentHistoryViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_pay_onetime_OnetimePayViewModel, onetimePayViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_office_pay_regular_RegularPaymentViewModel, regularPaymentViewModelProvider)
          .put(LazyClassKeyProvider.officeaddress_OfficeAddressExtraInfoViewModel, officeAddressExtraInfoViewModel2Provider)
          .put(LazyClassKeyProvider.payment_retry_PaymentRetryViewModel, paymentRetryViewModelProvider)
          .put(LazyClassKeyProvider.profilesetup_ProfileSettingViewModel, profileSettingViewModelProvider)
          .put(LazyClassKeyProvider.reservation_intro_CategoryViewModel, categoryViewModelProvider)
          .put(LazyClassKeyProvider.reservation_intro_ReservationEntranceViewModel, reservationEntranceViewModelProvider)
          .put(LazyClassKeyProvider.reservationsuccess_ReservationSuccessViewModel, reservationSuccessViewModelProvider)
          .put(LazyClassKeyProvider.review_history_StoreReviewHistoryViewModel, storeReviewHistoryViewModelProvider)
          .put(LazyClassKeyProvider.slideshow_ImageSlideViewModel, imageSlideViewModelProvider)
          .put(LazyClassKeyProvider.store_address_StoreAddressViewModel, storeAddressViewModelProvider)
          .put(LazyClassKeyProvider.store_claim_StoreClaimSelectionViewModel, storeClaimSelectionViewModelProvider)
          .put(LazyClassKeyProvider.store_payment_ui_StorePaymentViewModel, storePaymentViewModelProvider)
          .put(LazyClassKeyProvider.store_review2_StoreReviewReportViewModel, storeReviewReportViewModelProvider)
          .put(LazyClassKeyProvider.storeweb_StoreWebViewModel, storeWebViewModelProvider)
          .put(LazyClassKeyProvider.ui_StoreReviewDetailViewModel, storeReviewDetailViewModelProvider)
          .put(LazyClassKeyProvider.ui_garbage_edit_OneTimeDalroTorEditViewModel, oneTimeDalroTorEditViewModelProvider)
          .put(LazyClassKeyProvider.welfare_email_WelfareEmailVerifyViewModel, welfareEmailVerifyViewModelProvider)
          .put(LazyClassKeyProvider.welfare_verify_WelfareCodeVerifyViewModel, welfareCodeVerifyViewModelProvider)
          .put(LazyClassKeyProvider.xi_StoreReviewViewModel, storeReviewViewModelProvider)
          .put(LazyClassKeyProvider.accountregister_AccountRegisterViewModel, accountRegisterViewModelProvider)
          .put(LazyClassKeyProvider.address_houseinfo_AddressHouseInfoViewModel, addressHouseInfoViewModelProvider)
          .put(LazyClassKeyProvider.app_chat_viewmodel_ChatRoomViewModel, chatRoomViewModelProvider)
          .put(LazyClassKeyProvider.app_chat_viewmodel_ChatViewModel, chatViewModelProvider)
          .put(LazyClassKeyProvider.app_reservation_house3_HouseReservationViewModel, houseReservationViewModelProvider)
          .put(LazyClassKeyProvider.bank_BankAccountViewModel, bankAccountViewModelProvider)
          .put(LazyClassKeyProvider.gift_GiftCardViewModel, giftCardViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_main_home_HomeViewModel, homeViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_gift_choice_PellaVelViewModel, pellaVelViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_gift_paysummary_GiftPaySummaryViewModel, giftPaySummaryViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_gift_receiver_ReceiverInputViewModel, receiverInputViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_gift_success_GiftSuccessViewModel, giftSuccessViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_setting_point_PointHistoryViewModel, pointHistoryViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_recognition_RecognitionViewModel, recognitionViewModelProvider)
          .put(LazyClassKeyProvider.landavo_ArsAuthResultViewModel, arsAuthResultViewModelProvider)
          .put(LazyClassKeyProvider.landavo_LandaVoArsViewModel, landaVoArsViewModelProvider)
          .put(LazyClassKeyProvider.payment_StorePayCompleteViewModel, storePayCompleteViewModelProvider)
          .put(LazyClassKeyProvider.popup_PopupViewModel, popupViewModelProvider)
          .put(LazyClassKeyProvider.coupon2_DiscountDetailViewModel, discountDetailViewModelProvider)
          .put(LazyClassKeyProvider.melrevio_StoreDetailCouponViewModel, storeDetailCouponViewModelProvider)
          .put(LazyClassKeyProvider.app_schedule_effect_ChangeScheduleViewModel, changeScheduleViewModel3Provider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_dalrotor_regular_DalroTorViewModel, dalroTorViewModel5Provider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_datetime_oneroom_regular_OneRoomRegularDateTimeViewModel, oneRoomRegularDateTimeViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_intro_kitchen_HouseKitchenIntroViewModel, houseKitchenIntroViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_reservation_house_main_oneroom_flow_OneRoomFlowViewModel, oneRoomFlowViewModelProvider)
          .put(LazyClassKeyProvider.onetimeschedule_ChangeScheduleViewModel, changeScheduleViewModel4Provider)
          .put(LazyClassKeyProvider.app_garbage2_HouseRegularObsaZaViewModel, houseRegularObsaZaViewModel3Provider)
          .put(LazyClassKeyProvider.di_garbage_HouseRegularObsaZaViewModel, houseRegularObsaZaViewModel2Provider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_store_review_add_StoreReviewAddViewModel, storeReviewAddViewModelProvider)
          .put(LazyClassKeyProvider.kr_co_prinovo_user_presentation_view_store_detail_StoreDetailViewModel, storeDetailViewModel2Provider)
          .build());
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      // No view model of the app is built with assisted injection.
      return ImmutableMap.of();
    }



    // Provider that builds the view model selected by its id.
    private static final class SwitchingProvider implements Provider {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      private Object get0() {
        switch (id) {
          case 0:
            // AccountViewModel
            return new account.ui.AccountViewModel(singletonCImpl.userRepository(), (user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get());
          case 1:
            // AddressCheckConfirmViewModel
            return new addresscheck.AddressCheckConfirmViewModel(singletonCImpl.addressRepository(), viewModelCImpl.savedStateHandle);
          case 3:
            // AddressNumberViewModel
            return new addressnumber.AddressNumberViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 4:
            // SearchAddressViewModel
            return new address.injection.SearchAddressViewModel(singletonCImpl.userRepository(), singletonCImpl.officeRepository(), viewModelCImpl.savedStateHandle);
          case 6:
            // AgreementViewModel
            return new agreement.AgreementViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userRepository(), (info.InfoRepository) singletonCImpl.infoRepositoryProvider.get(), (kr.co.prinovo.user.global.WebUrlProvider) singletonCImpl.webUrlProviderProvider.get(), viewModelCImpl.savedStateHandle);
          case 8:
            // WeekdaySelectionViewModel
            return new app.reservation.servicetime.WeekdaySelectionViewModel((user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get(), viewModelCImpl.savedStateHandle);
          case 9:
            // ObsaZaViewModel
            return new app.reservation.garbage.ObsaZaViewModel(singletonCImpl.reservationRepository(), viewModelCImpl.savedStateHandle);
          case 11:
            // ZendeVioOneTimeGarbageViewModel
            return new app.garbage.ZendeVioOneTimeGarbageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.reservationRepository(), viewModelCImpl.savedStateHandle);
          case 12:
            // ReservationOptionViewModel
            return new app.zendevio.ReservationOptionViewModel(singletonCImpl.reservationRepository(), viewModelCImpl.savedStateHandle);
          case 13:
            // GarbageGuideViewModel
            return new garbage.GarbageGuideViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.reservationRepository(), viewModelCImpl.savedStateHandle);
          case 14:
            // ZendeVioRegularGarbageViewModel
            return new app.garbage.change.ZendeVioRegularGarbageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.reservationRepository(), viewModelCImpl.savedStateHandle);
          case 15:
            // RegularOptionViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option.RegularOptionViewModel(singletonCImpl.reservationRepository(), viewModelCImpl.savedStateHandle);
          case 16:
            // ChangeOfficeOneTimeDalroTorViewModel
            return new cleaning.tool.state.ChangeOfficeOneTimeDalroTorViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.officeRepository(), viewModelCImpl.savedStateHandle);
          case 17:
            // OfficeGateViewModel
            return new app.di.office.OfficeGateViewModel(singletonCImpl.officeRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 18:
            // ObnoRelViewModel
            return new obnorel.ObnoRelViewModel(singletonCImpl.officeRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 20:
            // DalroTorEditViewModel
            return new app.torsatra.DalroTorEditViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.officeRepository(), viewModelCImpl.savedStateHandle);
          case 21:
            // OfficeGatePresenter
            return new office.entrance.OfficeGatePresenter(singletonCImpl.officeRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 22:
            // ExtraInfoViewModel
            return new app.extrainfo.ExtraInfoViewModel(singletonCImpl.officeRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 26:
            // ChangeScheduleViewModel
            return new app.reservation.servicetime.ChangeScheduleViewModel(singletonCImpl.reservationRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 27:
            // ServiceMinutesViewModel
            return new app.reservation.servicetime.ServiceMinutesViewModel(singletonCImpl.reservationRepository());
          case 28:
            // ChatListViewModel
            return new co.kr.prinovo.chat.ui.chatlist.ChatListViewModel(singletonCImpl.getChatListUseCase(), singletonCImpl.getChatListBannersUseCase(), singletonCImpl.getLastFailedMessageListUseCase());
          case 31:
            // IdentityVerificationCodeViewModel
            return new kr.co.prinovo.user.presentation.view.login.identityverification.codeinput.IdentityVerificationCodeViewModel((app.identity.IdentityVerifyViewModel) activityRetainedCImpl.identityVerifyViewModelProvider.get(), singletonCImpl.userRepository(), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 32:
            // CiTermsViewModel
            return new app.ui.citerms.CiTermsViewModel();
          case 34:
            // AddCouponViewModel
            return new app.coupon.add.AddCouponViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.couponRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 35:
            // CouponHistoryViewModel
            return new coupon.history.CouponHistoryViewModel(singletonCImpl.couponRepository());
          case 37:
            // CreditCardViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardViewModel((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), singletonCImpl.officeRepository(), singletonCImpl.storeRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 38:
            // ReservationCalendarViewModel
            return new app.reservation.di.ReservationCalendarViewModel(singletonCImpl.reservationRepository(), singletonCImpl.officeRepository(), viewModelCImpl.savedStateHandle, (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get(), DefaultDispatcherProvider.provideDefaultDispatcher(singletonCImpl.coroutineDispatcherModule));
          case 39:
            // ImageDownloadViewModel
            return new imagedownload.ImageDownloadViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 40:
            // FaqViewModel
            return new app.chat.viewmodel.FaqViewModel(singletonCImpl.getFaqUseCase(), singletonCImpl.sendFaqUseCase(), singletonCImpl.getChatRoomUseCase(), singletonCImpl.chatIdCache(), singletonCImpl.chatRoomLastLogUpdater(), singletonCImpl.readChatUseCase(), viewModelCImpl.savedStateHandle);
          case 41:
            // FriendCodeViewModel
            return new app.di.dialog.FriendCodeViewModel((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), viewModelCImpl.savedStateHandle);
          case 46:
            // GiftDetailViewModel
            return new kr.co.prinovo.user.presentation.view.setting.gift.detail.GiftDetailViewModel(singletonCImpl.giftRepository(), DefaultDispatcherProvider.provideDefaultDispatcher(singletonCImpl.coroutineDispatcherModule), viewModelCImpl.savedStateHandle);
          case 47:
            // CalleTecViewModel
            return new calletec.CalleTecViewModel(singletonCImpl.giftRepository(), viewModelCImpl.savedStateHandle);
          case 52:
            // HomeBannerViewModel
            return new app.home.bannerlist.HomeBannerViewModel((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get());
          case 55:
            // FullIntroViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.intro.full.FullIntroViewModel(singletonCImpl.reservationRepository2(), singletonCImpl.reservationRepository(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), (app.locationtype.ServiceTypes) singletonCImpl.serviceTypesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 56:
            // AddressChoiceViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.kitchen.AddressChoiceViewModel(singletonCImpl.userRepository(), viewModelCImpl.savedStateHandle, (app.di.kitchen.HouseKitchenReservationMainViewModel) activityRetainedCImpl.houseKitchenReservationMainViewModelProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 57:
            // AddressInfoKitchenViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.kitchen.AddressInfoKitchenViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.di.kitchen.HouseKitchenReservationMainViewModel) activityRetainedCImpl.houseKitchenReservationMainViewModelProvider.get());
          case 58:
            // DalroTorKitchenViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.kitchen.DalroTorKitchenViewModel(singletonCImpl.reservationRepository(), (app.di.kitchen.HouseKitchenReservationMainViewModel) activityRetainedCImpl.houseKitchenReservationMainViewModelProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 59:
            // KitchenDateTimeViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.datetime.kitchen.KitchenDateTimeViewModel(singletonCImpl.reservationRepository(), (app.di.kitchen.HouseKitchenReservationMainViewModel) activityRetainedCImpl.houseKitchenReservationMainViewModelProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 62:
            // KitchenGarbageViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.KitchenGarbageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.addressRepository(), singletonCImpl.reservationRepository(), (app.di.kitchen.HouseKitchenReservationMainViewModel) activityRetainedCImpl.houseKitchenReservationMainViewModelProvider.get());
          case 63:
            // KitchenEditViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.edit.KitchenEditViewModel(singletonCImpl.reservationRepository(), (app.di.kitchen.HouseKitchenReservationMainViewModel) activityRetainedCImpl.houseKitchenReservationMainViewModelProvider.get());
          case 65:
            // KitchenPayViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.pay.kitchen.KitchenPayViewModel((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), singletonCImpl.reservationRepository(), singletonCImpl.landaVoRepository(), singletonCImpl.couponRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.di.kitchen.HouseKitchenReservationMainViewModel) activityRetainedCImpl.houseKitchenReservationMainViewModelProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 66:
            // HouseKitchenViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenViewModel(singletonCImpl.reservationRepository(), singletonCImpl.couponRepository(), viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.di.kitchen.HouseKitchenReservationMainViewModel) activityRetainedCImpl.houseKitchenReservationMainViewModelProvider.get(), (app.locationtype.ServiceTypes) singletonCImpl.serviceTypesProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 67:
            // KitchenSummaryViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.summary.kitchen.KitchenSummaryViewModel(singletonCImpl.addressRepository(), singletonCImpl.reservationRepository(), (app.di.kitchen.HouseKitchenReservationMainViewModel) activityRetainedCImpl.houseKitchenReservationMainViewModelProvider.get(), (kr.co.prinovo.user.global.WebUrlProvider) singletonCImpl.webUrlProviderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 68:
            // OneRoomAddressInfoViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.oneroom.OneRoomAddressInfoViewModel((app.reservation.house3.GlobalStateHolder) activityRetainedCImpl.globalStateHolderProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 69:
            // HouseOneRoomEntranceViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.entrance.oneroom.HouseOneRoomEntranceViewModel((app.reservation.house3.GlobalStateHolder) activityRetainedCImpl.globalStateHolderProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 71:
            // GarbageViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom.GarbageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.reservation.house3.GlobalStateHolder) activityRetainedCImpl.globalStateHolderProvider.get(), singletonCImpl.reservationRepository(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 72:
            // AddressInfoOnetimeViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.onetime.AddressInfoOnetimeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 75:
            // OneTimeDateTimeViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime.OneTimeDateTimeViewModel(singletonCImpl.reservationRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.locationtype.ServiceTypes) singletonCImpl.serviceTypesProvider.get(), viewModelCImpl.savedStateHandle);
          case 76:
            // EntranceOneTimeViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.entrance.onetime.EntranceOneTimeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 77:
            // HouseOneTimeObsaZaViewModel
            return new garbage.edit.effect.HouseOneTimeObsaZaViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.reservationRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get());
          case 78:
            // GarbageOnetimeViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.GarbageOnetimeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.addressRepository(), singletonCImpl.reservationRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 79:
            // OneTimeEditViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.edit.OneTimeEditViewModel(singletonCImpl.reservationRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get());
          case 80:
            // OneTimeOptionViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.OneTimeOptionViewModel(singletonCImpl.reservationRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 81:
            // HouseOneTimePaymentViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.pay.onetime.HouseOneTimePaymentViewModel((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), singletonCImpl.reservationRepository(), singletonCImpl.landaVoRepository(), singletonCImpl.couponRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 82:
            // SummaryOneTimeViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.summary.onetime.SummaryOneTimeViewModel(singletonCImpl.addressRepository(), singletonCImpl.reservationRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), (kr.co.prinovo.user.global.WebUrlProvider) singletonCImpl.webUrlProviderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 83:
            // AddressChoiceViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.partial.AddressChoiceViewModel(singletonCImpl.userRepository(), viewModelCImpl.savedStateHandle, (house.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainer2Provider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 86:
            // DatetimeSelectionViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.datetime.partial.DatetimeSelectionViewModel(singletonCImpl.reservationRepository(), (house.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainer2Provider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), viewModelCImpl.savedStateHandle);
          case 87:
            // EntranceViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.entrance.partial.EntranceViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userRepository(), (house.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainer2Provider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 89:
            // GarbageViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.GarbageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.addressRepository(), singletonCImpl.reservationRepository(), (house.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainer2Provider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 90:
            // PartialEditViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.edit.PartialEditViewModel(singletonCImpl.reservationRepository(), (house.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainer2Provider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 91:
            // HousePartialIntroViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.HousePartialIntroViewModel(singletonCImpl.reservationRepository2(), singletonCImpl.reservationRepository(), (house.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainer2Provider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 92:
            // HousePartialPaymentViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.pay.partial.HousePartialPaymentViewModel((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), singletonCImpl.reservationRepository(), singletonCImpl.landaVoRepository(), singletonCImpl.couponRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (house.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainer2Provider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), (app.locationtype.ServiceTypes) singletonCImpl.serviceTypesProvider.get());
          case 93:
            // HousePartialReservationViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationViewModel(singletonCImpl.reservationRepository(), singletonCImpl.couponRepository(), viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (house.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainer2Provider.get(), (app.locationtype.ServiceTypes) singletonCImpl.serviceTypesProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 94:
            // SummaryPartialViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.summary.partial.SummaryPartialViewModel(singletonCImpl.addressRepository(), singletonCImpl.reservationRepository(), (house.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainer2Provider.get(), (kr.co.prinovo.user.global.WebUrlProvider) singletonCImpl.webUrlProviderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 95:
            // HousePaymentManageViewModel
            return new app.payment.list.HousePaymentManageViewModel(singletonCImpl.reservationRepository(), singletonCImpl.landaVoRepository(), (kr.co.prinovo.user.global.WebUrlProvider) singletonCImpl.webUrlProviderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 96:
            // HousePaymentMenuViewModel
            return new house.paymentmenu.HousePaymentMenuViewModel(singletonCImpl.landaVoRepository());
          case 97:
            // HousePaymentSelectionViewModel
            return new payment.HousePaymentSelectionViewModel(singletonCImpl.reservationRepository(), singletonCImpl.landaVoRepository(), (kr.co.prinovo.user.global.WebUrlProvider) singletonCImpl.webUrlProviderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 98:
            // AddressInfoViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.regular.AddressInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          default:
            throw new AssertionError(id);
        }
      }

      private Object get1() {
        switch (id) {
          case 100:
            // RegularDateTimeViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular.RegularDateTimeViewModel(singletonCImpl.tooltipRepository(), singletonCImpl.reservationRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), viewModelCImpl.savedStateHandle);
          case 101:
            // AddressEntranceViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.entrance.regular.AddressEntranceViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 103:
            // GarbageOptionViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular.GarbageOptionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.addressRepository(), singletonCImpl.reservationRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 104:
            // OptionEditViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.option.regular.edit.OptionEditViewModel(singletonCImpl.reservationRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get());
          case 105:
            // RegularOptionViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.option.regular.RegularOptionViewModel(singletonCImpl.reservationRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 106:
            // HouseRegularPaymentViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.pay.regular.HouseRegularPaymentViewModel((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), singletonCImpl.reservationRepository(), singletonCImpl.landaVoRepository(), singletonCImpl.couponRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 107:
            // RegularSummaryViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.summary.regular.RegularSummaryViewModel(singletonCImpl.addressRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), singletonCImpl.reservationRepository(), (kr.co.prinovo.user.global.WebUrlProvider) singletonCImpl.webUrlProviderProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 109:
            // HouseScheduleDetailViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailViewModel((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), singletonCImpl.reservationRepository(), singletonCImpl.storeRepository(), singletonCImpl.couponRepository(), viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get());
          case 110:
            // IdentityInputViewModel
            return new kr.co.prinovo.user.presentation.view.login.identityverification.identityinput.IdentityInputViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userRepository(), (app.identity.IdentityVerifyViewModel) activityRetainedCImpl.identityVerifyViewModelProvider.get(), viewModelCImpl.savedStateHandle);
          case 121:
            // MyCouponViewModel
            return new kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.MyCouponViewModel(singletonCImpl.couponRepository(), viewModelCImpl.savedStateHandle);
          case 123:
            // ScheduleCardListViewModel
            return new kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist.ScheduleCardListViewModel(singletonCImpl.reservationRepository(), (user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 124:
            // NotificationCenterViewModel
            return new notificationcenter.NotificationCenterViewModel(singletonCImpl.notificationCenterRepository(), DefaultDispatcherProvider.provideDefaultDispatcher(singletonCImpl.coroutineDispatcherModule));
          case 126:
            // OfficeAddressViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.address.OfficeAddressViewModel((app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), singletonCImpl.userRepository(), viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 128:
            // OfficeChangeViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.change.OfficeChangeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.officeRepository(), viewModelCImpl.savedStateHandle);
          case 129:
            // OfficeCouponViewModel
            return new app.office.OfficeCouponViewModel(singletonCImpl.couponRepository());
          case 131:
            // OfficeOneTimeDalroTorViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.OfficeOneTimeDalroTorViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), singletonCImpl.officeRepository(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 132:
            // OneTimeDateTimeViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.datetime.onetime.OneTimeDateTimeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.officeRepository(), singletonCImpl.tooltipRepository(), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 136:
            // AddressExtraInfoPresenter
            return new kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.AddressExtraInfoPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 138:
            // GarbageViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.GarbageViewModel(singletonCImpl.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 140:
            // OneTimeSummaryViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.summary.onetime.OneTimeSummaryViewModel(singletonCImpl.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 143:
            // OfficeIntroViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.intro.OfficeIntroViewModel(singletonCImpl.reservationRepository2(), singletonCImpl.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), viewModelCImpl.savedStateHandle);
          case 145:
            // RegularDalroTorViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.RegularDalroTorViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), singletonCImpl.officeRepository(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 146:
            // GarleLiaDateTimeViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular.GarleLiaDateTimeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.tooltipRepository(), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), singletonCImpl.officeRepository(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 148:
            // OfficeEntranceViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.OfficeEntranceViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 150:
            // OfficeExtraRegularViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.OfficeExtraRegularViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 152:
            // RegularGarbageViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.RegularGarbageViewModel(singletonCImpl.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 154:
            // RegularSummaryViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.summary.regular.RegularSummaryViewModel(singletonCImpl.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 155:
            // OfficeReservationViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel(singletonCImpl.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), viewModelCImpl.savedStateHandle, (app.locationtype.ServiceTypes) singletonCImpl.serviceTypesProvider.get());
          case 157:
            // OfficeCancelViewModel
            return new app.di.officecancel.OfficeCancelViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.officeRepository(), viewModelCImpl.savedStateHandle);
          case 158:
            // OfficeScheduleDetailViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailViewModel(singletonCImpl.officeRepository(), viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 161:
            // OneRoomAddressChoiceViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.oneroom.OneRoomAddressChoiceViewModel(singletonCImpl.userRepository(), viewModelCImpl.savedStateHandle, (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 164:
            // OneRoomIntroViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.intro.oneroom.OneRoomIntroViewModel((app.reservation.house3.GlobalStateHolder) activityRetainedCImpl.globalStateHolderProvider.get(), singletonCImpl.userRepository(), singletonCImpl.reservationRepository(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), (app.locationtype.ServiceTypes) singletonCImpl.serviceTypesProvider.get(), viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 170:
            // OneRoomSummaryViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.summary.oneroom.OneRoomSummaryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.reservationRepository(), (kr.co.prinovo.user.global.WebUrlProvider) singletonCImpl.webUrlProviderProvider.get(), (app.reservation.house3.GlobalStateHolder) activityRetainedCImpl.globalStateHolderProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 172:
            // OrderDetailViewModel
            return new kr.co.prinovo.user.presentation.view.store.order.detail.OrderDetailViewModel(singletonCImpl.storeRepository(), viewModelCImpl.savedStateHandle);
          case 179:
            // PointViewModel
            return new kr.co.prinovo.user.presentation.view.setting.point.PointViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), singletonCImpl.reservationRepository());
          case 190:
            // ReviewViewModel
            return new app.rating.ReviewViewModel(singletonCImpl.reservationRepository(), viewModelCImpl.savedStateHandle);
          case 198:
            // SplashViewModel
            return new kr.co.prinovo.user.presentation.view.splash.SplashViewModel((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), singletonCImpl.userRepository(), (info.InfoRepository) singletonCImpl.infoRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (kr.co.prinovo.common.base.PushNotificationStore) singletonCImpl.pushNotificationStoreProvider.get(), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get(), singletonCImpl.splashRepository(), singletonCImpl.currentUserProvider(), viewModelCImpl.savedStateHandle, (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), DefaultDispatcherProvider.provideDefaultDispatcher(singletonCImpl.coroutineDispatcherModule));
          default:
            throw new AssertionError(id);
        }
      }

      private Object get2() {
        switch (id) {
          case 203:
            // ClaimDetailViewModel
            return new app.store.claim.ClaimDetailViewModel(singletonCImpl.storeRepository(), viewModelCImpl.savedStateHandle);
          case 206:
            // ClaimListViewModel
            return new kr.co.prinovo.user.presentation.view.store.claim.list.ClaimListViewModel(singletonCImpl.storeRepository());
          case 235:
            // WebViewModel
            return new presentation.WebViewModel((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), viewModelCImpl.savedStateHandle);
          case 241:
            // OfficeAddressViewModel
            return new address.houseinfo.OfficeAddressViewModel(singletonCImpl.officeRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 242:
            // OfficeAddressViewModel
            return new address.injection.OfficeAddressViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.officeRepository());
          case 243:
            // AddressViewModel
            return new address2.AddressViewModel(viewModelCImpl.savedStateHandle);
          case 244:
            // AddressViewModel
            return new app.di.address.AddressViewModel(singletonCImpl.userRepository(), singletonCImpl.officeRepository());
          case 245:
            // StoreCartPaySummaryViewModel
            return new app.di.storecart.StoreCartPaySummaryViewModel((analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), viewModelCImpl.savedStateHandle);
          case 246:
            // UnregisterViewModel
            return new app.dialog.UnregisterViewModel(singletonCImpl.userRepository(), singletonCImpl.reservationRepository(), singletonCImpl.storeRepository(), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get(), singletonCImpl.couponRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 247:
            // EditTimeViewModel
            return new app.feature.kitchen.EditTimeViewModel(singletonCImpl.reservationRepository(), (app.di.kitchen.HouseKitchenReservationMainViewModel) activityRetainedCImpl.houseKitchenReservationMainViewModelProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 248:
            // GarbageOptionViewModel
            return new app.garbage.intent.GarbageOptionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.reservationRepository(), viewModelCImpl.savedStateHandle);
          case 249:
            // OfficeEntranceViewModel
            return new app.gate.settings.OfficeEntranceViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get());
          case 250:
            // OfficePaymentViewModel
            return new app.inject.paymentlist.OfficePaymentViewModel(singletonCImpl.officeRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 251:
            // MileageHomeViewModel
            return new app.mileage.MileageHomeViewModel(singletonCImpl.storeRepository());
          case 252:
            // MileageHistoryViewModel
            return new app.mileage.ui.MileageHistoryViewModel(singletonCImpl.storeRepository(), DefaultDispatcherProvider.provideDefaultDispatcher(singletonCImpl.coroutineDispatcherModule), viewModelCImpl.savedStateHandle);
          case 253:
            // ScheduleYearMonthSelectionViewModel
            return new app.month.ScheduleYearMonthSelectionViewModel(viewModelCImpl.savedStateHandle);
          case 254:
            // StoreMyPageViewModel
            return new app.mypage.StoreMyPageViewModel(singletonCImpl.storeRepository());
          case 255:
            // HouseRegularObsaZaViewModel
            return new app.obsaza.HouseRegularObsaZaViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.reservationRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get());
          case 256:
            // EntranceViewModel
            return new app.office.entrance.EntranceViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get());
          case 257:
            // GarbageOptionViewModel
            return new app.office.garbage.GarbageOptionViewModel(singletonCImpl.officeRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 258:
            // EditTimeViewModel
            return new app.office.worktime.EditTimeViewModel(singletonCImpl.officeRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 259:
            // OfficeAddressExtraInfoViewModel
            return new app.officeaddress.OfficeAddressExtraInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), viewModelCImpl.savedStateHandle);
          case 260:
            // OptionDetailViewModel
            return new app.optiondetail.OptionDetailViewModel(singletonCImpl.reservationRepository(), viewModelCImpl.savedStateHandle, (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 261:
            // PaymentHistoryDetailViewModel
            return new app.payhistory.PaymentHistoryDetailViewModel(singletonCImpl.reservationRepository());
          case 262:
            // PointInputViewModel
            return new app.point.PointInputViewModel(viewModelCImpl.savedStateHandle);
          case 263:
            // ReservationStoreDetailViewModel
            return new app.product.action.ReservationStoreDetailViewModel(singletonCImpl.storeRepository(), viewModelCImpl.savedStateHandle);
          case 264:
            // OfficeRegistrationViewModel
            return new app.raldenix.OfficeRegistrationViewModel(singletonCImpl.officeRepository());
          case 265:
            // HouseRatingViewModel
            return new app.rating.HouseRatingViewModel(singletonCImpl.reservationRepository(), viewModelCImpl.savedStateHandle);
          case 266:
            // ReviewConfirmViewModel
            return new app.rating.ReviewConfirmViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.reservationRepository(), viewModelCImpl.savedStateHandle);
          case 267:
            // ReviewViewModel2
            return new app.rating.ReviewViewModel2((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), singletonCImpl.officeRepository(), viewModelCImpl.savedStateHandle);
          case 268:
            // CancelViewModel
            return new app.reservation.cancel.CancelViewModel(singletonCImpl.reservationRepository(), viewModelCImpl.savedStateHandle);
          case 269:
            // TimeSelectionViewModel
            return new app.reservation.di.TimeSelectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.reservationRepository(), singletonCImpl.officeRepository(), viewModelCImpl.savedStateHandle, DefaultDispatcherProvider.provideDefaultDispatcher(singletonCImpl.coroutineDispatcherModule));
          case 271:
            // ManagerPickViewModel
            return new app.reservation.manager.ManagerPickViewModel(singletonCImpl.reservationRepository(), (user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get(), viewModelCImpl.savedStateHandle);
          case 272:
            // ChangeScheduleViewModel2
            return new app.reservation.servicetime.ChangeScheduleViewModel2(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get());
          case 273:
            // ScheduleChangeViewModel
            return new app.reservation.servicetime.ScheduleChangeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get());
          case 274:
            // OneRoomServiceTimeExplainViewModel
            return new app.service.OneRoomServiceTimeExplainViewModel((user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get());
          case 275:
            // StoreReviewLikeViewModel
            return new app.store.StoreReviewLikeViewModel(singletonCImpl.storeRepository());
          case 276:
            // StoreReviewSortKeyViewModel
            return new app.store.StoreReviewSortKeyViewModel(singletonCImpl.storeRepository());
          case 277:
            // StoreViewModel
            return new app.store.StoreViewModel(viewModelCImpl.savedStateHandle);
          case 278:
            // ClaimPaymentRequestViewModel
            return new app.store.claim.ClaimPaymentRequestViewModel(singletonCImpl.storeRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 279:
            // StoreClaimDetailViewModel
            return new app.store.claim.StoreClaimDetailViewModel(singletonCImpl.storeRepository(), viewModelCImpl.savedStateHandle);
          case 280:
            // StoreClaimPaymentViewModel
            return new app.store.claim.StoreClaimPaymentViewModel(singletonCImpl.storeRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 281:
            // StoreDetailViewModel
            return new app.store.detail.StoreDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 282:
            // StoreCartOptionEditViewModel
            return new app.storecart.StoreCartOptionEditViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.optionSelector());
          case 283:
            // StoreOptionViewModel
            return new app.storedetail.StoreOptionViewModel(singletonCImpl.optionSelector(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), singletonCImpl.storeRepository());
          case 284:
            // ServiceTimeChangeViewModel
            return new app.ui.action.ServiceTimeChangeViewModel(singletonCImpl.reservationRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 285:
            // VideoDownloadViewModel
            return new app.video.VideoDownloadViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.insertVideoInfoUseCase(), singletonCImpl.getVideoInfoUseCase(), singletonCImpl.deleteVideoInfoUseCase());
          case 286:
            // OfficeScheduleChangeViewModel
            return new changeschedule.OfficeScheduleChangeViewModel(singletonCImpl.officeRepository(), viewModelCImpl.savedStateHandle);
          case 287:
            // OrderViewModel
            return new composables2.OrderViewModel(singletonCImpl.storeRepository(), DefaultDispatcherProvider.provideDefaultDispatcher(singletonCImpl.coroutineDispatcherModule));
          case 288:
            // DalroTorViewModel
            return new dalrotor.ui.DalroTorViewModel(singletonCImpl.reservationRepository(), viewModelCImpl.savedStateHandle);
          case 289:
            // ManagerDiscountCodeViewModel
            return new discountcode.ui.ManagerDiscountCodeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.storeRepository(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 290:
            // MediaViewModel
            return new feature.media.MediaViewModel(viewModelCImpl.savedStateHandle);
          case 291:
            // GiftAddViewModel
            return new gift3.GiftAddViewModel(singletonCImpl.giftRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 292:
            // MainViewModel
            return new kr.co.prinovo.user.presentation.view.main.MainViewModel((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), singletonCImpl.userRepository(), singletonCImpl.storeRepository(), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get(), (info.InfoRepository) singletonCImpl.infoRepositoryProvider.get(), singletonCImpl.splashRepository(), singletonCImpl.officeRepository(), viewModelCImpl.savedStateHandle, IoDispatcherProvider.provideIoDispatcher(singletonCImpl.coroutineDispatcherModule));
          case 293:
            // AddressChoiceViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full.AddressChoiceViewModel(singletonCImpl.userRepository(), viewModelCImpl.savedStateHandle, (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 294:
            // AddressInfoViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.partial.AddressInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (house.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainer2Provider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 295:
            // OneRoomCleaningViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.oneroom.OneRoomCleaningViewModel(singletonCImpl.reservationRepository(), (app.reservation.house3.GlobalStateHolder) activityRetainedCImpl.globalStateHolderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 296:
            // DalroTorViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.onetime.DalroTorViewModel(singletonCImpl.reservationRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 297:
            // DalroTorViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.partial.DalroTorViewModel(singletonCImpl.reservationRepository(), (house.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainer2Provider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 298:
            // OneTimeDateTimeViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime.OneTimeDateTimeViewModel(singletonCImpl.reservationRepository(), (app.reservation.house3.GlobalStateHolder) activityRetainedCImpl.globalStateHolderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), (app.locationtype.ServiceTypes) singletonCImpl.serviceTypesProvider.get());
          case 299:
            // EntranceViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.entrance.kitchen.EntranceViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userRepository(), (app.di.kitchen.HouseKitchenReservationMainViewModel) activityRetainedCImpl.houseKitchenReservationMainViewModelProvider.get());
          case 239:
            // CouponListViewModel
            return new coupon.CouponListViewModel(singletonCImpl.couponRepository());
          case 240:
            // GuideViewModel
            return new guide.viewmodel.GuideViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), singletonCImpl.officeRepository());
          default:
            throw new AssertionError(id);
        }
      }

      private Object get3() {
        switch (id) {
          case 300:
            // HouseReservationFullViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel(singletonCImpl.reservationRepository(), singletonCImpl.couponRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), (app.locationtype.ServiceTypes) singletonCImpl.serviceTypesProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), viewModelCImpl.savedStateHandle);
          case 301:
            // AldaNoViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.pay.oneroom.AldaNoViewModel((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), singletonCImpl.reservationRepository(), singletonCImpl.landaVoRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.reservation.house3.GlobalStateHolder) activityRetainedCImpl.globalStateHolderProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 302:
            // ReservationViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationViewModel(viewModelCImpl.savedStateHandle);
          case 303:
            // ReservationServiceListViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist.ReservationServiceListViewModel(singletonCImpl.reservationRepository2(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), viewModelCImpl.savedStateHandle);
          case 304:
            // AddressChoiceViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.AddressChoiceViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 305:
            // ScheduleChangeViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.ScheduleChangeViewModel();
          case 306:
            // ReviewImageViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewImageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.reservationRepository(), singletonCImpl.preSignedUrlRepository(), singletonCImpl.uploadFileUseCase(), viewModelCImpl.savedStateHandle);
          case 307:
            // ReviewImproveViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewImproveViewModel(singletonCImpl.reservationRepository(), viewModelCImpl.savedStateHandle);
          case 308:
            // GiftAddViewModel
            return new kr.co.prinovo.user.presentation.view.setting.gift.add.GiftAddViewModel(singletonCImpl.giftRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 309:
            // PointChargeViewModel
            return new kr.co.prinovo.user.presentation.view.setting.point.PointChargeViewModel((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), viewModelCImpl.savedStateHandle);
          case 310:
            // StoreCartViewModel
            return new kr.co.prinovo.user.presentation.view.store.cart.StoreCartViewModel(singletonCImpl.storeRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DefaultDispatcherProvider.provideDefaultDispatcher(singletonCImpl.coroutineDispatcherModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 311:
            // ClaimViewModel
            return new kr.co.prinovo.user.presentation.view.store.claim.ClaimViewModel(singletonCImpl.storeRepository(), viewModelCImpl.savedStateHandle);
          case 312:
            // StoreExchangeClaimViewModel
            return new kr.co.prinovo.user.presentation.view.store.claim.StoreExchangeClaimViewModel(singletonCImpl.storeRepository(), singletonCImpl.preSignedUrlRepository(), singletonCImpl.uploadFileUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 313:
            // StoreReturnClaimViewModel
            return new kr.co.prinovo.user.presentation.view.store.claim.StoreReturnClaimViewModel(singletonCImpl.storeRepository(), singletonCImpl.preSignedUrlRepository(), singletonCImpl.uploadFileUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 314:
            // PaymentSummaryViewModel
            return new kr.co.prinovo.user.presentation.view.store.pay.PaymentSummaryViewModel(singletonCImpl.storeRepository(), singletonCImpl.couponRepository(), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get(), viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), IoDispatcherProvider.provideIoDispatcher(singletonCImpl.coroutineDispatcherModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 315:
            // OfficeOneTimeDalroTorViewModel
            return new office.dalrotor2.OfficeOneTimeDalroTorViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), singletonCImpl.officeRepository());
          case 316:
            // OfficeExpirationViewModel
            return new office.expiration.OfficeExpirationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.officeRepository(), viewModelCImpl.savedStateHandle);
          case 317:
            // OfficeGarbageViewModel
            return new office.garbage2.OfficeGarbageViewModel(singletonCImpl.officeRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 318:
            // OfficeGarbageViewModel
            return new office.garbage3.OfficeGarbageViewModel(singletonCImpl.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 319:
            // OfficeGarbageViewModel
            return new office.garbage5.OfficeGarbageViewModel(singletonCImpl.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 320:
            // OfficePaymentSelectionViewModel
            return new office.payment.selection.OfficePaymentSelectionViewModel(singletonCImpl.officeRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 321:
            // OfficePaymentHistoryViewModel
            return new office.paymenthistory.OfficePaymentHistoryViewModel(singletonCImpl.officeRepository(), viewModelCImpl.savedStateHandle);
          case 322:
            // OfficeAddressExtraInfoViewModel
            return new officeaddress.OfficeAddressExtraInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), viewModelCImpl.savedStateHandle);
          case 323:
            // PaymentRetryViewModel
            return new payment.retry.PaymentRetryViewModel(singletonCImpl.storeRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 324:
            // ProfileSettingViewModel
            return new profilesetup.ProfileSettingViewModel(singletonCImpl.userRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 325:
            // CategoryViewModel
            return new reservation.intro.CategoryViewModel(singletonCImpl.reservationRepository2(), viewModelCImpl.savedStateHandle);
          case 326:
            // ReservationEntranceViewModel
            return new reservation.intro.ReservationEntranceViewModel(singletonCImpl.reservationRepository2());
          case 327:
            // ReservationSuccessViewModel
            return new reservationsuccess.ReservationSuccessViewModel(singletonCImpl.cleaningRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 328:
            // StoreReviewHistoryViewModel
            return new review.history.StoreReviewHistoryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.storeRepository(), DefaultDispatcherProvider.provideDefaultDispatcher(singletonCImpl.coroutineDispatcherModule), viewModelCImpl.savedStateHandle);
          case 329:
            // ImageSlideViewModel
            return new slideshow.ImageSlideViewModel(singletonCImpl.chatImageRepository(), viewModelCImpl.savedStateHandle);
          case 330:
            // StoreAddressViewModel
            return new store.address.StoreAddressViewModel(singletonCImpl.storeRepository(), viewModelCImpl.savedStateHandle);
          case 331:
            // StoreClaimSelectionViewModel
            return new store.claim.StoreClaimSelectionViewModel(singletonCImpl.storeRepository(), viewModelCImpl.savedStateHandle);
          case 332:
            // StorePaymentViewModel
            return new store.payment.ui.StorePaymentViewModel(singletonCImpl.storeRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 333:
            // StoreReviewReportViewModel
            return new store.review2.StoreReviewReportViewModel(singletonCImpl.storeRepository(), viewModelCImpl.savedStateHandle);
          case 334:
            // StoreWebViewModel
            return new storeweb.StoreWebViewModel((android.content.SharedPreferences) singletonCImpl.sharedPreferencesProvider.get());
          case 335:
            // StoreReviewDetailViewModel
            return new ui.StoreReviewDetailViewModel(singletonCImpl.storeRepository(), viewModelCImpl.savedStateHandle);
          case 336:
            // OneTimeDalroTorEditViewModel
            return new ui.garbage.edit.OneTimeDalroTorEditViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (house.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainer2Provider.get());
          case 337:
            // WelfareEmailVerifyViewModel
            return new welfare.email.WelfareEmailVerifyViewModel(singletonCImpl.welfareRepository(), (app.welfare.verify.WelfareViewModel) activityRetainedCImpl.welfareViewModelProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
          case 338:
            // WelfareCodeVerifyViewModel
            return new welfare.verify.WelfareCodeVerifyViewModel(singletonCImpl.welfareRepository(), (app.welfare.verify.WelfareViewModel) activityRetainedCImpl.welfareViewModelProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 339:
            // StoreReviewViewModel
            return new xi.StoreReviewViewModel(singletonCImpl.storeRepository(), DefaultDispatcherProvider.provideDefaultDispatcher(singletonCImpl.coroutineDispatcherModule), viewModelCImpl.savedStateHandle);
          case 340:
            // OnetimePayViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.pay.onetime.OnetimePayViewModel(singletonCImpl.officeRepository(), singletonCImpl.couponRepository(), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), (kr.co.prinovo.user.global.WebUrlProvider) singletonCImpl.webUrlProviderProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 341:
            // RegularPaymentViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.office.pay.regular.RegularPaymentViewModel(singletonCImpl.officeRepository(), singletonCImpl.couponRepository(), (app.office.OfficeReservationStateHolder) activityRetainedCImpl.officeReservationStateHolderProvider.get(), (kr.co.prinovo.user.global.WebUrlProvider) singletonCImpl.webUrlProviderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 342:
            // MoreTabViewModel
            return new home.popup.MoreTabViewModel((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 343:
            // AccountRegisterViewModel
            return new accountregister.AccountRegisterViewModel(singletonCImpl.landaVoRepository());
          case 344:
            // AddressHouseInfoViewModel
            return new address.houseinfo.AddressHouseInfoViewModel(singletonCImpl.userRepository(), singletonCImpl.addressRepository(), viewModelCImpl.savedStateHandle, (app.locationtype.ServiceTypes) singletonCImpl.serviceTypesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 345:
            // ChatRoomViewModel
            return new app.chat.viewmodel.ChatRoomViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.chatIdCache(), singletonCImpl.chatRepository(), singletonCImpl.chatRoomRepository(), (chat.repository.SocketRepository) singletonCImpl.socketRepositoryProvider.get(), singletonCImpl.getChatRoomUseCase(), new chat.usecase.GetSendLogUseCase(singletonCImpl.sendLogRepository()), new chat.usecase.SaveSendLogUseCase(singletonCImpl.sendLogRepository()), new chat.usecase.CheckConnectionSocketUseCase((chat.repository.SocketRepository) singletonCImpl.socketRepositoryProvider.get()), new chat.usecase.SendMessageUseCase(singletonCImpl.chatRepository()), new chat.usecase.DeleteSendLogWithTempChatIdUseCase(singletonCImpl.sendLogRepository()), new chat.usecase.UpdateSendLogStatusUseCase(singletonCImpl.sendLogRepository()), new chat.usecase.SetLastInputMessageUseCase(singletonCImpl.chatRoomRepository()), new chat.usecase.DeleteFailedMessageUseCase(singletonCImpl.sendLogRepository()), singletonCImpl.readChatUseCase(), singletonCImpl.chatRoomLastLogUpdater(), di2.CallCenterNumberProvider.provideCallCenterNumber(), app.di.ChatRoomUiStateFactory.provideChatRoomUiState(), viewModelCImpl.savedStateHandle);
          case 346:
            // ChatViewModel
            return new app.chat.viewmodel.ChatViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.chatIdCache(), singletonCImpl.getChatRoomUseCase(), new chat.usecase.UpdateSendLogStatusUseCase(singletonCImpl.sendLogRepository()), new chat.usecase.DeleteFailedMessageUseCase(singletonCImpl.sendLogRepository()), new chat.usecase.SaveSendLogUseCase(singletonCImpl.sendLogRepository()), singletonCImpl.chatRoomLastLogUpdater(), singletonCImpl.readChatUseCase(), new chat.usecase.UploadImageToAwsUseCase(singletonCImpl.mediaUploadRepository()), singletonCImpl.uploadFileUseCase(), new chat.usecase.GetImagePreSignedUrlUseCase(singletonCImpl.mediaUploadRepository()), new chat.usecase.GetImageFileMaxSizeUseCase(singletonCImpl.chatSettings()), viewModelCImpl.savedStateHandle);
          case 347:
            // HouseReservationViewModel
            return new app.reservation.house3.HouseReservationViewModel(singletonCImpl.addressRepository(), singletonCImpl.reservationRepository(), singletonCImpl.couponRepository(), (app.reservation.house3.GlobalStateHolder) activityRetainedCImpl.globalStateHolderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.locationtype.ServiceTypes) singletonCImpl.serviceTypesProvider.get(), viewModelCImpl.savedStateHandle);
          case 348:
            // BankAccountViewModel
            return new bank.BankAccountViewModel(singletonCImpl.landaVoRepository());
          case 349:
            // GiftCardViewModel
            return new gift.GiftCardViewModel(singletonCImpl.giftRepository(), (kr.co.prinovo.user.global.WebUrlProvider) singletonCImpl.webUrlProviderProvider.get(), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get(), (gift.GiftGlobalStateContainer) activityRetainedCImpl.giftGlobalStateContainerProvider.get());
          case 350:
            // HomeViewModel
            return new kr.co.prinovo.user.presentation.view.main.home.HomeViewModel((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get(), singletonCImpl.notificationCenterRepository(), (info.InfoRepository) singletonCImpl.infoRepositoryProvider.get(), singletonCImpl.chatUnreadCountRepository());
          case 351:
            // PellaVelViewModel
            return new kr.co.prinovo.user.presentation.view.setting.gift.choice.PellaVelViewModel(singletonCImpl.giftRepository(), viewModelCImpl.savedStateHandle, (gift.GiftGlobalStateContainer) activityRetainedCImpl.giftGlobalStateContainerProvider.get(), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 352:
            // GiftPaySummaryViewModel
            return new kr.co.prinovo.user.presentation.view.setting.gift.paysummary.GiftPaySummaryViewModel(singletonCImpl.giftRepository(), (gift.GiftGlobalStateContainer) activityRetainedCImpl.giftGlobalStateContainerProvider.get());
          case 353:
            // ReceiverInputViewModel
            return new kr.co.prinovo.user.presentation.view.setting.gift.receiver.ReceiverInputViewModel((gift.GiftGlobalStateContainer) activityRetainedCImpl.giftGlobalStateContainerProvider.get(), singletonCImpl.giftRepository(), singletonCImpl.userRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 354:
            // GiftSuccessViewModel
            return new kr.co.prinovo.user.presentation.view.setting.gift.success.GiftSuccessViewModel(singletonCImpl.giftRepository(), (gift.GiftGlobalStateContainer) activityRetainedCImpl.giftGlobalStateContainerProvider.get(), viewModelCImpl.savedStateHandle);
          case 355:
            // PointHistoryViewModel
            return new kr.co.prinovo.user.presentation.view.setting.point.PointHistoryViewModel((user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get());
          case 356:
            // RecognitionViewModel
            return new kr.co.prinovo.user.recognition.RecognitionViewModel(new cardocr.CardOcrClient(), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get(), viewModelCImpl.savedStateHandle);
          case 357:
            // ArsAuthResultViewModel
            return new landavo.ArsAuthResultViewModel(singletonCImpl.landaVoRepository());
          case 358:
            // LandaVoArsViewModel
            return new landavo.LandaVoArsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.landaVoRepository());
          case 359:
            // StorePayCompleteViewModel
            return new payment.StorePayCompleteViewModel(viewModelCImpl.savedStateHandle);
          case 360:
            // PopupViewModel
            return new popup.PopupViewModel(singletonCImpl.cleaningRepository(), (user.home.repository.UserHomeRepository) singletonCImpl.userHomeRepositoryProvider.get());
          case 361:
            // DiscountDetailViewModel
            return new coupon2.DiscountDetailViewModel(singletonCImpl.storeRepository(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 362:
            // StoreDetailCouponViewModel
            return new melrevio.StoreDetailCouponViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.storeRepository(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 363:
            // ChangeScheduleViewModel
            return new app.schedule.effect.ChangeScheduleViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get(), singletonCImpl.reservationRepository(), viewModelCImpl.savedStateHandle);
          case 364:
            // DalroTorViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.DalroTorViewModel(singletonCImpl.reservationRepository(), (app.di.reservation.GlobalStateContainer) activityRetainedCImpl.globalStateContainerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 365:
            // OneRoomRegularDateTimeViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.regular.OneRoomRegularDateTimeViewModel(singletonCImpl.tooltipRepository(), singletonCImpl.reservationRepository(), (app.reservation.house3.GlobalStateHolder) activityRetainedCImpl.globalStateHolderProvider.get(), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 366:
            // HouseKitchenIntroViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.HouseKitchenIntroViewModel(singletonCImpl.reservationRepository2(), singletonCImpl.reservationRepository(), (app.di.kitchen.HouseKitchenReservationMainViewModel) activityRetainedCImpl.houseKitchenReservationMainViewModelProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 367:
            // OneRoomFlowViewModel
            return new kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow.OneRoomFlowViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userRepository(), singletonCImpl.reservationRepository(), singletonCImpl.reservationRepository2(), (app.reservation.house3.GlobalStateHolder) activityRetainedCImpl.globalStateHolderProvider.get(), (analytics.AnalyticsTrackerImpl) singletonCImpl.analyticsTrackerProvider.get());
          case 368:
            // ChangeScheduleViewModel
            return new onetimeschedule.ChangeScheduleViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (user.settings.UserSettingsRepository) singletonCImpl.userSettingsRepositoryProvider.get(), singletonCImpl.reservationRepository(), viewModelCImpl.savedStateHandle);
          case 369:
            // StoreReviewAddViewModel
            return new kr.co.prinovo.user.presentation.view.store.review.add.StoreReviewAddViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.storeRepository(), singletonCImpl.preSignedUrlRepository(), singletonCImpl.uploadFileUseCase(), IoDispatcherProvider.provideIoDispatcher(singletonCImpl.coroutineDispatcherModule), viewModelCImpl.savedStateHandle);
          case 370:
            // HouseRegularObsaZaViewModel
            return new di.garbage.HouseRegularObsaZaViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.reservation.house3.GlobalStateHolder) activityRetainedCImpl.globalStateHolderProvider.get(), singletonCImpl.reservationRepository());
          case 371:
            // HouseRegularObsaZaViewModel
            return new app.garbage2.HouseRegularObsaZaViewModel(singletonCImpl.reservationRepository(), (app.di.kitchen.HouseKitchenReservationMainViewModel) activityRetainedCImpl.houseKitchenReservationMainViewModelProvider.get());
          case 391:
            // StoreDetailViewModel
            return new kr.co.prinovo.user.presentation.view.store.detail.StoreDetailViewModel(singletonCImpl.storeRepository(), viewModelCImpl.savedStateHandle);
          default:
            throw new AssertionError(id);
        }
      }

      @Override
      public Object get() {
        switch (id / 100) {
          case 0:
            return get0();
          case 1:
            return get1();
          case 2:
            return get2();
          case 3:
            return get3();
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  // Activity-retained component: lives as long as the activity's retained view models, across
  // configuration changes, and holds the state the screens of one flow share.
  private static final class ActivityRetainedCImpl extends AppActivityRetainedComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider provideActivityRetainedLifecycleProvider;

    Provider identityVerifyViewModelProvider;
    Provider houseKitchenReservationMainViewModelProvider;
    Provider globalStateHolderProvider;
    Provider globalStateContainerProvider;
    Provider globalStateContainer2Provider;
    Provider officeReservationStateHolderProvider;
    Provider welfareViewModelProvider;
    Provider giftGlobalStateContainerProvider;

    private ActivityRetainedCImpl(SingletonComponentImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 0));
      this.identityVerifyViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 1));
      this.houseKitchenReservationMainViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 2));
      this.globalStateHolderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 3));
      this.globalStateContainerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 4));
      this.globalStateContainer2Provider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 5));
      this.officeReservationStateHolderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 6));
      this.welfareViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 7));
      this.giftGlobalStateContainerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 8));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    // Provider that builds the binding selected by its id.
    private static final class SwitchingProvider implements Provider {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      private Object get0() {
        switch (id) {
          case 0:
            return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
          case 1:
            // IdentityVerifyViewModel
            return new app.identity.IdentityVerifyViewModel();
          case 2:
            // HouseKitchenReservationMainViewModel
            return new app.di.kitchen.HouseKitchenReservationMainViewModel();
          case 3:
            // GlobalStateHolder
            return new app.reservation.house3.GlobalStateHolder();
          case 4:
            // GlobalStateContainer
            return new app.di.reservation.GlobalStateContainer();
          case 5:
            // GlobalStateContainer
            return new house.reservation.GlobalStateContainer();
          case 6:
            // OfficeReservationStateHolder
            return new app.office.OfficeReservationStateHolder();
          case 7:
            // WelfareViewModel
            return new app.welfare.verify.WelfareViewModel();
          case 8:
            // GiftGlobalStateContainer
            return new gift.GiftGlobalStateContainer();
          default:
            throw new AssertionError(id);
        }
      }

      @Override
      public Object get() {
        switch (id / 100) {
          case 0:
            return get0();
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  // Service-scoped component.
  private static final class ServiceCImpl extends AppServiceComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectMessagingService(kr.co.prinovo.user.thirdpart.fcm.MessagingService service) {
      injectMessagingService2(service);
    }

    private kr.co.prinovo.user.thirdpart.fcm.MessagingService injectMessagingService2(
        kr.co.prinovo.user.thirdpart.fcm.MessagingService instance) {
      instance.infoRepository = (info.InfoRepository) singletonCImpl.infoRepositoryProvider.get();
      return instance;
    }
  }

  /**
   * Holds one provider per binding. Scoped bindings are cached here for the component's lifetime,
   * and the methods below build unscoped objects anew on every call.
   */
  private static final class SingletonComponentImpl extends ApplicationComponent {
    Provider retrofitBuilderProvider;
    Provider preferenceMigrationProvider;
    Provider userSettingsRepositoryProvider;
    Provider commonHeaderProviderProvider;
    Provider debugHelperProvider;
    Provider userDataStoreProvider;
    Provider pushNotificationStoreProvider;
    Provider infoRepositoryProvider;
    Provider userHomeRepositoryProvider;
    Provider webUrlProviderProvider;
    Provider analyticsTrackerProvider;
    Provider serviceTypesProvider;
    Provider sharedPreferencesProvider;
    Provider settingSyncInterceptorProvider;
    Provider userSettingInterceptorProvider;
    Provider userSessionRepositoryProvider;
    Provider infoApiServiceProvider;
    Provider lazyCoroutineApiProvider;
    Provider userHomeCacheProvider;
    Provider lazyCoroutineKonaApiProvider;
    Provider splashApiServiceProvider;
    Provider splashInfoStoreProvider;
    Provider userApiServiceProvider;
    Provider addressServiceProvider;
    Provider officeApiProvider;
    Provider reservationServiceProvider;
    Provider couponApiProvider;
    Provider storeServiceProvider;
    Provider newStoreServiceProvider;
    Provider giftServiceProvider;
    Provider reservationIntroServiceProvider;
    Provider landaVoApiProvider;
    Provider notificationCenterApiProvider;
    Provider uploadServiceProvider;
    Provider cleaningAPiProvider;
    Provider welfareServiceProvider;
    Provider apiHeaderProviderProvider;
    Provider gsonProvider;
    Provider persistentUserStoreProvider;
    Provider chatApiProvider;
    Provider chatRoomApiProvider;
    Provider chatHostRetrofitProvider;
    Provider sendLogDaoProvider;
    Provider faqApiProvider;
    Provider chatRoomDaoProvider;
    Provider chatIdDaoProvider;
    Provider videoDaoProvider;
    Provider chatGsonProvider;
    Provider chatDatabaseProvider;
    Provider socketRepositoryProvider;

    // One room id cache for the app, so the room's view models (chat, media, FAQ) share the room they opened.
    Provider chatIdCacheProvider;
    Provider mediaUploadApiProvider;
    Provider splashDownloaderWorkerFactoryProvider;
    Provider sendVideoWorkerFactoryProvider;

    /**
     * Passed to every SwitchingProvider and child builder so that they all resolve bindings
     * against this one component.
     */
    private final SingletonComponentImpl self = this;

    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    private final DispatcherProvider coroutineDispatcherModule;

    /**
     * The modules are stored before any provider is created, so the static accessors below return
     * them whenever a provider later runs.
     */
    SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam,
        DispatcherProvider coroutineDispatcherModuleParam, NetworkModule networkModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      this.coroutineDispatcherModule = coroutineDispatcherModuleParam;
      // initialize only wraps providers and never calls get(), so no binding is built during
      // construction, and the order of the assignments need not follow dependency order.
      initialize();
    }

    /**
     * Static accessors let nested classes read the module instances without direct field access.
     */
    static ApplicationContextModule getApplicationContextModule(SingletonComponentImpl component) {
      return component.applicationContextModule;
    }

    static DispatcherProvider getCoroutineDispatcherModule(SingletonComponentImpl component) {
      return component.coroutineDispatcherModule;
    }

    static NetworkModule getNetworkModule(SingletonComponentImpl component) {
      return component.networkModule;
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always empty, because no binding contributes a value to this set.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public void injectLazyApplication(LazyApplication lazyApplication) {
      // The instance returned by the helper is not needed here.
      injectLazyApplication2(lazyApplication);
    }

    @Override
    public void injectVersionCodeReceiver(kr.co.prinovo.common.VersionCodeReceiver receiver) {
      receiver.commonDataStore = (user.settings.UserSettingsRepository) userSettingsRepositoryProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(self);
    }

    /**
     * Each call builds a new HiltWorkerFactory. The other four values come from cached providers,
     * so injecting twice sets the same instances again.
     */
    private LazyApplication injectLazyApplication2(LazyApplication instance) {
      LazyApplication_MembersInjector.injectWorkerFactory(instance, mapWorkerFactory());
      LazyApplication_MembersInjector.injectRetrofitBuilder(instance, (retrofit2.Retrofit.Builder) retrofitBuilderProvider.get());
      LazyApplication_MembersInjector.injectPreferenceMigrator(instance, (kr.co.prinovo.user.global.LegacyPreferenceMigration) preferenceMigrationProvider.get());
      LazyApplication_MembersInjector.injectUserSettingsRepository(instance, (user.settings.UserSettingsRepository) userSettingsRepositoryProvider.get());
      LazyApplication_MembersInjector.injectUserTrackerHeaderGenerator(instance, (kr.co.prinovo.user.global.CommonHeaderProvider) commonHeaderProviderProvider.get());
      return instance;
    }

    /**
     * A new factory on each call, built over the cached worker-factory providers.
     */
    HiltWorkerFactory mapWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerClassMap());
    }

    Map workerClassMap() {
      // Each key must be the worker's fully qualified class name, because HiltWorkerFactory looks
      // workers up by the class name WorkManager passes in. A worker whose name is not a key gets
      // no entry here.
      return ImmutableMap.of("kr.co.prinovo.user.workers.SplashDownloaderWorker", splashDownloaderWorkerFactoryProvider, "co.kr.prinovo.chat.worker.SendVideoWorker", sendVideoWorkerFactoryProvider);
    }

    app.splash.SplashRepository splashRepository() {
      return new app.splash.SplashRepository((kr.co.prinovo.user.network.coroutine.splash.SplashApiService) splashApiServiceProvider.get(), (splash.config.SplashInfoStore) splashInfoStoreProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), IoDispatcherProvider.provideIoDispatcher(coroutineDispatcherModule));
    }

    app.event.EventHandler eventHandler() {
      return app.res2.AnalyticsServiceFactory.provideAnalyticsService((kr.co.prinovo.user.global.UserDataStore) userDataStoreProvider.get());
    }

    app.imageupload.ImageUploadBridge imageUploadBridge() {
      return new app.imageupload.ImageUploadBridge(compressImageUseCase(), presignedUrlUseCase(), uploadFileUseCase());
    }

    user.repository.UserRepository userRepository() {
      return new user.repository.UserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (kr.co.prinovo.user.network.coroutine.user.UserApiService) userApiServiceProvider.get(), (app.ads.UserSessionRepository) userSessionRepositoryProvider.get(), loginTypeRepository());
    }

    app.address4.AddressRepository addressRepository() {
      return new app.address4.AddressRepository((kr.co.prinovo.user.network.coroutine.address.AddressService) addressServiceProvider.get(), (app.ads.UserSessionRepository) userSessionRepositoryProvider.get());
    }

    app.office.repository.OfficeRepository officeRepository() {
      return new app.office.repository.OfficeRepository((kr.co.prinovo.user.network.coroutine.office.OfficeApi) officeApiProvider.get());
    }

    kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository reservationRepository() {
      return new kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository((kr.co.prinovo.user.network.coroutine.reservation.ReservationService) reservationServiceProvider.get(), (app.ads.UserSessionRepository) userSessionRepositoryProvider.get());
    }

    chat.GetChatListUseCase getChatListUseCase() {
      return new chat.GetChatListUseCase(chatListRepository());
    }

    chat.GetChatListBannersUseCase getChatListBannersUseCase() {
      return new chat.GetChatListBannersUseCase(chatListRepository());
    }

    chat.message.GetLastFailedMessageListUseCase getLastFailedMessageListUseCase() {
      return new chat.message.GetLastFailedMessageListUseCase(sendLogRepository());
    }

    app.coupon2.CouponRepository couponRepository() {
      return new app.coupon2.CouponRepository((kr.co.prinovo.user.network.coroutine.coupon.CouponApi) couponApiProvider.get());
    }

    kr.co.prinovo.user.network.coroutine.store.StoreRepository storeRepository() {
      return new kr.co.prinovo.user.network.coroutine.store.StoreRepository((kr.co.prinovo.user.network.coroutine.store.StoreService) storeServiceProvider.get(), (kr.co.prinovo.user.network.coroutine.store.NewStoreService) newStoreServiceProvider.get());
    }

    chat.usecase.GetFaqUseCase getFaqUseCase() {
      return new chat.usecase.GetFaqUseCase(faqRepository());
    }

    chat.usecase.SendFaqUseCase sendFaqUseCase() {
      return new chat.usecase.SendFaqUseCase(faqRepository());
    }

    chat.usecase.GetChatRoomUseCase getChatRoomUseCase() {
      return new chat.usecase.GetChatRoomUseCase(chatRoomRepository());
    }

    app.chat.viewmodel.ChatIdCache chatIdCache() {
      return (app.chat.viewmodel.ChatIdCache) chatIdCacheProvider.get();
    }

    app.chat2.ChatRoomLastLogUpdater chatRoomLastLogUpdater() {
      return new app.chat2.ChatRoomLastLogUpdater(chatRoomRepository(), getChatRoomUseCase());
    }

    chat.usecase.ReadChatUseCase readChatUseCase() {
      return new chat.usecase.ReadChatUseCase(chatRepository());
    }

    app.gift.GiftRepository giftRepository() {
      return new app.gift.GiftRepository((kr.co.prinovo.user.network.coroutine.gift.GiftService) giftServiceProvider.get());
    }

    app.reservation.data.ReservationIntroRepository reservationRepository2() {
      return new app.reservation.data.ReservationIntroRepository((kr.co.prinovo.user.network.coroutine.reservationintro.ReservationIntroService) reservationIntroServiceProvider.get());
    }

    landavo.repository.LandaVoRepository landaVoRepository() {
      return new landavo.repository.LandaVoRepository((kr.co.prinovo.user.network.coroutine.landavo.LandaVoApi) landaVoApiProvider.get());
    }

    tooltip2.TooltipRepository tooltipRepository() {
      return new tooltip2.TooltipRepository((app.ads.UserSessionRepository) userSessionRepositoryProvider.get());
    }

    data.notification.NotificationCenterRepository notificationCenterRepository() {
      return new data.notification.NotificationCenterRepository((kr.co.prinovo.user.network.coroutine.notificationcenter.NotificationCenterApi) notificationCenterApiProvider.get());
    }

    user.session.CurrentUserProvider currentUserProvider() {
      return new user.session.CurrentUserProvider((user.settings.UserSettingsRepository) userSettingsRepositoryProvider.get(), userRepository(), IoDispatcherProvider.provideIoDispatcher(coroutineDispatcherModule));
    }

    app.option.OptionSelector optionSelector() {
      return new app.option.OptionSelector();
    }

    app.usecase.InsertVideoInfoUseCase insertVideoInfoUseCase() {
      return new app.usecase.InsertVideoInfoUseCase(videoRepository());
    }

    app.usecase.GetVideoInfoUseCase getVideoInfoUseCase() {
      return new app.usecase.GetVideoInfoUseCase(videoRepository());
    }

    app.usecase.DeleteVideoInfoUseCase deleteVideoInfoUseCase() {
      return new app.usecase.DeleteVideoInfoUseCase(videoRepository());
    }

    upload.PreSignedUrlRepository preSignedUrlRepository() {
      return new upload.PreSignedUrlRepository((kr.co.prinovo.user.network.coroutine.upload.UploadService) uploadServiceProvider.get());
    }

    mediacapture.UploadFileUseCase uploadFileUseCase() {
      return new mediacapture.UploadFileUseCase(fileUploader());
    }

    app.repository.CleaningRepository cleaningRepository() {
      return new app.repository.CleaningRepository((kr.co.prinovo.user.network.coroutine.cleaning.CleaningAPi) cleaningAPiProvider.get());
    }

    chat.repository.ChatImageRepository chatImageRepository() {
      return new chat.repository.ChatImageRepository(chatRemoteDataSource());
    }

    kr.co.prinovo.user.network.model.welfare.WelfareRepository welfareRepository() {
      return new kr.co.prinovo.user.network.model.welfare.WelfareRepository((kr.co.prinovo.user.network.coroutine.welfare.WelfareService) welfareServiceProvider.get());
    }

    okhttp3.OkHttpClient.Builder okHttpClientBuilder() {
      return app.di.OkhttpClientBuilderFactory.provideOkhttpClientBuilder(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (network.ApiHeaderProvider) apiHeaderProviderProvider.get());
    }

    com.google.gson.GsonBuilder gsonBuilder() {
      return app.di.GsonBuilderFactory.provideGsonBuilder(networkModule);
    }

    mediacapture.CompressImageUseCase compressImageUseCase() {
      return new mediacapture.CompressImageUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    mediacapture.PresignedUrlUseCase presignedUrlUseCase() {
      return new mediacapture.PresignedUrlUseCase(preSignedUrlRepository());
    }

    user.login.LoginTypeRepository loginTypeRepository() {
      return new user.login.LoginTypeRepository((user.login.PersistentUserStore) persistentUserStoreProvider.get(), IoDispatcherProvider.provideIoDispatcher(coroutineDispatcherModule));
    }

    chat2.ChatListRepositoryImpl chatListRepository() {
      return new chat2.ChatListRepositoryImpl((kr.co.prinovo.user.network.coroutine.chat.ChatApi) chatApiProvider.get());
    }

    chat.repository.SendLogRepository sendLogRepository() {
      return new chat.repository.SendLogRepository(sendLogLocalDataSource());
    }

    chat.repository.FaqRepository faqRepository() {
      return new chat.repository.FaqRepository(faqRemoteDataSource());
    }

    chat.repository.ChatRoomRepository chatRoomRepository() {
      return new chat.repository.ChatRoomRepository(chatRoomLocalDataSource());
    }

    chat.repository.ChatIdRepository chatIdRepository() {
      return new chat.repository.ChatIdRepository(chatIdLocalDataSource(), chatIdRemoteDataSource(), (kr.co.prinovo.user.global.UserDataStore) userDataStoreProvider.get());
    }

    chat.repository.ChatRepository chatRepository() {
      return new chat.repository.ChatRepository(chatRemoteDataSource());
    }

    chat.repository.VideoRepository videoRepository() {
      return new chat.repository.VideoRepository(videoLocalDataSource());
    }

    upload2.FileUploader fileUploader() {
      return new upload2.FileUploader();
    }

    app.chat.media.ChatRemoteDataSource chatRemoteDataSource() {
      return new app.chat.media.ChatRemoteDataSource((co.kr.prinovo.chat.data.network.ChatApi) chatRoomApiProvider.get());
    }

    app.chat.repository.SendLogLocalDataSource sendLogLocalDataSource() {
      return new app.chat.repository.SendLogLocalDataSource((chat.dao.SendLogDao) sendLogDaoProvider.get());
    }

    app.chat.media.FaqRemoteDataSource faqRemoteDataSource() {
      return new app.chat.media.FaqRemoteDataSource((co.kr.prinovo.chat.data.network.FaqApi) faqApiProvider.get());
    }

    chat.repository.MediaUploadRepository mediaUploadRepository() {
      return new chat.repository.MediaUploadRepository(chatMediaRepository());
    }

    app.chat.media.ChatMediaRepository chatMediaRepository() {
      return new app.chat.media.ChatMediaRepository((co.kr.prinovo.chat.data.network.MediaUploadApi) mediaUploadApiProvider.get());
    }

    chat2.ChatUnreadCountRepository chatUnreadCountRepository() {
      return new chat2.ChatUnreadCountRepository((kr.co.prinovo.user.network.coroutine.chat.ChatApi) chatApiProvider.get());
    }

    app.chat.repository.ChatRoomLocalDataSource chatRoomLocalDataSource() {
      return new app.chat.repository.ChatRoomLocalDataSource((chat.dao.ChatRoomDao) chatRoomDaoProvider.get());
    }

    app.chat.repository.ChatIdLocalDataSource chatIdLocalDataSource() {
      return new app.chat.repository.ChatIdLocalDataSource((chat.dao.ChatIdDao) chatIdDaoProvider.get());
    }

    app.chat.media.ChatIdRemoteDataSource chatIdRemoteDataSource() {
      return new app.chat.media.ChatIdRemoteDataSource((co.kr.prinovo.chat.data.network.ChatApi) chatRoomApiProvider.get());
    }

    app.chat.repository.VideoLocalDataSource videoLocalDataSource() {
      return new app.chat.repository.VideoLocalDataSource((chat.dao.VideoDao) videoDaoProvider.get());
    }

    java.lang.String chatServerDomain() {
      return app.di.ChatModule.Companion.provideChatServerDomain(chatSettings(), (kr.co.prinovo.user.global.UserDataStore) userDataStoreProvider.get());
    }

    app.chat.net.ChatHeaders chatHeaders() {
      return new app.chat.net.ChatHeaders(chatSettings());
    }

    app.chat.net.ChatSettingsInterceptor chatSettingsInterceptor() {
      return new app.chat.net.ChatSettingsInterceptor(chatSettings());
    }

    app.chat.ChatSettings chatSettings() {
      return new app.chat.ChatSettings(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private void initialize() {
      // DoubleCheck caches the first result under a lock, so each provider here yields one
      // instance per component, even when first called from several threads.
      this.debugHelperProvider = DoubleCheck.provider(new SwitchingProvider(self, 0));
      this.pushNotificationStoreProvider = DoubleCheck.provider(new SwitchingProvider(self, 1));
      this.infoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 2));
      this.userHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 3));
      this.webUrlProviderProvider = DoubleCheck.provider(new SwitchingProvider(self, 4));
      this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider(self, 5));
      this.serviceTypesProvider = DoubleCheck.provider(new SwitchingProvider(self, 6));
      this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(self, 7));
      this.settingSyncInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(self, 8));
      this.userSettingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(self, 9));
      this.userSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 10));
      this.infoApiServiceProvider = DoubleCheck.provider(new SwitchingProvider(self, 11));
      this.lazyCoroutineApiProvider = DoubleCheck.provider(new SwitchingProvider(self, 12));
      this.userSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 13));
      this.userHomeCacheProvider = DoubleCheck.provider(new SwitchingProvider(self, 14));
      this.userDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(self, 15));
      this.lazyCoroutineKonaApiProvider = DoubleCheck.provider(new SwitchingProvider(self, 16));
      this.splashApiServiceProvider = DoubleCheck.provider(new SwitchingProvider(self, 17));
      this.splashInfoStoreProvider = DoubleCheck.provider(new SwitchingProvider(self, 18));
      this.userApiServiceProvider = DoubleCheck.provider(new SwitchingProvider(self, 19));
      this.chatApiProvider = DoubleCheck.provider(new SwitchingProvider(self, 20));
      this.addressServiceProvider = DoubleCheck.provider(new SwitchingProvider(self, 21));
      this.officeApiProvider = DoubleCheck.provider(new SwitchingProvider(self, 22));
      this.reservationServiceProvider = DoubleCheck.provider(new SwitchingProvider(self, 24));
      this.couponApiProvider = DoubleCheck.provider(new SwitchingProvider(self, 25));
      this.retrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider(self, 26));
      this.storeServiceProvider = DoubleCheck.provider(new SwitchingProvider(self, 27));
      this.newStoreServiceProvider = DoubleCheck.provider(new SwitchingProvider(self, 28));
      this.giftServiceProvider = DoubleCheck.provider(new SwitchingProvider(self, 29));
      this.reservationIntroServiceProvider = DoubleCheck.provider(new SwitchingProvider(self, 30));
      this.preferenceMigrationProvider = DoubleCheck.provider(new SwitchingProvider(self, 31));
      this.commonHeaderProviderProvider = DoubleCheck.provider(new SwitchingProvider(self, 32));
      this.landaVoApiProvider = DoubleCheck.provider(new SwitchingProvider(self, 33));
      this.notificationCenterApiProvider = DoubleCheck.provider(new SwitchingProvider(self, 34));
      this.uploadServiceProvider = DoubleCheck.provider(new SwitchingProvider(self, 35));
      this.cleaningAPiProvider = DoubleCheck.provider(new SwitchingProvider(self, 36));
      this.welfareServiceProvider = DoubleCheck.provider(new SwitchingProvider(self, 37));
      this.apiHeaderProviderProvider = DoubleCheck.provider(new SwitchingProvider(self, 38));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider(self, 39));
      this.persistentUserStoreProvider = DoubleCheck.provider(new SwitchingProvider(self, 40));
      this.chatRoomApiProvider = DoubleCheck.provider(new SwitchingProvider(self, 41));
      this.chatHostRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(self, 42));
      this.sendLogDaoProvider = DoubleCheck.provider(new SwitchingProvider(self, 43));
      this.faqApiProvider = DoubleCheck.provider(new SwitchingProvider(self, 44));
      this.chatRoomDaoProvider = DoubleCheck.provider(new SwitchingProvider(self, 45));
      this.chatIdDaoProvider = DoubleCheck.provider(new SwitchingProvider(self, 46));
      this.videoDaoProvider = DoubleCheck.provider(new SwitchingProvider(self, 47));
      this.chatGsonProvider = DoubleCheck.provider(new SwitchingProvider(self, 48));
      this.chatDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(self, 49));
      this.socketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 50));
      this.mediaUploadApiProvider = DoubleCheck.provider(new SwitchingProvider(self, 51));
      this.chatIdCacheProvider = DoubleCheck.provider(new SwitchingProvider(self, 53));
      // SingleCheck caches without locking, as for every assisted worker factory.
      this.splashDownloaderWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(self, 23));
      this.sendVideoWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(self, 52));
    }

    // Provider that builds the binding selected by its id.
    private static final class SwitchingProvider implements Provider {
      private final SingletonComponentImpl singletonComponent;

      /**
       * Set once at creation to one of the ids used in initialize. Two wrappers around the same id
       * would each cache their own instance.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.id = id;
      }

      /**
       * Static access to the owning component, for code that holds only the provider.
       */
      static SingletonComponentImpl getSingletonComponent(SwitchingProvider provider) {
        return provider.singletonComponent;
      }

      private Object get0() {
        switch (id) {
          case 0:
            // UserDebugHelper
            return new app.debugmenu.UserDebugHelper();
          case 1:
            // PushNotificationStore
            return app.di.UserPushStoreFactory.provideUserPushStore();
          case 2:
            // InfoRepository
            return new info.InfoRepository((kr.co.prinovo.user.network.coroutine.info.InfoApiService) singletonComponent.infoApiServiceProvider.get());
          case 3:
            // UserHomeRepository
            return new user.home.repository.UserHomeRepository((kr.co.prinovo.user.network.coroutine.LazyCoroutineApi) singletonComponent.lazyCoroutineApiProvider.get(), (userhome.cache.UserHomeCache) singletonComponent.userHomeCacheProvider.get(), (kr.co.prinovo.user.network.coroutine.LazyCoroutineKonaApi) singletonComponent.lazyCoroutineKonaApiProvider.get());
          case 4:
            // WebUrlProvider
            return new kr.co.prinovo.user.global.WebUrlProvider((kr.co.prinovo.user.global.UserDataStore) singletonComponent.userDataStoreProvider.get());
          case 5:
            // AnalyticsTrackerImpl
            return new analytics.AnalyticsTrackerImpl();
          case 6:
            // ServiceTypes
            return new app.locationtype.ServiceTypes();
          case 7:
            // SharedPreferences
            return app.di.SharedPreferencesFactory.provideSharedPreference(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
          case 8:
            // SettingSyncInterceptor
            return app.di.LegacySettingsInterceptorFactory.provideLegacySettingsInterceptor(singletonComponent.networkModule);
          case 9:
            // UserSettingInterceptor
            return app.di.SettingsInterceptorFactory.provideSettingsInterceptor(singletonComponent.networkModule, (user.settings.UserSettingsRepository) singletonComponent.userSettingsRepositoryProvider.get());
          case 10:
            // UserSessionRepository
            return new app.ads.UserSessionRepository((kr.co.prinovo.user.global.UserDataStore) singletonComponent.userDataStoreProvider.get(), IoDispatcherProvider.provideIoDispatcher(singletonComponent.coroutineDispatcherModule));
          case 11:
            // InfoApiService
            return app.di.InfoApiServiceFactory.provideInfoApiService(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 12:
            // LazyCoroutineApi
            return app.di.LazyCoroutineApiFactory.provideLazyCoroutineApi(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 13:
            // UserSettingsRepository
            return new user.settings.UserSettingsRepository((app.ads.UserSessionRepository) singletonComponent.userSessionRepositoryProvider.get());
          case 14:
            // UserHomeCache
            return new userhome.cache.UserHomeCache(singletonComponent.gsonBuilder(), (android.content.SharedPreferences) singletonComponent.sharedPreferencesProvider.get());
          case 15:
            // UserDataStore
            return app.di.UserDataStoreFactory.provideUserDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
          case 16:
            // LazyCoroutineKonaApi
            return app.di.LazyCoroutineKonaApiFactory.provideLazyCoroutineKonaApi(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 17:
            // SplashApiService
            return app.di.SplashServiceFactory.provideSplashService(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 18:
            // SplashInfoStore
            return new splash.config.SplashInfoStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (com.google.gson.Gson) singletonComponent.gsonProvider.get());
          case 19:
            // UserApiService
            return app.di.UserApiServiceFactory.provideUserCoroutineApi(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 20:
            // ChatApi
            return app.di.ChatApiFactory.provideChatApi(singletonComponent.chatServerDomain(), singletonComponent.okHttpClientBuilder(), singletonComponent.chatHeaders(), (kr.co.prinovo.user.global.UserSettingInterceptor) singletonComponent.userSettingInterceptorProvider.get(), singletonComponent.chatSettingsInterceptor(), (kr.co.prinovo.user.global.SettingSyncInterceptor) singletonComponent.settingSyncInterceptorProvider.get(), singletonComponent.gsonBuilder());
          case 21:
            // AddressService
            return app.di.AddressServiceFactory.provideAddressService(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 22:
            // OfficeApi
            return app.di.OfficeApiFactory.provideOfficeApi(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 23:
            // The assisted factory of SplashDownloaderWorker; WorkManager hands in the context and parameters.
            return new worker.WorkerFactory() {
              @Override
              public ListenableWorker create(Context context, WorkerParameters workerParameters) {
                return new kr.co.prinovo.user.workers.SplashDownloaderWorker(context, workerParameters, singletonComponent.splashRepository(), IoDispatcherProvider.provideIoDispatcher(singletonComponent.coroutineDispatcherModule));
              }
            };
          case 24:
            // ReservationService
            return app.di.ReservationServiceFactory.provideReservationService(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 25:
            // CouponApi
            return app.di.CouponApiFactory.provideCouponApi(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 26:
            // Builder
            return app.di.RetrofitBuilderFactory.provideRetrofitBuilder(singletonComponent.networkModule, singletonComponent.okHttpClientBuilder(), (kr.co.prinovo.user.global.SettingSyncInterceptor) singletonComponent.settingSyncInterceptorProvider.get(), (kr.co.prinovo.user.global.UserSettingInterceptor) singletonComponent.userSettingInterceptorProvider.get(), singletonComponent.gsonBuilder(), (kr.co.prinovo.user.global.UserDataStore) singletonComponent.userDataStoreProvider.get());
          case 27:
            // StoreService
            return app.di.StoreServiceFactory.provideStoreService(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 28:
            // NewStoreService
            return app.di.NewStoreApiFactory.provideNewStoreApi(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 29:
            // GiftService
            return app.di.GiftServiceFactory.provideGiftApi(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 30:
            // ReservationIntroService
            return app.di.ReservationIntroServiceFactory.provideReservationIntroService(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 31:
            // LegacyPreferenceMigration
            return new kr.co.prinovo.user.global.LegacyPreferenceMigration(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (user.settings.UserSettingsRepository) singletonComponent.userSettingsRepositoryProvider.get());
          case 32:
            // CommonHeaderProvider
            return new kr.co.prinovo.user.global.CommonHeaderProvider((app.ads.UserSessionRepository) singletonComponent.userSessionRepositoryProvider.get(), (app.locationtype.ServiceTypes) singletonComponent.serviceTypesProvider.get());
          case 33:
            // LandaVoApi
            return app.di.LandaVoApiFactory.provideLandaVoApi(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 34:
            // NotificationCenterApi
            return app.di.NotificationCenterApiFactory.provideNotificationCenterApi(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 35:
            // UploadService
            return app.di.UploadServiceFactory.provideUploadService(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 36:
            // CleaningAPi
            return app.di.CleaningApiFactory.provideCleaningApi(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 37:
            // WelfareService
            return app.di.WelfareServiceFactory.provideWelfareApi(singletonComponent.networkModule, (retrofit2.Retrofit.Builder) singletonComponent.retrofitBuilderProvider.get());
          case 38:
            // ApiHeaderProvider
            return app.di.UserRequestInterceptorFactory.provideUserRequestInterceptor(singletonComponent.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (user.settings.UserSettingsRepository) singletonComponent.userSettingsRepositoryProvider.get());
          case 39:
            // Gson
            return singletonComponent.networkModule.provideGson(singletonComponent.gsonBuilder());
          case 40:
            // PersistentUserStore
            return app.di.PersistentUserDataStoreFactory.providePersistentUserDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
          case 41:
            // ChatApi
            return app.di.ChatModule.Companion.provideChatRoomApi((retrofit2.Retrofit) singletonComponent.chatHostRetrofitProvider.get());
          case 42:
            // Retrofit
            return app.di.ChatModule.Companion.provideChatHostRetrofit(singletonComponent.chatServerDomain(), singletonComponent.okHttpClientBuilder(), singletonComponent.chatHeaders(), (kr.co.prinovo.user.global.UserSettingInterceptor) singletonComponent.userSettingInterceptorProvider.get(), singletonComponent.chatSettingsInterceptor(), (kr.co.prinovo.user.global.SettingSyncInterceptor) singletonComponent.settingSyncInterceptorProvider.get(), (com.google.gson.Gson) singletonComponent.chatGsonProvider.get());
          case 43:
            // SendLogDao
            return app.di.ChatModule.Companion.provideSendLogDao((co.kr.prinovo.chat.data.local.AppDatabase) singletonComponent.chatDatabaseProvider.get());
          case 44:
            // FaqApi
            return app.di.ChatModule.Companion.provideFaqApi((retrofit2.Retrofit) singletonComponent.chatHostRetrofitProvider.get());
          case 45:
            // ChatRoomDao
            return app.di.ChatModule.Companion.provideChatRoomDao((co.kr.prinovo.chat.data.local.AppDatabase) singletonComponent.chatDatabaseProvider.get());
          case 46:
            // ChatIdDao
            return app.di.ChatModule.Companion.provideChatIdDao((co.kr.prinovo.chat.data.local.AppDatabase) singletonComponent.chatDatabaseProvider.get());
          case 47:
            // VideoDao
            return app.di.ChatModule.Companion.provideVideoDao((co.kr.prinovo.chat.data.local.AppDatabase) singletonComponent.chatDatabaseProvider.get());
          case 48:
            // Gson
            return app.di.ChatModule.Companion.provideChatGson(singletonComponent.gsonBuilder());
          case 49:
            // AppDatabase
            return app.di.ChatModule.Companion.provideChatDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
          case 50:
            // SocketRepository
            return new chat.repository.SocketRepository((com.google.gson.Gson) singletonComponent.chatGsonProvider.get());
          case 51:
            // MediaUploadApi
            return app.di.ChatModule.Companion.provideMediaUploadApi((retrofit2.Retrofit) singletonComponent.chatHostRetrofitProvider.get());
          case 52:
            // The assisted factory of SendVideoWorker; WorkManager hands in the context and parameters.
            return new worker.WorkerFactory() {
              @Override
              public ListenableWorker create(Context context, WorkerParameters workerParameters) {
                return new co.kr.prinovo.chat.worker.SendVideoWorker(context, workerParameters, singletonComponent.sendLogRepository(), singletonComponent.mediaUploadRepository(), singletonComponent.getChatRoomUseCase(), singletonComponent.chatRoomLastLogUpdater(), new mediacapture.EncodeVideoUseCase(new media.transcode.VideoTranscoder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule))), singletonComponent.uploadFileUseCase(), singletonComponent.chatSettings());
              }
            };
          case 53:
            // ChatIdCache
            return new app.chat.viewmodel.ChatIdCache(singletonComponent.chatIdRepository());
          default:
            throw new AssertionError(id);
        }
      }

      @Override
      public Object get() {
        switch (id / 100) {
          case 0:
            return get0();
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Names of the view models that have no key holder class: Hilt looks a view model up by its class name.
   */
  private static final class LazyClassKeyProvider {
    static String account_ui_AccountViewModel = "account.ui.AccountViewModel";
    static String app_garbage_change_ZendeVioRegularGarbageViewModel = "app.garbage.change.ZendeVioRegularGarbageViewModel";
    static String obnorel_ObnoRelViewModel = "obnorel.ObnoRelViewModel";
    static String office_entrance_OfficeGatePresenter = "office.entrance.OfficeGatePresenter";
    static String app_extrainfo_ExtraInfoViewModel = "app.extrainfo.ExtraInfoViewModel";
    static String co_kr_prinovo_chat_ui_chatlist_ChatListViewModel = "co.kr.prinovo.chat.ui.chatlist.ChatListViewModel";
    static String coupon_history_CouponHistoryViewModel = "coupon.history.CouponHistoryViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_pay_creditcard_CreditCardViewModel = "kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardViewModel";
    static String imagedownload_ImageDownloadViewModel = "imagedownload.ImageDownloadViewModel";
    static String app_chat_viewmodel_FaqViewModel = "app.chat.viewmodel.FaqViewModel";
    static String kr_co_prinovo_user_presentation_view_setting_gift_detail_GiftDetailViewModel = "kr.co.prinovo.user.presentation.view.setting.gift.detail.GiftDetailViewModel";
    static String calletec_CalleTecViewModel = "calletec.CalleTecViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_addresschoice_kitchen_AddressChoiceViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.kitchen.AddressChoiceViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_addressinfo_kitchen_AddressInfoKitchenViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.kitchen.AddressInfoKitchenViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_dalrotor_kitchen_DalroTorKitchenViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.kitchen.DalroTorKitchenViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_datetime_kitchen_KitchenDateTimeViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.datetime.kitchen.KitchenDateTimeViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_garbage_kitchen_KitchenGarbageViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.KitchenGarbageViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_pay_kitchen_KitchenPayViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.pay.kitchen.KitchenPayViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_summary_kitchen_KitchenSummaryViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.summary.kitchen.KitchenSummaryViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_entrance_oneroom_HouseOneRoomEntranceViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.entrance.oneroom.HouseOneRoomEntranceViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_addressinfo_onetime_AddressInfoOnetimeViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.onetime.AddressInfoOnetimeViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_garbage_onetime_GarbageOnetimeViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.GarbageOnetimeViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_option_onetime_edit_OneTimeEditViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.edit.OneTimeEditViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_option_onetime_OneTimeOptionViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.OneTimeOptionViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_pay_onetime_HouseOneTimePaymentViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.pay.onetime.HouseOneTimePaymentViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_summary_onetime_SummaryOneTimeViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.summary.onetime.SummaryOneTimeViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_addresschoice_partial_AddressChoiceViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.partial.AddressChoiceViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_datetime_partial_DatetimeSelectionViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.datetime.partial.DatetimeSelectionViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_garbage_partial_GarbageViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.GarbageViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_intro_partial_edit_PartialEditViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.edit.PartialEditViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_pay_partial_HousePartialPaymentViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.pay.partial.HousePartialPaymentViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_main_partial_HousePartialReservationViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationViewModel";
    static String app_payment_list_HousePaymentManageViewModel = "app.payment.list.HousePaymentManageViewModel";
    static String house_paymentmenu_HousePaymentMenuViewModel = "house.paymentmenu.HousePaymentMenuViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_addressinfo_regular_AddressInfoViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.regular.AddressInfoViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_garbage_regular_GarbageOptionViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular.GarbageOptionViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_option_regular_RegularOptionViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.option.regular.RegularOptionViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_pay_regular_HouseRegularPaymentViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.pay.regular.HouseRegularPaymentViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_scheduledetail_house_HouseScheduleDetailViewModel = "kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailViewModel";
    static String kr_co_prinovo_user_presentation_view_setting_coupon_mycoupon_MyCouponViewModel = "kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.MyCouponViewModel";
    static String kr_co_prinovo_user_presentation_view_main_myschedule_scheduecardlist_ScheduleCardListViewModel = "kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist.ScheduleCardListViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_office_change_OfficeChangeViewModel = "kr.co.prinovo.user.presentation.view.reservation.office.change.OfficeChangeViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_office_dalrotor_onetime_OfficeOneTimeDalroTorViewModel = "kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.OfficeOneTimeDalroTorViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_office_extra_onetime_AddressExtraInfoPresenter = "kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.AddressExtraInfoPresenter";
    static String kr_co_prinovo_user_presentation_view_reservation_office_garbage_onetime_GarbageViewModel = "kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.GarbageViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_office_dalrotor_regular_RegularDalroTorViewModel = "kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.RegularDalroTorViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_office_entrance_regular_OfficeEntranceViewModel = "kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.OfficeEntranceViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_office_extra_regular_OfficeExtraRegularViewModel = "kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.OfficeExtraRegularViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_office_garbage_regular_RegularGarbageViewModel = "kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.RegularGarbageViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_scheduledetail_office_OfficeScheduleDetailViewModel = "kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_addresschoice_oneroom_OneRoomAddressChoiceViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.oneroom.OneRoomAddressChoiceViewModel";
    static String kr_co_prinovo_user_presentation_view_store_order_detail_OrderDetailViewModel = "kr.co.prinovo.user.presentation.view.store.order.detail.OrderDetailViewModel";
    static String app_rating_ReviewViewModel = "app.rating.ReviewViewModel";
    static String app_store_claim_ClaimDetailViewModel = "app.store.claim.ClaimDetailViewModel";
    static String presentation_WebViewModel = "presentation.WebViewModel";
    static String home_popup_MoreTabViewModel = "home.popup.MoreTabViewModel";
    static String address_houseinfo_OfficeAddressViewModel = "address.houseinfo.OfficeAddressViewModel";
    static String address_injection_OfficeAddressViewModel = "address.injection.OfficeAddressViewModel";
    static String address2_AddressViewModel = "address2.AddressViewModel";
    static String app_di_address_AddressViewModel = "app.di.address.AddressViewModel";
    static String app_di_storecart_StoreCartPaySummaryViewModel = "app.di.storecart.StoreCartPaySummaryViewModel";
    static String app_dialog_UnregisterViewModel = "app.dialog.UnregisterViewModel";
    static String app_feature_kitchen_EditTimeViewModel = "app.feature.kitchen.EditTimeViewModel";
    static String app_garbage_intent_GarbageOptionViewModel = "app.garbage.intent.GarbageOptionViewModel";
    static String app_gate_settings_OfficeEntranceViewModel = "app.gate.settings.OfficeEntranceViewModel";
    static String app_inject_paymentlist_OfficePaymentViewModel = "app.inject.paymentlist.OfficePaymentViewModel";
    static String app_mileage_MileageHomeViewModel = "app.mileage.MileageHomeViewModel";
    static String app_mileage_ui_MileageHistoryViewModel = "app.mileage.ui.MileageHistoryViewModel";
    static String app_month_ScheduleYearMonthSelectionViewModel = "app.month.ScheduleYearMonthSelectionViewModel";
    static String app_mypage_StoreMyPageViewModel = "app.mypage.StoreMyPageViewModel";
    static String app_obsaza_HouseRegularObsaZaViewModel = "app.obsaza.HouseRegularObsaZaViewModel";
    static String app_office_entrance_EntranceViewModel = "app.office.entrance.EntranceViewModel";
    static String app_office_garbage_GarbageOptionViewModel = "app.office.garbage.GarbageOptionViewModel";
    static String app_office_worktime_EditTimeViewModel = "app.office.worktime.EditTimeViewModel";
    static String app_officeaddress_OfficeAddressExtraInfoViewModel = "app.officeaddress.OfficeAddressExtraInfoViewModel";
    static String app_optiondetail_OptionDetailViewModel = "app.optiondetail.OptionDetailViewModel";
    static String app_payhistory_PaymentHistoryDetailViewModel = "app.payhistory.PaymentHistoryDetailViewModel";
    static String app_point_PointInputViewModel = "app.point.PointInputViewModel";
    static String app_product_action_ReservationStoreDetailViewModel = "app.product.action.ReservationStoreDetailViewModel";
    static String app_raldenix_OfficeRegistrationViewModel = "app.raldenix.OfficeRegistrationViewModel";
    static String app_rating_HouseRatingViewModel = "app.rating.HouseRatingViewModel";
    static String app_rating_ReviewConfirmViewModel = "app.rating.ReviewConfirmViewModel";
    static String app_rating_ReviewViewModel2 = "app.rating.ReviewViewModel2";
    static String app_reservation_cancel_CancelViewModel = "app.reservation.cancel.CancelViewModel";
    static String app_reservation_di_TimeSelectionViewModel = "app.reservation.di.TimeSelectionViewModel";
    static String app_reservation_manager_ManagerPickViewModel = "app.reservation.manager.ManagerPickViewModel";
    static String app_reservation_servicetime_ChangeScheduleViewModel2 = "app.reservation.servicetime.ChangeScheduleViewModel2";
    static String app_reservation_servicetime_ScheduleChangeViewModel = "app.reservation.servicetime.ScheduleChangeViewModel";
    static String app_service_OneRoomServiceTimeExplainViewModel = "app.service.OneRoomServiceTimeExplainViewModel";
    static String app_store_StoreReviewLikeViewModel = "app.store.StoreReviewLikeViewModel";
    static String app_store_StoreReviewSortKeyViewModel = "app.store.StoreReviewSortKeyViewModel";
    static String app_store_StoreViewModel = "app.store.StoreViewModel";
    static String app_store_claim_ClaimPaymentRequestViewModel = "app.store.claim.ClaimPaymentRequestViewModel";
    static String app_store_claim_StoreClaimDetailViewModel = "app.store.claim.StoreClaimDetailViewModel";
    static String app_store_claim_StoreClaimPaymentViewModel = "app.store.claim.StoreClaimPaymentViewModel";
    static String app_store_detail_StoreDetailViewModel = "app.store.detail.StoreDetailViewModel";
    static String app_storecart_StoreCartOptionEditViewModel = "app.storecart.StoreCartOptionEditViewModel";
    static String app_storedetail_StoreOptionViewModel = "app.storedetail.StoreOptionViewModel";
    static String app_ui_action_ServiceTimeChangeViewModel = "app.ui.action.ServiceTimeChangeViewModel";
    static String app_video_VideoDownloadViewModel = "app.video.VideoDownloadViewModel";
    static String changeschedule_OfficeScheduleChangeViewModel = "changeschedule.OfficeScheduleChangeViewModel";
    static String composables2_OrderViewModel = "composables2.OrderViewModel";
    static String dalrotor_ui_DalroTorViewModel = "dalrotor.ui.DalroTorViewModel";
    static String discountcode_ui_ManagerDiscountCodeViewModel = "discountcode.ui.ManagerDiscountCodeViewModel";
    static String feature_media_MediaViewModel = "feature.media.MediaViewModel";
    static String gift3_GiftAddViewModel = "gift3.GiftAddViewModel";
    static String kr_co_prinovo_user_presentation_view_main_MainViewModel = "kr.co.prinovo.user.presentation.view.main.MainViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_addresschoice_full_AddressChoiceViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full.AddressChoiceViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_addressinfo_partial_AddressInfoViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.partial.AddressInfoViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_dalrotor_oneroom_OneRoomCleaningViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.oneroom.OneRoomCleaningViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_dalrotor_onetime_DalroTorViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.onetime.DalroTorViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_dalrotor_partial_DalroTorViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.partial.DalroTorViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_datetime_oneroom_onetime_OneTimeDateTimeViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime.OneTimeDateTimeViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_entrance_kitchen_EntranceViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.entrance.kitchen.EntranceViewModel";
    static String coupon_CouponListViewModel = "coupon.CouponListViewModel";
    static String guide_viewmodel_GuideViewModel = "guide.viewmodel.GuideViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_main_full_HouseReservationFullViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_pay_oneroom_AldaNoViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.pay.oneroom.AldaNoViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_navigation_ReservationViewModel = "kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_navigation_servicelist_ReservationServiceListViewModel = "kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist.ReservationServiceListViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_office_entrance_onetime_AddressChoiceViewModel = "kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.AddressChoiceViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_scheduledetail_house_ScheduleChangeViewModel = "kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.ScheduleChangeViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_scheduledetail_review_ReviewImageViewModel = "kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewImageViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_scheduledetail_review_ReviewImproveViewModel = "kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewImproveViewModel";
    static String kr_co_prinovo_user_presentation_view_setting_gift_add_GiftAddViewModel = "kr.co.prinovo.user.presentation.view.setting.gift.add.GiftAddViewModel";
    static String kr_co_prinovo_user_presentation_view_setting_point_PointChargeViewModel = "kr.co.prinovo.user.presentation.view.setting.point.PointChargeViewModel";
    static String kr_co_prinovo_user_presentation_view_store_cart_StoreCartViewModel = "kr.co.prinovo.user.presentation.view.store.cart.StoreCartViewModel";
    static String kr_co_prinovo_user_presentation_view_store_claim_ClaimViewModel = "kr.co.prinovo.user.presentation.view.store.claim.ClaimViewModel";
    static String kr_co_prinovo_user_presentation_view_store_claim_StoreExchangeClaimViewModel = "kr.co.prinovo.user.presentation.view.store.claim.StoreExchangeClaimViewModel";
    static String kr_co_prinovo_user_presentation_view_store_claim_StoreReturnClaimViewModel = "kr.co.prinovo.user.presentation.view.store.claim.StoreReturnClaimViewModel";
    static String kr_co_prinovo_user_presentation_view_store_pay_PaymentSummaryViewModel = "kr.co.prinovo.user.presentation.view.store.pay.PaymentSummaryViewModel";
    static String office_dalrotor2_OfficeOneTimeDalroTorViewModel = "office.dalrotor2.OfficeOneTimeDalroTorViewModel";
    static String office_expiration_OfficeExpirationViewModel = "office.expiration.OfficeExpirationViewModel";
    static String office_garbage2_OfficeGarbageViewModel = "office.garbage2.OfficeGarbageViewModel";
    static String office_garbage3_OfficeGarbageViewModel = "office.garbage3.OfficeGarbageViewModel";
    static String office_garbage5_OfficeGarbageViewModel = "office.garbage5.OfficeGarbageViewModel";
    static String office_payment_selection_OfficePaymentSelectionViewModel = "office.payment.selection.OfficePaymentSelectionViewModel";
    static String office_paymenthistory_OfficePaymentHistoryViewModel = "office.paymenthistory.OfficePaymentHistoryViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_office_pay_onetime_OnetimePayViewModel = "kr.co.prinovo.user.presentation.view.reservation.office.pay.onetime.OnetimePayViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_office_pay_regular_RegularPaymentViewModel = "kr.co.prinovo.user.presentation.view.reservation.office.pay.regular.RegularPaymentViewModel";
    static String officeaddress_OfficeAddressExtraInfoViewModel = "officeaddress.OfficeAddressExtraInfoViewModel";
    static String payment_retry_PaymentRetryViewModel = "payment.retry.PaymentRetryViewModel";
    static String profilesetup_ProfileSettingViewModel = "profilesetup.ProfileSettingViewModel";
    static String reservation_intro_CategoryViewModel = "reservation.intro.CategoryViewModel";
    static String reservation_intro_ReservationEntranceViewModel = "reservation.intro.ReservationEntranceViewModel";
    static String reservationsuccess_ReservationSuccessViewModel = "reservationsuccess.ReservationSuccessViewModel";
    static String review_history_StoreReviewHistoryViewModel = "review.history.StoreReviewHistoryViewModel";
    static String slideshow_ImageSlideViewModel = "slideshow.ImageSlideViewModel";
    static String store_address_StoreAddressViewModel = "store.address.StoreAddressViewModel";
    static String store_claim_StoreClaimSelectionViewModel = "store.claim.StoreClaimSelectionViewModel";
    static String store_payment_ui_StorePaymentViewModel = "store.payment.ui.StorePaymentViewModel";
    static String store_review2_StoreReviewReportViewModel = "store.review2.StoreReviewReportViewModel";
    static String storeweb_StoreWebViewModel = "storeweb.StoreWebViewModel";
    static String ui_StoreReviewDetailViewModel = "ui.StoreReviewDetailViewModel";
    static String ui_garbage_edit_OneTimeDalroTorEditViewModel = "ui.garbage.edit.OneTimeDalroTorEditViewModel";
    static String welfare_email_WelfareEmailVerifyViewModel = "welfare.email.WelfareEmailVerifyViewModel";
    static String welfare_verify_WelfareCodeVerifyViewModel = "welfare.verify.WelfareCodeVerifyViewModel";
    static String xi_StoreReviewViewModel = "xi.StoreReviewViewModel";
    static String accountregister_AccountRegisterViewModel = "accountregister.AccountRegisterViewModel";
    static String address_houseinfo_AddressHouseInfoViewModel = "address.houseinfo.AddressHouseInfoViewModel";
    static String app_chat_viewmodel_ChatRoomViewModel = "app.chat.viewmodel.ChatRoomViewModel";
    static String app_chat_viewmodel_ChatViewModel = "app.chat.viewmodel.ChatViewModel";
    static String app_reservation_house3_HouseReservationViewModel = "app.reservation.house3.HouseReservationViewModel";
    static String bank_BankAccountViewModel = "bank.BankAccountViewModel";
    static String gift_GiftCardViewModel = "gift.GiftCardViewModel";
    static String kr_co_prinovo_user_presentation_view_main_home_HomeViewModel = "kr.co.prinovo.user.presentation.view.main.home.HomeViewModel";
    static String kr_co_prinovo_user_presentation_view_setting_gift_choice_PellaVelViewModel = "kr.co.prinovo.user.presentation.view.setting.gift.choice.PellaVelViewModel";
    static String kr_co_prinovo_user_presentation_view_setting_gift_paysummary_GiftPaySummaryViewModel = "kr.co.prinovo.user.presentation.view.setting.gift.paysummary.GiftPaySummaryViewModel";
    static String kr_co_prinovo_user_presentation_view_setting_gift_receiver_ReceiverInputViewModel = "kr.co.prinovo.user.presentation.view.setting.gift.receiver.ReceiverInputViewModel";
    static String kr_co_prinovo_user_presentation_view_setting_gift_success_GiftSuccessViewModel = "kr.co.prinovo.user.presentation.view.setting.gift.success.GiftSuccessViewModel";
    static String kr_co_prinovo_user_presentation_view_setting_point_PointHistoryViewModel = "kr.co.prinovo.user.presentation.view.setting.point.PointHistoryViewModel";
    static String kr_co_prinovo_user_recognition_RecognitionViewModel = "kr.co.prinovo.user.recognition.RecognitionViewModel";
    static String landavo_ArsAuthResultViewModel = "landavo.ArsAuthResultViewModel";
    static String landavo_LandaVoArsViewModel = "landavo.LandaVoArsViewModel";
    static String payment_StorePayCompleteViewModel = "payment.StorePayCompleteViewModel";
    static String popup_PopupViewModel = "popup.PopupViewModel";
    static String coupon2_DiscountDetailViewModel = "coupon2.DiscountDetailViewModel";
    static String melrevio_StoreDetailCouponViewModel = "melrevio.StoreDetailCouponViewModel";
    static String app_schedule_effect_ChangeScheduleViewModel = "app.schedule.effect.ChangeScheduleViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_dalrotor_regular_DalroTorViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.DalroTorViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_datetime_oneroom_regular_OneRoomRegularDateTimeViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.regular.OneRoomRegularDateTimeViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_intro_kitchen_HouseKitchenIntroViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.HouseKitchenIntroViewModel";
    static String kr_co_prinovo_user_presentation_view_reservation_house_main_oneroom_flow_OneRoomFlowViewModel = "kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow.OneRoomFlowViewModel";
    static String onetimeschedule_ChangeScheduleViewModel = "onetimeschedule.ChangeScheduleViewModel";
    static String app_garbage2_HouseRegularObsaZaViewModel = "app.garbage2.HouseRegularObsaZaViewModel";
    static String di_garbage_HouseRegularObsaZaViewModel = "di.garbage.HouseRegularObsaZaViewModel";
    static String kr_co_prinovo_user_presentation_view_store_review_add_StoreReviewAddViewModel = "kr.co.prinovo.user.presentation.view.store.review.add.StoreReviewAddViewModel";
    static String kr_co_prinovo_user_presentation_view_store_detail_StoreDetailViewModel = "kr.co.prinovo.user.presentation.view.store.detail.StoreDetailViewModel";
  }
}

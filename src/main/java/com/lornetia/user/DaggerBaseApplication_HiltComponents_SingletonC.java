/*
 * Assembles the app's object graph with Dagger Hilt in nested scopes. The root component lazily
 * creates one SessionPreferences, OkHttpClient, Retrofit and ApiService. Each retained-activity
 * component lazily creates one of each repository from that ApiService, the application Context
 * and the SessionPreferences, and each view-model component builds fresh view models from those
 * repositories through id-dispatched providers, while activity and fragment components write the
 * SessionPreferences into screens. Control runs from the builder to the root component, then
 * through retainedComponentBuilder to the activity, fragment and view-model components, whose
 * inner classes reach their enclosing instances' memoized fields. Every memoized field starts as a
 * MemoizedSentinel that doubles as its lock, so each object is created once even when first
 * requests race.
 */
package com.lornetia.user;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.lornetia.user.data.SessionPreferences;
import com.lornetia.user.data.api.ApiService;
import com.lornetia.user.di.AppModule;
import com.lornetia.user.di.AppModule_ProvideApiServiceFactory;
import com.lornetia.user.di.AppModule_ProvideOkHttpClientFactory;
import com.lornetia.user.di.AppModule_ProvideRetrofitFactory;
import com.lornetia.user.di.AppModule_SessionPreferencesFactory;
import com.lornetia.user.ui.address.AddressFragment;
import com.lornetia.user.ui.address.AddressModule_AddressRepositoryFactory;
import com.lornetia.user.ui.address.AddressRepository;
import com.lornetia.user.ui.address.AddressViewModel;
import com.lornetia.user.ui.address.AddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.address.add.AddAddressActivity;
import com.lornetia.user.ui.address.add.AddAddressViewModel;
import com.lornetia.user.ui.address.add.AddAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.address.add.PinAddressFragment;
import com.lornetia.user.ui.address.add.PinAddressViewModel;
import com.lornetia.user.ui.address.add.PinAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.board.BoardActivity;
import com.lornetia.user.ui.board.BoardActivity_MembersInjector;
import com.lornetia.user.ui.board.FragmentOnboardingOne;
import com.lornetia.user.ui.board.FragmentOnboardingThree;
import com.lornetia.user.ui.board.FragmentOnboardingTwo;
import com.lornetia.user.ui.cupones.CouponsFragment;
import com.lornetia.user.ui.cupones.CouponsModule_CouponsRepositoryFactory;
import com.lornetia.user.ui.cupones.CouponsRepository;
import com.lornetia.user.ui.cupones.CouponsViewModel;
import com.lornetia.user.ui.cupones.CouponsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.historial.HistorialFragment;
import com.lornetia.user.ui.historial.HistorialModule_TripRepositoryFactory;
import com.lornetia.user.ui.historial.HistorialRepository;
import com.lornetia.user.ui.historial.HistorialViewModel;
import com.lornetia.user.ui.historial.HistorialViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.historial.details.HistorialDetailsFragment;
import com.lornetia.user.ui.historial.details.HistorialDetailsViewModel;
import com.lornetia.user.ui.historial.details.HistorialDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.home.HomeActivity;
import com.lornetia.user.ui.home.HomeActivityViewModel;
import com.lornetia.user.ui.home.HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.home.HomeFragment;
import com.lornetia.user.ui.home.HomeViewModel;
import com.lornetia.user.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.login.LoginActivity;
import com.lornetia.user.ui.login.LoginFragment;
import com.lornetia.user.ui.login.LoginModule_LoginRepositoryFactory;
import com.lornetia.user.ui.login.LoginRepository;
import com.lornetia.user.ui.login.LoginViewModel;
import com.lornetia.user.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.login.PreLoginFragment;
import com.lornetia.user.ui.login.PreLoginViewModel;
import com.lornetia.user.ui.login.PreLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.login.password.RecoverPasswordFragment;
import com.lornetia.user.ui.login.password.RecoverPasswordViewModel;
import com.lornetia.user.ui.login.password.RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.notifications.NotificationsFragment;
import com.lornetia.user.ui.notifications.NotificationsModule_NotificationsRepositoryFactory;
import com.lornetia.user.ui.notifications.NotificationsRepository;
import com.lornetia.user.ui.notifications.NotificationsViewModel;
import com.lornetia.user.ui.notifications.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.profile.ProfileFragment;
import com.lornetia.user.ui.profile.ProfileModule_BillingRepositoryFactory;
import com.lornetia.user.ui.profile.ProfileModule_PaymentsRepositoryFactory;
import com.lornetia.user.ui.profile.ProfileModule_ProfileRepositoryFactory;
import com.lornetia.user.ui.profile.ProfileRepository;
import com.lornetia.user.ui.profile.ProfileViewModel;
import com.lornetia.user.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.profile.billing.BillingFragment;
import com.lornetia.user.ui.profile.billing.BillingRepository;
import com.lornetia.user.ui.profile.billing.BillingViewModel;
import com.lornetia.user.ui.profile.billing.BillingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.profile.billing.add.AddBillingFragment;
import com.lornetia.user.ui.profile.billing.add.AddBillingViewModel;
import com.lornetia.user.ui.profile.billing.add.AddBillingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.profile.billing.edit.EditBillingFragment;
import com.lornetia.user.ui.profile.billing.edit.EditBillingViewModel;
import com.lornetia.user.ui.profile.billing.edit.EditBillingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.profile.edit.EditProfileActivity;
import com.lornetia.user.ui.profile.edit.EditProfileViewModel;
import com.lornetia.user.ui.profile.edit.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.profile.password.EditPasswordFragment;
import com.lornetia.user.ui.profile.password.EditPasswordViewModel;
import com.lornetia.user.ui.profile.password.EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.profile.payments.PaymentFragment;
import com.lornetia.user.ui.profile.payments.PaymentViewModel;
import com.lornetia.user.ui.profile.payments.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.profile.payments.PaymentsRepository;
import com.lornetia.user.ui.profile.payments.add.AddPaymentFragment;
import com.lornetia.user.ui.profile.payments.add.AddPaymentViewModel;
import com.lornetia.user.ui.profile.payments.add.AddPaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.register.RegisterFragment;
import com.lornetia.user.ui.register.RegisterModule_RegisterRepositoryFactory;
import com.lornetia.user.ui.register.RegisterRepository;
import com.lornetia.user.ui.register.RegisterViewModel;
import com.lornetia.user.ui.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.register.code.VerificationCodeFragment;
import com.lornetia.user.ui.register.code.VerificationCodeViewModel;
import com.lornetia.user.ui.register.code.VerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.search.SearchActivity;
import com.lornetia.user.ui.settings.DocsActivity;
import com.lornetia.user.ui.settings.SettingsModule_SettingsRepositoryFactory;
import com.lornetia.user.ui.settings.SettingsRepository;
import com.lornetia.user.ui.settings.SettingsViewModel;
import com.lornetia.user.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.splash.SplashActivity;
import com.lornetia.user.ui.trip.MapsRepository;
import com.lornetia.user.ui.trip.TripFragment;
import com.lornetia.user.ui.trip.TripModule_ChatRepositoryFactory;
import com.lornetia.user.ui.trip.TripModule_MapRepositoryFactory;
import com.lornetia.user.ui.trip.TripModule_TripRepositoryFactory;
import com.lornetia.user.ui.trip.TripRepository;
import com.lornetia.user.ui.trip.TripViewModel;
import com.lornetia.user.ui.trip.TripViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.trip.chat.ChatActivity;
import com.lornetia.user.ui.trip.chat.ChatRepository;
import com.lornetia.user.ui.trip.chat.ChatViewModel;
import com.lornetia.user.ui.trip.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.trip.details.TripDetailsFragment;
import com.lornetia.user.ui.trip.details.TripDetailsViewModel;
import com.lornetia.user.ui.trip.details.TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.trip.finding.FindingDriverFragment;
import com.lornetia.user.ui.trip.finding.FindingDriverViewModel;
import com.lornetia.user.ui.trip.finding.FindingDriverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.trip.review.TripReviewFragment;
import com.lornetia.user.ui.trip.review.TripReviewViewModel;
import com.lornetia.user.ui.trip.review.TripReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.wizard.firststep.WizardFirstStepActivity;
import com.lornetia.user.ui.wizard.firststep.WizardFirstStepViewModel;
import com.lornetia.user.ui.wizard.firststep.WizardFirstStepViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lornetia.user.ui.wizard.seconstep.WizardSecondStepActivity;
import com.lornetia.user.ui.wizard.seconstep.WizardSecondStepViewModel;
import com.lornetia.user.ui.wizard.seconstep.WizardSecondStepViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component for the whole application. It can only be made through builder(), and its
 * constructor creates nothing, so each singleton below is built on its first request rather than
 * at startup.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC extends BaseApplication_HiltComponents.SingletonC {
  /**
   * Sole constructor input. Every call that needs the application Context or Application reads it
   * from here, including calls made from the nested component classes, which reach it as an outer
   * field.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Holds a MemoizedSentinel until sessionPreferences() first runs, and the real object
   * afterwards. It is volatile so a thread that sees the replacement without locking also sees a
   * fully built object. The same SessionPreferences goes to every injected activity and fragment,
   * every repository and several view models, across all retained components.
   */
  private volatile Object sessionPreferences = new MemoizedSentinel();

  /**
   * Same lazy scheme. It is read only by retrofit(), so the client is created the first time a
   * Retrofit is needed.
   */
  private volatile Object okHttpClient = new MemoizedSentinel();

  /**
   * Built from okHttpClient() on first use and reused afterwards; only apiService() reads it.
   */
  private volatile Object retrofit = new MemoizedSentinel();

  /**
   * The one ApiService instance shared by all thirteen repository factories in every retained
   * component.
   */
  private volatile Object apiService = new MemoizedSentinel();

  /**
   * Stores the module only; the four lazy fields already hold their sentinels from their
   * initializers.
   */
  private DaggerBaseApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Entry point for creating the root component. The caller must supply an
   * ApplicationContextModule before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules before build(); only the applicationContextModule is kept.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException but otherwise ignores the argument. Every AppModule
     * provider used in this class is reached through static factory methods that need no module
     * instance.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required input; null fails here at once rather than later at build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public BaseApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called, so no component can exist without a Context source.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerBaseApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Double-checked lazy creation. The volatile field is read once without locking, and only while
   * it still holds the sentinel does the thread lock and re-read, so after the first call every
   * call is a plain field read and a cast. Example: two threads call at once and both see the
   * sentinel. One enters the lock and builds the object; the other then re-reads inside the lock,
   * finds the built object and returns it without building a second one.
   */
  private SessionPreferences sessionPreferences() {
    Object local = sessionPreferences;
    if (local instanceof MemoizedSentinel) {
      // Locks on this field's own sentinel, not on this. Building SessionPreferences therefore
      // never blocks creation of the other memoized fields, which have separate sentinels.
      synchronized (local) {
        local = sessionPreferences;
        if (local instanceof MemoizedSentinel) {
          // Built from the application Context supplied by the module.
          local = AppModule_SessionPreferencesFactory.sessionPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // reentrantCheck returns the new object when the field still holds the sentinel. It
          // throws IllegalStateException if a re-entrant call during creation already stored a
          // different object, so two instances are never both handed out.
          sessionPreferences = DoubleCheck.reentrantCheck(sessionPreferences, local);
        }
      }
    }
    // Past the checks, local is either the freshly stored object or one read from the field, so
    // this cast never sees the sentinel.
    return (SessionPreferences) local;
  }

  /**
   * Same lazy pattern as sessionPreferences(); it is reached only through retrofit().
   */
  private OkHttpClient okHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          // The client is built from the application Context, once per root component.
          local = AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  /**
   * Calling okHttpClient() while holding this lock does not conflict, because that method locks a
   * different sentinel. The first retrofit() call therefore builds the client first, then the
   * Retrofit.
   */
  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient());
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  /**
   * Top of the network chain. The first call builds OkHttpClient, then Retrofit, then ApiService,
   * each stored in its own field; later calls return the stored ApiService without touching the
   * other two.
   */
  private ApiService apiService() {
    Object local = apiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = apiService;
        if (local instanceof MemoizedSentinel) {
          // ApiService comes from the memoized Retrofit, so it is created once and shared by all
          // repositories in all retained components.
          local = AppModule_ProvideApiServiceFactory.provideApiService(retrofit());
          apiService = DoubleCheck.reentrantCheck(apiService, local);
        }
      }
    }
    return (ApiService) local;
  }

  /**
   * BaseApplication receives no members from this component, so the call has no effect.
   */
  @Override
  public void injectBaseApplication(BaseApplication application) {
  }

  /**
   * Each call returns a new builder, and each build() makes a new ActivityRetainedCImpl whose
   * repository fields are all still sentinels. Repositories are therefore shared only within one
   * retained component, while the ApiService and SessionPreferences they wrap stay shared across
   * the app.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Each call yields a new builder for a service component.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Needs no inputs; build() returns a fresh retained component every time.
   */
  private final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Middle scope that owns a lifecycle object and thirteen repositories, each created on first
   * request with the same double-checked pattern as the root fields. It hands out activity and
   * view-model components, whose code reaches these fields through ActivityRetainedCImpl.this.
   */
  private final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    /**
     * Memoized lifecycle object returned by getActivityRetainedLifecycle(); it is typed Object
     * here and cast on the way out.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    /**
     * Given to AddAddressViewModel, AddressViewModel and HomeViewModel. All of them receive this
     * same instance within one retained component.
     */
    private volatile Object addressRepository = new MemoizedSentinel();

    /**
     * The most widely shared repository here. The AddAddress, FindingDriver, HistorialDetails,
     * Home, PinAddress, TripDetails, TripReview and Trip view models all get this one instance.
     */
    private volatile Object mapsRepository = new MemoizedSentinel();

    /**
     * Given to the AddBilling, Billing, EditBilling, HistorialDetails and Profile view models.
     */
    private volatile Object billingRepository = new MemoizedSentinel();

    /**
     * Given to the AddPayment, Payment and Trip view models.
     */
    private volatile Object paymentsRepository = new MemoizedSentinel();

    /**
     * Only ChatViewModel receives it.
     */
    private volatile Object chatRepository = new MemoizedSentinel();

    /**
     * Given to the Coupons and Trip view models.
     */
    private volatile Object couponsRepository = new MemoizedSentinel();

    /**
     * Given to the EditPassword, EditProfile, HomeActivity, Profile and TripDetails view models
     * and to both wizard view models.
     */
    private volatile Object profileRepository = new MemoizedSentinel();

    /**
     * Given to the FindingDriver, HistorialDetails, Home, TripDetails, TripReview and Trip view
     * models, which all work against one instance within a retained component.
     */
    private volatile Object tripRepository = new MemoizedSentinel();

    /**
     * Only HistorialViewModel receives it.
     */
    private volatile Object historialRepository = new MemoizedSentinel();

    /**
     * Given to the Home and Notifications view models.
     */
    private volatile Object notificationsRepository = new MemoizedSentinel();

    /**
     * Given to the Login, PreLogin and RecoverPassword view models.
     */
    private volatile Object loginRepository = new MemoizedSentinel();

    /**
     * Given to the Register and VerificationCode view models.
     */
    private volatile Object registerRepository = new MemoizedSentinel();

    /**
     * Given to the Settings and TripDetails view models.
     */
    private volatile Object settingsRepository = new MemoizedSentinel();

    /**
     * Creates nothing; every field keeps its sentinel until first use.
     */
    private ActivityRetainedCImpl() {
    }

    /**
     * Returns a new builder on each call. Every activity component built from it shares this
     * retained component's repositories.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Every caller on this retained component gets the same lifecycle object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Requires the Activity before build(). The Activity is checked for null, but the built
     * component keeps no reference to it.
     */
    private final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public BaseApplication_HiltComponents.ActivityC build() {
        // Throws IllegalStateException if activity(...) was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Requires a SavedStateHandle before build(), even though the component it builds keeps none.
     */
    private final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public BaseApplication_HiltComponents.ViewModelC build() {
        // Fails with IllegalStateException when no handle was supplied.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * View-model scope that holds lazily created providers, one per view model, and exposes them
     * through getHiltViewModelMap. View models are never cached here: each provider's get
     * constructs a new one, while the repositories passed in come memoized from the enclosing
     * retained component.
     */
    private final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
      /**
       * This and the other provider fields start null and are filled on first request without
       * locking. A race can create two SwitchingProviders for one id; that changes no result,
       * because providers with the same id behave identically and hold nothing but the id.
       */
      private volatile Provider<AddAddressViewModel> addAddressViewModelProvider;

      private volatile Provider<AddBillingViewModel> addBillingViewModelProvider;

      private volatile Provider<AddPaymentViewModel> addPaymentViewModelProvider;

      private volatile Provider<AddressViewModel> addressViewModelProvider;

      private volatile Provider<BillingViewModel> billingViewModelProvider;

      private volatile Provider<ChatViewModel> chatViewModelProvider;

      private volatile Provider<CouponsViewModel> couponsViewModelProvider;

      private volatile Provider<EditBillingViewModel> editBillingViewModelProvider;

      private volatile Provider<EditPasswordViewModel> editPasswordViewModelProvider;

      private volatile Provider<EditProfileViewModel> editProfileViewModelProvider;

      private volatile Provider<FindingDriverViewModel> findingDriverViewModelProvider;

      private volatile Provider<HistorialDetailsViewModel> historialDetailsViewModelProvider;

      private volatile Provider<HistorialViewModel> historialViewModelProvider;

      private volatile Provider<HomeActivityViewModel> homeActivityViewModelProvider;

      private volatile Provider<HomeViewModel> homeViewModelProvider;

      private volatile Provider<LoginViewModel> loginViewModelProvider;

      private volatile Provider<NotificationsViewModel> notificationsViewModelProvider;

      private volatile Provider<PaymentViewModel> paymentViewModelProvider;

      private volatile Provider<PinAddressViewModel> pinAddressViewModelProvider;

      private volatile Provider<PreLoginViewModel> preLoginViewModelProvider;

      private volatile Provider<ProfileViewModel> profileViewModelProvider;

      private volatile Provider<RecoverPasswordViewModel> recoverPasswordViewModelProvider;

      private volatile Provider<RegisterViewModel> registerViewModelProvider;

      private volatile Provider<SettingsViewModel> settingsViewModelProvider;

      private volatile Provider<TripDetailsViewModel> tripDetailsViewModelProvider;

      private volatile Provider<TripReviewViewModel> tripReviewViewModelProvider;

      private volatile Provider<TripViewModel> tripViewModelProvider;

      private volatile Provider<VerificationCodeViewModel> verificationCodeViewModelProvider;

      private volatile Provider<WizardFirstStepViewModel> wizardFirstStepViewModelProvider;

      private volatile Provider<WizardSecondStepViewModel> wizardSecondStepViewModelProvider;

      /**
       * The handle is accepted but not stored; no view model constructed in this class takes a
       * SavedStateHandle.
       */
      private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {
      }

      /**
       * Builds a new map of thirty entries on every call, keyed by fully qualified view-model
       * class names. Filling the map creates any provider that does not yet exist, but no view
       * model is built until a provider's get runs.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Each Provider is cast to the raw type because Provider<AddAddressViewModel> is not a
        // Provider<ViewModel> under Java generics. Lookups by class name succeed only for the
        // thirty names listed here, so these keys must name the same view models as
        // getViewModelKeys.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(30).put("com.lornetia.user.ui.address.add.AddAddressViewModel", ((Provider) addAddressViewModelProvider())).put("com.lornetia.user.ui.profile.billing.add.AddBillingViewModel", ((Provider) addBillingViewModelProvider())).put("com.lornetia.user.ui.profile.payments.add.AddPaymentViewModel", ((Provider) addPaymentViewModelProvider())).put("com.lornetia.user.ui.address.AddressViewModel", ((Provider) addressViewModelProvider())).put("com.lornetia.user.ui.profile.billing.BillingViewModel", ((Provider) billingViewModelProvider())).put("com.lornetia.user.ui.trip.chat.ChatViewModel", ((Provider) chatViewModelProvider())).put("com.lornetia.user.ui.cupones.CouponsViewModel", ((Provider) couponsViewModelProvider())).put("com.lornetia.user.ui.profile.billing.edit.EditBillingViewModel", ((Provider) editBillingViewModelProvider())).put("com.lornetia.user.ui.profile.password.EditPasswordViewModel", ((Provider) editPasswordViewModelProvider())).put("com.lornetia.user.ui.profile.edit.EditProfileViewModel", ((Provider) editProfileViewModelProvider())).put("com.lornetia.user.ui.trip.finding.FindingDriverViewModel", ((Provider) findingDriverViewModelProvider())).put("com.lornetia.user.ui.historial.details.HistorialDetailsViewModel", ((Provider) historialDetailsViewModelProvider())).put("com.lornetia.user.ui.historial.HistorialViewModel", ((Provider) historialViewModelProvider())).put("com.lornetia.user.ui.home.HomeActivityViewModel", ((Provider) homeActivityViewModelProvider())).put("com.lornetia.user.ui.home.HomeViewModel", ((Provider) homeViewModelProvider())).put("com.lornetia.user.ui.login.LoginViewModel", ((Provider) loginViewModelProvider())).put("com.lornetia.user.ui.notifications.NotificationsViewModel", ((Provider) notificationsViewModelProvider())).put("com.lornetia.user.ui.profile.payments.PaymentViewModel", ((Provider) paymentViewModelProvider())).put("com.lornetia.user.ui.address.add.PinAddressViewModel", ((Provider) pinAddressViewModelProvider())).put("com.lornetia.user.ui.login.PreLoginViewModel", ((Provider) preLoginViewModelProvider())).put("com.lornetia.user.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider())).put("com.lornetia.user.ui.login.password.RecoverPasswordViewModel", ((Provider) recoverPasswordViewModelProvider())).put("com.lornetia.user.ui.register.RegisterViewModel", ((Provider) registerViewModelProvider())).put("com.lornetia.user.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider())).put("com.lornetia.user.ui.trip.details.TripDetailsViewModel", ((Provider) tripDetailsViewModelProvider())).put("com.lornetia.user.ui.trip.review.TripReviewViewModel", ((Provider) tripReviewViewModelProvider())).put("com.lornetia.user.ui.trip.TripViewModel", ((Provider) tripViewModelProvider())).put("com.lornetia.user.ui.register.code.VerificationCodeViewModel", ((Provider) verificationCodeViewModelProvider())).put("com.lornetia.user.ui.wizard.firststep.WizardFirstStepViewModel", ((Provider) wizardFirstStepViewModelProvider())).put("com.lornetia.user.ui.wizard.seconstep.WizardSecondStepViewModel", ((Provider) wizardSecondStepViewModelProvider())).build();
      }

      /**
       * Returns a new AddAddressViewModel on every call, built from the retained component's
       * address and maps repositories. The first call may also trigger creation of those
       * repositories and of the whole network chain.
       */
      private AddAddressViewModel addAddressViewModel() {
        return new AddAddressViewModel(ActivityRetainedCImpl.this.addressRepository(), ActivityRetainedCImpl.this.mapsRepository());
      }

      /**
       * Id 0 routes SwitchingProvider.get to addAddressViewModel(); the id and the case label must
       * agree.
       */
      private Provider<AddAddressViewModel> addAddressViewModelProvider() {
        Provider<AddAddressViewModel> local = addAddressViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          addAddressViewModelProvider = local;
        }
        return local;
      }

      /**
       * Built from the shared billing repository alone.
       */
      private AddBillingViewModel addBillingViewModel() {
        return new AddBillingViewModel(ActivityRetainedCImpl.this.billingRepository());
      }

      /**
       * Id 1 matches the AddBillingViewModel case in get.
       */
      private Provider<AddBillingViewModel> addBillingViewModelProvider() {
        Provider<AddBillingViewModel> local = addBillingViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          addBillingViewModelProvider = local;
        }
        return local;
      }

      /**
       * Besides the payments repository, this view model receives the application Context, which
       * is read from the root component's module rather than from this view-model scope.
       */
      private AddPaymentViewModel addPaymentViewModel() {
        return new AddPaymentViewModel(ActivityRetainedCImpl.this.paymentsRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 2 selects addPaymentViewModel().
       */
      private Provider<AddPaymentViewModel> addPaymentViewModelProvider() {
        Provider<AddPaymentViewModel> local = addPaymentViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          addPaymentViewModelProvider = local;
        }
        return local;
      }

      /**
       * Built from the same address repository that AddAddressViewModel and HomeViewModel receive.
       */
      private AddressViewModel addressViewModel() {
        return new AddressViewModel(ActivityRetainedCImpl.this.addressRepository());
      }

      /**
       * Id 3 selects addressViewModel().
       */
      private Provider<AddressViewModel> addressViewModelProvider() {
        Provider<AddressViewModel> local = addressViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          addressViewModelProvider = local;
        }
        return local;
      }

      /**
       * Uses the same billing repository as the add and edit billing view models.
       */
      private BillingViewModel billingViewModel() {
        return new BillingViewModel(ActivityRetainedCImpl.this.billingRepository());
      }

      /**
       * Id 4 selects billingViewModel().
       */
      private Provider<BillingViewModel> billingViewModelProvider() {
        Provider<BillingViewModel> local = billingViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          billingViewModelProvider = local;
        }
        return local;
      }

      /**
       * The only consumer of chatRepository(), so the first ChatViewModel in a retained component
       * triggers that repository's creation.
       */
      private ChatViewModel chatViewModel() {
        return new ChatViewModel(ActivityRetainedCImpl.this.chatRepository());
      }

      private Provider<ChatViewModel> chatViewModelProvider() {
        Provider<ChatViewModel> local = chatViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          chatViewModelProvider = local;
        }
        return local;
      }

      /**
       * CouponsViewModel shares its repository with TripViewModel.
       */
      private CouponsViewModel couponsViewModel() {
        return new CouponsViewModel(ActivityRetainedCImpl.this.couponsRepository());
      }

      private Provider<CouponsViewModel> couponsViewModelProvider() {
        Provider<CouponsViewModel> local = couponsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(6);
          couponsViewModelProvider = local;
        }
        return local;
      }

      /**
       * Receives the same billing repository as the add and list billing view models.
       */
      private EditBillingViewModel editBillingViewModel() {
        return new EditBillingViewModel(ActivityRetainedCImpl.this.billingRepository());
      }

      private Provider<EditBillingViewModel> editBillingViewModelProvider() {
        Provider<EditBillingViewModel> local = editBillingViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(7);
          editBillingViewModelProvider = local;
        }
        return local;
      }

      /**
       * Built on the profile repository, like EditProfileViewModel.
       */
      private EditPasswordViewModel editPasswordViewModel() {
        return new EditPasswordViewModel(ActivityRetainedCImpl.this.profileRepository());
      }

      private Provider<EditPasswordViewModel> editPasswordViewModelProvider() {
        Provider<EditPasswordViewModel> local = editPasswordViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(8);
          editPasswordViewModelProvider = local;
        }
        return local;
      }

      private EditProfileViewModel editProfileViewModel() {
        return new EditProfileViewModel(ActivityRetainedCImpl.this.profileRepository());
      }

      private Provider<EditProfileViewModel> editProfileViewModelProvider() {
        Provider<EditProfileViewModel> local = editProfileViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(9);
          editProfileViewModelProvider = local;
        }
        return local;
      }

      /**
       * Takes two retained repositories, maps then trip, in constructor order.
       */
      private FindingDriverViewModel findingDriverViewModel() {
        return new FindingDriverViewModel(ActivityRetainedCImpl.this.mapsRepository(), ActivityRetainedCImpl.this.tripRepository());
      }

      private Provider<FindingDriverViewModel> findingDriverViewModelProvider() {
        Provider<FindingDriverViewModel> local = findingDriverViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(10);
          findingDriverViewModelProvider = local;
        }
        return local;
      }

      /**
       * Takes the maps, trip and billing repositories; it is the only view model here that
       * combines trip and billing.
       */
      private HistorialDetailsViewModel historialDetailsViewModel() {
        return new HistorialDetailsViewModel(ActivityRetainedCImpl.this.mapsRepository(), ActivityRetainedCImpl.this.tripRepository(), ActivityRetainedCImpl.this.billingRepository());
      }

      private Provider<HistorialDetailsViewModel> historialDetailsViewModelProvider() {
        Provider<HistorialDetailsViewModel> local = historialDetailsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(11);
          historialDetailsViewModelProvider = local;
        }
        return local;
      }

      /**
       * HistorialViewModel is the only consumer of historialRepository().
       */
      private HistorialViewModel historialViewModel() {
        return new HistorialViewModel(ActivityRetainedCImpl.this.historialRepository());
      }

      private Provider<HistorialViewModel> historialViewModelProvider() {
        Provider<HistorialViewModel> local = historialViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(12);
          historialViewModelProvider = local;
        }
        return local;
      }

      /**
       * Built on the profile repository, shared with the profile and wizard view models.
       */
      private HomeActivityViewModel homeActivityViewModel() {
        return new HomeActivityViewModel(ActivityRetainedCImpl.this.profileRepository());
      }

      private Provider<HomeActivityViewModel> homeActivityViewModelProvider() {
        Provider<HomeActivityViewModel> local = homeActivityViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(13);
          homeActivityViewModelProvider = local;
        }
        return local;
      }

      /**
       * The widest constructor here: address repository, the root component's SessionPreferences,
       * then the maps, trip and notifications repositories, in that order. The first HomeViewModel
       * in a retained component can therefore trigger creation of four repositories.
       */
      private HomeViewModel homeViewModel() {
        return new HomeViewModel(ActivityRetainedCImpl.this.addressRepository(), sessionPreferences(), ActivityRetainedCImpl.this.mapsRepository(), ActivityRetainedCImpl.this.tripRepository(), ActivityRetainedCImpl.this.notificationsRepository());
      }

      /**
       * Id 14 selects homeViewModel().
       */
      private Provider<HomeViewModel> homeViewModelProvider() {
        Provider<HomeViewModel> local = homeViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(14);
          homeViewModelProvider = local;
        }
        return local;
      }

      /**
       * Receives the login repository and the root SessionPreferences, the same object that
       * repository was itself built with.
       */
      private LoginViewModel loginViewModel() {
        return new LoginViewModel(ActivityRetainedCImpl.this.loginRepository(), sessionPreferences());
      }

      private Provider<LoginViewModel> loginViewModelProvider() {
        Provider<LoginViewModel> local = loginViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(15);
          loginViewModelProvider = local;
        }
        return local;
      }

      /**
       * Shares the notifications repository with HomeViewModel.
       */
      private NotificationsViewModel notificationsViewModel() {
        return new NotificationsViewModel(ActivityRetainedCImpl.this.notificationsRepository());
      }

      private Provider<NotificationsViewModel> notificationsViewModelProvider() {
        Provider<NotificationsViewModel> local = notificationsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(16);
          notificationsViewModelProvider = local;
        }
        return local;
      }

      /**
       * Shares the payments repository with the AddPayment and Trip view models.
       */
      private PaymentViewModel paymentViewModel() {
        return new PaymentViewModel(ActivityRetainedCImpl.this.paymentsRepository());
      }

      private Provider<PaymentViewModel> paymentViewModelProvider() {
        Provider<PaymentViewModel> local = paymentViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(17);
          paymentViewModelProvider = local;
        }
        return local;
      }

      /**
       * Needs only the maps repository.
       */
      private PinAddressViewModel pinAddressViewModel() {
        return new PinAddressViewModel(ActivityRetainedCImpl.this.mapsRepository());
      }

      private Provider<PinAddressViewModel> pinAddressViewModelProvider() {
        Provider<PinAddressViewModel> local = pinAddressViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(18);
          pinAddressViewModelProvider = local;
        }
        return local;
      }

      /**
       * Shares the login repository with LoginViewModel and RecoverPasswordViewModel.
       */
      private PreLoginViewModel preLoginViewModel() {
        return new PreLoginViewModel(ActivityRetainedCImpl.this.loginRepository());
      }

      private Provider<PreLoginViewModel> preLoginViewModelProvider() {
        Provider<PreLoginViewModel> local = preLoginViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(19);
          preLoginViewModelProvider = local;
        }
        return local;
      }

      /**
       * Takes the profile repository, the app-wide SessionPreferences and the billing repository,
       * in that order.
       */
      private ProfileViewModel profileViewModel() {
        return new ProfileViewModel(ActivityRetainedCImpl.this.profileRepository(), sessionPreferences(), ActivityRetainedCImpl.this.billingRepository());
      }

      private Provider<ProfileViewModel> profileViewModelProvider() {
        Provider<ProfileViewModel> local = profileViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(20);
          profileViewModelProvider = local;
        }
        return local;
      }

      /**
       * Built on the login repository, like the other two login-flow view models.
       */
      private RecoverPasswordViewModel recoverPasswordViewModel() {
        return new RecoverPasswordViewModel(ActivityRetainedCImpl.this.loginRepository());
      }

      private Provider<RecoverPasswordViewModel> recoverPasswordViewModelProvider() {
        Provider<RecoverPasswordViewModel> local = recoverPasswordViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(21);
          recoverPasswordViewModelProvider = local;
        }
        return local;
      }

      /**
       * Built on the register repository, which VerificationCodeViewModel also receives.
       */
      private RegisterViewModel registerViewModel() {
        return new RegisterViewModel(ActivityRetainedCImpl.this.registerRepository());
      }

      private Provider<RegisterViewModel> registerViewModelProvider() {
        Provider<RegisterViewModel> local = registerViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(22);
          registerViewModelProvider = local;
        }
        return local;
      }

      /**
       * Built on the settings repository, which TripDetailsViewModel also receives.
       */
      private SettingsViewModel settingsViewModel() {
        return new SettingsViewModel(ActivityRetainedCImpl.this.settingsRepository());
      }

      private Provider<SettingsViewModel> settingsViewModelProvider() {
        Provider<SettingsViewModel> local = settingsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(23);
          settingsViewModelProvider = local;
        }
        return local;
      }

      /**
       * Takes four repositories in constructor order: maps, trip, profile and settings.
       */
      private TripDetailsViewModel tripDetailsViewModel() {
        return new TripDetailsViewModel(ActivityRetainedCImpl.this.mapsRepository(), ActivityRetainedCImpl.this.tripRepository(), ActivityRetainedCImpl.this.profileRepository(), ActivityRetainedCImpl.this.settingsRepository());
      }

      private Provider<TripDetailsViewModel> tripDetailsViewModelProvider() {
        Provider<TripDetailsViewModel> local = tripDetailsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(24);
          tripDetailsViewModelProvider = local;
        }
        return local;
      }

      /**
       * Takes the maps and trip repositories, the same pair FindingDriverViewModel takes.
       */
      private TripReviewViewModel tripReviewViewModel() {
        return new TripReviewViewModel(ActivityRetainedCImpl.this.mapsRepository(), ActivityRetainedCImpl.this.tripRepository());
      }

      private Provider<TripReviewViewModel> tripReviewViewModelProvider() {
        Provider<TripReviewViewModel> local = tripReviewViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(25);
          tripReviewViewModelProvider = local;
        }
        return local;
      }

      /**
       * Takes the trip, payments, maps and coupons repositories; the argument order mirrors
       * TripViewModel's constructor.
       */
      private TripViewModel tripViewModel() {
        return new TripViewModel(ActivityRetainedCImpl.this.tripRepository(), ActivityRetainedCImpl.this.paymentsRepository(), ActivityRetainedCImpl.this.mapsRepository(), ActivityRetainedCImpl.this.couponsRepository());
      }

      private Provider<TripViewModel> tripViewModelProvider() {
        Provider<TripViewModel> local = tripViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(26);
          tripViewModelProvider = local;
        }
        return local;
      }

      /**
       * Built on the register repository shared with RegisterViewModel.
       */
      private VerificationCodeViewModel verificationCodeViewModel() {
        return new VerificationCodeViewModel(ActivityRetainedCImpl.this.registerRepository());
      }

      private Provider<VerificationCodeViewModel> verificationCodeViewModelProvider() {
        Provider<VerificationCodeViewModel> local = verificationCodeViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(27);
          verificationCodeViewModelProvider = local;
        }
        return local;
      }

      /**
       * Built on the profile repository, the same one WizardSecondStepViewModel receives.
       */
      private WizardFirstStepViewModel wizardFirstStepViewModel() {
        return new WizardFirstStepViewModel(ActivityRetainedCImpl.this.profileRepository());
      }

      private Provider<WizardFirstStepViewModel> wizardFirstStepViewModelProvider() {
        Provider<WizardFirstStepViewModel> local = wizardFirstStepViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(28);
          wizardFirstStepViewModelProvider = local;
        }
        return local;
      }

      /**
       * The second wizard step shares the profile repository with the first.
       */
      private WizardSecondStepViewModel wizardSecondStepViewModel() {
        return new WizardSecondStepViewModel(ActivityRetainedCImpl.this.profileRepository());
      }

      /**
       * Id 29 is the highest; the ids run from 0 to 29, one per view model.
       */
      private Provider<WizardSecondStepViewModel> wizardSecondStepViewModelProvider() {
        Provider<WizardSecondStepViewModel> local = wizardSecondStepViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(29);
          wizardSecondStepViewModelProvider = local;
        }
        return local;
      }

      /**
       * A single provider class serves all thirty view models. The id chosen in each provider
       * method picks a case in get, instead of a separate provider class per view model.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed at construction; a value outside 0 to 29 reaches the default branch.
         */
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Each case calls the matching builder method, so every get returns a new view model.
          // The unchecked cast relies on each id being paired with the Provider type of the same
          // view model.
          switch (id) {
            case 0: // com.lornetia.user.ui.address.add.AddAddressViewModel 
            return (T) addAddressViewModel();

            case 1: // com.lornetia.user.ui.profile.billing.add.AddBillingViewModel 
            return (T) addBillingViewModel();

            case 2: // com.lornetia.user.ui.profile.payments.add.AddPaymentViewModel 
            return (T) addPaymentViewModel();

            case 3: // com.lornetia.user.ui.address.AddressViewModel 
            return (T) addressViewModel();

            case 4: // com.lornetia.user.ui.profile.billing.BillingViewModel 
            return (T) billingViewModel();

            case 5: // com.lornetia.user.ui.trip.chat.ChatViewModel 
            return (T) chatViewModel();

            case 6: // com.lornetia.user.ui.cupones.CouponsViewModel 
            return (T) couponsViewModel();

            case 7: // com.lornetia.user.ui.profile.billing.edit.EditBillingViewModel 
            return (T) editBillingViewModel();

            case 8: // com.lornetia.user.ui.profile.password.EditPasswordViewModel 
            return (T) editPasswordViewModel();

            case 9: // com.lornetia.user.ui.profile.edit.EditProfileViewModel 
            return (T) editProfileViewModel();

            case 10: // com.lornetia.user.ui.trip.finding.FindingDriverViewModel 
            return (T) findingDriverViewModel();

            case 11: // com.lornetia.user.ui.historial.details.HistorialDetailsViewModel 
            return (T) historialDetailsViewModel();

            case 12: // com.lornetia.user.ui.historial.HistorialViewModel 
            return (T) historialViewModel();

            case 13: // com.lornetia.user.ui.home.HomeActivityViewModel 
            return (T) homeActivityViewModel();

            case 14: // com.lornetia.user.ui.home.HomeViewModel 
            return (T) homeViewModel();

            case 15: // com.lornetia.user.ui.login.LoginViewModel 
            return (T) loginViewModel();

            case 16: // com.lornetia.user.ui.notifications.NotificationsViewModel 
            return (T) notificationsViewModel();

            case 17: // com.lornetia.user.ui.profile.payments.PaymentViewModel 
            return (T) paymentViewModel();

            case 18: // com.lornetia.user.ui.address.add.PinAddressViewModel 
            return (T) pinAddressViewModel();

            case 19: // com.lornetia.user.ui.login.PreLoginViewModel 
            return (T) preLoginViewModel();

            case 20: // com.lornetia.user.ui.profile.ProfileViewModel 
            return (T) profileViewModel();

            case 21: // com.lornetia.user.ui.login.password.RecoverPasswordViewModel 
            return (T) recoverPasswordViewModel();

            case 22: // com.lornetia.user.ui.register.RegisterViewModel 
            return (T) registerViewModel();

            case 23: // com.lornetia.user.ui.settings.SettingsViewModel 
            return (T) settingsViewModel();

            case 24: // com.lornetia.user.ui.trip.details.TripDetailsViewModel 
            return (T) tripDetailsViewModel();

            case 25: // com.lornetia.user.ui.trip.review.TripReviewViewModel 
            return (T) tripReviewViewModel();

            case 26: // com.lornetia.user.ui.trip.TripViewModel 
            return (T) tripViewModel();

            case 27: // com.lornetia.user.ui.register.code.VerificationCodeViewModel 
            return (T) verificationCodeViewModel();

            case 28: // com.lornetia.user.ui.wizard.firststep.WizardFirstStepViewModel 
            return (T) wizardFirstStepViewModel();

            case 29: // com.lornetia.user.ui.wizard.seconstep.WizardSecondStepViewModel 
            return (T) wizardSecondStepViewModel();

            // An id with no case throws AssertionError carrying the id. This can only happen if an
            // id and its case label disagree.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Activity scope. It keeps nothing from the Activity, writes SessionPreferences into
     * activities, and hands out the view-model factory and the fragment and view component
     * builders.
     */
    private final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
      private ActivityCImpl(Activity activityParam) {
      }

      /**
       * BoardActivity goes through its own members injector, while the other activities go through
       * BaseActivity's; both write the same SessionPreferences.
       */
      @Override
      public void injectBoardActivity(BoardActivity activity) {
        injectBoardActivity2(activity);
      }

      @Override
      public void injectAddAddressActivity(AddAddressActivity activity) {
        injectAddAddressActivity2(activity);
      }

      /**
       * LoginActivity gets no members from this component, so nothing is injected.
       */
      @Override
      public void injectLoginActivity(LoginActivity activity) {
      }

      @Override
      public void injectHomeActivity(HomeActivity activity) {
        injectHomeActivity2(activity);
      }

      @Override
      public void injectEditProfileActivity(EditProfileActivity activity) {
        injectEditProfileActivity2(activity);
      }

      @Override
      public void injectSearchActivity(SearchActivity activity) {
        injectSearchActivity2(activity);
      }

      @Override
      public void injectDocsActivity(DocsActivity activity) {
        injectDocsActivity2(activity);
      }

      @Override
      public void injectSplashActivity(SplashActivity activity) {
        injectSplashActivity2(activity);
      }

      @Override
      public void injectChatActivity(ChatActivity activity) {
        injectChatActivity2(activity);
      }

      @Override
      public void injectWizardFirstStepActivity(WizardFirstStepActivity activity) {
        injectWizardFirstStepActivity2(activity);
      }

      @Override
      public void injectWizardSecondStepActivity(WizardSecondStepActivity activity) {
        injectWizardSecondStepActivity2(activity);
      }

      /**
       * Builds a new factory object on each call from the Application, the full view-model key set
       * and a fresh ViewModelCBuilder; the builder lets the factory create view-model components
       * on demand.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getViewModelKeys(), new ViewModelCBuilder());
      }

      /**
       * Rebuilt on every call with room for thirty entries, each key coming from a per-view-model
       * key provider. This set must list the same thirty view models as getHiltViewModelMap.
       */
      @Override
      public Set<String> getViewModelKeys() {
        return SetBuilder.<String>newSetBuilder(30).add(AddAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddBillingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BillingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CouponsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditBillingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FindingDriverViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HistorialDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HistorialViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PinAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PreLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WizardFirstStepViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WizardSecondStepViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      /**
       * Returns a fresh builder, separate from the one captured by getHiltInternalFactoryFactory.
       */
      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder();
      }

      /**
       * Each fragment component built from this builder is an inner instance of this activity
       * component.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * View components built here carry no bindings.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Requires a View before build(); the built component does not keep it.
       */
      private final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public BaseApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Holds nothing; the View argument is dropped.
       */
      private final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {
        }
      }

      /**
       * Requires the Fragment before build(); a null fragment fails at once.
       */
      private final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public BaseApplication_HiltComponents.FragmentC build() {
          // Throws IllegalStateException if fragment(...) was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Fragment scope. Every inject method delegates to a private helper that writes the root
       * SessionPreferences through BaseFragment_MembersInjector, so all fragments, under any
       * activity, see one instance.
       */
      private final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
        private FragmentCImpl(Fragment fragmentParam) {
        }

        @Override
        public void injectFragmentOnboardingOne(FragmentOnboardingOne fragment) {
          injectFragmentOnboardingOne2(fragment);
        }

        @Override
        public void injectFragmentOnboardingTwo(FragmentOnboardingTwo fragment) {
          injectFragmentOnboardingTwo2(fragment);
        }

        @Override
        public void injectFragmentOnboardingThree(FragmentOnboardingThree fragment) {
          injectFragmentOnboardingThree2(fragment);
        }

        /**
         * Like every fragment here, HomeFragment receives only the SessionPreferences from this
         * component.
         */
        @Override
        public void injectHomeFragment(HomeFragment fragment) {
          injectHomeFragment2(fragment);
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
          injectLoginFragment2(fragment);
        }

        @Override
        public void injectPreLoginFragment(PreLoginFragment fragment) {
          injectPreLoginFragment2(fragment);
        }

        @Override
        public void injectRecoverPasswordFragment(RecoverPasswordFragment fragment) {
          injectRecoverPasswordFragment2(fragment);
        }

        @Override
        public void injectRegisterFragment(RegisterFragment fragment) {
          injectRegisterFragment2(fragment);
        }

        @Override
        public void injectVerificationCodeFragment(VerificationCodeFragment fragment) {
          injectVerificationCodeFragment2(fragment);
        }

        @Override
        public void injectCouponsFragment(CouponsFragment fragment) {
          injectCouponsFragment2(fragment);
        }

        @Override
        public void injectHistorialFragment(HistorialFragment fragment) {
          injectHistorialFragment2(fragment);
        }

        @Override
        public void injectHistorialDetailsFragment(HistorialDetailsFragment fragment) {
          injectHistorialDetailsFragment2(fragment);
        }

        @Override
        public void injectNotificationsFragment(NotificationsFragment fragment) {
          injectNotificationsFragment2(fragment);
        }

        @Override
        public void injectProfileFragment(ProfileFragment fragment) {
          injectProfileFragment2(fragment);
        }

        @Override
        public void injectBillingFragment(BillingFragment fragment) {
          injectBillingFragment2(fragment);
        }

        @Override
        public void injectAddBillingFragment(AddBillingFragment fragment) {
          injectAddBillingFragment2(fragment);
        }

        @Override
        public void injectEditBillingFragment(EditBillingFragment fragment) {
          injectEditBillingFragment2(fragment);
        }

        @Override
        public void injectEditPasswordFragment(EditPasswordFragment fragment) {
          injectEditPasswordFragment2(fragment);
        }

        @Override
        public void injectPaymentFragment(PaymentFragment fragment) {
          injectPaymentFragment2(fragment);
        }

        @Override
        public void injectAddPaymentFragment(AddPaymentFragment fragment) {
          injectAddPaymentFragment2(fragment);
        }

        @Override
        public void injectTripFragment(TripFragment fragment) {
          injectTripFragment2(fragment);
        }

        @Override
        public void injectTripDetailsFragment(TripDetailsFragment fragment) {
          injectTripDetailsFragment2(fragment);
        }

        @Override
        public void injectFindingDriverFragment(FindingDriverFragment fragment) {
          injectFindingDriverFragment2(fragment);
        }

        @Override
        public void injectTripReviewFragment(TripReviewFragment fragment) {
          injectTripReviewFragment2(fragment);
        }

        @Override
        public void injectAddressFragment(AddressFragment fragment) {
          injectAddressFragment2(fragment);
        }

        @Override
        public void injectPinAddressFragment(PinAddressFragment fragment) {
          injectPinAddressFragment2(fragment);
        }

        /**
         * Returns the enclosing activity component's factory, so a fragment and its activity use
         * the same key set and Application; a new factory object is still built on each call.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        /**
         * View-with-fragment components built here carry no bindings.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Writes the app-wide SessionPreferences into the fragment and returns the same instance.
         * If nothing has needed SessionPreferences yet, this call creates it.
         */
        private HistorialFragment injectHistorialFragment2(HistorialFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private FragmentOnboardingTwo injectFragmentOnboardingTwo2(FragmentOnboardingTwo instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private AddressFragment injectAddressFragment2(AddressFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private TripDetailsFragment injectTripDetailsFragment2(TripDetailsFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private RecoverPasswordFragment injectRecoverPasswordFragment2(
            RecoverPasswordFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private AddBillingFragment injectAddBillingFragment2(AddBillingFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private TripReviewFragment injectTripReviewFragment2(TripReviewFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private FragmentOnboardingOne injectFragmentOnboardingOne2(FragmentOnboardingOne instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private PinAddressFragment injectPinAddressFragment2(PinAddressFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private EditBillingFragment injectEditBillingFragment2(EditBillingFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private HistorialDetailsFragment injectHistorialDetailsFragment2(
            HistorialDetailsFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private TripFragment injectTripFragment2(TripFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private HomeFragment injectHomeFragment2(HomeFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private FindingDriverFragment injectFindingDriverFragment2(FindingDriverFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private PaymentFragment injectPaymentFragment2(PaymentFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private EditPasswordFragment injectEditPasswordFragment2(EditPasswordFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private AddPaymentFragment injectAddPaymentFragment2(AddPaymentFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private LoginFragment injectLoginFragment2(LoginFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private CouponsFragment injectCouponsFragment2(CouponsFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private FragmentOnboardingThree injectFragmentOnboardingThree2(
            FragmentOnboardingThree instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private BillingFragment injectBillingFragment2(BillingFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private PreLoginFragment injectPreLoginFragment2(PreLoginFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        private VerificationCodeFragment injectVerificationCodeFragment2(
            VerificationCodeFragment instance) {
          BaseFragment_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
          return instance;
        }

        /**
         * Requires a View before build(); this builder sits inside the fragment component, whose
         * scope adds no bindings.
         */
        private final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public BaseApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Holds nothing; the View argument is dropped.
         */
        private final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {
          }
        }
      }

      /**
       * Uses BoardActivity_MembersInjector rather than BaseActivity_MembersInjector; the value
       * written is the same root SessionPreferences.
       */
      private BoardActivity injectBoardActivity2(BoardActivity instance) {
        BoardActivity_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
        return instance;
      }

      /**
       * Writes SessionPreferences through BaseActivity_MembersInjector. The nine activities
       * injected this way all receive the same object.
       */
      private AddAddressActivity injectAddAddressActivity2(AddAddressActivity instance) {
        BaseActivity_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
        return instance;
      }

      private HomeActivity injectHomeActivity2(HomeActivity instance) {
        BaseActivity_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
        return instance;
      }

      private EditProfileActivity injectEditProfileActivity2(EditProfileActivity instance) {
        BaseActivity_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
        return instance;
      }

      private SearchActivity injectSearchActivity2(SearchActivity instance) {
        BaseActivity_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
        return instance;
      }

      private SplashActivity injectSplashActivity2(SplashActivity instance) {
        BaseActivity_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
        return instance;
      }

      private ChatActivity injectChatActivity2(ChatActivity instance) {
        BaseActivity_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
        return instance;
      }

      private WizardFirstStepActivity injectWizardFirstStepActivity2(WizardFirstStepActivity instance) {
        BaseActivity_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
        return instance;
      }

      private DocsActivity injectDocsActivity2(DocsActivity instance) {
        BaseActivity_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
        return instance;
      }

      private WizardSecondStepActivity injectWizardSecondStepActivity2(
          WizardSecondStepActivity instance) {
        BaseActivity_MembersInjector.injectSessionPreferences(instance, sessionPreferences());
        return instance;
      }
    }

    /**
     * Created once per retained component from the shared ApiService, the application Context and
     * the root SessionPreferences. The first call can cascade into creating OkHttpClient, Retrofit
     * and ApiService, each under its own sentinel lock, before this repository is stored.
     */
    private CouponsRepository couponsRepository() {
      Object local = couponsRepository;
      if (local instanceof MemoizedSentinel) {
        // Locks only this field's sentinel. The nested apiService() and sessionPreferences() calls
        // take root-level locks, so locks are always taken from this scope toward the root and
        // never back.
        synchronized (local) {
          local = couponsRepository;
          if (local instanceof MemoizedSentinel) {
            local = CouponsModule_CouponsRepositoryFactory.couponsRepository(apiService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sessionPreferences());
            couponsRepository = DoubleCheck.reentrantCheck(couponsRepository, local);
          }
        }
      }
      return (CouponsRepository) local;
    }

    /**
     * Same scheme; one LoginRepository feeds the Login, PreLogin and RecoverPassword view models.
     */
    private LoginRepository loginRepository() {
      Object local = loginRepository;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = loginRepository;
          if (local instanceof MemoizedSentinel) {
            local = LoginModule_LoginRepositoryFactory.loginRepository(apiService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sessionPreferences());
            loginRepository = DoubleCheck.reentrantCheck(loginRepository, local);
          }
        }
      }
      return (LoginRepository) local;
    }

    /**
     * One SettingsRepository per retained component, built from the same three inputs as the other
     * repositories.
     */
    private SettingsRepository settingsRepository() {
      Object local = settingsRepository;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = settingsRepository;
          if (local instanceof MemoizedSentinel) {
            local = SettingsModule_SettingsRepositoryFactory.settingsRepository(apiService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sessionPreferences());
            settingsRepository = DoubleCheck.reentrantCheck(settingsRepository, local);
          }
        }
      }
      return (SettingsRepository) local;
    }

    /**
     * Created only when a ChatViewModel is first built in this retained component.
     */
    private ChatRepository chatRepository() {
      Object local = chatRepository;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = chatRepository;
          if (local instanceof MemoizedSentinel) {
            local = TripModule_ChatRepositoryFactory.chatRepository(apiService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sessionPreferences());
            chatRepository = DoubleCheck.reentrantCheck(chatRepository, local);
          }
        }
      }
      return (ChatRepository) local;
    }

    /**
     * Built by HistorialModule_TripRepositoryFactory.tripRepository and cast to
     * HistorialRepository on return; it is stored in its own field, apart from tripRepository.
     */
    private HistorialRepository historialRepository() {
      Object local = historialRepository;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = historialRepository;
          if (local instanceof MemoizedSentinel) {
            local = HistorialModule_TripRepositoryFactory.tripRepository(apiService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sessionPreferences());
            historialRepository = DoubleCheck.reentrantCheck(historialRepository, local);
          }
        }
      }
      return (HistorialRepository) local;
    }

    /**
     * Created by the first Home or Notifications view model that needs it.
     */
    private NotificationsRepository notificationsRepository() {
      Object local = notificationsRepository;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = notificationsRepository;
          if (local instanceof MemoizedSentinel) {
            local = NotificationsModule_NotificationsRepositoryFactory.notificationsRepository(apiService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sessionPreferences());
            notificationsRepository = DoubleCheck.reentrantCheck(notificationsRepository, local);
          }
        }
      }
      return (NotificationsRepository) local;
    }

    /**
     * One ProfileRepository per retained component, shared by seven view models.
     */
    private ProfileRepository profileRepository() {
      Object local = profileRepository;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = profileRepository;
          if (local instanceof MemoizedSentinel) {
            local = ProfileModule_ProfileRepositoryFactory.profileRepository(apiService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sessionPreferences());
            profileRepository = DoubleCheck.reentrantCheck(profileRepository, local);
          }
        }
      }
      return (ProfileRepository) local;
    }

    /**
     * Builds the lifecycle with no arguments on the first call; it is returned as Object and cast
     * by getActivityRetainedLifecycle.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (Object) local;
    }

    /**
     * Built from the shared ApiService, Context and SessionPreferences on the first
     * address-related view model.
     */
    private AddressRepository addressRepository() {
      Object local = addressRepository;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = addressRepository;
          if (local instanceof MemoizedSentinel) {
            local = AddressModule_AddressRepositoryFactory.addressRepository(apiService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sessionPreferences());
            addressRepository = DoubleCheck.reentrantCheck(addressRepository, local);
          }
        }
      }
      return (AddressRepository) local;
    }

    /**
     * Comes from TripModule_MapRepositoryFactory.mapRepository, even though eight view models
     * across several screens share it.
     */
    private MapsRepository mapsRepository() {
      Object local = mapsRepository;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = mapsRepository;
          if (local instanceof MemoizedSentinel) {
            local = TripModule_MapRepositoryFactory.mapRepository(apiService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sessionPreferences());
            mapsRepository = DoubleCheck.reentrantCheck(mapsRepository, local);
          }
        }
      }
      return (MapsRepository) local;
    }

    /**
     * Supplied by ProfileModule_PaymentsRepositoryFactory and shared by the payments and trip view
     * models.
     */
    private PaymentsRepository paymentsRepository() {
      Object local = paymentsRepository;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = paymentsRepository;
          if (local instanceof MemoizedSentinel) {
            local = ProfileModule_PaymentsRepositoryFactory.paymentsRepository(apiService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sessionPreferences());
            paymentsRepository = DoubleCheck.reentrantCheck(paymentsRepository, local);
          }
        }
      }
      return (PaymentsRepository) local;
    }

    /**
     * Comes from TripModule_TripRepositoryFactory and is kept in a field separate from
     * historialRepository.
     */
    private TripRepository tripRepository() {
      Object local = tripRepository;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = tripRepository;
          if (local instanceof MemoizedSentinel) {
            local = TripModule_TripRepositoryFactory.tripRepository(apiService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sessionPreferences());
            tripRepository = DoubleCheck.reentrantCheck(tripRepository, local);
          }
        }
      }
      return (TripRepository) local;
    }

    /**
     * Supplied by ProfileModule_BillingRepositoryFactory; five view models receive this instance.
     */
    private BillingRepository billingRepository() {
      Object local = billingRepository;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = billingRepository;
          if (local instanceof MemoizedSentinel) {
            local = ProfileModule_BillingRepositoryFactory.billingRepository(apiService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sessionPreferences());
            billingRepository = DoubleCheck.reentrantCheck(billingRepository, local);
          }
        }
      }
      return (BillingRepository) local;
    }

    /**
     * Created by the first Register or VerificationCode view model in this retained component.
     */
    private RegisterRepository registerRepository() {
      Object local = registerRepository;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = registerRepository;
          if (local instanceof MemoizedSentinel) {
            local = RegisterModule_RegisterRepositoryFactory.registerRepository(apiService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sessionPreferences());
            registerRepository = DoubleCheck.reentrantCheck(registerRepository, local);
          }
        }
      }
      return (RegisterRepository) local;
    }
  }

  /**
   * Requires a Service before build(); the component keeps no reference to it.
   */
  private final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Service scope with no members; the Service argument is dropped.
   */
  private final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {
    }
  }
}

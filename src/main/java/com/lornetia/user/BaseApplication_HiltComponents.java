/*
 * Declares the tree of Dagger components Hilt builds for this app: SingletonC at the root,
 * ActivityRetainedC and ServiceC under it, ActivityC and ViewModelC under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. Each child is
 * attached by a small module that names it in its subcomponents attribute and binds its Builder to
 * the matching Hilt builder interface; listing that module in a parent's modules is what makes the
 * parent. The injector interfaces a component implements decide which application, activity and
 * fragment classes can be injected from it. A child sees all bindings of its ancestors, so a
 * binding from AppModule can be requested in any of these components.
 */
package com.lornetia.user;

import com.lornetia.user.di.AppModule;
import com.lornetia.user.ui.address.AddressFragment_GeneratedInjector;
import com.lornetia.user.ui.address.AddressModule;
import com.lornetia.user.ui.address.AddressViewModel_HiltModules;
import com.lornetia.user.ui.address.add.AddAddressActivity_GeneratedInjector;
import com.lornetia.user.ui.address.add.AddAddressViewModel_HiltModules;
import com.lornetia.user.ui.address.add.PinAddressFragment_GeneratedInjector;
import com.lornetia.user.ui.address.add.PinAddressViewModel_HiltModules;
import com.lornetia.user.ui.board.BoardActivity_GeneratedInjector;
import com.lornetia.user.ui.board.FragmentOnboardingOne_GeneratedInjector;
import com.lornetia.user.ui.board.FragmentOnboardingThree_GeneratedInjector;
import com.lornetia.user.ui.board.FragmentOnboardingTwo_GeneratedInjector;
import com.lornetia.user.ui.cupones.CouponsFragment_GeneratedInjector;
import com.lornetia.user.ui.cupones.CouponsModule;
import com.lornetia.user.ui.cupones.CouponsViewModel_HiltModules;
import com.lornetia.user.ui.historial.HistorialFragment_GeneratedInjector;
import com.lornetia.user.ui.historial.HistorialModule;
import com.lornetia.user.ui.historial.HistorialViewModel_HiltModules;
import com.lornetia.user.ui.historial.details.HistorialDetailsFragment_GeneratedInjector;
import com.lornetia.user.ui.historial.details.HistorialDetailsViewModel_HiltModules;
import com.lornetia.user.ui.home.HomeActivityViewModel_HiltModules;
import com.lornetia.user.ui.home.HomeActivity_GeneratedInjector;
import com.lornetia.user.ui.home.HomeFragment_GeneratedInjector;
import com.lornetia.user.ui.home.HomeViewModel_HiltModules;
import com.lornetia.user.ui.login.LoginActivity_GeneratedInjector;
import com.lornetia.user.ui.login.LoginFragment_GeneratedInjector;
import com.lornetia.user.ui.login.LoginModule;
import com.lornetia.user.ui.login.LoginViewModel_HiltModules;
import com.lornetia.user.ui.login.PreLoginFragment_GeneratedInjector;
import com.lornetia.user.ui.login.PreLoginViewModel_HiltModules;
import com.lornetia.user.ui.login.password.RecoverPasswordFragment_GeneratedInjector;
import com.lornetia.user.ui.login.password.RecoverPasswordViewModel_HiltModules;
import com.lornetia.user.ui.notifications.NotificationsFragment_GeneratedInjector;
import com.lornetia.user.ui.notifications.NotificationsModule;
import com.lornetia.user.ui.notifications.NotificationsViewModel_HiltModules;
import com.lornetia.user.ui.profile.ProfileFragment_GeneratedInjector;
import com.lornetia.user.ui.profile.ProfileModule;
import com.lornetia.user.ui.profile.ProfileViewModel_HiltModules;
import com.lornetia.user.ui.profile.billing.BillingFragment_GeneratedInjector;
import com.lornetia.user.ui.profile.billing.BillingViewModel_HiltModules;
import com.lornetia.user.ui.profile.billing.add.AddBillingFragment_GeneratedInjector;
import com.lornetia.user.ui.profile.billing.add.AddBillingViewModel_HiltModules;
import com.lornetia.user.ui.profile.billing.edit.EditBillingFragment_GeneratedInjector;
import com.lornetia.user.ui.profile.billing.edit.EditBillingViewModel_HiltModules;
import com.lornetia.user.ui.profile.edit.EditProfileActivity_GeneratedInjector;
import com.lornetia.user.ui.profile.edit.EditProfileViewModel_HiltModules;
import com.lornetia.user.ui.profile.password.EditPasswordFragment_GeneratedInjector;
import com.lornetia.user.ui.profile.password.EditPasswordViewModel_HiltModules;
import com.lornetia.user.ui.profile.payments.PaymentFragment_GeneratedInjector;
import com.lornetia.user.ui.profile.payments.PaymentViewModel_HiltModules;
import com.lornetia.user.ui.profile.payments.add.AddPaymentFragment_GeneratedInjector;
import com.lornetia.user.ui.profile.payments.add.AddPaymentViewModel_HiltModules;
import com.lornetia.user.ui.register.RegisterFragment_GeneratedInjector;
import com.lornetia.user.ui.register.RegisterModule;
import com.lornetia.user.ui.register.RegisterViewModel_HiltModules;
import com.lornetia.user.ui.register.code.VerificationCodeFragment_GeneratedInjector;
import com.lornetia.user.ui.register.code.VerificationCodeViewModel_HiltModules;
import com.lornetia.user.ui.search.SearchActivity_GeneratedInjector;
import com.lornetia.user.ui.settings.DocsActivity_GeneratedInjector;
import com.lornetia.user.ui.settings.SettingsModule;
import com.lornetia.user.ui.settings.SettingsViewModel_HiltModules;
import com.lornetia.user.ui.splash.SplashActivity_GeneratedInjector;
import com.lornetia.user.ui.trip.TripFragment_GeneratedInjector;
import com.lornetia.user.ui.trip.TripModule;
import com.lornetia.user.ui.trip.TripViewModel_HiltModules;
import com.lornetia.user.ui.trip.chat.ChatActivity_GeneratedInjector;
import com.lornetia.user.ui.trip.chat.ChatViewModel_HiltModules;
import com.lornetia.user.ui.trip.details.TripDetailsFragment_GeneratedInjector;
import com.lornetia.user.ui.trip.details.TripDetailsViewModel_HiltModules;
import com.lornetia.user.ui.trip.finding.FindingDriverFragment_GeneratedInjector;
import com.lornetia.user.ui.trip.finding.FindingDriverViewModel_HiltModules;
import com.lornetia.user.ui.trip.review.TripReviewFragment_GeneratedInjector;
import com.lornetia.user.ui.trip.review.TripReviewViewModel_HiltModules;
import com.lornetia.user.ui.wizard.firststep.WizardFirstStepActivity_GeneratedInjector;
import com.lornetia.user.ui.wizard.firststep.WizardFirstStepViewModel_HiltModules;
import com.lornetia.user.ui.wizard.seconstep.WizardSecondStepActivity_GeneratedInjector;
import com.lornetia.user.ui.wizard.seconstep.WizardSecondStepViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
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
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a holder for the nested component and module types; the private constructor keeps it from
 * being instantiated.
 */
public final class BaseApplication_HiltComponents {
  private BaseApplication_HiltComponents() {}

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          AddAddressViewModel_HiltModules.KeyModule.class,
          AddBillingViewModel_HiltModules.KeyModule.class,
          AddPaymentViewModel_HiltModules.KeyModule.class,
          AddressModule.class,
          AddressViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BillingViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          CouponsModule.class,
          CouponsViewModel_HiltModules.KeyModule.class,
          EditBillingViewModel_HiltModules.KeyModule.class,
          EditPasswordViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          FindingDriverViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistorialDetailsViewModel_HiltModules.KeyModule.class,
          HistorialModule.class,
          HistorialViewModel_HiltModules.KeyModule.class,
          HomeActivityViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          NotificationsModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PinAddressViewModel_HiltModules.KeyModule.class,
          PreLoginViewModel_HiltModules.KeyModule.class,
          ProfileModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RecoverPasswordViewModel_HiltModules.KeyModule.class,
          RegisterModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          SettingsModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          TripDetailsViewModel_HiltModules.KeyModule.class,
          TripModule.class,
          TripReviewViewModel_HiltModules.KeyModule.class,
          TripViewModel_HiltModules.KeyModule.class,
          VerificationCodeViewModel_HiltModules.KeyModule.class,
          WizardFirstStepViewModel_HiltModules.KeyModule.class,
          WizardSecondStepViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, which lets the
    // root hand out this component without callers naming ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Declares no modules and implements no injector interface, so it offers only what
   * ServiceComponent and SingletonC already provide; it is reached from the root through
   * ServiceCBuilderModule.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component for a single activity; the injector interfaces list the activities whose members
   * Hilt fills from here, and an activity class needs an entry here for that.
   * DefaultViewModelFactories.ActivityEntryPoint and the HiltViewModelFactory creator entry point
   * let an activity obtain a ViewModel factory that builds ViewModels through ViewModelC.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children, and the
   * two entry points for their builders let Hilt's managers create them from an activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AddAddressActivity_GeneratedInjector,
      BoardActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      DocsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ChatActivity_GeneratedInjector,
      WizardFirstStepActivity_GeneratedInjector,
      WizardSecondStepActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule and fetched through
    // ActivityComponentBuilderEntryPoint, which ActivityRetainedC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Hilt's component for views that are not tied to a fragment; it adds no modules or injectors,
   * so such views see only ActivityC's bindings and those of its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, so a fragment can receive activity, retained and singleton bindings. The
   * injector interfaces cover each fragment injected from here, including the three onboarding
   * fragments and the trip flow screens. FragmentEntryPoint gives fragments their default
   * ViewModel factory, and ViewWithFragmentCBuilderModule together with its builder entry point
   * lets views created inside a fragment get a ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AddressFragment_GeneratedInjector,
      PinAddressFragment_GeneratedInjector,
      FragmentOnboardingOne_GeneratedInjector,
      FragmentOnboardingThree_GeneratedInjector,
      FragmentOnboardingTwo_GeneratedInjector,
      CouponsFragment_GeneratedInjector,
      HistorialFragment_GeneratedInjector,
      HistorialDetailsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      PreLoginFragment_GeneratedInjector,
      RecoverPasswordFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      BillingFragment_GeneratedInjector,
      AddBillingFragment_GeneratedInjector,
      EditBillingFragment_GeneratedInjector,
      EditPasswordFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      AddPaymentFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      VerificationCodeFragment_GeneratedInjector,
      TripFragment_GeneratedInjector,
      TripDetailsFragment_GeneratedInjector,
      FindingDriverFragment_GeneratedInjector,
      TripReviewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule and obtained through
     * FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Deepest component, under FragmentC, so a view built with a fragment's context can use
   * fragment, activity, retained and singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule, the only module
     * FragmentC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC rather than ActivityC, so ViewModels can use only retained and
   * singleton bindings, never activity or fragment ones. The BindsModule of each ViewModel and
   * HiltViewModelFactory's ViewModelModule supply the ViewModel map that
   * ViewModelFactoriesEntryPoint exposes to the factory; a ViewModel whose BindsModule is missing
   * here has no entry in that map.
   */
  @Subcomponent(
      modules = {
          AddAddressViewModel_HiltModules.BindsModule.class,
          AddBillingViewModel_HiltModules.BindsModule.class,
          AddPaymentViewModel_HiltModules.BindsModule.class,
          AddressViewModel_HiltModules.BindsModule.class,
          BillingViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          CouponsViewModel_HiltModules.BindsModule.class,
          EditBillingViewModel_HiltModules.BindsModule.class,
          EditPasswordViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          FindingDriverViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistorialDetailsViewModel_HiltModules.BindsModule.class,
          HistorialViewModel_HiltModules.BindsModule.class,
          HomeActivityViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PinAddressViewModel_HiltModules.BindsModule.class,
          PreLoginViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RecoverPasswordViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          TripDetailsViewModel_HiltModules.BindsModule.class,
          TripReviewViewModel_HiltModules.BindsModule.class,
          TripViewModel_HiltModules.BindsModule.class,
          VerificationCodeViewModel_HiltModules.BindsModule.class,
          WizardFirstStepViewModel_HiltModules.BindsModule.class,
          WizardSecondStepViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC an activity-level child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, next to FragmentCBuilderModule.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC, so activity components hang under the
   * retained component and can use its bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC as well, which is why ViewModelC shares the retained
   * component's bindings but not ActivityC's.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, making the retained component a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services skip the retained level and sit directly under the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

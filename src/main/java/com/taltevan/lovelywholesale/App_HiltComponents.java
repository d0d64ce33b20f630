/*
 * Declares the Dagger component tree that Hilt uses for injection. SingletonC is the only
 * @Component; every other class is a @Subcomponent reached from it through a builder module named
 * in its parent's annotation. SingletonC installs the ActivityRetainedC and ServiceC builders,
 * ActivityRetainedC installs the ActivityC and ViewModelC builders, ActivityC installs the
 * FragmentC and ViewC builders, and FragmentC installs the ViewWithFragmentC builder. Each
 * component's implements clause decides which injectors and entry points it serves.
 */
package com.taltevan.lovelywholesale;

import com.taltevan.lovelywholesale.compose.live.LiveActivity_GeneratedInjector;
import com.taltevan.lovelywholesale.compose.live.LiveChatActivity_GeneratedInjector;
import com.taltevan.lovelywholesale.compose.live.LiveChatViewModel_HiltModules;
import com.taltevan.lovelywholesale.compose.live.LovelyLiveViewModel_HiltModules;
import com.taltevan.lovelywholesale.compose.order.OrderListActivity_GeneratedInjector;
import com.taltevan.lovelywholesale.compose.order.OrderViewModel_HiltModules;
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnActivity_GeneratedInjector;
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnDetailActivity_GeneratedInjector;
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnDetailViewModel_HiltModules;
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnListViewModel_HiltModules;
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnOrderRecordViewModel_HiltModules;
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnPolicyViewModel_HiltModules;
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnRefundListActivity_GeneratedInjector;
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnRefundLoggerViewModel_HiltModules;
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnRefundRecordActivity_GeneratedInjector;
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnViewModel_HiltModules;
import com.taltevan.lovelywholesale.newversion.ads.AdsModule;
import com.taltevan.lovelywholesale.newversion.comment.ReviewsActivity_GeneratedInjector;
import com.taltevan.lovelywholesale.newversion.comment.ReviewsFragment_GeneratedInjector;
import com.taltevan.lovelywholesale.newversion.home.HomeAdSpacesFragment_GeneratedInjector;
import com.taltevan.lovelywholesale.newversion.home.HomePageFragment_GeneratedInjector;
import com.taltevan.lovelywholesale.newversion.home.RecommendationColumnFragment_GeneratedInjector;
import com.taltevan.lovelywholesale.newversion.payment.orders.ReturnOrderListFragment_GeneratedInjector;
import com.taltevan.lovelywholesale.ui.category.CategoryFragment_GeneratedInjector;
import com.taltevan.lovelywholesale.ui.home.HomeFragment_GeneratedInjector;
import com.taltevan.lovelywholesale.ui.member.MyFragment_GeneratedInjector;
import com.taltevan.lovelywholesale.ui.member.child.OrderFragment_GeneratedInjector;
import com.taltevan.lovelywholesale.ui.other.LoginActivity_GeneratedInjector;
import com.taltevan.lovelywholesale.ui.other.RegisterFragment_GeneratedInjector;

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
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
    /**
     * Private constructor, because the class only groups the nested component types.
     */
    private App_HiltComponents() {
    }

    @Subcomponent
    @ViewScoped
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        /**
         * Dagger generates this builder, and ViewCBuilderModule exposes it as
         * ViewComponentBuilder.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * ServiceC is a child of SingletonC alone, so services reach singleton bindings but no
     * activity-retained, activity or fragment bindings.
     */
    @Subcomponent
    @ServiceScoped
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {

        /**
         * Exposed as ServiceComponentBuilder through ServiceCBuilderModule. SingletonC's
         * ServiceComponentBuilderEntryPoint gives ServiceComponentManager access to it.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    @Component(modules = {AdsModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, ApplicationContextModule.class})
    @Singleton
    public static abstract class SingletonC implements App_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * ActivityC is a child of ActivityRetainedC and carries eleven activity injectors; an
     * activity's injector must be listed here for this component to offer its inject method. The
     * ui.member.child OrderListActivity injector is written fully qualified because the
     * compose.order type of the same simple name is already imported. The view model factory
     * module and entry points give activities Hilt's view model factories.
     */
    @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
    @ActivityScoped
    public static abstract class ActivityC implements MainActivity_GeneratedInjector, LiveActivity_GeneratedInjector, LiveChatActivity_GeneratedInjector, OrderListActivity_GeneratedInjector, ReturnActivity_GeneratedInjector, ReturnDetailActivity_GeneratedInjector, ReturnRefundListActivity_GeneratedInjector, ReturnRefundRecordActivity_GeneratedInjector, ReviewsActivity_GeneratedInjector, com.taltevan.lovelywholesale.ui.member.child.OrderListActivity_GeneratedInjector, LoginActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        // Reached through ActivityCBuilderModule's binding to ActivityComponentBuilder.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * FragmentC is a child of ActivityC, so fragment injection also sees activity-scoped bindings.
     * It lists ten fragment injectors and builds ViewWithFragmentC through its one module.
     */
    @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class})
    @FragmentScoped
    public static abstract class FragmentC implements ReviewsFragment_GeneratedInjector, HomeAdSpacesFragment_GeneratedInjector, HomePageFragment_GeneratedInjector, RecommendationColumnFragment_GeneratedInjector, ReturnOrderListFragment_GeneratedInjector, CategoryFragment_GeneratedInjector, HomeFragment_GeneratedInjector, MyFragment_GeneratedInjector, OrderFragment_GeneratedInjector, RegisterFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        // Reached through FragmentCBuilderModule's binding to FragmentComponentBuilder.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * ViewModelC hangs from ActivityRetainedC, not ActivityC, so view models see activity-retained
     * and singleton bindings but no activity-scoped ones. Its nine BindsModule entries match, name
     * for name, the nine KeyModule entries in ActivityRetainedC; keep both lists in step when
     * adding or removing a view model.
     */
    @Subcomponent(modules = {HiltWrapper_HiltViewModelFactory_ViewModelModule.class, LiveChatViewModel_HiltModules.BindsModule.class, LovelyLiveViewModel_HiltModules.BindsModule.class, OrderViewModel_HiltModules.BindsModule.class, ReturnDetailViewModel_HiltModules.BindsModule.class, ReturnListViewModel_HiltModules.BindsModule.class, ReturnOrderRecordViewModel_HiltModules.BindsModule.class, ReturnPolicyViewModel_HiltModules.BindsModule.class, ReturnRefundLoggerViewModel_HiltModules.BindsModule.class, ReturnViewModel_HiltModules.BindsModule.class})
    @ViewModelScoped
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        // Reached through ViewModelCBuilderModule's binding to ViewModelComponentBuilder.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    @Subcomponent
    @ViewScoped
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        /**
         * Reached through ViewWithFragmentCBuilderModule's binding to
         * ViewWithFragmentComponentBuilder.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, LiveChatViewModel_HiltModules.KeyModule.class, LovelyLiveViewModel_HiltModules.KeyModule.class, OrderViewModel_HiltModules.KeyModule.class, ReturnDetailViewModel_HiltModules.KeyModule.class, ReturnListViewModel_HiltModules.KeyModule.class, ReturnOrderRecordViewModel_HiltModules.KeyModule.class, ReturnPolicyViewModel_HiltModules.KeyModule.class, ReturnRefundLoggerViewModel_HiltModules.KeyModule.class, ReturnViewModel_HiltModules.KeyModule.class})
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        // Reached through ActivityRetainedCBuilderModule's binding to
        // ActivityRetainedComponentBuilder.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Naming ActivityRetainedC in subcomponents makes Dagger generate its builder inside the
     * component that installs this module, here SingletonC.
     */
    @dagger.Module(subcomponents = {ActivityRetainedC.class})
    interface ActivityRetainedCBuilderModule {
        // @Binds exposes that generated builder under Hilt's ActivityRetainedComponentBuilder
        // type, with no hand-written implementation.
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, which makes ActivityC its child.
     */
    @dagger.Module(subcomponents = {ActivityC.class})
    interface ActivityCBuilderModule {
        // Exposes the generated ActivityC builder as ActivityComponentBuilder.
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed in ActivityC, which makes FragmentC its child.
     */
    @dagger.Module(subcomponents = {FragmentC.class})
    interface FragmentCBuilderModule {
        // Exposes the generated FragmentC builder as FragmentComponentBuilder.
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed in ActivityC, so ViewC is a child of the activity component, not of a fragment.
     */
    @dagger.Module(subcomponents = {ViewC.class})
    interface ViewCBuilderModule {
        // Exposes the generated ViewC builder as ViewComponentBuilder.
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in FragmentC, which makes ViewWithFragmentC its child.
     */
    @dagger.Module(subcomponents = {ViewWithFragmentC.class})
    interface ViewWithFragmentCBuilderModule {
        // Exposes the generated ViewWithFragmentC builder as ViewWithFragmentComponentBuilder.
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, which makes ViewModelC its child instead of ActivityC's.
     */
    @dagger.Module(subcomponents = {ViewModelC.class})
    interface ViewModelCBuilderModule {
        // Exposes the generated ViewModelC builder as ViewModelComponentBuilder.
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed in SingletonC, which makes ServiceC a direct child of the root.
     */
    @dagger.Module(subcomponents = {ServiceC.class})
    interface ServiceCBuilderModule {
        // Exposes the generated ServiceC builder as ServiceComponentBuilder.
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}

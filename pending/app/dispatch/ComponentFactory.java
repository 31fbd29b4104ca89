/*
 * Builds one of three objects on each get call, chosen by the kind fixed at construction, and
 * fills the chosen constructor from six providers. The provider fields keep their names across
 * kinds, but what each slot yields depends on kind, so callers must pass providers in the order
 * the matching case expects. Every get resolves the providers again and returns a newly
 * constructed object.
 */
package app.dispatch;

import analytics.AnalyticsLogger;

import config.ConfigSession;
import config.ConfigSettings;

import javax.inject.Provider;
import inject.Supplier;

import layout.LayoutConfig;

import options.Options;

import provide.LazyProvider;

import repository.AnalyticsRequestFactory;
import com.stripe.android.networking.StripeRepository;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import platform.PlatformService;
import presenter.ChatPresenter;

public final class ComponentFactory implements Supplier {

    /**
     * 0 builds ChatToolbarBindingImpl, 1 builds ChatPresenter, and any other value builds
     * PlatformService.
     */
    public final int kind;
    public final LazyProvider clientProvider;
    public final LazyProvider contextProvider;
    public final LazyProvider storeProvider;
    public final LazyProvider configProvider;
    public final LazyProvider scopeProvider;
    public final LazyProvider dispatcherProvider;

    public ComponentFactory(Provider provider, Provider provider2, Provider provider3,
                    Provider provider4, Provider provider5, Provider provider6, int i) {
        this.kind = i;
        this.clientProvider = provider;
        this.contextProvider = provider2;
        this.storeProvider = provider3;
        this.configProvider = provider4;
        this.scopeProvider = provider5;
        this.dispatcherProvider = provider6;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // A provider that yields the wrong type throws ClassCastException here, before any
                // constructor runs.
                StripeRepository client = (StripeRepository) this.clientProvider.get();
                ConfigSettings configSettings = (ConfigSettings) this.contextProvider.get();
                AnalyticsRequestFactory analyticsFactory = (AnalyticsRequestFactory) this.storeProvider.get();
                ConfigSession configSession = (ConfigSession) this.configProvider.get();
                LayoutConfig layoutConfig = (LayoutConfig) this.scopeProvider.get();
                CoroutineContext context = (CoroutineContext) this.dispatcherProvider.get();
                return new ChatToolbarBindingImpl(client, configSettings, analyticsFactory, configSession, layoutConfig, context);
            // Case 1 reads five providers; contextProvider is handed to ChatPresenter as the
            // provider itself rather than its value, and storeProvider, not scopeProvider, yields
            // the LayoutConfig.
            case 1:
                StripeRepository client2 = (StripeRepository) this.clientProvider.get();
                LayoutConfig layoutConfig2 = (LayoutConfig) this.storeProvider.get();
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.configProvider.get();
                CoroutineContext context2 = (CoroutineContext) this.scopeProvider.get();
                Set getters = (Set) this.dispatcherProvider.get();
                return new ChatPresenter(client2, contextProvider, layoutConfig2, analyticsLogger,
                            context2, getters);
            // Here the slots shift: clientProvider yields ConfigSettings, contextProvider yields
            // the analytics request factory, and dispatcherProvider yields Options.
            default:
                ConfigSettings configSettings2 = (ConfigSettings) this.clientProvider.get();
                AnalyticsRequestFactory analyticsFactory2 = (AnalyticsRequestFactory) this.contextProvider.get();
                AnalyticsLogger analyticsLogger2 = (AnalyticsLogger) this.storeProvider.get();
                CoroutineContext context3 = (CoroutineContext) this.configProvider.get();
                LayoutConfig layoutConfig3 = (LayoutConfig) this.scopeProvider.get();
                Options options = (Options) this.dispatcherProvider.get();
                return new PlatformService(configSettings2, analyticsFactory2, analyticsLogger2,
                            context3, layoutConfig3, options);
        }
    }
}

/*
 * Builds one of three objects on each get call, chosen by kind, from four providers read in the
 * order primary, flag, secondary, tertiary. The three-argument constructor fixes kind to 1 and
 * fills flag with a shared text style. The five-argument constructor takes kind from its last
 * argument.
 */
package app.dispatch;

import analytics.AnalyticsLogger;

import app.constants.TextStyles;

import app.link.LinkParams;

import app.payment2.PaymentSheet;

import app.transform.CardTransform;

import account.errors.CardRepository;

import javax.inject.Provider;
import inject.Supplier;

import interactors.SendNewTextInteractor;

import platform.PlatformService;

import provide.LazyProvider;

import com.stripe.android.networking.StripeRepository;

import styles.TextStyle;

import text.TextSource;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Supplier {

    public final int kind;
    public final LazyProvider primary;
    public final LazyProvider flag;
    public final LazyProvider secondary;
    public final LazyProvider tertiary;

    public ProviderFactory(Provider p1, Provider p2, SendNewTextInteractor p3) {
        kind = 1;
        TextStyle f1 = TextStyles.textStyle16;
        primary = p1;
        flag = f1;
        secondary = p2;
        tertiary = p3;
    }

    @Override
    public final Object get() {
        // 0 builds BeanScope, 1 builds PaymentSheet, and any other value builds CardRepository.
        switch (kind) {
            case 0:
            {
                TextSource textSource = (TextSource) primary.get();
                // Unboxing the Boolean throws NullPointerException if flag yields null.
                boolean debug = (Boolean) flag.get();
                Function0 scanCard = (Function0) secondary.get();
                Set beanOps = (Set) tertiary.get();
                return new BeanScope(textSource, debug, scanCard, beanOps);
            }
            case 1:
            {
                StripeRepository config = (StripeRepository) primary.get();
                boolean debug = (Boolean) flag.get();
                Function0 injectConfig = (Function0) secondary.get();
                Function0 beanDefinition = (Function0) tertiary.get();
                return new PaymentSheet(config, debug, injectConfig, beanDefinition);
            }
            default:
            {
                // In this branch flag yields a CardTransform rather than a Boolean, so what each
                // slot means depends on kind.
                LinkParams linkConfig = (LinkParams) primary.get();
                CardTransform webConfig = (CardTransform) flag.get();
                PlatformService platform = (PlatformService) secondary.get();
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) tertiary.get();
                return new CardRepository(linkConfig, webConfig, platform, analyticsLogger);
            }
        }
    }

    public ProviderFactory(Provider p1, Provider p2, Provider p3, Supplier p4, int p5) {
        this.kind = p5;
        primary = p1;
        flag = p2;
        secondary = p3;
        tertiary = p4;
    }
}

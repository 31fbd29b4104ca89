/*
 * Builds, Dagger-factory style, either a payment configuration or an application object, chosen by
 * id. For id 0 it reads a Context from the wrapped provider and returns y_2.c if set. Otherwise it
 * rebuilds the configuration from stored preference values and writes it back to y_2.c. Any other
 * id takes an Application, runs AppInitializer.initialize on it and returns it.
 */
package payment.di

import com.stripe.android.PaymentConfiguration.Store as x_2
import com.stripe.android.PaymentConfiguration as y_2
import android.app.Application
import android.content.Context
import dagger.internal.Factory as d_2
import model.InterestsUiState
import startup.AppInitializer
import javax.inject.Provider as a_2

// Provides the payment configuration (id 0) or the initialized application (any other id).
class PaymentDependencyProvider(
    val module: InterestsUiState,
    contextProvider: d_2<*>,
    val id: Int
) : d_2<Any> {
    val provider: a_2<*> = contextProvider

    override fun get(): Any {
        when (id) {
            0 -> {
                val context = provider.get() as Context
                var configuration: y_2? = y_2.c
                if (configuration == null) {
                    // Restore the configuration saved in shared preferences
                    val preferences = x_2(context).a
                    val publishableKey = preferences.getString("key_publishable_key", null)
                    // A configuration is rebuilt only when a publishable key was stored; the
                    // account id may be null and is passed through unchanged.
                    configuration = if (publishableKey != null) {
                        y_2(publishableKey, preferences.getString("key_account_id", null))
                    } else {
                        null
                    }
                    if (configuration == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    // Writing the rebuilt value back means later calls skip the preference lookup
                    // for as long as y_2.c stays set.
                    y_2.c = configuration
                }
                return configuration
            }
            else -> {
                // Each get() for this id runs AppInitializer.initialize again before returning the
                // same application.
                val application = provider.get() as Application
                AppInitializer.initialize(application)
                return application
            }
        }
    }
}

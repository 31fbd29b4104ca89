/*
 * At construction, builds a DynamicHolder from the account options and an
 * AuthenticationErrorAdapter over a Gson map adapter, keeps it with the shared Gson, and puts the
 * account's client info into the holder's tertiary map under "Auth0-Client".
 */
package app.auth4

import com.auth0.android.authentication.AuthenticationAPIClient as AuthenticationErrorAdapter
import app.data.entity.Auth0Account
import app.holder.DynamicHolder
import com.auth0.android.request.internal.GsonAdapter
import com.auth0.android.request.internal.GsonProvider
import com.google.gson.Gson

class Auth0ClientFactory(val auth0: Auth0Account) {
    val factory: DynamicHolder
    val gson: Gson

    init {
        val gson = GsonProvider.gson
        val factory = DynamicHolder(auth0.options, AuthenticationErrorAdapter(GsonAdapter.forMap(gson)))
        this.factory = factory
        this.gson = gson
        val clientInfo = auth0.info.clientInfo
        factory.tertiary["Auth0-Client"] = clientInfo
    }
}

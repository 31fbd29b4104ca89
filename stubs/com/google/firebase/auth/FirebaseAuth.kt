// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which Maven Central
// does not serve. It keeps the signed-in user in memory for this process: signing in with a
// Google credential makes a non-anonymous user whose uid is derived from the credential's ID
// token, and signing out forgets it. Only the members the app calls are here.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.MessageDigest

class FirebaseAuth private constructor() {
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val token = credential.idToken
            ?: return Tasks.forException(IllegalArgumentException("credential has no ID token"))
        val digest = MessageDigest.getInstance("SHA-256").digest("${credential.provider}:$token".toByteArray())
        val user = FirebaseUser(digest.take(14).joinToString("") { "%02x".format(it) }, isAnonymous = false)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser(val uid: String, val isAnonymous: Boolean)

class AuthResult(val user: FirebaseUser?)

open class AuthCredential(val provider: String, internal val idToken: String?, internal val accessToken: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential("google.com", idToken, accessToken)
}

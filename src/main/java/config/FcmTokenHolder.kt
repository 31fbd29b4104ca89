package config

import app.push.FcmTokenRepository

/** Gives the push token the device was last handed, through [tokenSource]. */
interface FcmTokenHolder {
    val tokenSource: FcmTokenRepository
}

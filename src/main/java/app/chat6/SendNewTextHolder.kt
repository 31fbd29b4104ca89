/*
 * Internal holder exposing an injected SendMessageInteractor2, adding no behaviour.
 */
package app.chat6

import javax.inject.Inject

internal class SendNewTextHolder @Inject constructor(
    val sendNewTextInteractor: SendMessageInteractor2,
)

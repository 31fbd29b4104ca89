/*
 * Wraps a KeyboardSizeState in a private field and declares no methods.
 */
package app.di4

import app.di.KeyboardSizeState

class KeyboardSizeInteractor(
    private val keyboardSizeRepository: KeyboardSizeState,
)

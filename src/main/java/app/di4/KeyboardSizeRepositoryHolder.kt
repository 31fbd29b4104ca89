/*
 * Wraps one KeyboardSizeState, exposed as the keyboardSizeRepository property.
 */
package app.di4

import app.di.KeyboardSizeState

class KeyboardSizeRepositoryHolder(val keyboardSizeRepository: KeyboardSizeState)

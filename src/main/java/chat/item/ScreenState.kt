package chat.item

import com.cytero.rolechat.features.chat.messages.audio.AudioProgressViewView

/**
 * The rewind-touch target that `TouchInterceptorViewWithCoords` holds: the touch listener finds it
 * among a row's views and hands the gesture to it as an [AudioProgressViewView].
 */
typealias ScreenState = AudioProgressViewView

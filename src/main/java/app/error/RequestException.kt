package app.error

import java.util.Objects
import okhttp3.Response as F_2

private typealias O_2 = retrofit2.Response<*>

class RequestException : RuntimeException {
  constructor(message: String, cause: Throwable?) : super(message, cause)

  constructor(exception: Throwable) : super(exception.message?: "", exception)

  /**
   * A null response throws NullPointerException with "response == null"; otherwise the message is
   * "HTTP " followed by the raw response's code and message.
   */
  constructor(response: O_2?):
      super(
        Objects.requireNonNull<O_2>(response, "response == null")
            .let { "HTTP ${(it.raw() as F_2).code} ${(it.raw() as F_2).message}" }
      )

  /**
   * Types 1 to 3 pick a fixed timeout message; any other value gives "Undefined timeout."
   */
  constructor(type: Int): super(
    when(type) {
      1 -> "Player release timed out."
      2 -> "Setting foreground mode timed out."
      3 -> "Detaching surface timed out."
      else -> "Undefined timeout."
    }
  )

  constructor(message: String?) : super(message)

  constructor(message: String?, cause: Throwable?, type: Int) : super(message, cause)

  constructor(cause: Throwable?, type: Int) : super(cause)
}

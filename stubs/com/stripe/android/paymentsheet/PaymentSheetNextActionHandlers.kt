// Stand-in for the payments SDK's registry of next-action handlers (newer than the served
// paymentsheet 20.47.3), which the app reads reflectively through INSTANCE and get().
package com.stripe.android.paymentsheet

object PaymentSheetNextActionHandlers {
  private val handlers = LinkedHashMap<Class<*>, Any>()

  @JvmStatic
  fun get(): Map<Class<*>, Any> = handlers
}

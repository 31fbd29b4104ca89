/*
 * Supplies one of two fixed error texts, chosen by kind, through two shared instances the
 * pending-message store reports.
 */
package app.chat.state3

import kotlin.jvm.internal.Lambda

class ErrorMessageLambda(arity: Int, private val kind: Int) : Lambda<String>(arity),
    () -> String {


    override fun invoke(): String {
        // Kind 0 gives the duplicate text; every other kind gives the missing-item text.
        when (kind) {
            0 -> return "duplicate local id";

            else -> {
                return "Can't find chatItem for given localId";
            }
        }
    }

    companion object {
        @JvmField
        val duplicateLocalId = ErrorMessageLambda(0, 0);
        @JvmField
        val missingChatItem = ErrorMessageLambda(0, 1);
    }
}

/*
 * Supplies one value per case index: indexes 0 to 2 read the sheet's arguments from its bundle,
 * and any other index builds Koin parameters from the sheet's three lazy values.
 */
package app.chat.actions

import org.koin.core.parameter.parametersOf

internal class ArgumentReader(
    private val fragment: SendGiftSheet,
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return fragment.requireArguments().getLong("bot_user_id_arg")
            // A missing chat id throws here, while getLong and getBoolean return 0 and false for
            // absent keys.
            1 -> return fragment.requireArguments().getString("chat_id_arg") ?: throw IllegalStateException("Required argument - chat_id_arg")
            2 -> return fragment.requireArguments().getBoolean("is_group_chat_arg")
        }
        // Reading the three lazies resolves each of them, and the casts throw if a value has
        // another type.
        return parametersOf(
            *arrayOf(
                fragment.giftsLazy.value as String,
                (fragment.actionsLazy.value as Number).toLong(),
                fragment.emotionsLazy.value as Boolean,
            )
        )
    }
}

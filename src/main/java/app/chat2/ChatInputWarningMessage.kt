/*
 * Supplies fixed warning texts as () -> String values that build their string only when invoked.
 * The companion holds one shared instance per index, and any index outside 0 to 2 yields the
 * result-file text.
 */
package app.chat2

class ChatInputWarningMessage(private val index: Int) : () -> String {
    override fun invoke(): String {
        return when (index) {
            0 -> "lifecycle owner is missing"
            1 -> "botUserId is null"
            2 -> "non-application context might cause memory leaks"
            else -> "result file is null"
        }
    }

    companion object {
        val lifecycleOwnerMissing = ChatInputWarningMessage(0)
        val botUserIdMissing = ChatInputWarningMessage(1)
        val nonApplicationContext = ChatInputWarningMessage(2)
        val resultFileMissing = ChatInputWarningMessage(3)
    }
}

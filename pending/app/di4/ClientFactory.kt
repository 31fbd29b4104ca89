/*
 * Creates the SQLite open helper for a database configuration and sorts card numbers into CardType
 * entries. The helper receives the configuration's name, callback, context and in-memory and
 * read-only flags, and the credential check accepts anything. detectTypes relies on matchTypes for
 * the pattern work and only adds fallbacks for blank or unmatched input, while findByName maps a
 * code back to a type.
 */
package app.di4

import android.content.Context
import app.database2.DatabaseConfig
import app.database2.OpenHelper
import app.database2.OpenHelperFactory
import app.dordevik.DordeVikLauncher
import app.payments.CardType
import app.sqlite.DatabaseOpenHelper
import java.util.regex.Pattern

public class ClientFactory: DordeVikLauncher, OpenHelperFactory {
    override fun createClient(configuration: DatabaseConfig): OpenHelper {
        val name: String = configuration.name
        val callback: app.database2.Callback = configuration.callback
        val context: Context = configuration.context
        return DatabaseOpenHelper(context, name, callback, configuration.inMemory, configuration.readOnly)
    }

    override fun validateCredentials(dordeVikSessionClientSecret: String, publishableKey: String, stripeAccountId: String?) {
        // Nothing to do.
    }

    public companion object {
        @JvmStatic
        public fun detectTypes(number: String?): List<CardType> {
            // Null, empty or whitespace-only input skips matching and returns
            // CardType.defaultTypes.
            if (number == null || number.isBlank()) {
                return CardType.defaultTypes
            }
            var perhaps: List<CardType>? = matchTypes(number)
            // An empty result becomes null so the elvis below yields a list holding only Unknown,
            // which means detectTypes never returns an empty list for a non-blank number.
            if (perhaps.isNullOrEmpty()) {
                perhaps = null
            }

            return perhaps ?: listOf<CardType>(CardType.Unknown)
        }

        @JvmStatic
        public fun matchTypes(number: String): ArrayList<CardType> {
            val matchingList = ArrayList<CardType>()
            val entries = CardType.entries.iterator()
            while (entries.hasNext()) {
                val cardType = entries.next()
                // A pattern for the current length wins over the general one.
                var pattern: Pattern? = cardType.partialPatterns[number.length]
                // For a three-character number, a pattern stored under key 3 is tried first. A
                // type with neither pattern is skipped.
                if (pattern == null) {
                    pattern = cardType.pattern
                }

                if (pattern != null) {
                    val matcher = pattern.matcher(number)
                    if (matcher != null && matcher.matches()) {
                        matchingList.add(cardType)
                    }
                }
            }
            // Types with shouldRender false are dropped after matching. A number matched only by
            // such types therefore ends up as a list holding only Unknown in detectTypes.
            val cardTypes = ArrayList<CardType>()
            val matches = matchingList.iterator()
            while (matches.hasNext()) {
                val cardType = matches.next()
                if (cardType.shouldRender) {
                    cardTypes.add(cardType)
                }
            }
            return cardTypes
        }

        @JvmStatic
        public fun findByName(name: String): CardType {
            var match: CardType? = null
            val entries = CardType.entries.iterator()
            while (entries.hasNext()) {
                val cardType = entries.next()
                // Case is ignored, and the first entry in declaration order wins. No match gives
                // Unknown, never null.
                if (cardType.code.equals(name, true)) {
                    match = cardType
                    break
                }
            }
            return match ?: CardType.Unknown
        }
    }
}

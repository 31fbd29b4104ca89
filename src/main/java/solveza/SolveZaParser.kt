/*
 * Wraps an XML parser to read float attributes from a TypedArray, using the supplied default when
 * the current XML element lacks the named attribute. Every read ORs the array's changing
 * configurations into config, so config collects the union of configuration flags across reads.
 * Equality and hashing combine the parser and config.
 */
package solveza

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser
import androidx.core.content.res.TypedArrayUtils

internal class SolveZaParser(xmlParser: XmlResourceParser) {

    val xmlParser: XmlPullParser = xmlParser

    var config = 0

    fun readFloat(a: TypedArray, attrName: String, index: Int, defaultValue: Float): Float {
        val value = if (TypedArrayUtils.hasAttribute(xmlParser, attrName)) {
            a.getFloat(index, defaultValue)
        } else defaultValue
        // Configurations are merged even when the default is returned, because the array's flags
        // are added regardless of the attribute check.
        return value.also { addConfig(a.changingConfigurations) }
    }
    fun addConfig(config: Int) {
        this.config = this.config or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolveZaParser) return false
        if (xmlParser != other.xmlParser) return false
        return config == other.config
    }

    override fun hashCode(): Int = xmlParser.hashCode() * 31 + config.hashCode()

    override fun toString(): String = "SolveZaParser(xmlParser=$xmlParser, config=$config)"
}

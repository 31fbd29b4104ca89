/*
 * Wraps a LinkConfiguration as launch input, printed as Args(configuration=...).
 */
package link.config

import com.stripe.android.link.LinkConfiguration as BeanScope

internal data class LinkArgs(
    val configuration: BeanScope,
) {
    override fun toString(): String = "Args(configuration=$configuration)"
}

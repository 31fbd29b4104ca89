@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package V

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/*
 * The Composer members under the short names the decompiled composables call them by. A file that
 * calls them imports V.* (or the names it uses); each hands on to the member of the same job.
 */

fun Composer.b0(key: Int) = startReplaceableGroup(key)

/** Ends a group: true ends a node, false a replaceable group. */
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

fun Composer.Q(): Any? = rememberedValue()

fun Composer.n0(value: Any?) = updateRememberedValue(value)

fun Composer.H(): Boolean = skipping

fun Composer.V() = skipToGroupEnd()

val Composer.O: Boolean get() = inserting

val Composer.P: Int get() = compoundKeyHash

fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap

fun <T> Composer.o(factory: () -> T) = createNode(factory)

fun Composer.q0() = useNode()

fun Composer.e0() = startReusableNode()

fun <T> Composer.m(local: CompositionLocal<T>): T = consume(local)

fun Composer.x(): ScopeUpdateScope? = endRestartGroup()

val Composer.a: Applier<*> get() = applier

/* changed(value) under each of the letters the files use; the argument picks the overload. */
fun Composer.e(value: Any?): Boolean = changed(value)
fun Composer.e(value: Boolean): Boolean = changed(value)
fun Composer.e(value: Char): Boolean = changed(value)
fun Composer.e(value: Byte): Boolean = changed(value)
fun Composer.e(value: Short): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.e(value: Float): Boolean = changed(value)
fun Composer.e(value: Double): Boolean = changed(value)

fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.f(value: Boolean): Boolean = changed(value)
fun Composer.f(value: Char): Boolean = changed(value)
fun Composer.f(value: Byte): Boolean = changed(value)
fun Composer.f(value: Short): Boolean = changed(value)
fun Composer.f(value: Int): Boolean = changed(value)
fun Composer.f(value: Long): Boolean = changed(value)
fun Composer.f(value: Float): Boolean = changed(value)
fun Composer.f(value: Double): Boolean = changed(value)

fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.g(value: Char): Boolean = changed(value)
fun Composer.g(value: Byte): Boolean = changed(value)
fun Composer.g(value: Short): Boolean = changed(value)
fun Composer.g(value: Int): Boolean = changed(value)
fun Composer.g(value: Long): Boolean = changed(value)
fun Composer.g(value: Float): Boolean = changed(value)
fun Composer.g(value: Double): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.h(value: Char): Boolean = changed(value)
fun Composer.h(value: Byte): Boolean = changed(value)
fun Composer.h(value: Short): Boolean = changed(value)
fun Composer.h(value: Int): Boolean = changed(value)
fun Composer.h(value: Long): Boolean = changed(value)
fun Composer.h(value: Float): Boolean = changed(value)
fun Composer.h(value: Double): Boolean = changed(value)

fun Composer.i(value: Any?): Boolean = changed(value)
fun Composer.i(value: Boolean): Boolean = changed(value)
fun Composer.i(value: Char): Boolean = changed(value)
fun Composer.i(value: Byte): Boolean = changed(value)
fun Composer.i(value: Short): Boolean = changed(value)
fun Composer.i(value: Int): Boolean = changed(value)
fun Composer.i(value: Long): Boolean = changed(value)
fun Composer.i(value: Float): Boolean = changed(value)
fun Composer.i(value: Double): Boolean = changed(value)

package V

import androidx.compose.runtime.Composer

/*
 * The Composer members under the short names the decompiled composables call them by; each hands on
 * to the member of the same job.
 */

fun Composer.b0(key: Int) = startReplaceableGroup(key)

/** Ends a group: true ends a node, false a replaceable group. */
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

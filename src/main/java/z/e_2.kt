package z

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector

/** Compose's Animatable under the short name the decompiled animation jobs use. */
typealias e_2<T, V> = Animatable<T, V>

/** animateTo in the form the jobs call it: a target and a spec, the velocity left as it is. */
suspend fun <T, V : AnimationVector> Animatable<T, V>.b(target: T, spec: AnimationSpec<T>) = animateTo(target, spec)

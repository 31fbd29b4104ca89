/*
 * Supplies an AnimatedContent transition builder that combines one enter and one exit transition
 * into a ContentTransform through createDefaultOffset.
 */
package onboarding7

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import app.proto.createDefaultOffset
import y.z_2

val ContentTransitionSpec: AnimatedContentTransitionScope<Any?>.() -> ContentTransform =
        {
            createDefaultOffset(
                enter = z_2.b(null, 3),
                exit = z_2.c(null, 3)
            )
        }

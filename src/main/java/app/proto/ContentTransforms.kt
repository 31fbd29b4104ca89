package app.proto

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

/** An animated content change: the new content enters while the old one exits (Compose's `togetherWith`). */
fun createDefaultOffset(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

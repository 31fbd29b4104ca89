package app.createbot.voice

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Makes the voice title item take the whole grid row.
val VoiceSectionLambda: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }

// Makes the special voice title item take the whole grid row.
val SpecialVoiceSectionLambda: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }

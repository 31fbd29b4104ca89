package app.lambda

import androidx.compose.ui.graphics.Brush

/** Holds the gradient that DrawWithContentLambda paints over the content it draws. */
class BeanScope(val gradient: Brush)

package app.profile5

import android.net.Uri
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** The profile header's big avatar: the picture at [uri], a circle centred in the header's width; a profile without one shows none. */
@Composable
internal fun Avatar(uri: Uri?) {
    if (uri != null) AsyncImage(uri, null, Modifier.wrapContentSize().size(120.dp).clip(CircleShape), contentScale = ContentScale.Crop)
}

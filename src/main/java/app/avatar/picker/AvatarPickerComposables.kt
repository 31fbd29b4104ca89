/*
 * Composable pieces of the avatar picker grid: a picture cell, a header with the chosen picture
 * and two action buttons, a load-error block with a retry button, and a loading spinner. Each one
 * draws only what its caller passes in and hands clicks back through callbacks, so none of them
 * keeps state. A cell counts as selected when its uri equals the selected one, and the header's
 * circle stays empty until a uri is given.
 */
package app.avatar.picker

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cytero.rolechat.R

/** A picture of the grid; the selected one (its uri equals [selected]) gets a border. */
@Composable
internal fun AvatarItem(item: AvatarItem, selected: Uri?, onClick: (Uri) -> Unit) {
    // Selection is by uri equality, so if two cells share a uri, both get the border when that uri
    // is selected.
    val isSelected = item.uri == selected
    // The 4dp padding comes before clickable, so the margin does not react to taps;
    // aspectRatio(1f) makes the cell as tall as the column is wide.
    Surface(
        modifier = Modifier
            .padding(4.dp)
            .aspectRatio(1f)
            .clickable { onClick(item.uri) },
        shape = RoundedCornerShape(12.dp),
        border = if (isSelected) BorderStroke(3.dp, Color(0xFF8A5CF6)) else null,
    ) {
        // Crop fills the square and trims the edges of pictures that are not square.
        AsyncImage(model = item.uri, contentDescription = null, contentScale = ContentScale.Crop)
    }
}

/** The selected picture above the gallery and create buttons. */
@Composable
internal fun WelraTroHeader(
    modifier: Modifier,
    uri: Uri?,
    onGalleryClick: () -> Unit,
    onCreateClick: () -> Unit,
) {
    // The column fills the width so that the circle and the buttons are centred across the whole
    // row.
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // A corner radius of 60dp is half of the 120dp size, which makes the picture a circle.
        Surface(modifier = Modifier.size(120.dp), shape = RoundedCornerShape(60.dp)) {
            // With no uri, the circle stays an empty surface rather than showing a placeholder.
            if (uri != null) {
                AsyncImage(model = uri, contentDescription = null, contentScale = ContentScale.Crop)
            }
        }
        AvatarPickerSection(Modifier.padding(top = 16.dp), uri, onGalleryClick, onCreateClick)
    }
}

/** The two ways to get a picture other than the AI ones: the gallery, or creating one. */
@Composable
internal fun AvatarPickerSection(
    modifier: Modifier,
    uri: Uri?,
    onGalleryClick: () -> Unit,
    onCreateClick: () -> Unit,
) {
    // spacedBy with CenterHorizontally keeps the buttons 8dp apart and centres them as a pair.
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)) {
        ActionButton(R.string.avatar_picker_gallery, R.drawable.ic_avatar_picker_gallery, onGalleryClick)
        ActionButton(R.string.avatar_picker_create, R.drawable.ic_avatar_picker_create, onCreateClick)
    }
}

/**
 * title and icon are resource ids, a string and a drawable, that are resolved here.
 */
@Composable
internal fun ActionButton(title: Int, icon: Int, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick) {
        // The icon has no content description, so the text beside it names the button.
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp))
        Text(stringResource(title), modifier = Modifier.padding(start = 8.dp))
    }
}

/** Shown in place of the pictures when they could not be loaded. */
@Composable
internal fun PresetsLoadError(onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.avatar_picker_load_error))
        // The click goes straight to the caller's onClick, which is the retry for the failed load.
        Button(onClick = onClick, modifier = Modifier.padding(top = 12.dp)) {
            Text(stringResource(R.string.avatar_picker_retry))
        }
    }
}

/**
 * Takes the pictures' place in the grid while they load.
 */
@Composable
internal fun LoadingScreen() {
    Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

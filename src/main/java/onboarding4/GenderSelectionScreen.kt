package onboarding4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile4.Gender
import com.cytero.rolechat.R

/**
 * The gender step's screen: one button for each gender the first commit's gender clicks choose
 * (male, female, other), each handing its gender to [onGenderSelected]. [showNewOnboarding] is the
 * flag the step is given; no code tells what the screen shows differently for it.
 */
@Composable
fun GenderSelectionScreen(showNewOnboarding: Boolean, onGenderSelected: (Gender) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        listOf(
            Gender.MALE to R.string.common_gender_male,
            Gender.FEMALE to R.string.common_gender_female,
            Gender.OTHER to R.string.common_gender_other,
        ).forEach { (gender, label) ->
            Button(onClick = { onGenderSelected(gender) }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(label)) }
        }
    }
}

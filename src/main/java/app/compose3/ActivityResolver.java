/*
 * Finds the ActivityResultRegistryOwner for the current composition. A value provided through
 * localActivity wins; otherwise the LocalContext is unwrapped along its ContextWrapper chain until
 * an owner turns up. The lookup runs inside a replace group on the composer and returns null when
 * neither source yields an owner.
 */
package app.compose3;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.activity.result.ActivityResultRegistryOwner;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ui.compose.ComposeUtils;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ActivityResolver {

    public static final ProvidableCompositionLocal localActivity = ComposeUtils.createLocal(FeatureState.activityDefault);

    public static final ActivityResultRegistryOwner resolveActivity(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Must be paired with the endReplaceGroup() call below on every path.
        composerImpl.startReplaceGroup(1418020823);
            ActivityResultRegistryOwner owner = (ActivityResultRegistryOwner) composerImpl.consume(localActivity);
            if (owner == null) {
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Unwrap the context until an owner is found or no wrapper is left
                while (true) {
                    // A wrapper that is not an owner hands its base context to the next round, and
                    // a wrapper that is an owner stops the loop and is returned. Any context that
                    // is not a ContextWrapper ends the search with null.
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof ActivityResultRegistryOwner)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    owner = (ActivityResultRegistryOwner) context;
                    break;
                }
            }
            composerImpl.endReplaceGroup();
            return owner;
    }
}

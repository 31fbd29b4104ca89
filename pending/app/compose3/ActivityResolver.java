package app.compose3;

import app.compose2.LocalContextKey;

import result.ResultRegistryOwner;

import runtime.ProvidableLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ui.compose.ComposeUtils;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ActivityResolver {

    public static final ProvidableLocal localActivity = ComposeUtils.createLocal(FeatureState.activityDefault);

    /**
     * Returns the provided owner, else the nearest ContextWrapper in the context chain that is a
     * ResultRegistryOwner, else null.
     */
    public static final ResultRegistryOwner resolveActivity(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Must be paired with the end(false) call below on every path.
        composerImpl.startReplaceGroup(1418020823);
            ResultRegistryOwner owner = (ResultRegistryOwner) composerImpl.consume(localActivity);
            if (owner == null) {
                Context context = (Context) composerImpl.consume(LocalContextKey.localContext);
                // Unwrap the context until an owner is found or no wrapper is left
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof ResultRegistryOwner)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        // A context that is not a ContextWrapper, including null, ends the search
                        // with null.
                        context = null;
                    }
                    owner = (ResultRegistryOwner) context;
                    break;
                }
            }
            composerImpl.end(false);
            return owner;
    }
}

/*
 * Removes a lifecycle observer when a Compose disposable effect is disposed, so the observer stops
 * receiving events once the effect leaves.
 */
package app.bot;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverRemover implements DisposableEffectResult {
    public final int param;
    public final LifecycleOwner viewModel;
    public final LifecycleObserver observer;

    public LifecycleObserverRemover(LifecycleOwner viewModel2, LifecycleObserver k_2, int n) {
        param = n;
        viewModel = viewModel2;
        observer = k_2;
    }

    @Override
    public final void dispose() {
        // All three branches do the same thing, so param has no effect on the result.
        switch (param) {
            case 0: 
                viewModel.getLifecycle().removeObserver(observer);
                break;
            case 1: 
                viewModel.getLifecycle().removeObserver(observer);
                break;
            default: 
                viewModel.getLifecycle().removeObserver(observer);
                break;
        }
    }
}

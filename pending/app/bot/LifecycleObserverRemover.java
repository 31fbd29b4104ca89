package app.bot;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.lifecycle.K_2;
import androidx.lifecycle.M_2;

public final class LifecycleObserverRemover implements DisposableEffectResult {
    public final int param;
    public final M_2 viewModel;
    public final K_2 observer;

    public LifecycleObserverRemover(M_2 viewModel2, K_2 k_2, int n) {
        param = n;
        viewModel = viewModel2;
        observer = k_2;
    }

    @Override
    public final void dispose() {
        // Every value of param, unknown ones included, makes the same call with the same observer,
        // so param never changes the outcome.
        switch (param) {
            case 0: 
                viewModel.getLifecycle().c(observer);
                break;
            case 1: 
                viewModel.getLifecycle().c(observer);
                break;
            default: 
                viewModel.getLifecycle().c(observer);
                break;
        }
    }
}

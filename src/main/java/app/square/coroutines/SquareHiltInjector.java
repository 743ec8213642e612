/*
 * Hooks a square activity into Hilt by implementing the context-available callback. The first
 * callback marks the owner as injected and asks the owner's generated component, cast to
 * SquareEntryPoint, to inject it.
 */
package app.square.coroutines;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects a square activity (SquareHiltActivity) once, when its context becomes available.
 */
public final class SquareHiltInjector implements OnContextAvailableListener {
    public final SquareHiltActivity owner;

    public SquareHiltInjector(SquareHiltActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag lives on the owner and is set before injecting, so later context callbacks do
        // not inject a second time.
        if (!owner.injected) {
            owner.injected = true;
            ((SquareEntryPoint) owner.generatedComponent()).injectSquare();
        }
    }
}

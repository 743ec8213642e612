/*
 * Confirm handler for InputContentActivity. It returns the typed text to the calling screen under
 * the extra "extraContent" with RESULT_OK, then closes the screen.
 */
package app.mine.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.binding.CareerInputBinding;
import com.star.cosmo.mine.ui.settings.InputContentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputContentConfirmAction extends Lambda implements Function1 {
    public final InputContentActivity activity;
    public final CareerInputBinding contentBinding;

    public InputContentConfirmAction(InputContentActivity inputContentActivity, CareerInputBinding careerInputBinding) {
        super(1);
        this.activity = inputContentActivity;
        this.contentBinding = careerInputBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The text is read from the binding when the button is pressed, not when the handler was
        // built; a null text becomes the string "null".
        Intent putExtra = new Intent().putExtra("extraContent", String.valueOf(this.contentBinding.inputContent.getText()));
        InputContentActivity inputContentActivity = this.activity;
        // The result must be set before finish so the caller receives it.
        inputContentActivity.setResult(Activity.RESULT_OK, putExtra);
        inputContentActivity.finish();
        return Unit.INSTANCE;
    }
}

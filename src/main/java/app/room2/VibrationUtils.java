/*
 * Builds a 50 millisecond one-shot vibration at the default amplitude.
 */
package app.room2;

import android.os.VibrationEffect;

public final class VibrationUtils {
    public static VibrationEffect createOneShotEffect() {
        return VibrationEffect.createOneShot(50L, -1);
    }
}

/*
 * Holds one shared, mutable Vibrator reference in a static field that starts as null.
 */
package app.room2;

import android.os.Vibrator;

public final class VibratorHolder {
    public static Vibrator vibrator;
}

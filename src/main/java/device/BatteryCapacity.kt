/*
 * When invoked, creates PowerProfile by reflection with the owner's context and returns its
 * capacity Double as text, so 4000.0 becomes "4000.0"; reflection errors are not caught here.
 */
package device

import android.content.Context

// Reads the rated battery capacity through the hidden PowerProfile API.
class BatteryCapacity(private val owner: DeviceEnvironment) : Function0<String> {

    override operator fun invoke():String{
        val powerProfile = Class.forName("com.android.internal.os.PowerProfile").getConstructor(Context::class.java).newInstance(owner.context)
        val capacity = Class.forName("com.android.internal.os.PowerProfile").getMethod("getBatteryCapacity").invoke(powerProfile) as Double
        return capacity.toString()
    }
}

package device

import android.content.Context

/**
 * The context the device probes (e.g. [BatteryCapacity]) read system services and hidden
 * framework classes through.
 */
class DeviceEnvironment(val context: Context)

package device

import kotlin.text.equals

// Checks whether Huawei's BuildEx reports a HarmonyOS brand.
object BrandProbe : Function0<Boolean> {
    override operator fun invoke():Boolean{
        val clazz = Class.forName("com.huawei.system.BuildEx")
        // getOsBrand is called with the class as its target. Casting a null result to String
        // throws.
        val ohbRaw = clazz.getMethod("getOsBrand").invoke(clazz)
        val osBrand = ohbRaw as String
        return "harmony".equals(osBrand, ignoreCase = true)
    }
}

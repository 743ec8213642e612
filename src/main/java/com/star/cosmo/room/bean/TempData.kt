/*
 * Holds a stored activity record whose temp_data JSON string nests a bingo_card map, which
 * convert() parses into the bingo_card field.
 */
package com.star.cosmo.room.bean

import com.blankj.utilcode.util.GsonUtils
import java.lang.reflect.Type
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class TempData(
    val ID: Int,
    val activity_id: Int,
    val create_time: Int,
    val temp_data: String,
    val user_id: Int,
    var bingo_card: HashMap<String, Int>
) {
    /**
     * Parses in two passes: temp_data into a generic map, then that entry's string form into
     * HashMap<String, Int>; on any exception it prints the trace and leaves bingo_card unchanged.
     */
    fun convert() {
        try {
            val type: Type = object : TypeToken<HashMap<String, Int>>() {}.type
            val map1 = Gson().fromJson(temp_data, MutableMap::class.java)
            // A missing key gives the string "null", which parses to null and fails the cast
            // below.
            val bingo = map1["bingo_card"].toString()
            val parsed = GsonUtils.getGson().fromJson<Any>(bingo, type)

            bingo_card = parsed as HashMap<String, Int>
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

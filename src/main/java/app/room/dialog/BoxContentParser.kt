package app.room.dialog

import com.google.gson.annotations.SerializedName

/**
 * Reads the gifts of an open-box result.
 */
object BoxContentParser {
    /** One gift of the result: its name, count (as sent), image and price. */
    data class ImageRecord(
        @SerializedName("gift_name") val name: String?,
        @SerializedName("num") val value: String?,
        @SerializedName("gift_img") val image: String?,
        @SerializedName("gift_price") val price: Int = 0
    )

    /**
     * The records from index [start] on; [mergeSame] adds up the counts of records with the same
     * name, [sortByPrice] puts the dearest first.
     */
    fun parseBoxBeans(records: List<ImageRecord>, start: Int, mergeSame: Boolean, sortByPrice: Boolean): List<ImageRecord> {
        var list = records.drop(start)
        if (mergeSame) {
            list = list.groupBy { it.name }.map { (_, same) ->
                same[0].copy(value = same.sumOf { it.value?.toIntOrNull() ?: 0 }.toString())
            }
        }
        if (sortByPrice) {
            list = list.sortedByDescending { it.price }
        }
        return list
    }
}

package app.room.dialog

/**
 * EventBus events the wish game dialog (WishDialog) posts to the room screen.
 */

/** Opens the wish game's prize page of kind [type] (1: rules, 3: history) for activity [act]. */
class WishPrizeEvent(val type: Int, val act: Int)

/** Hide the wish rank. */
class HideWishRankEvent

/** Hide the rubbish users. */
class HideRubbishUsingEvent

/** Show the wish recordings. */
class WishRecordEvent

/** Show the free wish count. */
class FreeWishCountEvent

/** Open the make-a-wish game. */
class WishGameEvent

/** The user has too few keys to open the box. */
class BoxKeyShortageEvent

/**
 * Result of opening the box: the gifts to show ([asset]), the raw records, the room, and what the
 * result screen may do next: close, reset the count, open once or ten times, and refresh the record
 * and the key count.
 */
class BoxResultEvent(
    val asset: List<BoxContentParser.ImageRecord>,
    val records: List<BoxContentParser.ImageRecord>,
    val roomId: Int,
    val onClose: () -> Unit,
    val onReset: () -> Unit,
    val onOpenOne: () -> Unit,
    val onOpenTen: () -> Unit,
    val onRefreshRecord: () -> Unit,
    val onRefreshKeys: () -> Unit
)

/*
 * Top-level helpers shared across the app: number and relative-time formatting, URL rewriting,
 * relationship labels and colours, asset and JSON loading, and level badge images. Relationship
 * types come either as a string code such as "DUCHONG" or as a number from 1 to 8, and the
 * string-keyed branches and the three Int tables must stay in step. Level images come from two
 * sources: local assets via getBackgroundForUserType, or remote URLs from UserManager's subscribed
 * configuration, loaded through Glide. Network calls go through executeRequest, which turns any
 * thrown exception into a BaseResponse with code 500 instead of rethrowing it.
 */
package com.star.cosmo.common.ktx

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.Log
import android.view.View
import app.base.AppContext
import gf.CommonApplicationProxy
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.view.RelationAvatarView
import com.star.cosmo.common.view.RelationCardView
import com.tencent.qgame.animplayer.AnimView
import download.DownloadManager
import download.DownloadOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import userdata.UserManager
import views.setVisible
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.math.RoundingMode
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

fun Bitmap?.toGrayscaleWithAlpha(): Bitmap? {
    // A null receiver returns null, so a failed asset load can be chained straight into this call.
    val bitmap = this ?: return null
    val grayscaleBitmap = Bitmap.createBitmap(
        bitmap.width,
        bitmap.height,
        Bitmap.Config.ARGB_8888
    )
    // The output density is fixed at 460 whatever the density of the source, which affects how
    // Android scales it when drawn.
    grayscaleBitmap.setDensity(460)

    val canvas = Canvas(grayscaleBitmap)
    val paint = Paint()
    val colorMatrix = ColorMatrix()
    // Saturation 0 keeps only luminance in the RGB channels and leaves alpha alone, so transparent
    // edges stay transparent; the source bitmap is left as it was.
    colorMatrix.setSaturation(0f)
    val filter = ColorMatrixColorFilter(colorMatrix)
    paint.setColorFilter(filter)

    canvas.drawBitmap(bitmap, 0f, 0f, paint)
    return grayscaleBitmap
}

fun replaceDomainName(text: String, newUrl: String): String {
    // Matches an optional http or https scheme, one or more dot-terminated host labels, a 2 to 6
    // letter top-level part and the first slash after it.
    val pattern =
        Pattern.compile("((http://)|(https://))?([a-zA-Z0-9]([a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,6}(/)")
    val matcher = pattern.matcher(text)
    val r = matcher.replaceAll("$newUrl/")
    return r
}

fun formatNumber2W(num: Int): String {
    val df = DecimalFormat("#.#")
    df.roundingMode = RoundingMode.HALF_UP
    return when {
        num < 10000 -> num.toString()
        // From 10000 up to 999999 one decimal is kept with HALF_UP: 15550 gives 1.555 and prints
        // "1.6w", and 999999 prints "100w"; trailing ".0" is dropped by the "#.#" pattern.
        num < 1000000 -> "${df.format(num.toDouble() / 10000)}w"
        else -> "${num / 10000}w"
    }
}

fun formatHotValue(value: Long): String {
    // Only values of one million or more are shortened, by integer division: 1000000 gives
    // "1000k", while 999999 is printed in full.
    return if (value > 999999L) "${value / 1000}k" else value.toString()
}

fun generateRelationView(
    isHide: Boolean,
    type: String,
    avatar: String,
    userId: Int,
    context: Context
): View {
    val avatarView = RelationAvatarView(context)
    avatarView.setAvatarImg(avatar)
    // Tapping opens the personal home page, passing userId as the "extraCommon" extra.
    avatarView.setOnClickListener {
        ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
            .withInt("extraCommon", userId).navigation()
    }
    // Labels and colours are set by setRelationView; an unknown type leaves the avatar view with
    // no label and its default colours.
    setRelationView(avatarView, type)
    if (isHide) {
        avatarView.view.setVisible(false)
    }
    return avatarView
}

fun generateRelationView(
    isHide: Boolean,
    type: String,
    days: String,
    name: String,
    values: String,
    avatar: String,
    userId: Int,
    context: Context
): View {
    // Builds the card with the same click-through as the avatar overload, but repeats the
    // type-to-label-and-colour table inline instead of calling setRelationView.
    val cardView = RelationCardView(context)
    cardView.setDays(days)
    cardView.setAvatarImg(avatar)
    cardView.setName(name)
    cardView.setValue(values)
    cardView.setOnClickListener {
        ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
            .withInt("extraCommon", userId).navigation()
    }
    // A type with no branch leaves the label and colours unset, although cardType below is still
    // set to it.
    when (type) {
        "DUCHONG" -> {
            cardView.setText("独宠")
            cardView.strokeColor = -1088590
            cardView.textBackgroundColor = -1088590
        }

        "EX" -> {
            cardView.setText("前任")
            cardView.strokeColor = -3554266
            cardView.textBackgroundColor = -3554266
        }

        "BRO" -> {
            cardView.setText("兄弟")
            cardView.strokeColor = -9921551
            cardView.textBackgroundColor = -9921551
        }

        "LOVE" -> {
            cardView.setText("挚爱")
            cardView.strokeColor = -47029
            cardView.textBackgroundColor = -47029
        }

        "SHITU" -> {
            cardView.setText("师徒")
            cardView.strokeColor = -12076077
            cardView.textBackgroundColor = -12076077
        }

        "YIQIN" -> {
            cardView.setText("义亲")
            cardView.strokeColor = -10961308
            cardView.textBackgroundColor = -10961308
        }

        "LIANQIAO" -> {
            cardView.setText("连桥")
            cardView.strokeColor = -25272
            cardView.textBackgroundColor = -25272
        }

        "BESTIE" -> {
            cardView.setText("闺蜜")
            cardView.strokeColor = -7633409
            cardView.textBackgroundColor = -7633409
        }
    }
    cardView.cardType = type
    if (isHide) {
        cardView.view.setVisible(false)
    }
    return cardView
}

fun setRelationView(relationAvatarView: RelationAvatarView, type: String) {
    // Each branch sets the label and yields the matching colour, which is used for both the stroke
    // and the text background. An unknown type returns early so the view keeps its current values.
    val color = when (type) {
        "DUCHONG" -> {
            relationAvatarView.setText("独宠")
            -1088590
        }

        "EX" -> {
            relationAvatarView.setText("前任")
            -3554266
        }

        "BRO" -> {
            relationAvatarView.setText("兄弟")
            -9921551
        }

        "LOVE" -> {
            relationAvatarView.setText("挚爱")
            -47029
        }

        "SHITU" -> {
            relationAvatarView.setText("师徒")
            -12076077
        }

        "YIQIN" -> {
            relationAvatarView.setText("义亲")
            -10961308
        }

        "LIANQIAO" -> {
            relationAvatarView.setText("连桥")
            -25272
        }

        "BESTIE" -> {
            relationAvatarView.setText("闺蜜")
            -7633409
        }

        else -> return
    }
    relationAvatarView.strokeColor = color
    relationAvatarView.textBackgroundColor = color
}

fun typeRelation2Color(type: Int): Int {
    // Number codes match the string codes in typeRelationConvert: code 1 is "DUCHONG" and returns
    // the same colour as the "DUCHONG" branch above. Codes outside 1 to 8 return 0.
    return when (type) {
        1 -> -1088590
        2 -> -7633409
        3 -> -25272
        4 -> -3554266
        5 -> -12076077
        6 -> -9921551
        7 -> -10961308
        8 -> -47029
        else -> 0
    }
}

fun typeRelation2Name(type: Int): String {
    // Uses the same 1 to 8 numbering as typeRelation2Color; any other code returns an empty
    // string.
    return when (type) {
        1 -> "独宠"
        2 -> "闺蜜"
        3 -> "连桥"
        4 -> "前任"
        5 -> "师徒"
        6 -> "兄弟"
        7 -> "义亲"
        8 -> "挚爱"
        else -> ""
    }
}

fun typeRelationConvert(type: Int): String {
    // Turns the numeric code into the string code accepted by generateRelationView and
    // setRelationView, so the two forms can be used together.
    return when (type) {
        1 -> "DUCHONG"
        2 -> "BESTIE"
        3 -> "LIANQIAO"
        4 -> "EX"
        5 -> "SHITU"
        6 -> "BRO"
        7 -> "YIQIN"
        8 -> "LOVE"
        else -> ""
    }
}

suspend fun <T> executeRequest(block: suspend () -> BaseResponse<T>?): BaseResponse<T>? {
    // A null result from block is passed through unchanged; only thrown exceptions are converted.
    return try {
        block()
    } catch (e: IOException) {
        e.printStackTrace()
        // The error response carries code 500 and the exception message, so callers can handle a
        // failure through the same response type as a success.
        BaseResponse(null, 500, e.message.toString(), 0, 0)
    } catch (e: Exception) {
        e.printStackTrace()
        BaseResponse(null, 500, e.message.toString(), 0, 0)
    }
}

// 按固定间隔循环执行任务
fun CoroutineScope.startPeriodicTask(intervalMillis: Long, action: () -> Unit): Job {
    // The action runs straight away and then after each interval. The loop only stops when the job
    // or its scope is cancelled, at the delay; an exception thrown by action ends the coroutine.
    return launch {
        while (true) {
            action()
            delay(intervalMillis)
        }
    }
}

// 将源站地址替换为 CDN 地址，未配置 CDN 时原样返回
fun String.urlToCdn(): String {
    // The debug flag picks the dev or the online CDN entry. If thirdPartyConfig is null or not yet
    // initialised, the default configuration is used instead.
    val cdn = if (AppSessionKt.isDebug()) {
        (try {
            CommonApplicationProxy.thirdPartyConfig ?: throw UninitializedPropertyAccessException("thirdPartyConfig")
        } catch (e: UninitializedPropertyAccessException) {
            AppSessionKt.getDefaultThirdPartyConfig()
        }).cos.dev.cdn
    } else {
        (try {
            CommonApplicationProxy.thirdPartyConfig ?: throw UninitializedPropertyAccessException("thirdPartyConfig")
        } catch (e: UninitializedPropertyAccessException) {
            AppSessionKt.getDefaultThirdPartyConfig()
        }).cos.online.cdn
    }
    // With no CDN configured the URL is returned unchanged, and the origin host is not read.
    if (cdn.isNullOrEmpty()) {
        return this
    }
    val ori = if (AppSessionKt.isDebug()) {
        (try {
            CommonApplicationProxy.thirdPartyConfig ?: throw UninitializedPropertyAccessException("thirdPartyConfig")
        } catch (e: UninitializedPropertyAccessException) {
            AppSessionKt.getDefaultThirdPartyConfig()
        }).cos.dev.ori
    } else {
        (try {
            CommonApplicationProxy.thirdPartyConfig ?: throw UninitializedPropertyAccessException("thirdPartyConfig")
        } catch (e: UninitializedPropertyAccessException) {
            AppSessionKt.getDefaultThirdPartyConfig()
        }).cos.online.ori
    }
    return try {
        // Every occurrence of the origin address is replaced by the CDN address.
        if (this.contains(ori)) this.replace(ori, cdn) else this
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

fun ByteArray.contentEquals(other: ByteArray?): Boolean {
    // Compares element by element; a null other or a different size returns false before the loop.
    if (other == null) {
        return false
    }
    if (this.size != other.size) {
        return false
    }
    for (i in indices) {
        if (this[i] != other[i]) {
            return false
        }
    }
    return true
}

fun HashMap<String, ByteArray>.getStringFromByte(key: String): String? {
    val bytes = this[key]
    // A missing key or an empty byte array returns null, so callers never receive an empty string.
    // Bytes are decoded as UTF-8.
    if ((bytes?.let { String(it) }).isNullOrEmpty()) {
        return null
    }
    return bytes?.let { String(it) }
}

// 解析并保留尚未过期的条目
fun HashMap<String, ByteArray>.convertMap(key: String): Map<Int, Long>? {
    val json = getStringFromByte(key)
    return try {
        val gson = Gson()
        val mapType = object : TypeToken<Map<Int, Long>>() {}.type
        // Values are compared with the current time in epoch seconds, so they must be stored in
        // seconds. With now at 1000, {1:1500, 2:900} becomes {1:1500}.
        val now = System.currentTimeMillis() / 1000
        val map: Map<Int, Long> = gson.fromJson<Map<Int, Long>>(json, mapType)
        // Any failure to parse the stored JSON ends in the catch and returns null rather than an
        // empty map.
        map.filter { it.value > now }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun getJsonFile(fileName: String?, context: Context): String {
    val stringBuilder = StringBuilder()
    try {
        val assetManager = context.assets
        // Lines are joined with no separator, which is harmless for JSON. A null fileName throws
        // from !! and is not caught here, because only IOException is handled.
        BufferedReader(InputStreamReader(assetManager.open(fileName!!))).use { bufferedReader ->
            while (true) {
                val line = bufferedReader.readLine() ?: break
                stringBuilder.append(line)
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // After an IOException, whatever was read before the error is returned, possibly an empty
    // string.
    return stringBuilder.toString()
}

fun isAdult(birthDateString: String): Boolean {
    // Expects digits only in the form yyyyMMdd; text that will not parse returns false.
    val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
    return try {
        val birthDate: Date = dateFormat.parse(birthDateString)
        val currentDate = Calendar.getInstance()
        currentDate.time = Date()
        val adultDate = Calendar.getInstance()
        adultDate.time = birthDate
        adultDate.add(Calendar.YEAR, 18)
        // The adult moment is midnight at the start of the day 18 years after the birth date. The
        // check uses a strict after, so it is true only once that moment has passed.
        currentDate.after(adultDate)
    } catch (e: ParseException) {
        e.printStackTrace()
        false
    }
}

fun isHideEnterRoom(str: String?): Boolean {
    var isHide = false
    if (str.isNullOrEmpty()) {
        return false
    }
    try {
        val type = object : TypeToken<HashMap<String, Int>>() {}.type
        val map: HashMap<String, Int> = Gson().fromJson(str, type)
        // A missing "enter_room_status" key makes the cast throw, so the function falls back to
        // false; any non-zero value means hidden.
        isHide = (map["enter_room_status"] as Int).toBoolean()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isHide
}

fun String?.isNotNullOrNotEmpty(): Boolean = !this.isNullOrEmpty()

fun isValidPassword(password: String): Boolean {
    // Length from 8 to 16 inclusive. Symbols are allowed but do not count toward the three
    // required classes.
    if (password.length < 8 || password.length > 16) {
        return false
    }
    var hasUpperCase = false
    var hasLowerCase = false
    var hasDigit = false
    for (c in password.toCharArray()) {
        if (Character.isUpperCase(c)) {
            hasUpperCase = true
        } else if (Character.isLowerCase(c)) {
            hasLowerCase = true
        } else if (Character.isDigit(c)) {
            hasDigit = true
        }
        // Stops as soon as all three classes are seen. "abcDEF12" passes; "abcdefgh1" fails with
        // no uppercase letter.
        if (hasUpperCase && hasLowerCase && hasDigit) {
            break
        }
    }
    return hasUpperCase && hasLowerCase && hasDigit
}

fun loadImageFromAssets(context: Context, fileName: String): Bitmap? {
    return try {
        val inputStream: InputStream = context.assets.open(fileName)
        // decodeStream returns null for data it cannot decode, so callers must handle null even
        // when no exception is thrown.
        val bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream.close()
        bitmap
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

fun timestampToTime(timestamp: Long): String {
    // The timestamp is in epoch seconds. A future timestamp gives a negative diff and falls into
    // the first branch.
    val diff = System.currentTimeMillis() / 1000 - timestamp
    val seconds = TimeUnit.SECONDS.toSeconds(diff)
    val minutes = TimeUnit.SECONDS.toMinutes(diff)
    val hours = TimeUnit.SECONDS.toHours(diff)
    val days = TimeUnit.SECONDS.toDays(diff)
    return when {
        seconds < 60L -> "$seconds 秒前"
        minutes < 60L -> "$minutes 分钟前"
        hours < 24L -> "$hours 小时前"
        // A diff of 90000 seconds is 25 hours and 1 day, so it prints "1 天前".
        days < 7L -> "$days 天前"
        // Weeks, months and years are counted as 7, 30 and 365 days, truncated: 45 days gives 1
        // month.
        days < 30L -> "${days / 7} 星期前"
        days < 365L -> "${days / 30} 月前"
        else -> "${days / 365} 年前"
    }
}

fun Int.toBoolean(): Boolean = this != 0

// 根据用户级别获取对应的背景
fun getBackgroundForUserType(role: Int, type: Int, level: Int): Bitmap? {
    val index = when (level) {
        // Level 0 uses the first asset; other levels, negative ones included, are used as the file
        // number as they are.
        0 -> 1
        else -> level
    }
    return when (role) {
        0 -> {
            val fileName = "user/common_user_$index.webp"

            // Type 0 returns the image as it is, type 1 returns a greyscale copy, and any other
            // type returns null. A missing asset gives null in both cases.
            when (type) {
                0 -> loadImageFromAssets(AppContext.AppContextHolder.get(), fileName)
                1 -> loadImageFromAssets(
                    AppContext.AppContextHolder.get(),
                    fileName
                ).toGrayscaleWithAlpha()

                else -> null
            }
        }

        1 -> {
            // Role 1 reads from the anchor asset folder using the same numbering and type rules as
            // role 0.
            val fileName = "anchor/common_anchor_$index.webp"

            when (type) {
                0 -> loadImageFromAssets(AppContext.AppContextHolder.get(), fileName)
                1 -> loadImageFromAssets(
                    AppContext.AppContextHolder.get(),
                    fileName
                ).toGrayscaleWithAlpha()

                else -> null
            }
        }

        else -> null
    }
}

fun getLevelUrlForUserType(
    role: Int,
    type: Int,
    level: Int,
    callback: ((bitmap: Bitmap?) -> Unit)? = null
) {
    UserManager.getInstance().subscribe {
        // Levels are 1-based here: level 3 reads index 2, and level 0 or below is clamped to index
        // 0. A level past the end of the lists throws inside the subscription.
        val index = when (level - 1 < 0) {
            true -> 0
            false -> level - 1
        }
        // Both URLs are read before role is checked, so the index must be valid for both lists
        // even though only one is used.
        val liveUrl = it.live_level_list[index].level_img
        val userUrl = it.user_level_list[index].level_img
        when (role) {
            0 -> {
                // type and callback are handed to the Glide target, which receives the loaded
                // bitmap.
                Glide.with(AppContext.AppContextHolder.get()).asBitmap().load(userUrl).into(
                    ExtraFunctionGetLevelUrlForUserTypeClosure2x2(type, callback)
                )
            }

            1 -> {
                Glide.with(AppContext.AppContextHolder.get()).asBitmap().load(liveUrl).into(
                    ExtraFunctionGetLevelUrlForUserTypeClosure2x1(type, callback)
                )
            }

            else -> return@subscribe
        }
    }
}

//获取配置文件数据
fun getLevelUrlForUserType(
    role: Int,
    level: Int,
    callback: ((url: String?) -> Unit)? = null
) {
    UserManager.getInstance().subscribe {
        // Unlike the bitmap overload, level is used directly as a zero-based index without
        // subtracting one.
        val liveUrl = it.live_level_list[level].level_img
        val userUrl = it.user_level_list[level].level_img
        when (role) {
            // Only roles 0 and 1 invoke the callback; any other role leaves it uncalled.
            0 -> callback?.invoke(userUrl)
            1 -> callback?.invoke(liveUrl)
            else -> Unit
        }
    }
}

fun loadVapAnimation(vapView: AnimView, url: String, onFinish: (String) -> Unit) {
    DownloadManager.getInstance().download(url, DownloadOptions.create(), object : DownloadManager.DownloadCallback() {
        override fun onSuccess(path: File?, fileName: String?) {
            //本地的 ,解析视频
            path?.let {
                vapView.startPlay(path)
                // The listener is attached after playback starts and receives the file path
                // together with onFinish.
                vapView.setAnimListener(ExtraFunctionLoadVapAnimationOnSuccessClosure1x1(path, onFinish))
            } ?: onFinish("")
        }

        override fun onError(error: Throwable?) {
            // A download error also calls onFinish with an empty string, so callers see the same
            // signal as for a null path.
            onFinish("")
            Log.d("gift_task", "download -> onError vap ${error?.printStackTrace()}")
        }
    })
}

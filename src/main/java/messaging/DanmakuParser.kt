package messaging

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

/**
 * The world channel's danmaku source: it starts empty (every danmaku is added live as its group
 * message arrives); the view hands it the displayer whose density sizes the text.
 */
class DanmakuParser : BaseDanmakuParser()

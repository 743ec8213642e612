// Stand-in for master.flame.danmaku.danmaku.model.android.DanmakuFactory (DanmakuFlameMaster, not served here): makes danmaku by type.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.SpecialDanmaku;

public class DanmakuFactory {
    /** A danmaku of the given type; only special (moving) danmaku are made here, others give null. */
    public BaseDanmaku createDanmaku(int type) {
        return type == BaseDanmaku.TYPE_SPECIAL ? new SpecialDanmaku() : null;
    }
}

// Stand-in for master.flame.danmaku.danmaku.model.SpecialDanmaku (DanmakuFlameMaster, not served here): a danmaku that moves in a
// straight line from one point to another.
package master.flame.danmaku.danmaku.model;

public class SpecialDanmaku extends BaseDanmaku {
    public float beginX;
    public float beginY;
    public float endX;
    public float endY;
    public long translationDuration;
    public long translationStartDelay;

    @Override
    public int getType() {
        return TYPE_SPECIAL;
    }

    public void setTranslationData(float beginX, float beginY, float endX, float endY,
                                   long translationDuration, long translationStartDelay) {
        this.beginX = beginX;
        this.beginY = beginY;
        this.endX = endX;
        this.endY = endY;
        this.translationDuration = translationDuration;
        this.translationStartDelay = translationStartDelay;
    }

    /** Position at the given play time: x then y. */
    public float[] getPositionAt(long currentTime) {
        long elapsed = currentTime - getTime() - translationStartDelay;
        float f = translationDuration <= 0 ? 1f : Math.max(0f, Math.min(1f, elapsed / (float) translationDuration));
        return new float[]{beginX + (endX - beginX) * f, beginY + (endY - beginY) * f};
    }
}

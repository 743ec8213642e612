// Stand-in for master.flame.danmaku.danmaku.model.Duration (DanmakuFlameMaster, not served here): how long a danmaku stays, in ms.
package master.flame.danmaku.danmaku.model;

public class Duration {
    public long value;

    public Duration(long initValue) {
        this.value = initValue;
    }

    public void setValue(long value) {
        this.value = value;
    }
}

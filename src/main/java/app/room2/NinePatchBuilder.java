/*
 * Builds a NinePatchDrawable from a bitmap by assembling the nine-patch chunk by hand. Callers
 * record stretch ranges with the add methods, then call toDrawable. toDrawable fills in a
 * whole-bitmap range for any axis that has none, writes the header, the divisions and the colour
 * slots in native byte order, and wraps the bitmap in the drawable.
 */
package app.room2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.drawable.NinePatchDrawable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class NinePatchBuilder {
    public final ArrayList<Integer> xDivisions;
    public final ArrayList<Integer> yDivisions;
    public final Bitmap bitmap;
    public final Resources resources;
    public final int width;
    public final int height;

    public NinePatchBuilder(Resources resources, Bitmap bitmap) {
        xDivisions = new ArrayList();
        yDivisions = new ArrayList();
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
        this.resources = resources;
    }

    /**
     * Each call stores a start and an end two pixels later, so the list always holds pairs; for x
     * = 10 it stores 10 and 12.
     */
    public final void addXDivision(int x) {
        xDivisions.add(x);
        xDivisions.add(x + 2);
    }

    public final void addYDivision(int y) {
        yDivisions.add(y);
        yDivisions.add(y + 2);
    }

    public final NinePatchDrawable toDrawable() {
        // With no divisions the full width, 0 to width, becomes the single stretch range.
        if (xDivisions.size() == 0) {
            xDivisions.add(0);
            xDivisions.add(width);
        }

        if (yDivisions.size() == 0) {
            yDivisions.add(0);
            yDivisions.add(height);
        }

        int numColors = 9;
        // The header written below takes 32 bytes, and each division and each colour slot takes
        // four more; with one pair on each axis that is 32 + 16 + 36 = 84 bytes.
        int capacity = 32 + 4 * (xDivisions.size() + yDivisions.size()) + numColors * 4;

        ByteBuffer buffer = ByteBuffer.allocate(capacity).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) (xDivisions.size())); // Number of x-divisions
        buffer.put((byte) (yDivisions.size())); // Number of y-divisions
        buffer.put((byte) numColors); // Number of colors

        buffer.putInt(0);
        buffer.putInt(0);

        buffer.putInt(0);
        buffer.putInt(0);

        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);

        // The divisions are written in the order they were added.
        for (int x : xDivisions)
            buffer.putInt(x);
        for (int y : yDivisions)
            buffer.putInt(y);

        for (int i = 0; i < numColors; i++)
            buffer.putInt(1);

        byte[] chunk = buffer.array();
        NinePatch ninePatch = bitmap != null ? new NinePatch(bitmap, chunk, null) : null;
        return ninePatch != null ? new NinePatchDrawable(resources, ninePatch) : null;
    }
}

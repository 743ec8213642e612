/*
 * Holds one group of a vector image: its opacity, size, 2D affine transform, optional clip path
 * and list of shapes, built either from a GroupData message or from a JSON object. Both
 * constructors apply the same defaults: a missing alpha or size part becomes 0, a missing
 * transform stays the identity, and an absent or empty clip path leaves clipPath null. Each shape
 * entry is converted into a VectorShape in order.
 */
package app.svg;

import android.graphics.Matrix;

import androidx.annotation.NonNull;

import app.util2.DoublePoint;

import proto.GroupData;
import proto.ShapeData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import collections.EmptyLists;

public final class VectorGroup {
    /**
     * Opacity as read from the input; an absent value gives 0, not 1.
     */
    public final double alpha;
    /**
     * Starts as the identity and is overwritten only when transform data is present.
     */
    public final Matrix transform = new Matrix();
    public ClipPath clipPath;
    /**
     * Width and height of the group layout; stays 0 by 0 when no layout is given.
     */
    public DoublePoint size = new DoublePoint(0.0, 0.0);
    public List<VectorShape> shapes;

    public VectorGroup(@NonNull GroupData groupData) {
        Float alpha = groupData.alpha;
        this.alpha = (alpha != null) ? alpha : 0;

        if (groupData.layout != null) {
            size = new DoublePoint(
                    groupData.layout.width == null ? 0f : groupData.layout.width,
                    groupData.layout.height == null ? 0f : groupData.layout.height
            );
        }

        if (groupData.transform != null) {
            float[] m = new float[9];
            // The fields fill the 3x3 matrix row by row as [a c tx; b d ty; 0 0 1], so a point (x,
            // y) maps to (a*x + c*y + tx, b*x + d*y + ty). A missing a or d defaults to 1 to keep
            // identity scale. For example, a=2, d=3 and tx=5, with the rest absent, map (1, 1) to
            // (7, 3).
            m[0] = groupData.transform.a == null ? 1f : groupData.transform.a;
            m[1] = groupData.transform.c == null ? 0f : groupData.transform.c;
            m[2] = groupData.transform.tx == null ? 0f : groupData.transform.tx;
            m[3] = groupData.transform.b == null ? 0f : groupData.transform.b;
            m[4] = groupData.transform.d == null ? 1f : groupData.transform.d;
            m[5] = groupData.transform.ty == null ? 0f : groupData.transform.ty;
            m[6] = 0f;
            m[7] = 0f;
            m[8] = 1f;
            transform.setValues(m);
        }

        String clipPath = groupData.clipPath;
        if (clipPath != null && clipPath.length() > 0) {
            this.clipPath = new ClipPath(clipPath);
        }

        shapes = new ArrayList<>();
        for (ShapeData shape : groupData.shapes) {
            shapes.add(new VectorShape(shape));
        }

    }

    public VectorGroup(@NonNull JSONObject jsonObject) throws JSONException {
        alpha = jsonObject.optDouble("alpha", 0.0);
        JSONObject jo = jsonObject.optJSONObject("layout");
        if (jo != null) {
            double x = jo.optDouble("x", 0.0);
            double y = jo.optDouble("y", 0.0);
            double width = jo.optDouble("width", 0.0);
            double height = jo.optDouble("height", 0.0);
            size = new DoublePoint(width, height);
        }
        JSONObject transformJO = jsonObject.optJSONObject("transform");
        if (transformJO != null) {
            float[] m = new float[9];
            // Uses the same row-major layout and defaults as the GroupData constructor.
            m[0] = (float) transformJO.optDouble("a", 1);
            m[1] = (float) transformJO.optDouble("c", 0);
            m[2] = (float) transformJO.optDouble("tx", 0);
            m[3] = (float) transformJO.optDouble("b", 0);
            m[4] = (float) transformJO.optDouble("d", 1);
            m[5] = (float) transformJO.optDouble("ty", 0);
            m[6] = 0f;
            m[7] = 0f;
            m[8] = 1f;
            transform.setValues(m);
        }
        String clipPath = jsonObject.optString("clipPath");
        // A missing or empty clipPath leaves the field null.
        if (clipPath != null && clipPath.length() > 0) {
            this.clipPath = new ClipPath(clipPath);
        }
        JSONArray shapeJA = jsonObject.optJSONArray("shapes");
        if (shapeJA != null) {
            List<VectorShape> shapeList = new ArrayList<>();
            // Entries that are not JSON objects are skipped, so the shape list can be shorter than
            // the array.
            for (int i = 0; i < shapeJA.length(); i++) {
                JSONObject shapeJo = shapeJA.optJSONObject(i);
                if (shapeJo != null) {
                    shapeList.add(new VectorShape(shapeJo));
                }
            }
            shapes = CollectionsKt.toList(shapeList);
        } else {
            // A missing shapes array yields an empty list, so shapes is not null on this path.
            shapes = EmptyLists.EMPTY;
        }

    }
}

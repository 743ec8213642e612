/*
 * A tab entry that inflates its layout into itself and reads icons, title, colours and initial
 * selection from styled attributes. It switches icon and label colour between the selected and
 * unselected states. The icon and label views are found on first use and cached. The colour and
 * drawable setters only store values and take effect on the next setItemSelected call, while
 * setTitle updates the label at once.
 */
package app.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.main.repository.ThemeAttrs;
import kotlin.Lazy;
import top.symimi.mycy.R;

public final class TabItemView extends RelativeLayout {
    public int unSelectColor;
    public Drawable unSelectedImageRes;
    public String title;
    public Drawable selectedImageRes;
    public int selectColor;
    /**
     * Both lazies may be read only after inflate has added the children; otherwise findViewById
     * returns null and the not-null check in the getters throws.
     */
    public final Lazy ivTabLazy = LazyKt.lazy(new TabIconLookup(this));
    public final Lazy tvTabLazy = LazyKt.lazy(new TabTextLookup(this));

    public TabItemView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        inflate(context, R.layout.item_tab, this);
        // The attribute set is null, so only theme values and the defaults given below apply.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, ThemeAttrs.attrIds);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr… R.styleable.TabItemView)");
        // Index numbers follow the order of ThemeAttrs.attrIds; reordering that array changes
        // which attribute each read gets.
        selectedImageRes = obtainStyledAttributes.getDrawable(2);
        unSelectedImageRes = obtainStyledAttributes.getDrawable(5);
        setTitle(obtainStyledAttributes.getString(3));
        // The fallback -16777216 is opaque black, 0xFF000000, used when a colour is unset.
        selectColor = obtainStyledAttributes.getColor(1, -16777216);
        unSelectColor = obtainStyledAttributes.getColor(4, -16777216);
        // Selection is applied once the colours are read, so the label takes one of them.
        setItemSelected(obtainStyledAttributes.getBoolean(0, false));
        // The array must not be read after recycle, so this call comes last.
        obtainStyledAttributes.recycle();
    }

    private final ImageView getIvTab() {
        Object value = ivTabLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivTab>(...)");
        return (ImageView) value;
    }

    private final TextView getTvTab() {
        Object value = tvTabLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvTab>(...)");
        return (TextView) value;
    }

    public final int getSelectColor() {
        return selectColor;
    }

    public final Drawable getSelectedImageRes() {
        return selectedImageRes;
    }

    public final String getTitle() {
        return title;
    }

    public final int getUnSelectColor() {
        return unSelectColor;
    }

    public final Drawable getUnSelectedImageRes() {
        return unSelectedImageRes;
    }

    public final void setItemSelected(boolean z) {
        // If the drawable for the chosen state is null, the icon is cleared.
        getIvTab().setImageDrawable(z ? selectedImageRes : unSelectedImageRes);
        (z ? getTvTab() : getTvTab()).setTextColor(z ? selectColor : unSelectColor);
    }

    public final void setSelectColor(int i) {
        selectColor = i;
    }

    public final void setSelectedImageRes(Drawable drawable) {
        selectedImageRes = drawable;
    }

    /**
     * The value is passed straight to the label, so it takes View.VISIBLE, INVISIBLE or GONE.
     */
    public final void setTabTextVisibility(int i) {
        getTvTab().setVisibility(i);
    }

    public final void setTitle(String str) {
        title = str;
        getTvTab().setText(str);
    }

    public final void setUnSelectColor(int i) {
        unSelectColor = i;
    }

    public final void setUnSelectedImageRes(Drawable drawable) {
        unSelectedImageRes = drawable;
    }
}

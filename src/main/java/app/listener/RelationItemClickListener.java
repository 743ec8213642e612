package app.listener;

import android.view.View;

import androidx.annotation.NonNull;

import app.room.dialog.RelationSelectSheet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.star.cosmo.room.bean.CpConfBean;

import kotlin.jvm.functions.Function1;

/**
 * Row click of the CP relation picker: hands the tapped relation to the sheet's listener, then
 * closes the sheet.
 */
public final class RelationItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final RelationSelectSheet sheet;

    public RelationItemClickListener(RelationSelectSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        CpConfBean.CpConfBeanItem item = (CpConfBean.CpConfBeanItem) adapter.getItem(position);
        Function1 listener = sheet.onItemSelected;
        listener.invoke(item);
        sheet.dismiss();
    }
}

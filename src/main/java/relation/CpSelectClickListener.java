package relation;

import android.view.View;

import com.star.cosmo.main.bean.CpConfig;

public final class CpSelectClickListener implements View.OnClickListener {

    public final CpConfigAdapter adapter;
    public final CpConfig.CpConfigItem cpItem;

    public CpSelectClickListener(CpConfigAdapter adapter, CpConfig.CpConfigItem cpItem){
        this.adapter = adapter;
        this.cpItem = cpItem;
    }

    @Override
    public final void onClick(View it) {
        // Loop over all CP config items and set their selection state to false.
        for (CpConfig.CpConfigItem item : adapter.getData()) {
            item.setSelect(false);
        }

        // Set the clicked CP config item as selected.
        cpItem.setSelect(true);

        // Notify the select listener, if any, of the selection change.
        if (adapter.selectListener != null) {
            adapter.selectListener.invoke(cpItem);
        }

        // Notify the adapter to refresh the dataset.
        adapter.notifyDataSetChanged();
    }

}

package listener;

import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.mine.bean.ImageUrlEntity;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import app.mine.settings.ProgressCheckTask;

import java.util.ArrayList;

import top.symimi.mycy.R;

/**
 * Taps inside the album grid of the profile editor: the add cell (id -1) opens the picker for more
 * album images, the close button takes an image out of the album and saves the album again.
 */
public final class ItemChildClickListener implements OnItemChildClickListener {
    /** Request code of the album picker (the avatar picker uses 17). */
    private static final int ALBUM_REQUEST_CODE = 18;
    /** Most images an album holds. */
    private static final int ALBUM_SIZE = 6;

    public final EditPersonalProfileActivity activity;

    public ItemChildClickListener(EditPersonalProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ArrayList<ImageUrlEntity> images = activity.imageEntities;
        if (view.getId() == R.id.addPanel) {
            activity.pickImages(ALBUM_REQUEST_CODE);
        } else if (view.getId() == R.id.close) {
            images.remove(position);
            boolean hasAddCell = !images.isEmpty() && images.get(images.size() - 1).getId() == -1;
            if (!hasAddCell && images.size() < ALBUM_SIZE) {
                images.add(new ImageUrlEntity(-1, Uri.EMPTY, ""));
            }
            adapter.notifyDataSetChanged();
            activity.handler.post(new ProgressCheckTask(activity, 0));
        }
    }
}

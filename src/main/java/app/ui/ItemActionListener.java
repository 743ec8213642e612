/*
 * Shared click handler for list adapters on several screens, where target holds the owning screen
 * and type picks the branch for child clicks. Row clicks always treat target as a RoomRankFragment
 * and open a ban-mic dialog for the tapped row. Child clicks with type 0 serve a FansFragment and
 * open either a profile page or a one-to-one chat. Every other type serves a PublishPosterActivity
 * and previews the tapped local image or video in a full-screen viewer.
 */
package app.ui;

import android.view.View;

import app.viewer.ImageItem;
import app.viewer.ImageViewerLoader;
import app.viewer.ImagePreviewListener;
import app.viewer.ImageViewerCallbacks;
import app.room.dialog.BanMicDialog;
import app.square.moments.MediaSourceData;
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer;
import com.star.cosmo.mine.bean.FansData;
import com.star.cosmo.square.ui.PublishPosterActivity;

import java.util.ArrayList;

import room.rank.BanMicCallback;
import room.rank.RoomRankFragment;
import top.symimi.mycy.R;

public final class ItemActionListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener, com.chad.library.adapter.base.listener.OnItemClickListener {

	@Override
	public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
		// The cast ignores type, so this handler only works when target is a RoomRankFragment; any
		// other target throws ClassCastException here.
		RoomRankFragment fragment = (RoomRankFragment) this.target;
		int defaultOffset = RoomRankFragment.DEFAULT_OFFSET;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
		// The callback gets the adapter and position so the dialog's result can act on the tapped
		// row.
		BanMicCallback listener = new BanMicCallback(adapter, position, fragment);
		BanMicDialog dialog = new BanMicDialog(listener);
		dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
	}

	@Override
	public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
		int fanTag = R.id.tv_go_chat;
		ArrayList<FansData> fans;
		Object obj;
		// Only 0 has its own case; any other value runs the poster-preview branch.
		switch (this.type) {
			case 0:
				FansFragment fragment = (FansFragment) this.target;
				int initialOffset = 0;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
				int avatarPanel = view.getId();

				fans = fragment.fans;

				// The two view-id checks are independent; a click on a view matching neither id
				// does nothing.
				if (avatarPanel == R.id.avatarPanel) {
					obj = fans.get(position);
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
					FansData fans2 = (FansData)obj;
					// Passes the fan's user id under "extraCommon" and navigates from the
					// fragment's host activity.
					router.RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", fans2.getUserId())
							.navigation(fragment.requireActivity());
				}
				
				if (view.getId() == fanTag) {
					FansData fans3 = fans.get(position);
					com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
					// chatType 1 with the user id sent as text, e.g. user id 42 becomes chatId
					// "42".
					com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1)
							.withString("chatId", String.valueOf(fans3.getUserId())).navigation();
				}
	 	
			break;
			default:
				PublishPosterActivity activity = (PublishPosterActivity) this.target;
				int posterIndex = 0;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
				// The adapter may still be unset; in that case the branch ends by throwing
				// UninitializedPropertyAccessException naming localImagesAdapter.
				com.chad.library.adapter.base.BaseQuickAdapter imagesAdapter = activity.localImagesAdapter;

				if (imagesAdapter != null) {
					obj = imagesAdapter.getItem(position);
					MediaSourceData item = (MediaSourceData) obj;
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "sourceData");
					ImageItem imageData = new ImageItem(item.id, "file://" + item.path, item.isVideo);
					// The tapped item is both the start item and the whole list, so the viewer
					// shows just this one picture or video.
					com.github.iielse.imageviewer.core.SimpleDataProvider viewerData = new com.github.iielse.imageviewer.core.SimpleDataProvider(imageData, kotlin.collections.CollectionsKt.listOf(imageData));
					ImageViewerLoader callbacks = new ImageViewerLoader();
					ImagePreviewListener listener = new ImagePreviewListener();
					com.github.iielse.imageviewer.ImageViewerBuilder viewer = new com.github.iielse.imageviewer.ImageViewerBuilder(activity, callbacks, viewerData, listener);
					ImageViewerCallbacks viewerCallback = new ImageViewerCallbacks();
					// The callback and customizer are attached before show() so they are in place
					// when the viewer opens.
					viewer.setViewerCallback(viewerCallback);
					new SimpleViewerCustomizer().bindToActivity(activity, viewer);
					viewer.show();
					break;
				}

				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
				throw null;
		}
	}

	/**
	 * 0 selects the fans child-click branch; any other value selects poster preview; onItemClick
	 * does not read it.
	 */
	public final int type;
	public final Object target;

	public ItemActionListener(Object target, int type) {
		super();
		this.type = type;
		this.target = target;
	}

}

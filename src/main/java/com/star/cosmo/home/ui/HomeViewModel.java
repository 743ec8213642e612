/*
 * Holds home-screen state as LiveData fields for other code to post to and observe, plus a page
 * counter and a map of recommended rooms keyed by Integer. fillRecommendRooms splices those
 * recommendations into a freshly loaded page of rooms at their absolute positions. It removes each
 * recommendation from the map once it is placed, so later pages see only the rest. The method
 * reads page to find where this page sits in the whole list, counting 50 rooms per page.
 */
package com.star.cosmo.home.ui;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.bean.RandomRoomBean;
import com.star.cosmo.message.data.bean.TopMsgBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.home.PartyApiPresenter;

import kotlin.collections.CollectionsKt;

public final class HomeViewModel extends BaseViewModel {

    public final PartyApiPresenter repository;
    public final MutableLiveData<List<QuickMultipleEntity>> quickList;
    public final MutableLiveData<List<QuickMultipleEntity>> secondaryQuickList;
    public final MutableLiveData<PartyListBean> partyListResult;//房间列表数据
    /**
     * Shared across calls to fillRecommendRooms, which removes each entry as it inserts that room.
     */
    public final HashMap<Integer, PartyListBean.Recommend> recommendMap = new HashMap<Integer, PartyListBean.Recommend>();//存放广场数据
    public final MutableLiveData<List<QuickMultipleEntity>> refreshedQuickList;//首页刷新数据
    public final MutableLiveData<PartyListBean> morePartyList;//更多好友推荐的房间
    public final MutableLiveData<RandomRoomBean> randomRoom;//随机匹配

    /**
     * fillRecommendRooms offsets by (page - 2) * 50, so page 2 counts the list from position 0;
     * page must hold that value when the method runs.
     */
    public int page = 1;
    public final MutableLiveData<Integer> messageCount;//消息数量及通知数量
    public final MutableLiveData<Integer> followCount;
    public final MutableLiveData<TopMsgBean> topMessage;//轮播消息
    public final MutableLiveData<com.star.cosmo.common.LoadingState> loadingState = new MutableLiveData<>();

    public HomeViewModel(PartyApiPresenter mRepository) {
        this.repository = mRepository;
        this.quickList = new MutableLiveData<List<QuickMultipleEntity>>();
        this.secondaryQuickList = new MutableLiveData<List<QuickMultipleEntity>>();
        // created but never stored
        new MutableLiveData<>();
        this.partyListResult = new MutableLiveData<PartyListBean>();
        this.refreshedQuickList = new MutableLiveData<List<QuickMultipleEntity>>();
        this.morePartyList = new MutableLiveData<PartyListBean>();
        this.randomRoom = new MutableLiveData<RandomRoomBean>();
        this.page = 1;
        this.messageCount = new MutableLiveData<Integer>();
        this.followCount = new MutableLiveData<Integer>();
        this.topMessage = new MutableLiveData<TopMsgBean>();
    }

    /**
     * 填充查询到的推荐房间
     */
    public final void fillRecommendRooms(List<PartyListBean.Room> list) {
        // all is the absolute count through the end of this page: page 3 with 20 rooms gives 20 +
        // 50 = 70.
        int all = list.size() + (page - 2) * 50;

        Map.Entry<Integer, PartyListBean.Recommend> next = null;
        Iterator<Map.Entry<Integer, PartyListBean.Recommend>> it = recommendMap.entrySet().iterator();

        // Takes the entry with the smallest index; the HashMap gives no index order.
        while (it.hasNext()) {
            Map.Entry<Integer, PartyListBean.Recommend> entry = it.next();
            // Entries whose value is null are never chosen here.
            if (entry != null && entry.getValue() != null
                    && (next == null || entry.getValue().getIndex() < next.getValue().getIndex())) {
                next = entry;
            }
        }

        // With no candidate the bound is Integer.MAX_VALUE, so the else branch runs. Otherwise the
        // smallest index is placed once the page reaches it: index 55 with all 70 qualifies.
        if (all >= (next != null && next.getValue() != null ? next.getValue().getIndex() : Integer.MAX_VALUE)) {
            // getIndex is 1-based across all pages; index 55 gives (55 - 1) % 50 = 4, the fifth
            // slot of this page.
            int index = ((next != null && next.getValue() != null ? next.getValue().getIndex() : 0) - 1) % 50;

            // list must be mutable; the insert shifts later rooms back by one and adds one to the
            // size used in the next all.
            list.add(
                    index,
                    next.getValue().getRoom()
            );
            recommendMap.remove(next.getKey());
            // Each call removes one entry, so the recursion ends within as many calls as the map
            // has entries. It also stops once the smallest remaining index lies beyond all.
            fillRecommendRooms(list);
        } else {
            // An empty page still shows every remaining recommendation, appended in the order
            // CollectionsKt.toList gives.
            if (recommendMap != null &&
                    !recommendMap.isEmpty() &&
                    list.isEmpty()) {

                for (Object value : CollectionsKt.toList(recommendMap.values())) {
                    list.add(
                            ((PartyListBean.Recommend) value).getRoom()
                    );
                }
            }
        }
    }
}

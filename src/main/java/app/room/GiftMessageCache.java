/*
 * Keeps an in-memory, newest-first list of up to 100 room chat and gift messages and returns
 * filtered copies of it. A single shared instance is created lazily through the provider and
 * registers itself with EventBus when it is constructed. Room message events and bonus result
 * events arrive on EventBus background threads, are turned into MessageEntity objects and pass
 * through add. Readers call getMessages with a tab number and get a fresh ArrayList snapshot taken
 * under the list lock.
 */
package app.room;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.room.bean.signalling.BonusResult;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class GiftMessageCache {
    
    /**
     * Volatile so that the unlocked first read in InstanceProvider.get sees a fully built
     * instance.
     */
    public static volatile GiftMessageCache instance;
    public static final InstanceProvider provider = new InstanceProvider();
    /**
     * The newest message sits at index 0. The lock of the synchronized wrapper also guards the
     * combined add-and-trim and the filtered reads.
     */
    public final List<MessageEntity> cacheList = Collections.synchronizedList(new LinkedList<MessageEntity>());
    public final int maxSize = 100;
    
    public GiftMessageCache() {
        EventBus.getDefault().register(this);
    }
    
    public static final class InstanceProvider {
        
        /**
         * Uses double-checked locking on the provider object. The first check skips the lock once
         * the cache exists, and the second stops two racing threads from each building a cache and
         * registering it with EventBus.
         */
        public final GiftMessageCache get() {
            GiftMessageCache result = instance;
            if (result == null) {
                synchronized (this) {
                    result = instance;
                    if (result == null) {
                        result = new GiftMessageCache();
                        instance = result;
                    }
                }
            }
            return result;
        }
    }
    
    public final void add(MessageEntity entity) {
        // A message of type -100 empties the cache instead of being stored.
        if (entity.getType() == -100) {
            cacheList.clear();
        } else {
            synchronized (cacheList) {
                // Inserts at the front, then drops the oldest entry. With 100 stored, the 101st
                // raises the size to 101, and the last element is removed to leave 100.
                cacheList.add(0, entity);
                if (cacheList.size() > maxSize) {
                    CollectionsKt.removeLast(cacheList);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
    
    /**
     * value selects the filter: 0 copies everything, 1 keeps what shouldShowMessage accepts, 2
     * keeps special server messages, 3 keeps room notices, and 4 keeps entries of type 1. Any
     * other value also returns the whole list. Each result is a new list, so callers can iterate
     * over it without holding the lock.
     */
    public final ArrayList<MessageEntity> getMessages(int value) {
        synchronized (cacheList) {
            if (value == 0) {
                ArrayList<MessageEntity> filtered = new ArrayList<>();
                for (MessageEntity messageEntity : cacheList) {
                    filtered.add(messageEntity);
                }
                return new ArrayList<>(filtered);
            } else if (value == 1) {
                ArrayList<MessageEntity> filtered = new ArrayList<>();
                for (MessageEntity messageEntity : cacheList) {
                    if (MessageFilter.shouldShowMessage(messageEntity)) {
                        filtered.add(messageEntity);
                    }
                }
                return new ArrayList<>(filtered);
            } else if (value == 2) {
                ArrayList<MessageEntity> filtered = new ArrayList<>();
                for (MessageEntity messageEntity : cacheList) {
                    if (MessageFilter.isSpecialServerMessage(messageEntity)) {
                        filtered.add(messageEntity);
                    }
                }
                return new ArrayList<>(filtered);
            } else if (value == 3) {//房间公告
                ArrayList<MessageEntity> filtered = new ArrayList<>();
                for (MessageEntity messageEntity : cacheList) {
                    if (MessageFilter.isRoomNoticeMessage(messageEntity)) {
                        filtered.add(messageEntity);
                    }
                }
                return new ArrayList<>(filtered);
            } else if (value == 4) {
                ArrayList<MessageEntity> filtered = new ArrayList<>();
                for (MessageEntity messageEntity : cacheList) {
                    if (messageEntity.getType() == 1) {
                        filtered.add(messageEntity);
                    }
                }
                return new ArrayList<>(filtered);
            }
            return new ArrayList<>(cacheList);
        }
    }
    
    /**
     * ASYNC delivery runs this on an EventBus background thread, so several events can reach add
     * at the same time.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onSendMsgEvent(RoomMsgEvent event) {
        MessageEntity entity;
        LogUtils.e(event, event.getType());
        TRTCVoiceRoomDef.UserInfo userInfo = event.getUserInfo();
        // Only types 7 and 11 take price, gift name, remark and sub-type from the event. Other
        // types store zero or empty values in those slots. A null gift URL or count becomes an
        // empty string or 0.
        if (event.getType() == 7 || event.getType() == 11) {
            entity = new MessageEntity(userInfo,
                    event.getMsg(),
                    event.getGiftUrl() == null ? "" : event.getGiftUrl(),
                    event.getNum() != null ? event.getNum() : 0,
                    event.getType(),
                    event.getPrice() != null ? event.getPrice() : 0,
                    event.getNum() != null ? event.getNum() : 0,
                    event.getGiftName() == null ? "" : event.getGiftName(),
                    event.getRemark(),
                    event.getSubType(),
                    event.getToUserId(),
                    event.isAllServerMsg(),
                    event.getFromRoomID(),
                    event.getBoxType()
            );
        } else {
            entity = new MessageEntity(userInfo,
                    event.getMsg(),
                    event.getGiftUrl() == null ? "" : event.getGiftUrl(),
                    event.getNum() != null ? event.getNum() : 0,
                    event.getType(),
                    0,
                    0,
                    "",
                    "",
                    0,
                    event.getToUserId(),
                    event.isAllServerMsg(),
                    event.getFromRoomID(),
                    event.getBoxType()
            );
        }
        add(entity);
    }
    
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onBonusResultEvent(BonusResult event) {
        LogUtils.e(event);
        // A bonus result is stored as a type 12 message with count 1, flagged as all-server, and
        // takes its image, price, gift name and rule name from the event.
        final MessageEntity entity = new MessageEntity(
                event.getUserInfo(),
                "",
                event.getGift_img() == null ? "" : event.getGift_img(),
                1,
                12,
                event.getPrice(),
                1,
                event.getGift_name(),
                event.getRule_name(),
                1,
                "",
                true, 0, 0);
        add(entity);
    }
}

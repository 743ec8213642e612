/*
 * Holds the inputs for creating a room and checks them before creation. The name, notice and
 * category id are LiveData that the UI can set and observe, while the cover and type are plain
 * strings that start empty. Categories, settings, backgrounds, the creation result and the loading
 * state have LiveData slots for other code to fill. validate checks the inputs in a fixed order
 * and reports only the first failure through errorCode, so a form missing both its name and its
 * cover gets code 1.
 */
package com.star.cosmo.room.ui.create;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.room.bean.CreateRoomBean;
import com.star.cosmo.room.bean.RoomBgBean;
import com.star.cosmo.room.bean.RoomSettingBean;

import java.util.List;

import viewmodel.BaseViewModel;

import room.create.RoomRepository;

public final class CreateRoomViewModel extends BaseViewModel {

    public final RoomRepository repository;
    public final MutableLiveData<String> roomName;
    public final MutableLiveData<String> roomNotice;
    public String roomCover;
    public final MutableLiveData<Integer> categoryId;
    public String roomType;
    public final MutableLiveData<List<RoomSettingBean.RoomSetting.Category>> categories;
    public final MutableLiveData<RoomSettingBean> roomSetting;
    public final MutableLiveData<RoomBgBean> roomBg;
    public final MutableLiveData<Integer> errorCode;
    public final MutableLiveData<CreateRoomBean> createRoom;
    public final MutableLiveData<com.star.cosmo.common.LoadingState> loadingState = new MutableLiveData<>();

    public CreateRoomViewModel(RoomRepository repository) {
        this.repository = repository;
        this.roomName = new MutableLiveData<>();
        this.roomNotice = new MutableLiveData<>();
        // The cover and type start as empty strings, so validate treats them as missing until they
        // are set.
        this.roomCover = "";
        this.categoryId = new MutableLiveData<>();
        this.roomType = "";
        this.categories = new MutableLiveData<>();
        this.roomSetting = new MutableLiveData<>();
        this.roomBg = new MutableLiveData<>();
        this.errorCode = new MutableLiveData<>();
        this.createRoom = new MutableLiveData<>();
    }

    // Returns true when every input is set; otherwise publishes the code (1-5) of the first missing one
    public final boolean validate() {
        boolean empty = TextUtils.isEmpty(roomName.getValue());
        MutableLiveData<Integer> errorCode = this.errorCode;
        Integer code;
        if (empty) {
            code = 1;
        } else {
            int value;
            if (TextUtils.isEmpty(roomType)) {
                value = 2;
            } else {
                Integer selected = categoryId.getValue();
                // A null category counts as 0, so an unset id fails with code 3, and so does any
                // id of 0 or below.
                if ((selected == null ? 0 : selected) <= 0) {
                    value = 3;
                } else if (TextUtils.isEmpty(roomCover)) {
                    value = 4;
                } else {
                    if (!TextUtils.isEmpty(roomNotice.getValue())) {
                        return true;
                    }
                    value = 5;
                }
            }
            code = value;
        }
        // postValue delivers on the main thread later. If it is posted several times before that
        // runs, observers see only the last code.
        errorCode.postValue(code);
        return false;
    }
}

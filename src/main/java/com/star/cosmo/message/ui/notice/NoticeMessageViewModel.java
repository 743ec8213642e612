/*
 * Holds the notice screen's state: a repository given at construction and two LiveData holders.
 * One holder carries pages of (flag, notice list) and the other carries error text;
 * NoticeMessageActivity observes both.
 */
package com.star.cosmo.message.ui.notice;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.bean.NoticeBean;
import com.star.cosmo.message.data.bean.MessageRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.BaseViewModel;

import kotlin.Pair;

public final class NoticeMessageViewModel extends BaseViewModel {
   public final MessageRepository repository;
   public final MutableLiveData<Pair<Boolean, List<NoticeBean>>> notices;
   public final MutableLiveData<String> errorMessage;

   public NoticeMessageViewModel(MessageRepository messageRepository) {
      super();
      // A null repository fails here at construction instead of at the first fetch.
      Intrinsics.checkNotNullParameter(messageRepository, "messageRepository");
      this.repository = messageRepository;
      this.notices = new MutableLiveData<>();
      this.errorMessage = new MutableLiveData<>();
   }
}

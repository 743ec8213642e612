/*
 * Holds the guild repository and one MutableLiveData for each guild operation's result, which
 * screens observe and launched operations are handed. Apart from squareGuilds, each result field
 * is paired with a String field for that operation's error message. The constructor creates every
 * holder with no value.
 */
package com.star.cosmo.mine.ui.guild;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.ForceExitGuildFeeData;
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.bean.GuildEntity;
import com.star.cosmo.mine.bean.GuildFeedback;
import com.star.cosmo.mine.bean.GuildMemberData;
import com.star.cosmo.mine.bean.GuildStatistics;
import com.star.cosmo.mine.bean.MyGuildItem;

import app.guild.GuildApiHolder;

import viewmodel.BaseViewModel;

/**
 * All fields are public and final: the holders are never replaced, so observers registered once
 * keep receiving later values.
 */
public final class GuildViewModel extends BaseViewModel {
    /**
     * Operations launched against this model, such as the square list fetch and the join request,
     * receive the whole model rather than this repository directly.
     */
    public final GuildApiHolder repository;
    /**
     * Carries the guild list that GuildSqaureActivity observes. Unlike the other operations it has
     * no error field.
     */
    public final MutableLiveData<GuildEntity> squareGuilds;
    /**
     * From here on each operation has a success field (Empty when only completion matters)
     * followed by a String error field, and screens observe both.
     */
    public final MutableLiveData<Empty> applyResult;
    public final MutableLiveData<String> applyError;
    public final MutableLiveData<MyGuildItem> myGuild;
    public final MutableLiveData<String> myGuildError;
    public final MutableLiveData<GuildMemberData> memberData;
    public final MutableLiveData<String> memberError;
    public final MutableLiveData<Empty> exitResult;
    public final MutableLiveData<String> exitError;
    public final MutableLiveData<GuildDataEntity<GuildFeedback>> feedback;
    public final MutableLiveData<String> feedbackError;
    public final MutableLiveData<Empty> dismissResult;
    public final MutableLiveData<String> dismissError;
    public final MutableLiveData<GuildDataEntity<ApplyGuildItem>> applyGuildList;
    public final MutableLiveData<String> applyGuildListError;
    /**
     * Observed by JoinGuildActivity: a non-null value there closes the screen after a toast, and a
     * value in joinError is shown as a toast.
     */
    public final MutableLiveData<Empty> joinResult;
    public final MutableLiveData<String> joinError;
    public final MutableLiveData<Empty> quitResult;
    public final MutableLiveData<String> quitError;
    public final MutableLiveData<ForceExitGuildFeeData> forceExitFee;
    public final MutableLiveData<String> forceExitError;
    public final MutableLiveData<GuildStatistics> statistics;
    public final MutableLiveData<String> statisticsError;
    public final MutableLiveData<Empty> modifyResult;
    public final MutableLiveData<String> modifyError;

    /**
     * Every holder starts with no value, so LiveData does not call a newly added observer until
     * something is set.
     */
    public GuildViewModel(GuildApiHolder repository) {
        this.repository = repository;
        this.squareGuilds = new MutableLiveData();
        this.applyResult = new MutableLiveData();
        this.applyError = new MutableLiveData();
        this.myGuild = new MutableLiveData();
        this.myGuildError = new MutableLiveData();
        this.memberData = new MutableLiveData();
        this.memberError = new MutableLiveData();
        this.exitResult = new MutableLiveData();
        this.exitError = new MutableLiveData();
        this.feedback = new MutableLiveData();
        this.feedbackError = new MutableLiveData();
        this.dismissResult = new MutableLiveData();
        this.dismissError = new MutableLiveData();
        this.applyGuildList = new MutableLiveData();
        this.applyGuildListError = new MutableLiveData();
        this.joinResult = new MutableLiveData();
        this.joinError = new MutableLiveData();
        this.quitResult = new MutableLiveData();
        this.quitError = new MutableLiveData();
        this.forceExitFee = new MutableLiveData();
        this.forceExitError = new MutableLiveData();
        this.statistics = new MutableLiveData();
        this.statisticsError = new MutableLiveData();
        this.modifyResult = new MutableLiveData();
        this.modifyError = new MutableLiveData();
    }
}

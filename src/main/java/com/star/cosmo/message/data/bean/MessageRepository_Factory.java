package com.star.cosmo.message.data.bean;

/**
 * What Hilt generates for MessageRepository's injectable constructor: a fresh repository, whose
 * api is then set by MessageRepository_MembersInjector.
 */
public final class MessageRepository_Factory {

    private MessageRepository_Factory() {
    }

    public static MessageRepository newInstance() {
        return new MessageRepository();
    }
}

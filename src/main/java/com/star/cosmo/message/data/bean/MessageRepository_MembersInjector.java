package com.star.cosmo.message.data.bean;

import app.message.api.MessageApiService;

/**
 * What Hilt generates for MessageRepository's injected field: sets its api.
 */
public final class MessageRepository_MembersInjector {

    private MessageRepository_MembersInjector() {
    }

    public static void injectApi(MessageRepository instance, MessageApiService api) {
        instance.api = api;
    }
}

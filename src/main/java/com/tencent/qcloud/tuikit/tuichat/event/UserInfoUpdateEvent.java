/*
 * Event object carrying an integer id, which defaults to 1, and an untyped payload.
 */
package com.tencent.qcloud.tuikit.tuichat.event;

public class UserInfoUpdateEvent {

    public int id = 1;
    public Object data;
}

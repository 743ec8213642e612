/*
 * Declares no fields or methods, so it holds no gift logic.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

public class GiftHelper {
}

package com.star.cosmo.common.ktx;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The avatars and pictures of the lists and seats ask the image host for a thumbnail: imageView2's box of the helper's size, after a '?'. */
@RunWith(RobolectricTestRunner.class)
public class StringKtTest {

    @Test
    public void thumbnailsAskForABoxOfTheirSize() {
        String url = "http://127.0.0.1/backend/avatar.png";
        assertEquals(url + "?imageView2/0/w/" + StringKt.getDp50() + "/h/" + StringKt.getDp50(), StringKt.avatarGifOrJpgThumbnail(url));
        assertEquals(url + "?imageView2/0/w/" + StringKt.getDp100() + "/h/" + StringKt.getDp100(), StringKt.imageThumbnail100dp(url));
    }
}

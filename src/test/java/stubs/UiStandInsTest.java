package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Unit;

/** The UI stand-ins in stubs/ do their work under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UiStandInsTest {

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void stateLayoutSwitchesStates() {
        Activity activity = activity();
        StateLayout layout = new StateLayout(activity);
        View content = new View(activity);
        layout.addView(content);
        layout.setContent(content);
        List<Object> emptyTags = new ArrayList<>();
        layout.onEmpty((view, tag) -> {
            emptyTags.add(tag);
            return Unit.INSTANCE;
        });

        layout.showLoading();
        assertEquals(Status.LOADING, layout.getStatus());
        assertEquals(View.GONE, content.getVisibility());

        layout.showEmpty("none");
        assertEquals(Status.EMPTY, layout.getStatus());
        assertEquals(List.of("none"), emptyTags);

        layout.showContent();
        assertEquals(Status.CONTENT, layout.getStatus());
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    @Test
    public void popupShowsAndDismisses() {
        Activity activity = activity();
        List<String> events = new ArrayList<>();
        BottomPopupView popup = new BottomPopupView(activity) {
            @Override
            protected void onCreate() {
                events.add("create");
                addView(new FrameLayout(getContext()));
            }

            @Override
            protected void onDismiss() {
                events.add("dismiss");
            }
        };
        PopupInfo info = new PopupInfo();
        info.isDestroyOnDismiss = true;
        popup.popupInfo = info;
        popup.show();
        assertTrue(popup.isShow());
        popup.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShow());
        assertEquals(List.of("create", "dismiss"), events);
    }

    @Test
    public void svgaViewReportsTheEndOfPlay() {
        SVGAImageView view = new SVGAImageView(activity());
        List<String> events = new ArrayList<>();
        view.setVideoItem(new SVGAVideoEntity(100, 100, 20, 4));
        view.setLoops(2);
        view.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                events.add("finished");
            }

            @Override
            public void onRepeat() {
                events.add("repeat");
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        view.startAnimation();
        assertTrue(view.isAnimating());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(view.isAnimating());
        assertEquals(List.of("repeat", "finished"), events);
    }

    @Test
    public void svgaParserReadsTheMovieSpec() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("movie.spec"));
            zip.write("{\"movie\":{\"viewBox\":{\"width\":300,\"height\":200},\"fps\":25,\"frames\":50}}"
                    .getBytes(StandardCharsets.UTF_8));
        }
        List<SVGAVideoEntity> parsed = new ArrayList<>();
        new SVGAParser(activity()).decodeFromInputStream(new ByteArrayInputStream(bytes.toByteArray()), "k",
                new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        parsed.add(videoItem);
                    }

                    @Override
                    public void onError() {
                    }
                }, true);
        for (int i = 0; i < 100 && parsed.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, parsed.size());
        assertEquals(50, parsed.get(0).getFrames());
        assertEquals(25, parsed.get(0).getFPS());
    }

    @Test
    public void animViewPlaysTheFileAndReportsCompletion() throws Exception {
        String json = "{\"info\":{\"v\":2,\"f\":3,\"w\":10,\"h\":10,\"fps\":30}}";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream mp4 = new ByteArrayOutputStream();
        int size = body.length + 8;
        mp4.write(new byte[]{(byte) (size >>> 24), (byte) (size >>> 16), (byte) (size >>> 8), (byte) size});
        mp4.write("vapc".getBytes(StandardCharsets.US_ASCII));
        mp4.write(body);
        File file = File.createTempFile("anim", ".mp4");
        Files.write(file.toPath(), mp4.toByteArray());

        AnimView view = new AnimView(activity());
        List<String> events = new ArrayList<>();
        view.startPlay(file);
        view.setAnimListener(new IAnimListener() {
            @Override
            public boolean onVideoConfigReady(AnimConfig config) {
                return IAnimListener.DefaultImpls.onVideoConfigReady(this, config);
            }

            @Override
            public void onVideoStart() {
                events.add("start");
            }

            @Override
            public void onVideoRender(int frameIndex, AnimConfig config) {
                events.add("frame" + frameIndex);
            }

            @Override
            public void onVideoComplete() {
                events.add("complete");
            }

            @Override
            public void onVideoDestroy() {
                events.add("destroy");
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                events.add("failed");
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("start", "frame0", "frame1", "frame2", "complete", "destroy"), events);
    }

    @Test
    public void smsViewReportsTheCompleteCode() {
        SmsConfirmationView view = new SmsConfirmationView(activity());
        List<String> codes = new ArrayList<>();
        view.setOnChangeListener((code, complete) -> codes.add(code + ":" + complete));
        view.setEnteredCode("12");
        view.setEnteredCode("1234");
        assertEquals(List.of("12:false", "1234:true"), codes);
    }
}

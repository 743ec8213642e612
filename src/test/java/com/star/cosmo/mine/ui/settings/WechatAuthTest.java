package com.star.cosmo.mine.ui.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.binding.MineSettingsActivityBinding;

import com.star.cosmo.common.ui.CommonViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.ClassDetails;
import org.robolectric.internal.bytecode.ClassInstrumentor;
import org.robolectric.internal.bytecode.ClassNodeProvider;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;

/** The adolescent-mode screen (settings, security) waits for WeChat's authorisation answer and trades its code for a token. */
@RunWith(WechatAuthTest.Runner.class)
public class WechatAuthTest extends BackendTestBase {

    /**
     * The served WeChat SDK's classes are class-file version 51 without stack-map frames, which the JVM's verifier
     * refuses (Android's dex does not need them): their frames are computed as Robolectric loads them.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> test) throws org.junit.runners.model.InitializationError {
            super(test, defaultInjector().bind(ClassInstrumentor.class, FramedInstrumentor.class).build());
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(org.junit.runners.model.FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).addInstrumentedPackage("com.tencent.mm.opensdk").build();
        }
    }

    public static class FramedInstrumentor extends ClassInstrumentor {
        public FramedInstrumentor(ClassInstrumentor.Decorator decorator) {
            super(decorator);
        }

        @Override
        public byte[] instrument(ClassDetails details, InstrumentationConfiguration config, ClassNodeProvider nodes) {
            byte[] bytes = super.instrument(details, config, nodes);
            if (!details.getName().startsWith("com.tencent.mm.opensdk.")) return bytes;
            org.objectweb.asm.ClassWriter framed = new org.objectweb.asm.ClassWriter(org.objectweb.asm.ClassWriter.COMPUTE_FRAMES) {
                @Override
                protected String getCommonSuperClass(String a, String b) {
                    return "java/lang/Object";
                }
            };
            new org.objectweb.asm.ClassReader(bytes).accept(framed, org.objectweb.asm.ClassReader.SKIP_FRAMES);
            return framed.toByteArray();
        }
    }


    /**
     * No code of the app sends WeChat an authorisation request (the served SDK finds no WeChat here anyway); the screen
     * only waits for WeChat's answer on the app-wide view model, as WeChat's entry screen would hand it over, and trades
     * its code at api.weixin.qq.com: the tests resolve no outside host (src/test/resources/hosts), so the call fails and
     * nothing catches it.
     */
    @Test
    public void authorisationAnswerGoesToWechatsTokenCall() throws Exception {
        SettingsScreens.logIn(server.newUser("13800000067"));
        SettingsActivity settings = SettingsScreens.openSettings();
        ((MineSettingsActivityBinding) settings.getBinding()).securityPanel.getPanel2().performClick();
        AdolescentModelActivity mode = (AdolescentModelActivity) SettingsScreens.next(settings);
        assertFalse(WXAPIFactory.createWXAPI(mode, "wx", true).isWXAppInstalled());

        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            SendAuth.Resp answer = new SendAuth.Resp();
            answer.code = "code-67";
            gf.CommonApplicationProxy.mCommonApplicationProxy.getCommonViewModel().wechatAuth.setValue(answer);
            JobHarness.INSTANCE.runMainUntil(() -> !uncaught.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertTrue(uncaught.get(0) instanceof UnknownHostException);
        assertTrue(uncaught.get(0).getMessage().contains("api.weixin.qq.com"));
        assertNull(((CommonViewModel) mode.viewModel$delegate.getValue()).wechatToken.getValue());
    }
}

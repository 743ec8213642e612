// Stand-in for com.effective.android.panel.PanelSwitchHelper (PanelSwitchHelper, not served here):
// switches between the soft keyboard and the PanelViews under a window's content. A PanelView
// opens when the view whose id it is bound to is clicked and closes on resetState(); the keyboard
// state follows the focus of the EditTexts found under the root. Content scroll measurers move
// their views up by the panel's height less what they ask.
package com.effective.android.panel;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.PanelHeightMeasurer;
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener;
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyboard state here follows only EditText focus and the calls below, and nothing watches the
 * window's size, whereas the library detects the soft keyboard from the window's layout changes.
 */
public final class PanelSwitchHelper {
    private final View root;
    private final List<OnKeyboardStateListener> keyboardListeners;
    private final List<OnEditFocusChangeListener> focusListeners;
    private final List<OnPanelChangeListener> panelListeners;
    private final List<ContentScrollMeasurer> scrollMeasurers;
    private final List<PanelHeightMeasurer> heightMeasurers;
    private final List<PanelView> panels = new ArrayList<>();
    private final boolean contentScrollOutside;
    private PanelView shownPanel;
    private boolean keyboardShown;

    private PanelSwitchHelper(Builder b) {
        root = b.root;
        keyboardListeners = b.keyboardListeners;
        focusListeners = b.focusListeners;
        panelListeners = b.panelListeners;
        scrollMeasurers = b.scrollMeasurers;
        heightMeasurers = b.heightMeasurers;
        contentScrollOutside = b.contentScrollOutside;
        collect(root);
    }

    private void collect(View view) {
        if (view instanceof PanelView) {
            PanelView panel = (PanelView) view;
            panels.add(panel);
            View trigger = root.findViewById(panel.getBindingTriggerViewId());
            if (trigger != null) trigger.setOnClickListener(v -> togglePanel(panel));
        } else if (view instanceof EditText) {
            view.setOnFocusChangeListener((v, hasFocus) -> {
                for (OnEditFocusChangeListener l : focusListeners) l.onFocusChange(v, hasFocus);
                if (hasFocus) toKeyboardState();
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i));
        }
    }

    /**
     * synchronizeKeyboardHeight() is ignored, so a measurer's default height applies on every
     * opening instead of giving way to the keyboard's height once that is known, as it does in the
     * library.
     */
    private int panelHeight(PanelView panel) {
        for (PanelHeightMeasurer m : heightMeasurers) {
            if (m.getPanelTriggerId() == panel.getBindingTriggerViewId()) return m.getTargetPanelDefaultHeight();
        }
        return panel.getHeight();
    }

    private void scrollContent(int distance) {
        if (!contentScrollOutside) return;
        for (ContentScrollMeasurer m : scrollMeasurers) {
            View v = root.findViewById(m.getScrollViewId());
            if (v != null) v.setTranslationY(distance == 0 ? 0 : -m.getScrollDistance(distance));
        }
    }

    private void togglePanel(PanelView panel) {
        if (shownPanel == panel) {
            toKeyboardState();
            return;
        }
        setKeyboard(false);
        if (shownPanel != null) shownPanel.setVisibility(View.GONE);
        shownPanel = panel;
        panel.setVisibility(View.VISIBLE);
        scrollContent(panelHeight(panel));
        // The library also reports panel size changes through onPanelSizeChange, which this stub
        // never calls.
        for (OnPanelChangeListener l : panelListeners) l.onPanel(panel);
    }

    /**
     * Only the flag changes, and listeners always get a height of 0; the library opens or closes
     * the soft keyboard through the input method and reports the keyboard's measured height.
     */
    private void setKeyboard(boolean shown) {
        if (keyboardShown == shown) return;
        keyboardShown = shown;
        for (OnKeyboardStateListener l : keyboardListeners) l.onKeyboardChange(shown, 0);
    }

    /** Shows the keyboard state: any open panel closes. */
    public void toKeyboardState() {
        if (shownPanel != null) {
            shownPanel.setVisibility(View.GONE);
            shownPanel = null;
        }
        setKeyboard(true);
        scrollContent(0);
        for (OnPanelChangeListener l : panelListeners) l.onKeyboard();
    }

    /** Closes the keyboard and any open panel. */
    public void resetState() {
        boolean changed = shownPanel != null || keyboardShown;
        if (shownPanel != null) {
            shownPanel.setVisibility(View.GONE);
            shownPanel = null;
        }
        setKeyboard(false);
        scrollContent(0);
        if (changed) {
            for (OnPanelChangeListener l : panelListeners) l.onNone();
        }
    }

    public boolean isPanelState() {
        return shownPanel != null;
    }

    public boolean isKeyboardState() {
        return keyboardShown;
    }

    public static final class Builder {
        private final View root;
        private final List<OnKeyboardStateListener> keyboardListeners = new ArrayList<>();
        private final List<OnEditFocusChangeListener> focusListeners = new ArrayList<>();
        private final List<OnPanelChangeListener> panelListeners = new ArrayList<>();
        private final List<ContentScrollMeasurer> scrollMeasurers = new ArrayList<>();
        private final List<PanelHeightMeasurer> heightMeasurers = new ArrayList<>();
        private boolean contentScrollOutside = true;

        public Builder(Window window, View root) {
            this.root = root != null ? root : window.getDecorView();
        }

        public Builder addKeyboardStateListener(OnKeyboardStateListener listener) {
            keyboardListeners.add(listener);
            return this;
        }

        public Builder addEditTextFocusChangeListener(OnEditFocusChangeListener listener) {
            focusListeners.add(listener);
            return this;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            panelListeners.add(listener);
            return this;
        }

        public Builder addContentScrollMeasurer(ContentScrollMeasurer measurer) {
            scrollMeasurers.add(measurer);
            return this;
        }

        public Builder addPanelHeightMeasurer(PanelHeightMeasurer measurer) {
            heightMeasurers.add(measurer);
            return this;
        }

        /** Whether content views may move up out of their place when a panel opens. */
        public Builder contentScrollOutsideEnable(boolean enable) {
            contentScrollOutside = enable;
            return this;
        }

        public PanelSwitchHelper build() {
            return new PanelSwitchHelper(this);
        }
    }
}

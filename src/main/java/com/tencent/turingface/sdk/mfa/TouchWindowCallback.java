/*
 * Wraps a window's callback so each touch is copied into a pooled event object and posted as
 * message 1 to TrackerHub.handler, while every Window.Callback method, touches included, is passed
 * on to the wrapped delegate. The copy is made and posted before delegating, so the touch is
 * recorded even if the delegate throws. The class is abstract, and dispatchTouchEvent casts this
 * to TouchHolder to get the page name, so a concrete subclass must also be a TouchHolder.
 */
package com.tencent.turingface.sdk.mfa;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

/**
 * A {@code Window.Callback} wrapper that posts each touch event to the tracker handler
 * and delegates all calls to the wrapped callback.
 */
public abstract class TouchWindowCallback implements Window.Callback {
   /**
    * Receives every call; the constructor makes sure it is never null.
    */
   public final Window.Callback delegate;

   /**
    * Null is refused at once rather than failing on the first forwarded call.
    */
   public TouchWindowCallback(Window.Callback delegate) {
      if (delegate == null) {
         throw new IllegalArgumentException("Window callback may not be null");
      } else {
         this.delegate = delegate;
      }
   }

   /**
    * Apart from touches, each method forwards directly with no tracking.
    */
   @Override
   public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
      return this.delegate.dispatchGenericMotionEvent(motionEvent);
   }

   @Override
   public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
      return this.delegate.dispatchKeyEvent(keyEvent);
   }

   @Override
   public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
      return this.delegate.dispatchKeyShortcutEvent(keyEvent);
   }

   @Override
   public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
      return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
      // This name is what PageSession matches against its own page name.
      String name = ((TouchHolder) this).name;

      // Take an event object from the pool, or create one when the pool is empty
      PooledTouchEvent touchEvent;
      // The pool is a linked list headed by pool and guarded by POOL_LOCK; popping the head and
      // lowering poolSize together under the lock keeps the two consistent across threads, and
      // clearing next and inPool detaches the taken object.
      synchronized (PooledTouchEvent.POOL_LOCK) {
         int poolSize = PooledTouchEvent.poolSize;
         if (poolSize > 0) {
            touchEvent = PooledTouchEvent.pool;
            PooledTouchEvent.pool = touchEvent.next;
            touchEvent.next = null;
            touchEvent.inPool = false;
            PooledTouchEvent.poolSize = poolSize - 1;
         } else {
            // An empty pool just means a fresh object.
            touchEvent = new PooledTouchEvent();
         }
      }
      // Each field PageSession reads is overwritten here, so a reused object carries nothing over
      // from its earlier event.
      touchEvent.pageName = name;
      touchEvent.action = motionEvent.getAction();
      touchEvent.deviceId = motionEvent.getDeviceId();
      // Only the first pointer's tool type is recorded.
      touchEvent.toolType = motionEvent.getToolType(0);
      touchEvent.rawX = motionEvent.getRawX();
      touchEvent.rawY = motionEvent.getRawY();
      touchEvent.pressure = motionEvent.getPressure();
      touchEvent.size = motionEvent.getSize();
      // The handler thread consumes the event later; this method does not touch the object again
      // after posting it.
      TrackerHub.handler.obtainMessage(1, touchEvent).sendToTarget();

      try {
         return this.delegate.dispatchTouchEvent(motionEvent);
      } catch (Throwable e) {
         // A throwing delegate is treated as having consumed the touch, and the exception does not
         // propagate to the caller.
         return true;
      }
   }

   @Override
   public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
      return this.delegate.dispatchTrackballEvent(motionEvent);
   }

   @Override
   public final void onActionModeFinished(ActionMode actionMode) {
      this.delegate.onActionModeFinished(actionMode);
   }

   @Override
   public final void onActionModeStarted(ActionMode actionMode) {
      this.delegate.onActionModeStarted(actionMode);
   }

   @Override
   public final void onAttachedToWindow() {
      this.delegate.onAttachedToWindow();
   }

   @Override
   public final void onContentChanged() {
      this.delegate.onContentChanged();
   }

   @Override
   public final boolean onCreatePanelMenu(int panelId, Menu menu) {
      return this.delegate.onCreatePanelMenu(panelId, menu);
   }

   @Override
   public final View onCreatePanelView(int panelId) {
      return this.delegate.onCreatePanelView(panelId);
   }

   @Override
   public final void onDetachedFromWindow() {
      this.delegate.onDetachedFromWindow();
   }

   @Override
   public final boolean onMenuItemSelected(int panelId, MenuItem menuItem) {
      return this.delegate.onMenuItemSelected(panelId, menuItem);
   }

   @Override
   public final boolean onMenuOpened(int panelId, Menu menu) {
      return this.delegate.onMenuOpened(panelId, menu);
   }

   @Override
   public final void onPanelClosed(int panelId, Menu menu) {
      this.delegate.onPanelClosed(panelId, menu);
   }

   @Override
   public final void onPointerCaptureChanged(boolean hasCapture) {
      this.delegate.onPointerCaptureChanged(hasCapture);
   }

   @Override
   public final boolean onPreparePanel(int panelId, View view, Menu menu) {
      return this.delegate.onPreparePanel(panelId, view, menu);
   }

   @Override
   public final void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> groups, Menu menu, int deviceId) {
      this.delegate.onProvideKeyboardShortcuts(groups, menu, deviceId);
   }

   @Override
   public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
      // Exceptions from the delegate here are swallowed, so a failing attribute change does not
      // reach the window.
      try {
         this.delegate.onWindowAttributesChanged(layoutParams);
      } catch (Throwable e) {
      }
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      this.delegate.onWindowFocusChanged(hasFocus);
   }

   @Override
   public final boolean onSearchRequested() {
      return this.delegate.onSearchRequested();
   }

   @Override
   public final android.view.ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
      return this.delegate.onWindowStartingActionMode(callback);
   }

   @Override
   public final boolean onSearchRequested(SearchEvent searchEvent) {
      return this.delegate.onSearchRequested(searchEvent);
   }

   @Override
   public final android.view.ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int actionModeType) {
      return this.delegate.onWindowStartingActionMode(callback, actionModeType);
   }
}

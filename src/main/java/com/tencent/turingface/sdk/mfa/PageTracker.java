/*
 * Turns the touches on each tracked page into gesture reports. addPage gives each page name one
 * PageSession, registered in TrackerHub.touchListeners, and one PageEntry, registered in
 * TrackerHub.pageListeners, and removePage drops both. A session gathers samples from DOWN through
 * MOVE to UP, cuts them to at most eight, builds a SessionReport and hands it, with page name,
 * page id and an event code, to the tracker's single listener. Code 1 marks a normal gesture and 2
 * one with an unknown device id or tool type, while PageEntry forwards named page events as code 3
 * with no report.
 */
package com.tencent.turingface.sdk.mfa;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;

public final class PageTracker {
    public static final SingletonHolder<PageTracker> HOLDER = new SingletonHolder<PageTracker>() {

    };

    public static PageTracker getInstance() {
        SingletonHolder holder = HOLDER;
        Object result = holder.instance;
        // Double-checked creation: the second read under the lock keeps two threads that both saw
        // null from building two trackers.
        if (result == null) {
            synchronized (holder) {
                result = holder.instance;
                if (result == null) {
                    result = new PageTracker();
                    holder.instance = result;
                }
            }
        }
        return (PageTracker) result;
    }

    public static void dispatchReport(PageTracker tracker, String pageName, int pageType, int event, SessionReport report) {
        ReportSink listener = tracker.listener;
        // With no listener set yet, the report is dropped.
        if (listener != null) {
            listener.report(pageName, pageType, event, report);
        }
    }

    public final class PageEntry implements PageListener {
        public int pageType;

        public PageEntry(int pageType) {
            this.pageType = pageType;
        }

        @Override
        public final void onPageEvent(String eventName) {
            PageTracker.dispatchReport(PageTracker.this, eventName, this.pageType, 3, null);
        }
    }

    public final class PageSession implements TouchListener {
        public String pageName;
        public int pageId;
        /**
         * -1 means no gesture is in progress; a DOWN, or a MOVE arriving with none in progress,
         * starts one.
         */
        public long startTime = -1L;
        public long elapsedMs;
        public boolean deviceUnknown = false;
        public boolean toolUnknown = false;
        public ArrayList samples = new ArrayList();

        public PageSession(String pageName, int pageId) {
            this.pageId = pageId;
            this.pageName = pageName;
        }

        public final void reset() {
            this.startTime = -1L;
            this.elapsedMs = 0L;
            this.samples.clear();
            this.deviceUnknown = false;
            this.toolUnknown = false;
        }

        @Override
        public final void onTouch(PooledTouchEvent event) {
            // Every session receives every touch, so each keeps only the events for its own page
            // name.
            if (!this.pageName.equals(event.pageName)) {
                return;
            }
            // These are set on each event, and DOWN then clears them through reset, so the values
            // that reach the report are those of the UP event.
            this.deviceUnknown = (event.deviceId <= 0);
            this.toolUnknown = (event.toolType == 0);
            // Multi-touch actions such as ACTION_POINTER_DOWN carry pointer-index bits from
            // getAction, match no case and are ignored.
            switch (event.action) {
                case MotionEvent.ACTION_DOWN:
                    this.reset();
                    this.startTime = System.currentTimeMillis();
                    TouchSample sample = new TouchSample(0, event.rawX, event.rawY, event.pressure, event.size);
                    this.samples.add(sample);
                    break;
                case MotionEvent.ACTION_MOVE:
                    TouchSample moveSample;
                    if (this.startTime != -1) {
                        moveSample = new TouchSample(2, event.rawX, event.rawY, event.pressure, event.size);
                    } else {
                        // A MOVE without a started gesture, for example after a CANCEL, opens a
                        // new one and records its sample as a DOWN.
                        this.reset();
                        moveSample = new TouchSample(0, event.rawX, event.rawY, event.pressure, event.size);
                        this.startTime = System.currentTimeMillis();
                    }
                    this.samples.add(moveSample);
                    break;
                case MotionEvent.ACTION_UP:
                    // If no DOWN or MOVE came first, startTime is still -1 and no gesture is
                    // reported.
                    if (this.startTime == -1) {
                        break;
                    }
                    this.elapsedMs = System.currentTimeMillis() - this.startTime;

                    TouchSample lastSample = new TouchSample(1, event.rawX, event.rawY, event.pressure, event.size);
                    this.samples.add(lastSample);

                    ArrayList downsampled = PageTracker.this.downsample(this.samples);
                    SessionReport report =
                            PageTracker.this.buildReport(this.startTime, this.elapsedMs, downsampled);

                    // Flags use bit 0 for an unknown device and bit 1 for an unknown tool, so both
                    // together give 3, sent with event code 2.
                    if (this.deviceUnknown || this.toolUnknown) {
                        if (this.deviceUnknown) {
                            report.flags |= 1;
                        }
                        if (this.toolUnknown) {
                            report.flags |= 1 << 1;
                        }
                        PageTracker.dispatchReport(PageTracker.this, this.pageName, this.pageId, 2, report);
                    } else {
                        PageTracker.dispatchReport(PageTracker.this, this.pageName, this.pageId, 1, report);
                    }
                    // Clearing after the report readies the session for the next gesture and
                    // empties the list that downsample has already shortened.
                    this.reset();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    this.reset();
                    break;
            }
        }
    }

    /**
     * Session and entry leave the hub lists before their map entries are dropped, found by the
     * same page-name key addPage stored them under.
     */
    public final void removePage(String pageName) {
        PageSession sess = (PageSession) this.pageSessions.get(pageName);
        TrackerHub.touchListeners.remove(sess);
        this.pageSessions.remove(pageName);
        PageEntry entry = (PageEntry) this.pageEntries.get(pageName);
        TrackerHub.pageListeners.remove(entry);
        this.pageEntries.remove(pageName);
    }

    public final void addPage(String pageName, int pageType, ReportSink listener) {
        // The listener is replaced on every call and shared by all pages, while a page already
        // present keeps its first session and entry, so a later pageType for the same name is not
        // applied.
        this.listener = listener;

        if (this.pageSessions.get(pageName) == null) {
            PageSession session = new PageSession(pageName, pageType);
            this.pageSessions.put(pageName, session);
            TrackerHub.touchListeners.add(session);
        }

        if (this.pageEntries.get(pageName) == null) {
            PageEntry entry = new PageEntry(pageType);
            this.pageEntries.put(pageName, entry);
            TrackerHub.pageListeners.add(entry);
        }
    }

    private ArrayList downsample(ArrayList samples) {
        ArrayList downsampled = new ArrayList();
        if (samples.size() <= 8) {
            downsampled.addAll(samples);
            return downsampled;
        }

        // Longer lists keep the first and last sample and take middle ones every stepSize,
        // starting at the second middle sample; with 20 samples, 18 are middle, stepSize is
        // ceil(18/6) = 3, middle indices 1, 4, 7, 10, 13 and 16 are kept, and the result has 8.
        // The ends are removed from the caller's list.
        TouchSample startSample = (TouchSample) samples.get(0);
        TouchSample endSample = (TouchSample) samples.get(samples.size() - 1);

        samples.remove(startSample);
        samples.remove(endSample);

        int targetMiddle = 8 - 2;
        int stepSize = (int) Math.ceil((float) samples.size() / (float) targetMiddle);

        downsampled.add(startSample);

        for (int i = 1; i < samples.size(); i += stepSize) {
            downsampled.add(samples.get(i));
        }

        downsampled.add(endSample);

        return downsampled;
    }

    private SessionReport buildReport(long startTime, long elapsedMs, ArrayList samples) {
        SessionReport report = new SessionReport();
        report.elapsedMs = (int) elapsedMs;
        report.startTime = startTime;

        ArrayList dataSamples = new ArrayList();

        for (Object obj : samples) {
            TouchSample sample = (TouchSample) obj;

            TouchSampleData data = new TouchSampleData();

            // TouchSample actions 0, 2 and 1 follow the MotionEvent constants and become 1, 2 and
            // 3 here; cancel maps to 4 and anything else to 0.
            switch (sample.action) {
                case MotionEvent.ACTION_DOWN:
                    data.action = 1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    data.action = 2;
                    break;
                case MotionEvent.ACTION_UP:
                    data.action = 3;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    data.action = 4;
                    break;
                default:
                    data.action = 0;
                    break;
            }

            data.rawX = sample.rawX;
            data.rawY = sample.rawY;
            data.pressure = sample.pressure;
            data.size = sample.size;

            dataSamples.add(data);
        }

        report.samples = dataSamples;
        return report;
    }

    public HashMap pageSessions = new HashMap();
    public HashMap pageEntries = new HashMap();
    public ReportSink listener;

    public final class TouchSample {
        public final int action;
        public final float rawX;
        public final float rawY;
        public final float pressure;
        public final float size;

        public TouchSample(int action, float rawX, float rawY, float pressure, float size) {
            this.action = action;
            this.rawX = rawX;
            this.rawY = rawY;
            this.pressure = pressure;
            this.size = size;
        }
    }
}

/*
 * Robolectric tests of the class screen itself: the layout before and after the class starts, the
 * video and whiteboard swap, full screen, dragging, mic tiles, layout modes, drawing and media,
 * and the speaker layout. open launches through TestPage.gotoClass, checks the request code and
 * the token and id extras, then sets up LiveMixWrapperActivity and takes its binding. Several
 * tests call open more than once; each call replaces activity and b with a fresh screen and leaves
 * the earlier one without teardown. Time moves only when a test idles the paused main looper
 * through until, click or idleFor. touch and doubleTap feed raw MotionEvents, so gesture handling
 * runs on real input.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.RtcActivityLiveOtmBinding;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemOneToMultiVideoBinding;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutSpeakerModeBinding;
import com.zalrerex.cloudlive.rtclive.network.NetworkConfig;
import com.zalrerex.cloudlive.rtclive.play.live.mix.LiveMixViewModel;
import com.zalrerex.cloudlive.rtclive.play.live.mix.LiveMixWrapperActivity;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment.BaseRtcLiveModeFragment;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment.RtcSpeakerModeFragment;
import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.documentdownload.manager.DocumentDownloadManager;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import renlalio.read.TestPage;

/** The class screen as the host opens it: LiveMix.gotoNativePage, then the session's server events. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w640dp-h360dp")
public class LiveClassTest {
    /**
     * Room part of each session built by open. The user is xid 1001, and zhubo is Wang, the name
     * shown in flRmtpVideo once the class starts.
     */
    private static final String ROOM = "\"room\": {\"title\": \"Fractions\", \"user\": {\"xid\": \"1001\", \"nickname\": \"Lin\"},"
            + " \"zhubo\": {\"xid\": \"1\", \"nickname\": \"Wang\"}}";
    /**
     * Replaced by each open. Tests that build the screen by hand set it and b themselves.
     */
    private LiveMixWrapperActivity activity;
    private RtcActivityLiveOtmBinding b;

    @After
    public void leave() {
        // Only the session property is cleared; the activities opened here are left without
        // teardown.
        System.clearProperty("zalrerex.session");
    }

    /** Opens the class as the page does, with a session of these server events (JSON list). */
    private void open(String events) throws Exception {
        ShadowActivity.IntentForResult started = TestPage.gotoClass("{" + ROOM + ", \"events\": [" + events + "]}");
        // Every open checks the launch itself, including request code 1000 and the token and id
        // extras, so a changed launch fails each test up front.
        assertEquals(1000, started.requestCode);
        Intent intent = started.intent;
        assertEquals("t-1", intent.getStringExtra("token"));
        assertEquals("class-7", intent.getStringExtra("id"));
        activity = Robolectric.buildActivity(LiveMixWrapperActivity.class, intent).setup().get();
        b = activity.mDatabinding;
    }

    /**
     * Waits up to 5 s of wall-clock time. Each round idles the main looper and sleeps 10 ms, and
     * the condition is asserted at the end.
     */
    private void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Runs the main looper one second ahead before the click, so work posted for that second has
     * already run.
     */
    private void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /**
     * Sends one MotionEvent with meta state 0 through dispatchTouchEvent, so the view's own touch
     * handling and any gesture detector see it. downTime ties the events of one gesture together.
     */
    private static void touch(View view, int action, long downTime, long time, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, time, action, x, y, 0));
    }

    /**
     * Two 50 ms taps whose downs are 150 ms apart, inside Android's default 300 ms double-tap
     * timeout. Each tap uses its own downTime.
     */
    private static void doubleTap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, t, t, x, y);
        touch(view, MotionEvent.ACTION_UP, t, t + 50, x, y);
        touch(view, MotionEvent.ACTION_DOWN, t + 150, t + 150, x, y);
        touch(view, MotionEvent.ACTION_UP, t + 150, t + 200, x, y);
    }

    /**
     * A live:start at 0 ms, which opens every class session in these tests that needs the class
     * running.
     */
    private String liveEvents() {
        return "{\"at\": 0, \"type\": \"live:start\"}";
    }

    @Test
    public void appStartSetsUpRouterDownloadsLoggerAndNetwork() throws Exception {
        // Building TestPage is expected to run the app's start-up setup. The asserts then read the
        // network base URL, the download manager singleton, and the log file, which one debug line
        // must make non-empty.
        new TestPage();
        assertEquals("https://live-api.example/", NetworkConfig.getBaseUrl());
        assertNotNull(DocumentDownloadManager.getInstance());
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        ZalreRexLogger.d("started");
        assertTrue(new File(files, "zalrerex.log").length() > 0);
    }

    @Test
    public void opensTheClassWithTheRoomBeforeItStarts() throws Exception {
        // An empty event list leaves the class not started: the not-started placeholder, one
        // whiteboard child, an empty teacher box and isLiving false.
        open("");
        until(() -> "Fractions".equals(b.toolBar.tvTitle.getText().toString()));
        assertEquals(View.VISIBLE, b.whiboardOprator.getRoot().getVisibility());
        assertEquals(1, b.whiboardOprator.whiteboardFl.getChildCount());
        assertEquals(View.VISIBLE, b.flRmtpVideoParent.getVisibility());
        assertEquals(activity.getString(R.string.rtc_live_not_start), b.tvRtcVideoSpace.getText().toString());
        assertEquals(View.VISIBLE, b.bottomBar.getRoot().getVisibility());
        assertEquals(View.VISIBLE, b.toolBar.getRoot().getVisibility());
        assertEquals(0, b.flRmtpVideo.getChildCount());
        assertFalse(activity.baseViewModel.isLiving());
    }

    @Test
    public void classStartShowsTheTeacherAndStopEndsIt() throws Exception {
        // After live:start, the teacher's name fills flRmtpVideo's first child, the placeholder
        // hides and the exchange button shows, while the tile strip stays hidden.
        open(liveEvents());
        until(() -> activity.baseViewModel.isLiving());
        assertEquals("Wang", ((TextView) b.flRmtpVideo.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, b.tvRtcVideoSpace.getVisibility());
        assertEquals(View.VISIBLE, b.bottomBar.ivExchangeVideoPpt.getVisibility());
        assertEquals(View.GONE, b.rvVideo.getVisibility());
        // A second screen with the same start followed by live:stop. The placeholder comes back
        // with the over text, and the teacher's view is removed.
        open(liveEvents() + ", {\"at\": 0, \"type\": \"live:stop\"}");
        until(() -> b.tvRtcVideoSpace.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.rtc_live_over), b.tvRtcVideoSpace.getText().toString());
        assertEquals(View.GONE, b.bottomBar.ivExchangeVideoPpt.getVisibility());
        assertEquals(0, b.flRmtpVideo.getChildCount());
    }

    @Test
    public void aFourToThreeRoomGivesTheTeachersBoxItsSize() throws Exception {
        // Built by hand to set videoRatio 4:3. The expected width is 160 dp in pixels and the
        // height three quarters of it, so at density 2 that is 320 by 240. The chat column takes
        // the same width.
        activity = Robolectric.buildActivity(LiveMixWrapperActivity.class, TestPage.gotoClass("{\"room\": {\"videoRatio\": \"4:3\","
                + " \"user\": {\"xid\": \"1001\"}}, \"events\": [" + liveEvents() + "]}").intent).setup().get();
        b = activity.mDatabinding;
        until(() -> activity.baseViewModel.isLiving());
        int width = (int) (160 * activity.getResources().getDisplayMetrics().density);
        for (View box : new View[]{b.flRmtpVideoParent, b.viewAnchor}) {
            assertEquals(width, box.getLayoutParams().width);
            assertEquals(width * 3 / 4, box.getLayoutParams().height);
        }
        assertEquals(width, b.conRtcChat.getLayoutParams().width);
    }

    @Test
    public void tilesShowTheTrophiesThatTheServerGivesTheUsers() throws Exception {
        // The room turns on mod_zhubo_action_live_cup and gives the user score 4, and Ann comes up
        // with score 6. The asserted counts are half the scores: Ann's tile reads x 3 and the
        // user's x 2.
        activity = Robolectric.buildActivity(LiveMixWrapperActivity.class, TestPage.gotoClass("{\"room\": {\"user\": {\"xid\": \"1001\","
                + " \"score\": 4}, \"modules\": [\"mod_zhubo_action_live_cup\"]}, \"events\": [" + liveEvents()
                + ", {\"at\": 50, \"type\": \"live:mode\", \"mode\": 2},"
                + " {\"at\": 100, \"type\": \"rtc:up\", \"user\": {\"xid\": 2001, \"nickname\": \"Ann\", \"score\": 6}},"
                + " {\"at\": 150, \"type\": \"rtc:accept\"}]}").intent).setup().get();
        b = activity.mDatabinding;
        until(() -> b.rvVideo.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            RtcItemOneToMultiVideoBinding tile = androidx.databinding.DataBindingUtil.getBinding(b.rvVideo.getChildAt(i));
            assertEquals(View.VISIBLE, tile.awardLl.getVisibility());
            assertEquals("Ann".equals(tile.tvName.getText().toString()) ? "x 3" : "x 2", tile.tvAwardCount.getText().toString());
        }
    }

    @Test
    public void exchangesVideoAndWhiteboardOnlyWhileLiving() throws Exception {
        open("");
        // Before live:start, the exchange click leaves the button unselected, so nothing moves.
        click(b.bottomBar.ivExchangeVideoPpt);
        assertFalse(b.bottomBar.ivExchangeVideoPpt.isSelected());
        open(liveEvents());
        // The whiteboard view is taken before living so its moves can be followed. When the button
        // is selected, it and the empty-whiteboard panel sit in flRmtpVideo, and a second click
        // puts both back where they came from.
        View whiteboard = b.whiboardOprator.whiteboardFl.getChildAt(0);
        until(() -> activity.baseViewModel.isLiving());
        click(b.bottomBar.ivExchangeVideoPpt);
        assertTrue(b.bottomBar.ivExchangeVideoPpt.isSelected());
        assertSame(b.flRmtpVideo, whiteboard.getParent());
        assertSame(b.flRmtpVideo, b.whiboardOprator.rlEmptyWhiteboard.rlEmptyWhiteboard.getParent());
        click(b.bottomBar.ivExchangeVideoPpt);
        assertSame(b.whiboardOprator.whiteboardFl, whiteboard.getParent());
        assertSame(b.whiboardOprator.parentViewgroup, b.whiboardOprator.rlEmptyWhiteboard.rlEmptyWhiteboard.getParent());
    }

    @Test
    public void fullScreenButtonSwitchesTheLayout() throws Exception {
        open("");
        // The box's parent starts as wide as the screen, with the button selected and the chat
        // hidden. One click unselects it, shows the chat and the exchange button, and narrows the
        // parent to the box's width.
        ViewGroup boxParent = (ViewGroup) b.flRmtpVideoParent.getParent();
        assertTrue(b.bottomBar.ivFullScreen.isSelected());
        assertEquals(View.GONE, b.conRtcChat.getVisibility());
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, boxParent.getLayoutParams().width);
        click(b.bottomBar.ivFullScreen);
        assertFalse(b.bottomBar.ivFullScreen.isSelected());
        assertEquals(View.VISIBLE, b.conRtcChat.getVisibility());
        assertEquals(View.VISIBLE, b.bottomBar.ivExchangeVideoPpt.getVisibility());
        assertEquals(b.flRmtpVideoParent.getWidth(), boxParent.getLayoutParams().width);
    }

    @Test
    public void doubleTapTogglesTheTeachersFullScreenAndDragStaysInside() throws Exception {
        open(liveEvents());
        until(() -> activity.baseViewModel.isLiving());
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // A drag to 5000, 5000 lies far outside the screen, so the box must stop at the bottom
        // right of its parent's visible area. x equals the visible right minus the box width, and
        // y the visible bottom minus the box height.
        touch(b.flRmtpVideo, MotionEvent.ACTION_DOWN, t, t, 10, 10);
        touch(b.flRmtpVideo, MotionEvent.ACTION_MOVE, t, t + 30, 60, 40);
        touch(b.flRmtpVideo, MotionEvent.ACTION_MOVE, t, t + 60, 5000, 5000);
        View parent = (View) b.flRmtpVideoParent.getParent();
        android.graphics.Rect visible = new android.graphics.Rect();
        parent.getLocalVisibleRect(visible);
        assertEquals(visible.right - b.flRmtpVideoParent.getWidth(), (int) b.flRmtpVideoParent.getX());
        assertEquals(visible.bottom - b.flRmtpVideoParent.getHeight(), (int) b.flRmtpVideoParent.getY());
        touch(b.flRmtpVideo, MotionEvent.ACTION_UP, t, t + 90, 5000, 5000);
        // A second of looper time passes after the drag and before the double tap. The double tap
        // moves flRmtpVideo into flFullScreen and sets the view model's flag, and the next double
        // tap puts it back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        doubleTap(b.flRmtpVideo, 10, 10);
        assertSame(b.flFullScreen, b.flRmtpVideo.getParent());
        assertTrue(((LiveMixViewModel) activity.baseViewModel).getCamereVideoFullscreen());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        doubleTap(b.flRmtpVideo, 10, 10);
        assertSame(b.flRmtpVideoParent, b.flRmtpVideo.getParent());
    }

    @Test
    public void usersOnTheMicAppearAsTilesAndATileGoesFullScreen() throws Exception {
        // Three users come up in mode 2. The tiles are asserted in the order Wang, Ann, Lin, so
        // the spadmin role comes first although it came last. Lin, sent with video 0, is the only
        // tile with allClose shown.
        open(liveEvents() + ", {\"at\": 50, \"type\": \"live:mode\", \"mode\": 2},"
                + " {\"at\": 100, \"type\": \"rtc:up\", \"user\": {\"xid\": 2001, \"nickname\": \"Ann\"}},"
                + " {\"at\": 150, \"type\": \"rtc:up\", \"user\": {\"xid\": 1001, \"nickname\": \"Lin\", \"video\": 0}},"
                + " {\"at\": 200, \"type\": \"rtc:up\", \"user\": {\"xid\": 1, \"nickname\": \"Wang\", \"role\": \"spadmin\"}}");
        until(() -> b.rvVideo.getChildCount() == 3);
        assertEquals(View.VISIBLE, b.rvVideo.getVisibility());
        String[] order = {"Wang", "Ann", "Lin"};
        for (int i = 0; i < 3; i++) {
            RtcItemOneToMultiVideoBinding tile = androidx.databinding.DataBindingUtil.getBinding(b.rvVideo.getChildAt(i));
            assertEquals(order[i], tile.tvName.getText().toString());
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, tile.allClose.getVisibility());
        }
        View first = b.rvVideo.getChildAt(0);
        RtcItemOneToMultiVideoBinding binding = androidx.databinding.DataBindingUtil.getBinding(first);
        // The double tap at 5, 5 lands on the first tile, whose videoLayout moves into
        // flFullScreen as the exit button shows. The exit click brings it back under the tile and
        // hides the button.
        doubleTap(b.rvVideo, 5, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(b.flFullScreen, binding.videoLayout.getParent());
        assertEquals(View.VISIBLE, binding.ivRtcFullExitScreen.getVisibility());
        binding.ivRtcFullExitScreen.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, binding.videoLayout.getParent());
        assertEquals(View.GONE, binding.ivRtcFullExitScreen.getVisibility());

        // Ann and Bo come up, then Ann's video goes off and Bo goes down. One tile is left, Ann's,
        // with allClose shown.
        open(liveEvents() + ", {\"at\": 50, \"type\": \"live:mode\", \"mode\": 2},"
                + " {\"at\": 100, \"type\": \"rtc:up\", \"user\": {\"xid\": 2001, \"nickname\": \"Ann\"}},"
                + " {\"at\": 110, \"type\": \"rtc:up\", \"user\": {\"xid\": 2002, \"nickname\": \"Bo\"}},"
                + " {\"at\": 120, \"type\": \"rtc:video\", \"xid\": 2001, \"on\": 0},"
                + " {\"at\": 130, \"type\": \"rtc:down\", \"xid\": 2002},"
                + " {\"at\": 150, \"type\": \"live:mode\", \"mode\": 3}");
        // the last event shows the desktop: all before it have come
        until(() -> b.whiboardOprator.flDesktopLayout.getChildCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, b.rvVideo.getChildCount());
        RtcItemOneToMultiVideoBinding ann = androidx.databinding.DataBindingUtil.getBinding(b.rvVideo.getChildAt(0));
        assertEquals("Ann", ann.tvName.getText().toString());
        assertEquals(View.VISIBLE, ann.allClose.getVisibility());
    }

    /** The speaker layout on the class's view model, over the class screen. */
    private RtcSpeakerModeFragment speakerMode() throws Exception {
        RtcSpeakerModeFragment speaker = RtcSpeakerModeFragment.newInstance();
        // baseViewModel is set by reflection on BaseRtcLiveModeFragment so the fragment and the
        // screen share one view model. commitNow makes the view exist by the time this returns.
        Field viewModel = BaseRtcLiveModeFragment.class.getDeclaredField("baseViewModel");
        viewModel.setAccessible(true);
        viewModel.set(speaker, activity.baseViewModel);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, speaker).commitNow();
        return speaker;
    }

    private String speakerModeUsers(int count) {
        // Mode 1 with Wang as spadmin, then count users from U1 upward at 100 + i ms with xid 2000
        // + i. For example, count 2 gives U1 as 2001 at 101 and U2 as 2002 at 102, which makes
        // three entries in the video list.
        StringBuilder events = new StringBuilder(liveEvents() + ", {\"at\": 50, \"type\": \"live:mode\", \"mode\": 1},"
                + " {\"at\": 100, \"type\": \"rtc:up\", \"user\": {\"xid\": 1, \"nickname\": \"Wang\", \"role\": \"spadmin\"}}");
        for (int i = 1; i <= count; i++) {
            events.append(", {\"at\": ").append(100 + i).append(", \"type\": \"rtc:up\", \"user\": {\"xid\": ").append(2000 + i)
                    .append(", \"nickname\": \"U").append(i).append("\"}}");
        }
        return events.toString();
    }

    @Test
    public void theSpeakerLayoutFollowsTheMicAgainWhenItsViewComesBack() throws Exception {
        open(liveEvents());
        until(() -> activity.baseViewModel.isLiving());
        RtcSpeakerModeFragment speaker = speakerMode();
        // The empty fragment replaces the speaker fragment on the back stack, so its view is
        // destroyed, and popping brings a new view back. onClose must then hide the new view's
        // rvVideo, which shows that the layout observes the model again after its view returns.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().popBackStackImmediate();
        activity.baseViewModel.onClose();
        assertEquals(View.GONE, ((RtcLayoutSpeakerModeBinding) speaker.getBinding()).rvVideo.getVisibility());
    }

    @Test
    public void theSpeakerLayoutLeavesOutTheEmptySpeakerPlace() throws Exception {
        open(liveEvents() + ", {\"at\": 50, \"type\": \"live:mode\", \"mode\": 1},"
                + " {\"at\": 100, \"type\": \"rtc:up\", \"user\": {\"xid\": 1001, \"nickname\": \"Lin\"}}");
        // Two entries are in the video list, one of them the empty speaker place, but only Lin's
        // tile is shown in the strip.
        until(() -> activity.baseViewModel.getVideoList().size() == 2);
        RtcLayoutSpeakerModeBinding speaker = (RtcLayoutSpeakerModeBinding) speakerMode().getBinding();
        until(() -> speaker.rvVideo.getChildCount() == 1);
        RtcItemOneToMultiVideoBinding tile = androidx.databinding.DataBindingUtil.getBinding(speaker.rvVideo.getChildAt(0));
        assertEquals("Lin", tile.tvName.getText().toString());
    }

    @Test
    public void theSpeakerStripTakesANewUserWhileShowingOthers() throws Exception {
        open(speakerModeUsers(2));
        until(() -> activity.baseViewModel.getVideoList().size() == 3);
        RtcLayoutSpeakerModeBinding speaker = (RtcLayoutSpeakerModeBinding) speakerMode().getBinding();
        until(() -> speaker.rvVideo.getChildCount() == 2);
        // A new user is handed straight to onUp while two tiles are shown. The strip must grow to
        // three tiles, with U3 last.
        activity.baseViewModel.onUp(new RtcUserEntity(2003, "U3", "user", 1, 1, 0, false), new TextView(activity));
        until(() -> speaker.rvVideo.getChildCount() == 3);
        RtcItemOneToMultiVideoBinding tile = androidx.databinding.DataBindingUtil.getBinding(speaker.rvVideo.getChildAt(2));
        assertEquals("U3", tile.tvName.getText().toString());
    }

    @Test
    public void aDoubleTapInTheScrolledSpeakerStripMakesThatTileFullScreen() throws Exception {
        open(speakerModeUsers(8));
        // Wang and U1 to U8 make nine entries. Scrolling three tile widths plus 10 px leaves
        // position 4 laid out, and the double tap on that row must move its videoLayout into
        // flFullScreen.
        until(() -> activity.baseViewModel.getVideoList().size() == 9);
        RecyclerView strip = ((RtcLayoutSpeakerModeBinding) speakerMode().getBinding()).rvVideo;
        until(() -> strip.getChildCount() > 0);
        strip.scrollBy(strip.getChildAt(0).getWidth() * 3 + 10, 0);
        until(() -> strip.getLayoutManager().findViewByPosition(4) != null);
        View row = strip.getLayoutManager().findViewByPosition(4);
        RtcItemOneToMultiVideoBinding tile = androidx.databinding.DataBindingUtil.getBinding(row);
        doubleTap(row, 5, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(b.flFullScreen, tile.videoLayout.getParent());
    }

    @Test
    public void aTileOfTheScrolledStripGoesFullScreen() throws Exception {
        StringBuilder events = new StringBuilder(liveEvents() + ", {\"at\": 50, \"type\": \"live:mode\", \"mode\": 2}");
        for (int i = 1; i <= 8; i++) {
            events.append(", {\"at\": 100, \"type\": \"rtc:up\", \"user\": {\"xid\": ").append(2000 + i).append(", \"nickname\": \"U").append(i).append("\"}}");
        }
        open(events.toString());
        // Eight users, all at 100 ms. The wait needs a second child so that getChildAt(1) can give
        // the tile step for scrolling.
        until(() -> b.rvVideo.getAdapter().getItemCount() == 8 && b.rvVideo.getChildCount() > 1);
        shadowOf(Looper.getMainLooper()).idle();
        // two tiles out of sight: the third is under the finger
        b.rvVideo.scrollBy(b.rvVideo.getChildAt(1).getLeft() * 2, 0);
        doubleTap(b.rvVideo, 5, 5);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 holds the third user, U3.
        RtcItemOneToMultiVideoBinding third = androidx.databinding.DataBindingUtil.getBinding(b.rvVideo.getLayoutManager().findViewByPosition(2));
        assertEquals("U3", third.tvName.getText().toString());
        assertSame(b.flFullScreen, third.videoLayout.getParent());
    }

    @Test
    public void inSpeakerOrderMyTileKeepsItsPlaceholderThroughSpeakersAndTheMicClosing() throws Exception {
        // mode 1 orders the tiles by speaker: alone on the mic, mine waits at 1 behind an empty place
        open(liveEvents() + ", {\"at\": 50, \"type\": \"live:mode\", \"mode\": 1},"
                + " {\"at\": 100, \"type\": \"rtc:up\", \"user\": {\"xid\": 1001, \"nickname\": \"Lin\"}},"
                + " {\"at\": 150, \"type\": \"rtc:speaker\", \"xid\": 1001, \"status\": 1},"
                + " {\"at\": 200, \"type\": \"rtc:speaker\", \"xid\": 1001, \"status\": 0},"
                + " {\"at\": 250, \"type\": \"rtc:close\"}, {\"at\": 300, \"type\": \"zhubo:video\", \"show\": true}");
        // the last event shows the teacher's box: all before it have come
        until(() -> b.flRmtpVideoParent.getVisibility() == View.VISIBLE && activity.baseViewModel.getVideoList().size() == 2);
        // After the events, the list holds the user at index 0 and null at index 1; the empty
        // place survives speaking, silence and rtc:close.
        assertEquals(1001, activity.baseViewModel.getVideoList().get(0).getXid());
        assertNull(activity.baseViewModel.getVideoList().get(1));
    }

    @Test
    public void layoutModesChangeTheLayoutAndShowTheirTip() throws Exception {
        // Mode 3 shows the desktop layout and the tile strip, hides the teacher's box and shows
        // the desktop tip. After 1.3 s of looper time the tip is gone.
        open(liveEvents() + ", {\"at\": 50, \"type\": \"live:mode\", \"mode\": 3}");
        until(() -> b.includeFlSwitchMode.flSwitchMode.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.enter_to_desktop_mode_tips), b.includeFlSwitchMode.modeTextTv.getText().toString());
        assertEquals(View.VISIBLE, b.whiboardOprator.flDesktopLayout.getVisibility());
        assertEquals(View.VISIBLE, b.rvVideo.getVisibility());
        assertEquals(View.GONE, b.flRmtpVideoParent.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertEquals(View.GONE, b.includeFlSwitchMode.flSwitchMode.getVisibility());
        // Mode 0 with the teacher's video off hides the box, the desktop layout and the strip, and
        // shows the audience tip. Mode 1 with video on then shows both the desktop layout, holding
        // one child, and the box.
        open(liveEvents() + ", {\"at\": 50, \"type\": \"live:mode\", \"mode\": 0}, {\"at\": 60, \"type\": \"zhubo:video\", \"show\": false}");
        until(() -> b.flRmtpVideoParent.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.enter_to_audience_mode_tips), b.includeFlSwitchMode.modeTextTv.getText().toString());
        assertEquals(View.GONE, b.whiboardOprator.flDesktopLayout.getVisibility());
        assertEquals(View.GONE, b.rvVideo.getVisibility());
        open(liveEvents() + ", {\"at\": 50, \"type\": \"live:mode\", \"mode\": 1}, {\"at\": 60, \"type\": \"zhubo:video\", \"show\": true}");
        until(() -> b.whiboardOprator.flDesktopLayout.getChildCount() == 1 && b.flRmtpVideoParent.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, b.whiboardOprator.flDesktopLayout.getVisibility());
    }

    @Test
    public void drawPermissionShowsThePenAndMediaHidesTheWhiteboard() throws Exception {
        // Drawing is enabled for xid 1001, the room's user, and then media plays. isDraw is true
        // yet the pen is hidden, the whiteboard is hidden and the multimedia layout is shown.
        open(liveEvents() + ", {\"at\": 50, \"type\": \"draw:enable\", \"xid\": 1001}, {\"at\": 60, \"type\": \"media:play\"}");
        View pen = b.rightOpratorRl.getRoot().findViewById(R.id.iv_draw_panel);
        until(() -> b.whiboardOprator.whiteboardFl.getVisibility() == View.GONE);
        assertTrue(activity.isDraw);
        assertEquals(View.GONE, pen.getVisibility());
        assertEquals(View.VISIBLE, b.whiboardOprator.multimediaLayout.getRoot().getVisibility());
        open(liveEvents() + ", {\"at\": 50, \"type\": \"draw:enable\", \"xid\": 1001}");
        // The pen is looked up again because each open makes a new screen; without media, the pen
        // shows.
        pen = b.rightOpratorRl.getRoot().findViewById(R.id.iv_draw_panel);
        until(() -> activity.isDraw);
        assertEquals(View.VISIBLE, pen.getVisibility());
        // The last session closes the media, gives drawing to 2001 and takes it from 1001. isDraw
        // ends false, the pen is hidden, the whiteboard is back and the multimedia layout is
        // hidden.
        open(liveEvents() + ", {\"at\": 50, \"type\": \"draw:enable\", \"xid\": 1001}, {\"at\": 60, \"type\": \"media:play\"},"
                + " {\"at\": 70, \"type\": \"media:close\"}, {\"at\": 80, \"type\": \"draw:enable\", \"xid\": 2001},"
                + " {\"at\": 90, \"type\": \"draw:disable\", \"xid\": 1001}, {\"at\": 100, \"type\": \"live:mode\", \"mode\": 2}");
        View closedPen = b.rightOpratorRl.getRoot().findViewById(R.id.iv_draw_panel);
        // the last event shows the strip: all before it have come
        until(() -> b.rvVideo.getVisibility() == View.VISIBLE);
        assertFalse(activity.isDraw);
        assertEquals(View.GONE, closedPen.getVisibility());
        assertEquals(View.VISIBLE, b.whiboardOprator.whiteboardFl.getVisibility());
        assertEquals(View.GONE, b.whiboardOprator.multimediaLayout.getRoot().getVisibility());
    }
}

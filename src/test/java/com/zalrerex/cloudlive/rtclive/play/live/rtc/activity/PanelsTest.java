/*
 * Robolectric tests that start the live class activity from a scripted room and drive its panels
 * through real clicks, checking views, view-model state and toasts. Each test first calls open
 * with extra timed events, which fills the shared activity and binding fields. The looper is
 * paused, so queued main-thread work runs only when a test idles it, mostly through until and
 * click. Handout tests hand a temporary folder to the app through a system property, and leave
 * clears these properties after every test.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.common.entity.VideoStatusData;
import com.zalrerex.cloudlive.rtclive.databinding.RtcActivityLiveOtmBinding;
import com.zalrerex.cloudlive.rtclive.play.live.mix.LiveMixWrapperActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import renlalio.read.TestPage;

/** The class screen's panels (settings, handouts, mic, network, lines, pen), opened as the host opens the class. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w640dp-h360dp")
public class PanelsTest {
    /**
     * JSON members without outer braces, so open can join them with the event list into one
     * object. The local user is xid 1001 "Lin", the host is xid 1 "Wang", applying starts out
     * allowed, and the room has two lines.
     */
    private static final String ROOM = "\"room\": {\"title\": \"Fractions\", \"user\": {\"xid\": \"1001\", \"nickname\": \"Lin\"},"
            + " \"zhubo\": {\"xid\": \"1\", \"nickname\": \"Wang\"}}, \"rtc\": {\"allowApply\": true}, \"lines\": [\"Line A\", \"Line B\"]";
    /**
     * Set by open. Every test calls open before it reads this field or b.
     */
    private LiveMixWrapperActivity activity;
    private RtcActivityLiveOtmBinding b;

    /**
     * Clears both properties even when a test never set them, so a folder or session from one test
     * cannot reach the next.
     */
    @After
    public void leave() {
        System.clearProperty("zalrerex.session");
        System.clearProperty("zalrerex.documents");
    }

    /**
     * The live:start event at offset 0 always comes first, so callers pass only further events,
     * each starting with a comma, or an empty string.
     */
    private void open(String events) throws Exception {
        Intent intent = TestPage.gotoClass("{" + ROOM + ", \"events\": [{\"at\": 0, \"type\": \"live:start\"}" + events + "]}").intent;
        // setup runs the activity through create, start and resume before the test touches it.
        activity = Robolectric.buildActivity(LiveMixWrapperActivity.class, intent).setup().get();
        b = activity.mDatabinding;
        // Returns only once the start event has been handled, so every test begins in a living
        // class.
        until(() -> activity.baseViewModel.isLiving());
    }

    /**
     * Polls a condition, idling the main looper and sleeping 10 ms between checks so work posted
     * from other threads can arrive.
     */
    private void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The final check turns a timeout into a test failure instead of letting the test go on in
        // the wrong state.
        assertTrue(condition.getAsBoolean());
    }

    private void click(View view) {
        // Advances the paused clock one second before each click, so the click is not taken as a
        // quick repeat of the one before; the mic-off test shows such a repeat being dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the view model's tile list by xid.
     */
    private VideoStatusData tile(int xid) {
        for (VideoStatusData data : activity.baseViewModel.getVideoList()) {
            if (data.getXid() == xid) {
                return data;
            }
        }
        // Null means the user has no tile, which the mic tests use to tell whether someone is on
        // the mic.
        return null;
    }

    private View openSettings() {
        click(b.toolBar.ivSetting);
        // Finds the dialog by tag after the gear click; requireView fails if the panel has no view
        // yet.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SettingFragment")).requireView();
    }

    /**
     * The generic findViewById casts to CompoundButton, so an id for another view type fails at
     * the call site.
     */
    private static CompoundButton sw(View panel, int id) {
        return panel.findViewById(id);
    }

    @Test
    public void settingsActThroughTheViewModelAndAreRememberedNextTime() throws Exception {
        open(", {\"at\": 0, \"type\": \"rtc:accept\"}");
        // Waits for the rtc:accept event to put the local user on a tile.
        until(() -> tile(1001) != null);
        // The test casts the user's video view to TextView and reads its label to check how the
        // settings took effect.
        TextView myVideo = (TextView) tile(1001).getVideoView();
        View panel = openSettings();
        assertTrue(sw(panel, R.id.sw_camera).isChecked());
        // Each switch is clicked once, flipping it from its starting state.
        int[] switches = {R.id.sw_camera, R.id.sw_microphone, R.id.sw_camera_swap, R.id.sw_camera_mirror,
                R.id.sw_camera_beauty, R.id.sw_speaker, R.id.sw_danmaku, R.id.sw_language};
        for (int id : switches) {
            click(sw(panel, id));
        }
        // Camera and microphone off must reach the user's rtc entity, not just the switch.
        assertFalse(tile(1001).getRtcUserEntity().isVideoOpen());
        assertFalse(tile(1001).getRtcUserEntity().isAudioOpen());
        // The label reflects the swap, beauty and speaker switches.
        assertEquals("Lin · back camera · beauty 9 · speaker off", myVideo.getText().toString());
        assertEquals(View.GONE, b.dkvDanmu.getVisibility());
        assertEquals("Whiteboard · en", ((TextView) b.whiboardOprator.whiteboardFl.getChildAt(0)).getText().toString());
        // The panel is gone after the pass, so the next openSettings builds a fresh panel whose
        // switches must come from stored choices.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("SettingFragment") == null);
        panel = openSettings();
        for (int id : switches) {
            // After one flip each, swap, mirror, beauty and language are on, while camera,
            // microphone, speaker and danmaku are off.
            boolean on = id == R.id.sw_camera_swap || id == R.id.sw_camera_mirror || id == R.id.sw_camera_beauty || id == R.id.sw_language;
            assertEquals(on, sw(panel, id).isChecked());
        }
        // With the camera off, the camera-swap row stays hidden.
        assertEquals(View.GONE, panel.findViewById(R.id.fl_camera_swap).getVisibility());
    }

    @Test
    public void offTheMicTheCameraSwitchActsAtOnceAndARepeatedClickIsDropped() throws Exception {
        // Without an accept event the local user is off the mic, so the camera switch acts right
        // away.
        open("");
        View panel = openSettings();
        CompoundButton camera = sw(panel, R.id.sw_camera);
        click(camera);
        assertFalse(camera.isChecked());
        assertEquals(View.GONE, panel.findViewById(R.id.fl_camera_swap).getVisibility());
        // A bare performClick without the one-second advance counts as a repeat. It must leave the
        // switch unchanged and show the quick-click toast.
        camera.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(camera.isChecked());
        assertEquals(activity.getString(R.string.quick_click_tips), ShadowToast.getTextOfLatestToast());
        click(camera);
        assertTrue(camera.isChecked());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.fl_camera_swap).getVisibility());
    }

    @Test
    public void handoutsLoadPageByPageDownloadPauseAndPreview() throws Exception {
        // A temporary folder stands as the document source. Each file in it becomes one row in the
        // handout list.
        File folder = Files.createTempDirectory("handouts").toFile();
        // A 2 MiB all-zero file, large enough for the download to be caught midway.
        Files.write(new File(folder, "a-slides.pdf").toPath(), new byte[2048 * 1024]);
        // i runs from 2 to 12, giving 11 small files, so the list has 12 rows in all.
        for (int i = 2; i <= 12; i++) {
            Files.write(new File(folder, String.format("b%02d.docx", i)).toPath(), new byte[100]);
        }
        System.setProperty("zalrerex.documents", folder.getPath());
        open("");
        click(b.bottomBar.ivDocumentDownload);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RtcDocumentDownloadDialogFragment");
        until(() -> dialog.getChildFragmentManager().getFragments().size() == 1);
        Fragment list = dialog.getChildFragmentManager().getFragments().get(0);
        RecyclerView recycler = list.requireView().findViewById(R.id.recyclerview);
        // The first page holds 10 rows. Scrolling to the last loaded row, position 9, loads the
        // next page, bringing the count to 12.
        until(() -> recycler.getAdapter().getItemCount() == 10);
        recycler.scrollToPosition(9);
        until(() -> recycler.getAdapter().getItemCount() == 12);

        recycler.scrollToPosition(0);
        until(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        View row = recycler.findViewHolderForAdapterPosition(0).itemView;
        click(row.findViewById(R.id.iv_download));
        View progress = row.findViewById(R.id.ll_progressBar);
        ProgressBar bar = row.findViewById(R.id.progressBar);
        until(() -> bar.getProgress() > 0 && progress.getVisibility() == View.VISIBLE);
        // A second click on the download button pauses the download.
        click(row.findViewById(R.id.iv_download));
        // a piece on its way may still come in, less than a percent
        int paused = bar.getProgress();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Allows one point of progress beyond the paused value for a piece already on its way.
        assertTrue(bar.getProgress() <= paused + 1);
        assertEquals(activity.getString(R.string.common_document_paused), ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // the bytes kept, marked: resuming asks for the rest only and keeps them
        File part = new File(activity.getFilesDir(), "documents/a-slides.pdf.part");
        // Sized to the part file the paused download left behind.
        byte[] kept = new byte[(int) part.length()];
        Arrays.fill(kept, (byte) 1);
        // Overwriting the kept bytes with 1s marks them. After resuming, the finished file shows
        // which bytes were kept and which were fetched.
        Files.write(part.toPath(), kept);

        click(row.findViewById(R.id.iv_download));
        until(() -> activity.getString(R.string.common_document_completed).equals(((TextView) row.findViewById(R.id.tv_status)).getText().toString()));
        byte[] done = Files.readAllBytes(new File(activity.getFilesDir(), "documents/a-slides.pdf").toPath());
        // The last kept byte is still 1, so resuming did not fetch the file again from the start.
        assertEquals(1, done[kept.length - 1]);
        // The first byte after the kept part is 0, taken from the all-zero source, so the rest was
        // appended after the kept bytes.
        assertEquals(0, done[kept.length]);
        // Tapping a finished row opens it through a view intent with the pdf type and a content
        // uri.
        click(row);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        assertEquals("application/pdf", preview.getType());
        assertEquals("content", preview.getData().getScheme());
    }

    @Test
    public void aHandoutGoneFromTheServerFailsAndAnEmptyListShowsSo() throws Exception {
        File folder = Files.createTempDirectory("handouts").toFile();
        File gone = new File(folder, "gone.pdf");
        Files.write(gone.toPath(), new byte[100]);
        System.setProperty("zalrerex.documents", folder.getPath());
        open("");
        click(b.bottomBar.ivDocumentDownload);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RtcDocumentDownloadDialogFragment");
        until(() -> dialog.getChildFragmentManager().getFragments().size() == 1);
        RecyclerView recycler = dialog.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recyclerview);
        until(() -> recycler.findViewHolderForAdapterPosition(0) != null && recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_download) != null);
        View row = recycler.findViewHolderForAdapterPosition(0).itemView;
        // The file is deleted only after its row is shown, so the list still offers it while the
        // download then fails.
        assertTrue(gone.delete());
        click(row.findViewById(R.id.iv_download));
        until(() -> activity.getString(R.string.common_document_error).equals(((TextView) row.findViewById(R.id.tv_status)).getText().toString()));

        // Reopening the dialog lists the folder again, which is now empty.
        dialog.dismiss();
        click(b.bottomBar.ivDocumentDownload);
        DialogFragment again = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RtcDocumentDownloadDialogFragment");
        until(() -> again.getChildFragmentManager().getFragments().size() == 1);
        RecyclerView empty = again.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recyclerview);
        // An empty list shows one placeholder row with the empty image and no download button.
        until(() -> empty.findViewHolderForAdapterPosition(0) != null
                && empty.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_empty) != null);
    }

    @Test
    public void applyCancelAndLeaveTheMicAndTheTeachersAnswersShow() throws Exception {
        // The script opens the mic, accepts, invites, accepts again, kicks the local user, rejects
        // and finally closes the mic. Timed against the clicks below, it lets each answer be seen
        // in turn.
        open(", {\"at\": 0, \"type\": \"rtc:open\"}, {\"at\": 1500, \"type\": \"rtc:accept\"}, {\"at\": 2500, \"type\": \"rtc:invite\"},"
                + " {\"at\": 3000, \"type\": \"rtc:accept\"}, {\"at\": 3500, \"type\": \"rtc:kick\", \"xid\": 1001},"
                + " {\"at\": 4000, \"type\": \"rtc:reject\"}, {\"at\": 4500, \"type\": \"rtc:close\"}");
        until(() -> b.bottomBar.flRtc.getVisibility() == View.VISIBLE);
        View apply = b.bottomBar.ivRtcApply;
        // The first click sends an application: the button turns selected and its tip offers to
        // cancel.
        click(apply);
        assertTrue(apply.isSelected());
        assertEquals(activity.getString(R.string.rtc_mic_cancel), b.bottomBar.tvRtcTip.getText().toString());
        View tip = b.bottomBar.tvRtcTip;
        // Twice a view's centre is 2·left + width. For example, a button at left 100, width 40 and
        // a tip at left 90, width 60 both give 240, so the centres match within a pixel.
        assertTrue("the word is centred on the button", Math.abs(2 * tip.getLeft() + tip.getWidth() - 2 * apply.getLeft() - apply.getWidth()) <= 1);
        click(apply);
        assertFalse(apply.isSelected());
        // Applying again, the scripted accept then puts the user on the mic and the button turns
        // activated.
        click(apply);
        until(() -> apply.isActivated());
        assertTrue(tile(1001) != null);
        assertEquals(activity.getString(R.string.rtc_mic_down), b.bottomBar.tvRtcTip.getText().toString());
        // While on the mic, a click leaves the mic and removes the user's tile at once.
        click(apply);
        assertFalse(apply.isActivated());
        assertTrue(tile(1001) == null);
        until(() -> activity.getString(R.string.rtc_mic_invite).equals(ShadowToast.getTextOfLatestToast()));
        until(() -> tile(1001) != null);
        // The kick event removes the tile again and clears the activated state.
        until(() -> activity.getString(R.string.rtc_mic_kicked).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(tile(1001) == null);
        assertFalse(apply.isActivated());
        until(() -> activity.getString(R.string.rtc_mic_rejected).equals(ShadowToast.getTextOfLatestToast()));
        // The close event hides the whole mic area.
        until(() -> b.bottomBar.flRtc.getVisibility() == View.GONE);
    }

    @Test
    public void applyingIsRefusedWithTheServersMessageOnceTheTeacherAllowsNone() throws Exception {
        // Opens the mic, then turns applying off through a scripted event.
        open(", {\"at\": 0, \"type\": \"rtc:open\"}, {\"at\": 300, \"type\": \"rtc:allowApply\", \"allow\": false}");
        until(() -> b.bottomBar.flRtc.getVisibility() == View.VISIBLE && !activity.baseViewModel.isAllowApply());
        click(b.bottomBar.ivRtcApply);
        // The toast shows the server's message text, not a local string.
        assertEquals("The teacher allows no applying", ShadowToast.getTextOfLatestToast());
        // A refused application leaves the button unselected with the apply tip.
        assertFalse(b.bottomBar.ivRtcApply.isSelected());
        assertEquals(activity.getString(R.string.rtc_mic_apply), b.bottomBar.tvRtcTip.getText().toString());
    }

    @Test
    public void aLostConnectionShowsTheBadNetworkBarAndOfflineTiles() throws Exception {
        // A remote user 2001 joins first, so the test can check that a lost connection marks that
        // user's tile.
        open(", {\"at\": 0, \"type\": \"rtc:up\", \"user\": {\"xid\": 2001, \"nickname\": \"Ann\"}},"
                + " {\"at\": 300, \"type\": \"network:lost\"}, {\"at\": 1500, \"type\": \"network:back\"}");
        View bar = b.llBadNetStatus.getRoot();
        until(() -> bar.getVisibility() == View.VISIBLE);
        // The offline status is 1 while the connection is lost and goes back to 0 once it returns.
        assertEquals(1, tile(2001).getVideoOfflineStatus());
        assertTrue(b.toolBar.ivNetState.isSelected());
        // The class timer still reads under ten seconds while the bar is shown.
        assertTrue(b.toolBar.tvTime.getText().toString().matches("00:0\\d"));
        until(() -> bar.getVisibility() == View.GONE);
        assertEquals(0, tile(2001).getVideoOfflineStatus());
        assertFalse(b.toolBar.ivNetState.isSelected());
    }

    @Test
    public void theLinePopupListsTheLinesAndSwitches() throws Exception {
        // The mode change arrives later. Before it, the net-state button opens the line popup.
        open(", {\"at\": 1000, \"type\": \"live:mode\", \"mode\": 2}");
        click(b.toolBar.ivNetState);
        assertTrue(activity.mLinePop.isShowing());
        // The popup's content view holds one row for each line in ROOM.
        ViewGroup rows = (ViewGroup) activity.mLinePop.getContentView();
        assertEquals(2, rows.getChildCount());
        assertTrue(rows.getChildAt(0).findViewById(R.id.tv_content).isSelected());
        // Picking a row closes the popup and moves the host's stream to that line.
        click(rows.getChildAt(1));
        assertFalse(activity.mLinePop.isShowing());
        assertEquals("Wang · Line B", ((TextView) b.flRmtpVideo.getChildAt(0)).getText().toString());
        click(b.toolBar.ivNetState);
        assertTrue(rows.getChildAt(1).findViewById(R.id.tv_content).isSelected());
        activity.mLinePop.dismiss();
        // After the scripted mode change, the video list is shown and the net-state button no
        // longer opens the popup.
        until(() -> b.rvVideo.getVisibility() == View.VISIBLE);
        click(b.toolBar.ivNetState);
        assertFalse(activity.mLinePop.isShowing());
        // Refresh keeps the class living, with the same title and the chosen line.
        click(b.toolBar.ivRefresh);
        assertTrue(activity.baseViewModel.isLiving());
        assertEquals("Fractions", b.toolBar.tvTitle.getText().toString());
        assertEquals("Wang · Line B", ((TextView) b.flRmtpVideo.getChildAt(0)).getText().toString());
    }

    @Test
    public void thePenPanelHandsItsChoicesToTheWhiteboardAndClosesWhenDrawingIsTakenAway() throws Exception {
        // Drawing is granted to the local user early and taken away later, which closes the open
        // pen panel.
        open(", {\"at\": 100, \"type\": \"draw:enable\", \"xid\": 1001}, {\"at\": 5000, \"type\": \"draw:disable\", \"xid\": 1001}");
        View pen = b.rightOpratorRl.getRoot().findViewById(R.id.iv_draw_panel);
        until(() -> pen.getVisibility() == View.VISIBLE);
        click(pen);
        // The pen panel is a PopupWindow, found through the application shadow.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        RecyclerView colors = panel.getContentView().findViewById(R.id.color_rv);
        RecyclerView types = panel.getContentView().findViewById(R.id.draw_rv);
        RecyclerView stokes = panel.getContentView().findViewById(R.id.stoke_rv);
        // getChildCount counts laid-out children, so these counts hold only while every option
        // fits in its list.
        assertEquals(6, colors.getChildCount());
        assertEquals(4, types.getChildCount());
        assertEquals(4, stokes.getChildCount());
        assertTrue(colors.getChildAt(0).isSelected());
        TextView whiteboard = (TextView) b.whiboardOprator.whiteboardFl.getChildAt(0);
        assertEquals("Whiteboard\npen · #E53935 · 0.25", whiteboard.getText().toString());
        click(colors.getChildAt(3));
        click(types.getChildAt(2));
        click(stokes.getChildAt(2));
        // The fourth color, third type and third stroke reach the whiteboard together.
        assertEquals("Whiteboard\nrectangle · #1E88E5 · 0.75", whiteboard.getText().toString());
        panel.dismiss();
        click(pen);
        // The same popup is shown again, keeping the choices made before.
        assertTrue(panel.isShowing());
        assertTrue(colors.getChildAt(3).isSelected() && !colors.getChildAt(0).isSelected());
        assertTrue(types.getChildAt(2).findViewById(R.id.draw_type_iv).isSelected());
        assertTrue(stokes.getChildAt(2).isSelected());
        // Waits for the draw:disable event, which closes the panel and hides the pen button.
        until(() -> !panel.isShowing());
        assertEquals(View.GONE, pen.getVisibility());
    }
}

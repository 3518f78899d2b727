/*
 * Robolectric tests that open the class screen through TestPage.gotoClass with a JSON room plus a
 * timed list of server events, then drive the interaction panels those events bring up: sign-in
 * dialogs, the timer, the responder, the turntable, the lottery, the lucky-bag badge, the
 * end-of-class score pop and a coin message. Each test calls open once, which keeps the
 * ActivityController so leave can pause, stop and destroy the screen afterwards. With the main
 * looper paused, posted work runs only when a test idles it. until polls and idles while waiting
 * for session events, and idleFor moves the clock for countdowns and animations.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.RtcActivityLiveOtmBinding;
import com.zalrerex.cloudlive.rtclive.play.live.mix.LiveMixWrapperActivity;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment.LotteryStartFragment;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment.LotteryStopFragment;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment.SignDialogFragment;
import com.zalrerex.comon_ui.event.EventBean;
import com.zalrerex.comon_ui.view.LuckyBagCompleteView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import liveapi.LiveApiServer;
import renlalio.read.TestPage;

/** The teacher's interactions in the class screen as the host opens it, each from a session file. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w640dp-h360dp")
public class InteractionTest {
    /**
     * Room part of every session JSON; open wraps it in braces next to the events list. The user's
     * xid 1001 is the one the lottery test expects to see marked, and scoreConfig supplies the
     * label "Clear" that the score test reads from the first row.
     */
    private static final String ROOM = "\"room\": {\"title\": \"Fractions\", \"user\": {\"xid\": \"1001\", \"nickname\": \"Lin\"},"
            + " \"zhubo\": {\"xid\": \"1\", \"nickname\": \"Wang\", \"scoreConfig\": {\"7\": \"Clear\", \"8\": \"Pace\"}},"
            + " \"modules\": [\"mod_score_visible\"]}";
    /**
     * Kept so leave can tear the screen down. A test that has already destroyed the screen sets it
     * to null, and the teardown is then skipped.
     */
    private ActivityController<LiveMixWrapperActivity> controller;
    private LiveMixWrapperActivity activity;
    /**
     * Binding of the opened screen, taken from activity.mDatabinding in open; its containers
     * flInterAction and flLottery hold the interaction fragments.
     */
    private RtcActivityLiveOtmBinding b;

    @After
    public void leave() {
        // Clears both properties so a value set in one test, such as the API base URL of the coin
        // test, does not reach the next.
        System.clearProperty("zalrerex.session");
        System.clearProperty("zalrerex.liveApi");
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the class as the page does, with a session of these server events (JSON list). */
    private void open(String events) throws Exception {
        // The returned start record carries the intent the page would have launched. Building the
        // activity from it with setup takes it through create, start and resume.
        ShadowActivity.IntentForResult started = TestPage.gotoClass("{" + ROOM + ", \"events\": [" + events + "]}");
        controller = Robolectric.buildActivity(LiveMixWrapperActivity.class,
                started.intent).setup();
        activity = controller.get();
        b = activity.mDatabinding;
    }

    /**
     * Polls for up to 5 s of wall-clock time. Each round idles the paused main looper so posted
     * work and event delivery run, then sleeps 10 ms so other threads can progress. The final
     * assert fails the test if the condition never became true.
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
     * Current fragment in the given container, or null once it has been removed; used to tell when
     * an interaction panel opens and closes.
     */
    private Fragment fragment(int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * Casts without a check, so the id must name a TextView under root.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void signInShowsCountsDownSignsAndEndCloses() throws Exception {
        // Two sign-ins 3 s apart and an end at 6 s. The first is signed and closes by itself, then
        // the second appears and the sign:end removes it.
        open("{\"at\": 0, \"type\": \"sign:start\", \"id\": \"s1\", \"duration\": 30},"
                + " {\"at\": 3000, \"type\": \"sign:start\", \"id\": \"s2\", \"duration\": 30},"
                + " {\"at\": 6000, \"type\": \"sign:end\"}");
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("SignDialogFragment") != null);
        DialogFragment sign = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SignDialogFragment");
        // The countdown shows the duration as mm:ss, so 30 s reads 00:30.
        until(() -> text(sign.requireView(), R.id.tv_count_down_time).equals("00:30"));
        sign.requireView().findViewById(R.id.sign_text).performClick();
        until(() -> activity.getString(R.string.rtc_sign_success).equals(ShadowToast.getTextOfLatestToast()));
        // Success is announced by toast, and the dialog is then dismissed, which leaves getDialog
        // null.
        until(() -> sign.getDialog() == null);

        until(() -> activity.getSupportFragmentManager().findFragmentByTag("SignDialogFragment") != null);
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("SignDialogFragment") == null);
    }

    @Test
    public void theSignInCountdownStartsFromTheWholeTime() throws Exception {
        open("{\"at\": 2000, \"type\": \"sign:start\", \"id\": \"s1\", \"duration\": 90}");
        // One-slot array so the anonymous callback can write to it. The callback records the
        // countdown when the view is created, before any tick can change it, so 90 s must read
        // 01:30. The event comes at 2 s, after the callback is registered.
        String[] first = new String[1];
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f instanceof SignDialogFragment) {
                    first[0] = text(v, R.id.tv_count_down_time);
                }
            }
        }, false);
        until(() -> first[0] != null);
        assertEquals("01:30", first[0]);
    }

    @Test
    public void theSignInCountdownStopsWhenTheClassScreenCloses() throws Exception {
        open("{\"at\": 0, \"type\": \"sign:start\", \"id\": \"s1\", \"duration\": 30}");
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("SignDialogFragment") != null);
        View sign = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SignDialogFragment")).requireView();
        String shown = text(sign, R.id.tv_count_down_time);
        // Destroys the screen directly and nulls controller so leave does not destroy it a second
        // time. Then 31 s of looper time, one more than the 30 s duration, passes, and the text
        // must not have changed.
        controller.pause().stop().destroy();
        controller = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(shown, text(sign, R.id.tv_count_down_time));
    }

    @Test
    public void aSignInThatIsOverOrSignedIsRefusedAndTheDialogSaysSo() throws Exception {
        // s1 first, then s2 twice. The second and third dialogs carry the same id, so once the
        // second signs, the third is answered as already signed. The first, s1, is refused as
        // over.
        open("{\"at\": 0, \"type\": \"sign:start\", \"id\": \"s1\", \"duration\": 30},"
                + " {\"at\": 300, \"type\": \"sign:start\", \"id\": \"s2\", \"duration\": 30},"
                + " {\"at\": 600, \"type\": \"sign:start\", \"id\": \"s2\", \"duration\": 30}");
        // the three dialogs in the order they came, the first under the others
        until(() -> activity.getSupportFragmentManager().getFragments().stream().filter(SignDialogFragment.class::isInstance).count() == 3);
        List<Fragment> dialogs = activity.getSupportFragmentManager().getFragments();
        // Keeps only the sign-in dialogs, in the list's order, so indexes 0 to 2 follow s1, s2,
        // s2.
        dialogs.removeIf(dialog -> !(dialog instanceof SignDialogFragment));
        dialogs.get(0).requireView().findViewById(R.id.sign_text).performClick();
        until(() -> "The sign-in is over".equals(ShadowToast.getTextOfLatestToast()));
        dialogs.get(1).requireView().findViewById(R.id.sign_text).performClick();
        until(() -> activity.getString(R.string.rtc_sign_success).equals(ShadowToast.getTextOfLatestToast()));
        dialogs.get(2).requireView().findViewById(R.id.sign_text).performClick();
        until(() -> "Already signed in".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void timerStartsPausesResumesAndEnds() throws Exception {
        // Worked numbers from the asserts: time 60 with 15 elapsed shows 00:45, and the pause
        // carrying 20 shows 00:40. The restart with 21 shows 00:39. timer:end shows 00:00 and
        // reveals the cancel button, which stays hidden while the timer runs.
        open("{\"at\": 0, \"type\": \"timer:start\", \"time\": 60, \"duration\": 15},"
                + " {\"at\": 600, \"type\": \"timer:pause\", \"duration\": 20},"
                + " {\"at\": 1200, \"type\": \"timer:start\", \"time\": 60, \"duration\": 21},"
                + " {\"at\": 1800, \"type\": \"timer:end\"}");
        until(() -> fragment(R.id.fl_inter_action) != null && fragment(R.id.fl_inter_action).getView() != null);
        View timer = fragment(R.id.fl_inter_action).requireView();
        assertEquals(View.VISIBLE, b.flInterAction.getVisibility());
        assertEquals("00:45", text(timer, R.id.tv_timer));
        assertEquals(View.GONE, timer.findViewById(R.id.cancel).getVisibility());
        until(() -> text(timer, R.id.tv_timer).equals("00:40"));
        until(() -> text(timer, R.id.tv_timer).equals("00:39"));
        until(() -> timer.findViewById(R.id.cancel).getVisibility() == View.VISIBLE);
        assertEquals("00:00", text(timer, R.id.tv_timer));

        // Cancel removes the fragment, and the container goes back to GONE.
        timer.findViewById(R.id.cancel).performClick();
        until(() -> fragment(R.id.fl_inter_action) == null);
        assertEquals(View.GONE, b.flInterAction.getVisibility());
    }

    @Test
    public void closingTheTimerLeavesTheOpenResponder() throws Exception {
        // A timer, then a responder, then timer:close. The close must take away only the timer's
        // tv_timer and leave the responder's tv_time shown in the same container.
        open("{\"at\": 0, \"type\": \"timer:start\", \"time\": 60, \"duration\": 0},"
                + " {\"at\": 300, \"type\": \"responder:start\", \"time\": 0}, {\"at\": 600, \"type\": \"timer:close\"}");
        until(() -> b.flInterAction.findViewById(R.id.tv_time) != null);
        until(() -> b.flInterAction.findViewById(R.id.tv_timer) == null);
        assertEquals(View.VISIBLE, b.flInterAction.getVisibility());
        assertTrue(b.flInterAction.findViewById(R.id.tv_time).isShown());
    }

    @Test
    public void afterAResetTheNextTimerShowsAgain() throws Exception {
        open("{\"at\": 0, \"type\": \"timer:start\", \"time\": 60, \"duration\": 0},"
                + " {\"at\": 600, \"type\": \"timer:start\", \"time\": 60, \"duration\": 5}");
        until(() -> b.flInterAction.findViewById(R.id.tv_timer) != null);
        // reset is called directly while the first timer is shown, and the container must hide at
        // once. The second timer event, time 60 with 5 elapsed, must then show it again as 00:55.
        activity.actionManager.reset();
        assertEquals(View.GONE, b.flInterAction.getVisibility());
        until(() -> b.flInterAction.findViewById(R.id.tv_timer) != null);
        assertEquals(View.VISIBLE, b.flInterAction.getVisibility());
        assertEquals("00:55", text(b.flInterAction, R.id.tv_timer));
    }

    @Test
    public void responderTapSendsTheTimeShowsTheResultAndCloses() throws Exception {
        open("{\"at\": 0, \"type\": \"responder:start\", \"time\": 3000}");
        until(() -> b.flInterAction.findViewById(R.id.fl_responder) != null
                && b.flInterAction.findViewById(R.id.tv_time) != null);
        // counts up from the 3 s given, once a second
        until(() -> text(b.flInterAction, R.id.tv_time).startsWith("00:00:"));
        // tv_time reads 00:00:SS, so substring(6) gives the seconds. At least 4 means the count
        // has moved past the 3 s it started from, and the same number must come back in the result
        // line.
        int seconds = Integer.parseInt(text(b.flInterAction, R.id.tv_time).substring(6));
        assertTrue(seconds >= 4);
        // the responder view sits in the fragment's frame of the same id
        View responder = ((ViewGroup) b.flInterAction.findViewById(R.id.fl_responder)).getChildAt(0);
        // findViewById on the child returns the child's own fl_responder, which is the view that
        // takes the tap.
        responder.findViewById(R.id.fl_responder).performClick();
        until(() -> b.flInterAction.findViewById(R.id.tv_responder_result) != null);
        // The user's own win gives the success text, the seconds between arrows and a selected
        // icon.
        assertEquals(activity.getString(R.string.responder_answer_success), text(b.flInterAction, R.id.tv_responder_result));
        assertEquals("→ " + seconds + " s ←", text(b.flInterAction, R.id.tv_responder_people));
        assertTrue(b.flInterAction.findViewById(R.id.iv_icon).isSelected());

        b.flInterAction.findViewById(R.id.cancel).performClick();
        until(() -> fragment(R.id.fl_inter_action) == null);
        assertEquals(View.GONE, b.flInterAction.getVisibility());
    }

    @Test
    public void responderShowsAnotherUsersWin() throws Exception {
        // Another user, xid 2001, wins. The result names them, uses the failed text and leaves the
        // icon unselected.
        open("{\"at\": 0, \"type\": \"responder:start\", \"time\": 0},"
                + " {\"at\": 300, \"type\": \"responder:result\", \"xid\": 2001, \"nickname\": \"Ann\", \"duration\": 2}");
        until(() -> b.flInterAction.findViewById(R.id.tv_responder_result) != null);
        assertEquals(activity.getString(R.string.responder_answer_failed), text(b.flInterAction, R.id.tv_responder_result));
        assertEquals("→ Ann ←", text(b.flInterAction, R.id.tv_responder_people));
        assertFalse(b.flInterAction.findViewById(R.id.iv_icon).isSelected());
    }

    @Test
    public void turntableSpinsToTheAngleAndShowsClose() throws Exception {
        open("{\"at\": 0, \"type\": \"dial:start\", \"angles\": 135, \"speed\": 1, \"countPerOnce\": 1, \"isEnd\": false}");
        until(() -> fragment(R.id.fl_inter_action) != null && fragment(R.id.fl_inter_action).getView() != null);
        View dial = fragment(R.id.fl_inter_action).requireView();
        // Moves the paused clock 7 s so the spin runs to its end. It must then rest at the 135 the
        // event gave, with the close button shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(135f, dial.findViewById(R.id.iv_dial_turntable).getRotation(), 0.01f);
        assertEquals(View.VISIBLE, dial.findViewById(R.id.cancel).getVisibility());
        dial.findViewById(R.id.cancel).performClick();
        until(() -> fragment(R.id.fl_inter_action) == null);
    }

    @Test
    public void lotteryDrawsShowsTheWinnersWithMineMarkedAndCloses() throws Exception {
        // lottery:start shows the drawing fragment in fl_lottery, and lottery:stop at 0.8 s swaps
        // it for the winners fragment.
        open("{\"at\": 0, \"type\": \"lottery:start\"},"
                + " {\"at\": 800, \"type\": \"lottery:stop\", \"winners\": [{\"xid\": 2001, \"nickname\": \"Ann\"}, {\"xid\": 1001, \"nickname\": \"Lin\"}]}");
        until(() -> fragment(R.id.fl_lottery) instanceof LotteryStartFragment && fragment(R.id.fl_lottery).getView() != null);
        assertEquals(View.VISIBLE, b.flLottery.getVisibility());
        RecyclerView drawing = fragment(R.id.fl_lottery).requireView().findViewById(R.id.rv_lottery);
        assertTrue(drawing.getAdapter().getItemCount() > 1000);

        until(() -> fragment(R.id.fl_lottery) instanceof LotteryStopFragment && fragment(R.id.fl_lottery).getView() != null);
        RecyclerView winners = fragment(R.id.fl_lottery).requireView().findViewById(R.id.rv_lottery_winning_list);
        until(() -> winners.getChildCount() == 2);
        TextView first = winners.getChildAt(0).findViewById(R.id.tv_winning_nickName);
        TextView mine = winners.getChildAt(1).findViewById(R.id.tv_winning_nickName);
        // Rows read rank, two tabs and nickname, in winner order. The row for xid 1001, the room's
        // own user, gets #FFB656, and the others stay white.
        assertEquals("1\t\tAnn", first.getText().toString());
        assertEquals(Color.WHITE, first.getCurrentTextColor());
        assertEquals("2\t\tLin", mine.getText().toString());
        assertEquals(Color.parseColor("#FFB656"), mine.getCurrentTextColor());

        fragment(R.id.fl_lottery).requireView().findViewById(R.id.iv_lottery_close).performClick();
        // The close button hides fl_lottery at once, with no looper idling.
        assertEquals(View.GONE, b.flLottery.getVisibility());
    }

    @Test
    public void theLuckyBagCompleteBadgeHidesAtTheEndOfEachCountdown() throws Exception {
        open("");
        // The badge is built and added directly rather than through an event. The empty event list
        // keeps other panels away.
        LuckyBagCompleteView badge = new LuckyBagCompleteView(activity);
        ((ViewGroup) b.getRoot()).addView(badge);
        // Two rounds, so the second showView and countdown must also end hidden: a 2 s countdown,
        // then 3 s of looper time, then GONE.
        for (int draw = 0; draw < 2; draw++) {
            badge.showView(40);
            badge.startCountdown(2);
            assertEquals(View.VISIBLE, badge.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(View.GONE, badge.getVisibility());
        }
    }

    @Test
    public void classEndOpensTheScorePopAndSubmitsTheRatings() throws Exception {
        // live:stop after live:start opens the score pop, which is taken from the application's
        // latest popup window.
        open("{\"at\": 0, \"type\": \"live:start\"}, {\"at\": 300, \"type\": \"live:stop\"}");
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View content = pop.getContentView();
        assertEquals("Clear", text(content, R.id.tv_label));
        content.findViewById(R.id.tv_commit).performClick();
        // Committing with no stars is refused with this toast, and the pop stays open.
        until(() -> "Give every item 1 to 5 stars".equals(ShadowToast.getTextOfLatestToast()));

        rate(content.findViewById(R.id.ll_content), 4);
        content.findViewById(R.id.tv_commit).performClick();
        // After 4 stars on every row, the commit shows tv_tips, and 4 s later the pop must be
        // closed.
        until(() -> content.findViewById(R.id.tv_tips) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(pop.isShowing());
    }

    @Test
    public void aCoinEventAsksTheServerAndShowsItsMessage() throws Exception {
        // A local LiveApiServer gives its base URL through the zalrerex.liveApi property, which is
        // set before open creates the screen.
        System.setProperty("zalrerex.liveApi", new LiveApiServer(0).getBaseUrl());
        open("");
        // The coin event reaches the screen through the default EventBus, not through the session.
        EventBus.getDefault().post(new EventBean(3));
        // screens of earlier tests may still be open and ask too: the count differs, not the message
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("\\+1 coin for 3 in class-7: \\d+ in all"));
    }

    /** Gives every score row the same stars. */
    private static void rate(ViewGroup rows, int stars) {
        // Expects every child row to have a RatingBar with id rating_bar; an empty group leaves
        // the pop unrated.
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((RatingBar) rows.getChildAt(i).findViewById(R.id.rating_bar)).setRating(stars);
        }
    }
}

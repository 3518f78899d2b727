/*
 * Robolectric tests of the live class screen's chat, notices, mutes, flowers, questions and
 * danmaku. open launches LiveMixWrapperActivity with an intent from TestPage.gotoClass, whose JSON
 * holds a room and a list of timed session events. The tests then drive the screen's views and
 * check what lists show and what the danmaku layer draws. The main looper is paused, so the
 * helpers move it forward themselves: until polls a condition while idling, and click idles before
 * and after a click. rows, drawn, type and fragment read the screen or fill in dialogs, and all of
 * them act on the activity and binding that the latest open set.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.RtcActivityLiveOtmBinding;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemChatBroadcastBinding;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemChatLeftBinding;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemChatRightBinding;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemOtmQuestionAnsBinding;
import com.zalrerex.cloudlive.rtclive.play.live.mix.LiveMixWrapperActivity;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.view.dialog.OTMMessageInputDialog;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.view.dialog.PhotoDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import master.flame.danmaku.ui.widget.DanmakuView;
import renlalio.read.TestPage;

/** Chat, notices, mutes, flowers, questions and danmaku on the class screen, with the teacher's side from a session. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w640dp-h360dp")
public class ChatClassTest {
    /**
     * Replaced on each open, so a second open in one test moves every helper to the new screen.
     */
    private LiveMixWrapperActivity activity;
    private RtcActivityLiveOtmBinding b;

    @After
    public void leave() {
        // Clears the session property after each test so the next test does not start with it set.
        System.clearProperty("zalrerex.session");
    }

    /** Opens the living class as the page does; the room gets these extra fields, the session these events. */
    private void open(String room, String events) throws Exception {
        // The viewer is xid 1001, which the mute events target, and the host is xid 1, which the
        // teacher's events use. Extra room fields are spliced into the room object and so must
        // begin with a comma, as in ", \"flowers\": 2"; events go into the array as
        // comma-separated objects.
        Intent intent = TestPage.gotoClass("{\"room\": {\"title\": \"Fractions\", \"user\": {\"xid\": \"1001\", \"nickname\": \"Lin\"},"
                + " \"zhubo\": {\"xid\": \"1\", \"nickname\": \"Wang\"}, \"liveStatus\": 2" + room + "}, \"events\": [" + events + "]}").intent;
        activity = Robolectric.buildActivity(LiveMixWrapperActivity.class, intent).setup().get();
        b = activity.mDatabinding;
        // Waits for the class to be live before any interaction.
        until(() -> activity.baseViewModel.isLiving());
        // out of full screen, so that the chat column shows
        click(b.bottomBar.ivFullScreen);
    }

    private void until(BooleanSupplier condition) throws InterruptedException {
        // A ten-second deadline; if the condition is still false afterwards, the assertion below
        // fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs the paused main looper's due tasks, and the short sleep lets background threads
            // and wall-clock time move on between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void click(View view) {
        // Moves the looper clock a second forward first, so delayed tasks due by then run before
        // the click; the idle after it runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of a list's rows, as shown. */
    private static List<String> rows(RecyclerView list) {
        // An exact 600 by 2000 measure and layout makes the RecyclerView create its child rows;
        // otherwise getChildCount stays 0. The 2000 height is enough for every row these tests
        // expect.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row type is expected to have tv_content; image rows show it as "".
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return texts;
    }

    /** The texts that a view draws now. */
    private static List<String> drawn(View view) {
        List<String> texts = new ArrayList<>();
        // Captures only the drawText(String, float, float, Paint) overload, which is what the
        // danmaku checks rely on.
        view.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    private RecyclerView chatColumn() {
        // The chat column lives inside the otmRtcChat layout.
        return b.otmRtcChat.findViewById(R.id.rv_otc_chat);
    }

    /** Types into the input dialog and sends. */
    private void type(String text) {
        // The latest dialog must be the input dialog opened by the click just before, and it must
        // be showing.
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof OTMMessageInputDialog && input.isShowing());
        ((TextView) input.findViewById(R.id.edt_input)).setText(text);
        click(input.findViewById(R.id.send_btn));
    }

    private Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void quickButtonsAndTheInputDialogSendChat() throws Exception {
        open("", "");
        click(b.bottomBar.ivOk);
        click(b.bottomBar.ivNumberOne);
        click(b.bottomBar.ivNumberTwo);
        click(b.bottomBar.ivRight);
        click(b.tvRtcSend);
        type("Hello [smile]");
        until(() -> chatColumn().getAdapter().getItemCount() == 5);
        assertEquals(List.of("OK", "1", "2", "\u221a", "Hello [smile]"), rows(chatColumn()));
        // The input dialog closes once its message is sent.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // own messages are on the right
        assertTrue(DataBindingUtil.getBinding(chatColumn().getChildAt(0)) instanceof RtcItemChatRightBinding);
    }

    @Test
    public void othersMessagesImagesLinksDeletesAndNoticesArrive() throws Exception {
        // Message m1 is deleted by the later chat:delete, so three rows are expected: the link,
        // the image row with empty text, and the broadcast. The notice does not become a row.
        open("", "{\"at\": 100, \"type\": \"chat\", \"uuid\": \"m1\", \"xid\": \"2001\", \"nickname\": \"Ann\", \"msg\": \"hi all\"},"
                + " {\"at\": 150, \"type\": \"chat\", \"uuid\": \"m2\", \"xid\": \"1\", \"nickname\": \"Wang\", \"msg\": \"see https://example.org/p\"},"
                + " {\"at\": 200, \"type\": \"chat\", \"uuid\": \"m3\", \"xid\": \"1\", \"nickname\": \"Wang\", \"msg\": \"\", \"img\": \"http://127.0.0.1:9/board_s.png\"},"
                + " {\"at\": 250, \"type\": \"broadcast\", \"content\": \"Ann got a cup\", \"time\": \"10:02\"},"
                + " {\"at\": 300, \"type\": \"chat:delete\", \"uuid\": \"m1\"},"
                + " {\"at\": 350, \"type\": \"notice\", \"content\": \"Homework: page 3\"}");
        // the notice comes last
        until(() -> activity.getChatDataManager().getNoticeData() != null);
        RecyclerView column = chatColumn();
        assertEquals(List.of("see https://example.org/p", "", "Ann got a cup"), rows(column));
        assertTrue(DataBindingUtil.getBinding(column.getChildAt(0)) instanceof RtcItemChatLeftBinding);
        assertTrue(DataBindingUtil.getBinding(column.getChildAt(2)) instanceof RtcItemChatBroadcastBinding);
        TextView link = column.getChildAt(0).findViewById(R.id.tv_content);
        ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class);
        // Clicking the link span starts an activity whose data is the URL.
        spans[0].onClick(link);
        assertEquals("https://example.org/p", shadowOf(activity).getNextStartedActivity().getData().toString());
        // Tapping the thumbnail opens a PhotoDialog.
        column.getChildAt(1).findViewById(R.id.iv_image).performClick();
        Dialog photo = ShadowDialog.getLatestDialog();
        assertTrue(photo instanceof PhotoDialog && photo.isShowing());
        photo.dismiss();
        // the chat dialog shows the same list and the notice bar
        click(b.bottomBar.ivChat);
        View chatDialog = fragment("OTMChatDialogFragment").getView();
        assertEquals(View.VISIBLE, chatDialog.findViewById(R.id.rl_notice).getVisibility());
        assertEquals("Homework: page 3", ((TextView) chatDialog.findViewById(R.id.tv_notice)).getText().toString());
        assertEquals(List.of("see https://example.org/p", "", "Ann got a cup"), rows(chatDialog.findViewById(R.id.chat_layout)));
        ((RecyclerView) chatDialog.findViewById(R.id.chat_layout)).getChildAt(1).findViewById(R.id.iv_image).performClick();
        // the thumbnail's "_s" is left out of the full-size image
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full instanceof PhotoDialog && full.isShowing());
        ImageView image = (ImageView) ((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0);
        // Reading the Glide request on the dialog's image view shows which URL it would load,
        // without any network access.
        assertTrue(new DrawableImageViewTarget(image).getRequest().toString().contains("[model=http://127.0.0.1:9/board.png,"));
    }

    @Test
    public void aLinkThatNoAppOpensIsLeftAndAnImageKeepsItsFoldersName() throws Exception {
        // The image's folder name "my_slides" also contains "_s", but the expected full-size URL
        // keeps it: only "board_s.png" becomes "board.png".
        open("", "{\"at\": 100, \"type\": \"chat\", \"uuid\": \"m1\", \"xid\": \"1\", \"nickname\": \"Wang\", \"msg\": \"see www.example.org/p\"},"
                + " {\"at\": 150, \"type\": \"chat\", \"uuid\": \"m2\", \"xid\": \"1\", \"nickname\": \"Wang\", \"msg\": \"\", \"img\": \"http://127.0.0.1:9/my_slides/board_s.png\"}");
        until(() -> activity.getChatDataManager().getChatList().size() == 2);
        // the device has no app for a link without a scheme
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clearNextStartedActivities();
        click(b.bottomBar.ivChat);
        // The same checks run on the chat column and then on the chat dialog's list.
        for (RecyclerView list : List.of(chatColumn(), (RecyclerView) fragment("OTMChatDialogFragment").getView().findViewById(R.id.chat_layout))) {
            assertEquals(List.of("see www.example.org/p", ""), rows(list));
            TextView link = list.getChildAt(0).findViewById(R.id.tv_content);
            ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
            // Null means the link click started nothing and the test got past it without an error.
            assertNull(shadowOf(activity).getNextStartedActivity());
            list.getChildAt(1).findViewById(R.id.iv_image).performClick();
            ImageView image = (ImageView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(new DrawableImageViewTarget(image).getRequest().toString().contains("[model=http://127.0.0.1:9/my_slides/board.png,"));
            // Dismissed so that the next pass picks up its own new PhotoDialog.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void theTeachersMutesStopSendingAndSaySo() throws Exception {
        // two seconds between the teacher's switches leave time for the user's try in between
        open("", "{\"at\": 100, \"type\": \"chat:disable\", \"args\": {\"xid\": 1001}},"
                + " {\"at\": 2100, \"type\": \"chat:enable\", \"args\": {\"xid\": 1001}},"
                + " {\"at\": 4100, \"type\": \"chat:disable:all\", \"args\": {\"disable\": true}},"
                + " {\"at\": 6100, \"type\": \"chat:disable:all\", \"args\": {\"disable\": false}}");
        // A personal mute shows this text on the send field, and a whole-class mute shows it on
        // the bottom bar's chat label.
        String closed = activity.getString(R.string.rtc_chat_disabled);
        until(() -> closed.contentEquals(b.tvRtcSend.getText()));
        click(b.bottomBar.ivOk);
        // While muted, a quick button only shows the mute text as a toast.
        assertEquals(closed, ShadowToast.getTextOfLatestToast());
        until(() -> !closed.contentEquals(b.tvRtcSend.getText()));
        click(b.bottomBar.ivOk);
        // After the unmute, the second try sends; a list size of 1 shows the muted try added
        // nothing.
        until(() -> activity.getChatDataManager().getChatList().size() == 1);
        until(() -> closed.contentEquals(b.bottomBar.tvChat.getText()));
        // Cleared so the next toast assertion cannot match the earlier toast.
        ShadowToast.reset();
        click(b.bottomBar.ivNumberOne);
        assertEquals(closed, ShadowToast.getTextOfLatestToast());
        until(() -> !closed.contentEquals(b.bottomBar.tvChat.getText()));
        click(b.bottomBar.ivNumberOne);
        // Sending works again once the whole-class mute is lifted.
        until(() -> activity.getChatDataManager().getChatList().size() == 2);
    }

    @Test
    public void theFlowerButtonSendsAFlowerAndTheCountGoesDown() throws Exception {
        open(", \"flowers\": 2", "");
        click(b.bottomBar.ivFlower);
        // Starting from two flowers, each send takes one, whether it comes from the bar or from
        // the input dialog.
        assertEquals("1", b.bottomBar.tvFlowerNum.getText().toString());
        click(b.tvRtcSend);
        Dialog input = ShadowDialog.getLatestDialog();
        click(input.findViewById(R.id.flower_btn));
        assertEquals("0", b.bottomBar.tvFlowerNum.getText().toString());
        // The input dialog's counter follows the bar's counter.
        assertEquals("0", ((TextView) input.findViewById(R.id.flower_num)).getText().toString());
        click(b.bottomBar.ivFlower);
        // At zero, a send only shows this toast and the count stays at 0.
        assertEquals("no flowers left", ShadowToast.getTextOfLatestToast());
        assertEquals("0", b.bottomBar.tvFlowerNum.getText().toString());
    }

    @Test
    public void questionsAreAskedAnsweredAndDeleted() throws Exception {
        // The module entry turns on asking. Ann's q9 arrives at 100 ms. The answer with replyId
        // "ask-1" at 4000 ms is expected under the question this test asks before then. Two
        // answers to q9 follow, and q9 is deleted at 6000 ms.
        open(", \"modules\": [\"mod_text_live_qa\"]",
                "{\"at\": 100, \"type\": \"question\", \"id\": \"q9\", \"xid\": 2001, \"nickname\": \"Ann\", \"content\": \"Page?\"},"
                + " {\"at\": 4000, \"type\": \"question\", \"id\": \"a1\", \"xid\": 1, \"nickname\": \"Wang\", \"content\": \"Add the quarters\", \"replyId\": \"ask-1\"},"
                + " {\"at\": 4050, \"type\": \"question\", \"id\": \"a2\", \"xid\": 1, \"nickname\": \"Wang\", \"content\": \"Page 3\", \"replyId\": \"q9\"},"
                + " {\"at\": 4100, \"type\": \"question\", \"id\": \"a3\", \"xid\": 1, \"nickname\": \"Wang\", \"content\": \"Page 3, top\", \"replyId\": \"q9\"},"
                + " {\"at\": 6000, \"type\": \"question:delete\", \"args\": {\"qid\": \"q9\"}}");
        click(b.bottomBar.ivQuestion);
        View panel = fragment("QuestionDialogFragment").getView();
        RecyclerView questions = panel.findViewById(R.id.rv_question);
        until(() -> questions.getAdapter().getItemCount() == 1);
        click(panel.findViewById(R.id.ll_lanch_question));
        // Asked before the 4000 ms answers, so the answer meant for it has a question to attach
        // to.
        type("What is 1/2 + 1/4?");
        until(() -> questions.getAdapter().getItemCount() == 2);
        // The input field is emptied after the question is sent.
        assertEquals("", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edt_input)).getText().toString());
        // answers stay under their question, after its earlier answers, and leave with it
        until(() -> questions.getAdapter().getItemCount() == 5);
        // Five rows: q9 with its two answers in arrival order, then the user's question with its
        // answer.
        assertEquals(List.of("Page?", "Page 3", "Page 3, top", "What is 1/2 + 1/4?", "Add the quarters"), rows(questions));
        assertTrue(DataBindingUtil.getBinding(questions.getChildAt(1)) instanceof RtcItemOtmQuestionAnsBinding);
        // Deleting q9 removes it with both answers, 5 - 3 = 2.
        until(() -> questions.getAdapter().getItemCount() == 2);
        assertEquals(List.of("What is 1/2 + 1/4?", "Add the quarters"), rows(questions));
        assertEquals(View.VISIBLE, panel.findViewById(R.id.ll_lanch_question).getVisibility());
        // without the question module, there is no asking
        open("", "");
        click(b.bottomBar.ivQuestion);
        assertEquals(View.GONE, fragment("QuestionDialogFragment").getView().findViewById(R.id.ll_lanch_question).getVisibility());
    }

    @Test
    public void danmakuRunsChatAcrossTheScreenWhileOn() throws Exception {
        // Two chat messages 600 ms apart; the first should appear on the danmaku layer, which
        // starts switched on.
        open("", "{\"at\": 100, \"type\": \"chat\", \"xid\": \"1\", \"nickname\": \"Wang\", \"msg\": \"Look here\"},"
                + " {\"at\": 700, \"type\": \"chat\", \"xid\": \"1\", \"nickname\": \"Wang\", \"msg\": \"And here\"}");
        DanmakuView layer = b.dkvDanmu;
        until(() -> drawn(layer).contains("Look here"));
        assertTrue(b.bottomBar.ivDanmu.isSelected());
        click(b.bottomBar.ivDanmu);
        // Switching off hides the layer and unselects the button.
        assertEquals(View.GONE, layer.getVisibility());
        assertFalse(b.bottomBar.ivDanmu.isSelected());
        until(() -> activity.getChatDataManager().getChatList().size() == 2);
        // A message that arrives while the layer is off is not drawn.
        assertTrue(drawn(layer).isEmpty());
        click(b.bottomBar.ivDanmu);
        assertEquals(View.VISIBLE, layer.getVisibility());
        click(b.bottomBar.ivOk);
        // After switching back on, the user's own "OK" is the only text drawn.
        assertEquals(List.of("OK"), drawn(layer));
    }
}

/*
 * Maps Android layout resource ids and view tags to this package's data binding classes, and
 * binding variable ids to names. getDataBinder turns an R.layout id into a small internal id
 * through INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's tag and passes both to one of two
 * switch helpers picked by the id's block of fifty; the helper checks the tag and builds the
 * matching binding or throws. getLayoutId goes the other way, from a tag to an R.layout id, and
 * convertBrIdToString names a variable id. The static tables are written only in static
 * initializers and only read afterwards.
 */
package com.zalrerex.cloudlive.rtclive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.databinding.ItemPopDrawBindingImplImpl;
import com.zalrerex.cloudlive.rtclive.databinding.ItemPopDrawBindingImplSw480dpImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcActivityLiveMixBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcActivityLiveOtmBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcActivityLiveOtoBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcDialogSignBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcFragmentResponderBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcFragmetSettingBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcGalleryModeLayoutBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemCdnLineBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemChatBroadcastBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemChatLeftBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemChatRightBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemOneToMultiVideoBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemOtmQuestionAnsBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemOtmQuestionQuesBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemPopColorBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemPopColorBindingSw480dpImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemPopStokeBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemPopStokeBindingSw480dpImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutActionLotteryBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutActionLotteryStopBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutActionTimerBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutActionTurntableBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutBottomBarBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOneToMultiEmptyWhiteboardBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOneToMultiMediaBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOtmRightOpratorBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutNetWorkErrorTipsBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutOtmRollBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutQuesitonBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutSpeakerModeBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutSwithModeTipsBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutWhiteboardOpratorParentBindingImpl;
import com.zalrerex.cloudlive.rtclive.databinding.RtcToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers each query the same way; all state lives in
 * the static tables, which every instance shares.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 54 with no gaps and exist only inside this class; they are never
   * compared with R.layout values. They start at 1 because SparseIntArray.get returns 0 for a
   * missing key, which leaves 0 free to mean that a layout is not listed here.
   */
  private static final int LAYOUT_RTCACTIVITYLIVEMIX = 1;

  private static final int LAYOUT_RTCACTIVITYLIVEOTM = 2;

  private static final int LAYOUT_RTCACTIVITYLIVEOTO = 3;

  /**
   * This and the other 21 ids with no entry in INTERNAL_LAYOUT_ID_LOOKUP (4 to 7, 15, 17 to 21,
   * 25, 29, 30, 36, 37, 40 to 44, 48 and 52) have no case in either switch helper; since no lookup
   * ever yields them, they are declared but never reached by getDataBinder.
   */
  private static final int LAYOUT_RTCDIALOGFRAGMENTDOCUMENTDOWNLOAD = 4;

  private static final int LAYOUT_RTCDIALOGFRAGMENTOTMVOTE = 5;

  private static final int LAYOUT_RTCDIALOGOTMINPUTTEXT = 6;

  private static final int LAYOUT_RTCDIALOGOTOINPUTTEXT = 7;

  private static final int LAYOUT_RTCDIALOGSIGN = 8;

  private static final int LAYOUT_RTCFRAGMENTRESPONDER = 9;

  private static final int LAYOUT_RTCFRAGMETSETTING = 10;

  private static final int LAYOUT_RTCGALLERYMODELAYOUT = 11;

  private static final int LAYOUT_RTCITEMCDNLINE = 12;

  private static final int LAYOUT_RTCITEMCHATBROADCAST = 13;

  private static final int LAYOUT_RTCITEMCHATLEFT = 14;

  private static final int LAYOUT_RTCITEMCHATLOTTERYWINLIST = 15;

  private static final int LAYOUT_RTCITEMCHATRIGHT = 16;

  private static final int LAYOUT_RTCITEMCHATVIEWLEFT = 17;

  private static final int LAYOUT_RTCITEMCHATVIEWRIGHT = 18;

  private static final int LAYOUT_RTCITEMEMPTYVIEW = 19;

  private static final int LAYOUT_RTCITEMGALLERYMODEVIDEO = 20;

  private static final int LAYOUT_RTCITEMLIVERTCCHATAWARD = 21;

  private static final int LAYOUT_RTCITEMONETOMULTIVIDEO = 22;

  private static final int LAYOUT_RTCITEMOTMQUESTIONANS = 23;

  private static final int LAYOUT_RTCITEMOTMQUESTIONQUES = 24;

  private static final int LAYOUT_RTCITEMOTMVOTE = 25;

  private static final int LAYOUT_RTCITEMPOPCOLOR = 26;

  private static final int LAYOUT_RTCITEMPOPDRAW = 27;

  private static final int LAYOUT_RTCITEMPOPSTOKE = 28;

  private static final int LAYOUT_RTCITEMPOPUSEFULEXPRESSIONS = 29;

  private static final int LAYOUT_RTCITEMVIDEO = 30;

  private static final int LAYOUT_RTCLAYOUTACTIONLOTTERY = 31;

  private static final int LAYOUT_RTCLAYOUTACTIONLOTTERYSTOP = 32;

  private static final int LAYOUT_RTCLAYOUTACTIONTIMER = 33;

  private static final int LAYOUT_RTCLAYOUTACTIONTURNTABLE = 34;

  private static final int LAYOUT_RTCLAYOUTBOTTOMBAR = 35;

  private static final int LAYOUT_RTCLAYOUTCOURSEWARDMODE = 36;

  private static final int LAYOUT_RTCLAYOUTDATAEMPTY = 37;

  private static final int LAYOUT_RTCLAYOUTLIVEONETOMULTIEMPTYWHITEBOARD = 38;

  private static final int LAYOUT_RTCLAYOUTLIVEONETOMULTIMEDIA = 39;

  private static final int LAYOUT_RTCLAYOUTLIVEONETOONEBOTTOMBAR = 40;

  private static final int LAYOUT_RTCLAYOUTLIVEONETOONECHAT = 41;

  private static final int LAYOUT_RTCLAYOUTLIVEONETOONEMEDIA = 42;

  private static final int LAYOUT_RTCLAYOUTLIVEONETOONETOOLBAR = 43;

  private static final int LAYOUT_RTCLAYOUTLIVEOTMLEFTOPRATOR = 44;

  private static final int LAYOUT_RTCLAYOUTLIVEOTMRIGHTOPRATOR = 45;

  private static final int LAYOUT_RTCLAYOUTNETWORKERRORTIPS = 46;

  private static final int LAYOUT_RTCLAYOUTOTMROLL = 47;

  private static final int LAYOUT_RTCLAYOUTOTOCOURSEWARDMODE = 48;

  private static final int LAYOUT_RTCLAYOUTQUESITON = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0 while
   * (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_RTCLAYOUTSPEAKERMODE = 50;

  private static final int LAYOUT_RTCLAYOUTSWITHMODETIPS = 51;

  private static final int LAYOUT_RTCLAYOUTVOTELISTEMPTYVIEW = 52;

  private static final int LAYOUT_RTCLAYOUTWHITEBOARDOPRATORPARENT = 53;

  /**
   * Highest internal id. An id above 100 would give a block value of 2, which has no case in
   * getDataBinder's switch, so such a call would fall through to null without building anything.
   */
  private static final int LAYOUT_RTCTOOLBAR = 54;

  /**
   * The initial capacity of 54 matches the number of internal ids. Only the 32 layouts whose
   * binding classes this program builds are put in below; the others read back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Keys are R.layout resource ids and values are the internal ids declared above. A layout that
    // also has a layout-sw480dp copy is put in only once, because both copies share one resource
    // id; the tag on the inflated view is what tells the copies apart later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_activity_live_mix, LAYOUT_RTCACTIVITYLIVEMIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_activity_live_otm, LAYOUT_RTCACTIVITYLIVEOTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_activity_live_oto, LAYOUT_RTCACTIVITYLIVEOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_dialog_sign, LAYOUT_RTCDIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_fragment_responder, LAYOUT_RTCFRAGMENTRESPONDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_fragmet_setting, LAYOUT_RTCFRAGMETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_gallery_mode_layout, LAYOUT_RTCGALLERYMODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_item_cdn_line, LAYOUT_RTCITEMCDNLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_item_chat_broadcast, LAYOUT_RTCITEMCHATBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_item_chat_left, LAYOUT_RTCITEMCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_item_chat_right, LAYOUT_RTCITEMCHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_item_one_to_multi_video, LAYOUT_RTCITEMONETOMULTIVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_item_otm_question_ans, LAYOUT_RTCITEMOTMQUESTIONANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_item_otm_question_ques, LAYOUT_RTCITEMOTMQUESTIONQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_item_pop_color, LAYOUT_RTCITEMPOPCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_item_pop_draw, LAYOUT_RTCITEMPOPDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_item_pop_stoke, LAYOUT_RTCITEMPOPSTOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_layout_action_lottery, LAYOUT_RTCLAYOUTACTIONLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_layout_action_lottery_stop, LAYOUT_RTCLAYOUTACTIONLOTTERYSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_layout_action_timer, LAYOUT_RTCLAYOUTACTIONTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_layout_action_turntable, LAYOUT_RTCLAYOUTACTIONTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_layout_bottom_bar, LAYOUT_RTCLAYOUTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_layout_live_one_to_multi_empty_whiteboard, LAYOUT_RTCLAYOUTLIVEONETOMULTIEMPTYWHITEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_layout_live_one_to_multi_media, LAYOUT_RTCLAYOUTLIVEONETOMULTIMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_layout_live_otm_right_oprator, LAYOUT_RTCLAYOUTLIVEOTMRIGHTOPRATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_layout_net_work_error_tips, LAYOUT_RTCLAYOUTNETWORKERRORTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_layout_otm_roll, LAYOUT_RTCLAYOUTOTMROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_layout_quesiton, LAYOUT_RTCLAYOUTQUESITON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_layout_speaker_mode, LAYOUT_RTCLAYOUTSPEAKERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_layout_swith_mode_tips, LAYOUT_RTCLAYOUTSWITHMODETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_layout_whiteboard_oprator_parent, LAYOUT_RTCLAYOUTWHITEBOARDOPRATORPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_tool_bar, LAYOUT_RTCTOOLBAR);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag strings
   * listed for its layout. String.equals on a literal returns false for a tag of any other type,
   * so a non-String tag also ends in the IllegalArgumentException that names the layout and the
   * tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: a root view inflated from rtc_activity_live_mix with the tag
      // "layout/rtc_activity_live_mix_0" gets a RtcActivityLiveMixBindingImpl, while the same view
      // tagged "layout-sw480dp/rtc_activity_live_mix_0" throws, because this layout has only one
      // accepted tag.
      case  LAYOUT_RTCACTIVITYLIVEMIX: {
        if ("layout/rtc_activity_live_mix_0".equals(tag)) {
          return new RtcActivityLiveMixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_activity_live_mix is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCACTIVITYLIVEOTM: {
        if ("layout/rtc_activity_live_otm_0".equals(tag)) {
          return new RtcActivityLiveOtmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_activity_live_otm is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCACTIVITYLIVEOTO: {
        if ("layout/rtc_activity_live_oto_0".equals(tag)) {
          return new RtcActivityLiveOtoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_activity_live_oto is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCDIALOGSIGN: {
        if ("layout/rtc_dialog_sign_0".equals(tag)) {
          return new RtcDialogSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_dialog_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCFRAGMENTRESPONDER: {
        if ("layout/rtc_fragment_responder_0".equals(tag)) {
          return new RtcFragmentResponderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_fragment_responder is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCFRAGMETSETTING: {
        if ("layout/rtc_fragmet_setting_0".equals(tag)) {
          return new RtcFragmetSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_fragmet_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCGALLERYMODELAYOUT: {
        if ("layout/rtc_gallery_mode_layout_0".equals(tag)) {
          return new RtcGalleryModeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_gallery_mode_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCITEMCDNLINE: {
        if ("layout/rtc_item_cdn_line_0".equals(tag)) {
          return new RtcItemCdnLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_item_cdn_line is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCITEMCHATBROADCAST: {
        if ("layout/rtc_item_chat_broadcast_0".equals(tag)) {
          return new RtcItemChatBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_item_chat_broadcast is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCITEMCHATLEFT: {
        if ("layout/rtc_item_chat_left_0".equals(tag)) {
          return new RtcItemChatLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_item_chat_left is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCITEMCHATRIGHT: {
        if ("layout/rtc_item_chat_right_0".equals(tag)) {
          return new RtcItemChatRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_item_chat_right is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCITEMONETOMULTIVIDEO: {
        if ("layout/rtc_item_one_to_multi_video_0".equals(tag)) {
          return new RtcItemOneToMultiVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_item_one_to_multi_video is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCITEMOTMQUESTIONANS: {
        if ("layout/rtc_item_otm_question_ans_0".equals(tag)) {
          return new RtcItemOtmQuestionAnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_item_otm_question_ans is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCITEMOTMQUESTIONQUES: {
        if ("layout/rtc_item_otm_question_ques_0".equals(tag)) {
          return new RtcItemOtmQuestionQuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_item_otm_question_ques is invalid. Received: " + tag);
      }
      // Two tags are accepted, one for each resource folder, and each builds a different class:
      // the layout-sw480dp copy gets RtcItemPopColorBindingSw480dpImpl and the default copy gets
      // RtcItemPopColorBindingImpl. Each tag is matched exactly, so the order of the two checks
      // does not change the result.
      case  LAYOUT_RTCITEMPOPCOLOR: {
        if ("layout-sw480dp/rtc_item_pop_color_0".equals(tag)) {
          return new RtcItemPopColorBindingSw480dpImpl(component, view);
        }
        if ("layout/rtc_item_pop_color_0".equals(tag)) {
          return new RtcItemPopColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_item_pop_color is invalid. Received: " + tag);
      }
      // Uses the same two-folder choice as the pop color case, with
      // ItemPopDrawBindingImplSw480dpImpl for the layout-sw480dp tag and
      // ItemPopDrawBindingImplImpl for the default tag.
      case  LAYOUT_RTCITEMPOPDRAW: {
        if ("layout-sw480dp/rtc_item_pop_draw_0".equals(tag)) {
          return new ItemPopDrawBindingImplSw480dpImpl(component, view);
        }
        if ("layout/rtc_item_pop_draw_0".equals(tag)) {
          return new ItemPopDrawBindingImplImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_item_pop_draw is invalid. Received: " + tag);
      }
      // Checks the default tag before the layout-sw480dp one, the reverse of the two cases above.
      // Since each check is an exact string match, at most one can succeed, so the order has no
      // effect.
      case  LAYOUT_RTCITEMPOPSTOKE: {
        if ("layout/rtc_item_pop_stoke_0".equals(tag)) {
          return new RtcItemPopStokeBindingImpl(component, view);
        }
        if ("layout-sw480dp/rtc_item_pop_stoke_0".equals(tag)) {
          return new RtcItemPopStokeBindingSw480dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_item_pop_stoke is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCLAYOUTACTIONLOTTERY: {
        if ("layout/rtc_layout_action_lottery_0".equals(tag)) {
          return new RtcLayoutActionLotteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_layout_action_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCLAYOUTACTIONLOTTERYSTOP: {
        if ("layout/rtc_layout_action_lottery_stop_0".equals(tag)) {
          return new RtcLayoutActionLotteryStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_layout_action_lottery_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCLAYOUTACTIONTIMER: {
        if ("layout/rtc_layout_action_timer_0".equals(tag)) {
          return new RtcLayoutActionTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_layout_action_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCLAYOUTACTIONTURNTABLE: {
        if ("layout/rtc_layout_action_turntable_0".equals(tag)) {
          return new RtcLayoutActionTurntableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_layout_action_turntable is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCLAYOUTBOTTOMBAR: {
        if ("layout/rtc_layout_bottom_bar_0".equals(tag)) {
          return new RtcLayoutBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_layout_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCLAYOUTLIVEONETOMULTIEMPTYWHITEBOARD: {
        if ("layout/rtc_layout_live_one_to_multi_empty_whiteboard_0".equals(tag)) {
          return new RtcLayoutLiveOneToMultiEmptyWhiteboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_layout_live_one_to_multi_empty_whiteboard is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCLAYOUTLIVEONETOMULTIMEDIA: {
        if ("layout/rtc_layout_live_one_to_multi_media_0".equals(tag)) {
          return new RtcLayoutLiveOneToMultiMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_layout_live_one_to_multi_media is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCLAYOUTLIVEOTMRIGHTOPRATOR: {
        if ("layout/rtc_layout_live_otm_right_oprator_0".equals(tag)) {
          return new RtcLayoutLiveOtmRightOpratorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_layout_live_otm_right_oprator is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCLAYOUTNETWORKERRORTIPS: {
        if ("layout/rtc_layout_net_work_error_tips_0".equals(tag)) {
          return new RtcLayoutNetWorkErrorTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_layout_net_work_error_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCLAYOUTOTMROLL: {
        if ("layout/rtc_layout_otm_roll_0".equals(tag)) {
          return new RtcLayoutOtmRollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_layout_otm_roll is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCLAYOUTQUESITON: {
        if ("layout/rtc_layout_quesiton_0".equals(tag)) {
          return new RtcLayoutQuesitonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_layout_quesiton is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCLAYOUTSPEAKERMODE: {
        if ("layout/rtc_layout_speaker_mode_0".equals(tag)) {
          return new RtcLayoutSpeakerModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_layout_speaker_mode is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases above. Every id from 1 to 50 that
    // getDataBinder finds in the lookup has a case, so this is reached only by other callers.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, of which only 51, 53 and 54 are in the lookup.
   * It follows the same exact-tag rule as internalGetViewDataBinding0 and throws the same kind of
   * exception on a mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_RTCLAYOUTSWITHMODETIPS: {
        if ("layout/rtc_layout_swith_mode_tips_0".equals(tag)) {
          return new RtcLayoutSwithModeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_layout_swith_mode_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_RTCLAYOUTWHITEBOARDOPRATORPARENT: {
        if ("layout/rtc_layout_whiteboard_oprator_parent_0".equals(tag)) {
          return new RtcLayoutWhiteboardOpratorParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_layout_whiteboard_oprator_parent is invalid. Received: " + tag);
      }
      // Internal id 54 reaches this helper because (54 - 1) / 50 is 1.
      case  LAYOUT_RTCTOOLBAR: {
        if ("layout/rtc_tool_bar_0".equals(tag)) {
          return new RtcToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtc_tool_bar is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case here (52 is not in the lookup), which getDataBinder never
    // routes here.
    return null;
  }

  /**
   * Resolves a binding for a single root view. It returns null when layoutId is not one of the 32
   * R.layout ids in INTERNAL_LAYOUT_ID_LOOKUP, so null means this mapper does not know the layout.
   * It throws when the layout is known but the view has no tag, or has a tag the helper does not
   * accept.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unlisted layoutId this yields 0, and the > 0 test below is the only check that the
    // layout belongs to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is found in the lookup, so views of unlisted layouts
      // never hit the missing-tag exception.
      final Object tag = view.getTag();
      // Without a tag no binding class can be chosen, so a listed layout with an untagged view
      // fails with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits internal ids into blocks of fifty to pick a helper. For example, id 1 gives (1 - 1)
      // / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1 and id 54 gives 53 / 50 = 1.
      // The ids reaching this line are positive, so the result is never negative.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Resolves a binding from several root views but reads only the first view's tag. A null or
   * empty array returns null before the lookup is touched. For a listed layout, views[0] must
   * carry a tag, otherwise this throws. The switch below has no cases, so every path that does not
   * throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse of the lookup in getDataBinder: it turns a tag string into an R.layout id. The default
   * and layout-sw480dp tags of pop color, pop draw and pop stoke give the same R.layout id,
   * because each pair of copies shares one resource. A null tag, or a tag not in the table, gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup is what initializes that nested class, so its table
    // is built on the first non-null getLayoutId call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing the null that HashMap.get
    // returns for an unknown tag would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name from InnerBrLookup. Ids 0 to 13 have names.
   * SparseArray.get returns null for any other id, and that null is passed back to the caller
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three other mappers, from the androidx base adapters library and two other packages,
   * whose layouts and variables this mapper does not cover. Each call builds a new list with new
   * mapper instances, and the initial capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalrerex.comon_ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids. Id 0 is "_all", and ids 1 to 13 follow in
   * alphabetical order of their names. The capacity of 14 equals the number of entries, and this
   * table is first built when convertBrIdToString touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "awardEntity");
      sKeys.put(2, "broadcastEntity");
      sKeys.put(3, "chatEntity");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "data");
      sKeys.put(6, "emptyData");
      sKeys.put(7, "fullscreen");
      sKeys.put(8, "lottery");
      sKeys.put(9, "memberRole");
      sKeys.put(10, "questionEntity");
      sKeys.put(11, "resultItem");
      sKeys.put(12, "tips");
      sKeys.put(13, "videoData");
    }
  }

  /**
   * Maps every accepted tag string to its R.layout id for getLayoutId. It holds the same 35 tags
   * that the switch helpers accept. A tag added here without a matching case in a helper would
   * make getLayoutId return an id for which getDataBinder throws on that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 62 is the 54 layouts plus the 8 that also have a layout-sw480dp copy. Those
     * are oto input text, pop color, pop draw, pop stoke, one-to-one bottom bar, media and tool
     * bar, and network error tips. Only the tags of the layouts put in the lookup above are here:
     * 32, and the layout-sw480dp copies of pop color, pop draw and pop stoke.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key is the folder name, a slash, the layout name and _0, the same string that the
      // switch helpers compare against the view's tag.
      sKeys.put("layout/rtc_activity_live_mix_0", R.layout.rtc_activity_live_mix);
      sKeys.put("layout/rtc_activity_live_otm_0", R.layout.rtc_activity_live_otm);
      sKeys.put("layout/rtc_activity_live_oto_0", R.layout.rtc_activity_live_oto);
      sKeys.put("layout/rtc_dialog_sign_0", R.layout.rtc_dialog_sign);
      sKeys.put("layout/rtc_fragment_responder_0", R.layout.rtc_fragment_responder);
      sKeys.put("layout/rtc_fragmet_setting_0", R.layout.rtc_fragmet_setting);
      sKeys.put("layout/rtc_gallery_mode_layout_0", R.layout.rtc_gallery_mode_layout);
      sKeys.put("layout/rtc_item_cdn_line_0", R.layout.rtc_item_cdn_line);
      sKeys.put("layout/rtc_item_chat_broadcast_0", R.layout.rtc_item_chat_broadcast);
      sKeys.put("layout/rtc_item_chat_left_0", R.layout.rtc_item_chat_left);
      sKeys.put("layout/rtc_item_chat_right_0", R.layout.rtc_item_chat_right);
      sKeys.put("layout/rtc_item_one_to_multi_video_0", R.layout.rtc_item_one_to_multi_video);
      sKeys.put("layout/rtc_item_otm_question_ans_0", R.layout.rtc_item_otm_question_ans);
      sKeys.put("layout/rtc_item_otm_question_ques_0", R.layout.rtc_item_otm_question_ques);
      // Both folder tags point at R.layout.rtc_item_pop_color; only the key string records which
      // copy was inflated, so getLayoutId alone cannot tell the two copies apart.
      sKeys.put("layout-sw480dp/rtc_item_pop_color_0", R.layout.rtc_item_pop_color);
      sKeys.put("layout/rtc_item_pop_color_0", R.layout.rtc_item_pop_color);
      sKeys.put("layout-sw480dp/rtc_item_pop_draw_0", R.layout.rtc_item_pop_draw);
      sKeys.put("layout/rtc_item_pop_draw_0", R.layout.rtc_item_pop_draw);
      sKeys.put("layout/rtc_item_pop_stoke_0", R.layout.rtc_item_pop_stoke);
      sKeys.put("layout-sw480dp/rtc_item_pop_stoke_0", R.layout.rtc_item_pop_stoke);
      sKeys.put("layout/rtc_layout_action_lottery_0", R.layout.rtc_layout_action_lottery);
      sKeys.put("layout/rtc_layout_action_lottery_stop_0", R.layout.rtc_layout_action_lottery_stop);
      sKeys.put("layout/rtc_layout_action_timer_0", R.layout.rtc_layout_action_timer);
      sKeys.put("layout/rtc_layout_action_turntable_0", R.layout.rtc_layout_action_turntable);
      sKeys.put("layout/rtc_layout_bottom_bar_0", R.layout.rtc_layout_bottom_bar);
      sKeys.put("layout/rtc_layout_live_one_to_multi_empty_whiteboard_0", R.layout.rtc_layout_live_one_to_multi_empty_whiteboard);
      sKeys.put("layout/rtc_layout_live_one_to_multi_media_0", R.layout.rtc_layout_live_one_to_multi_media);
      sKeys.put("layout/rtc_layout_live_otm_right_oprator_0", R.layout.rtc_layout_live_otm_right_oprator);
      sKeys.put("layout/rtc_layout_net_work_error_tips_0", R.layout.rtc_layout_net_work_error_tips);
      sKeys.put("layout/rtc_layout_otm_roll_0", R.layout.rtc_layout_otm_roll);
      sKeys.put("layout/rtc_layout_quesiton_0", R.layout.rtc_layout_quesiton);
      sKeys.put("layout/rtc_layout_speaker_mode_0", R.layout.rtc_layout_speaker_mode);
      sKeys.put("layout/rtc_layout_swith_mode_tips_0", R.layout.rtc_layout_swith_mode_tips);
      sKeys.put("layout/rtc_layout_whiteboard_oprator_parent_0", R.layout.rtc_layout_whiteboard_oprator_parent);
      sKeys.put("layout/rtc_tool_bar_0", R.layout.rtc_tool_bar);
    }
  }
}

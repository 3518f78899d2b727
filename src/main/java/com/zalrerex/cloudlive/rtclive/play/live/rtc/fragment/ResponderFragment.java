/*
 * Wraps a ResponderView that shows a countdown start, a result with a nickname and a duration, an
 * end state, and a destroy state. Each public state method stores the state and its values in
 * fields, then applies them to the view only if the view exists. When the view is later created,
 * initData replays the last stored state onto it, so calls made before onCreateView are not lost.
 * Taps on the view reach OnResponderViewClickListener, with the view's current time passed as a
 * string.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.RtcFragmentResponderBinding;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.view.ResponderView;
import com.zalrerex.common.utils.DensityUtils;

public class ResponderFragment extends Fragment {

    /**
     * Built in onCreateView; while it is null, the state methods only record.
     */
    private ResponderView responderView;

    public static ResponderFragment newInstance() {
        Bundle args = new Bundle();
        ResponderFragment fragment = new ResponderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 应答倒计时
     **/
    private final static int START = 1;
    /**
     * 应答结果
     **/
    private final static int RESULT = 2;
    /**
     * 结束应答器
     **/
    private final static int END = 3;
    /**
     * 应答器消失
     **/
    private final static int DESTROY = 4;

    /**
     * Last state requested by the host. It starts at 0, which matches no case in initData, so a
     * fresh view is left untouched.
     */
    private int status;

    /**
     * mTime, isMe, mNickName and mDuration keep the arguments of the last call so initData can
     * replay them.
     */
    private long mTime;

    private boolean isMe;

    private String mNickName;

    private int mDuration;

    private RtcFragmentResponderBinding binding;

    private OnResponderViewClickListener onResponderViewClickListener;

    public void setOnResponderViewClickListener(OnResponderViewClickListener onResponderViewClickListener) {
        this.onResponderViewClickListener = onResponderViewClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.rtc_fragment_responder,container,false);
        initView();
        return binding.getRoot();
    }

    private void initView() {

        // The view is built in code and added to flResponder as a 200 dp square in FrameLayout
        // params.
        responderView = new ResponderView(getActivity());
        int size = (int) DensityUtils.dip2px(getActivity(), 200f);
        responderView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        binding.flResponder.addView(responderView);
        initData();
    }

    private void initData() {
        // For example, if onResponder(true, name, 5) ran before the view existed, status is
        // RESULT, and this calls setResult with those same stored values.
        switch (status) {
            case START:
                onResponderStart(mTime);
                break;
            case RESULT:
                onResponder(isMe,mNickName,mDuration);
                break;
            case END:
                onResponderEnd();
                break;
            case DESTROY:
                onResponderDestroy();
                break;
        }
        responderView.setOnClick(new ResponderView.ResOnClickListener() {
            @Override
            public void onResponder() {
                if (onResponderViewClickListener != null && responderView != null) {
                    // The view's time is turned into a String by concatenation before it reaches
                    // the host.
                    onResponderViewClickListener.onResponder(responderView.getTime() + "");
                }
            }

            @Override
            public void onDismiss() {
                // The view is torn down before the host is told, so the host sees an already
                // destroyed view.
                if (responderView != null) responderView.destroy();
                if (onResponderViewClickListener != null) onResponderViewClickListener.onResponderDismiss();
            }
        });
    }

    /**
     * Stores START and the time first, so a view created later still starts its countdown from
     * this time.
     */
    public void onResponderStart(long time) {
        status = START;
        mTime = time;
        if (responderView == null) return;
        responderView.start(time);
    }

    /**
     * Stores RESULT with all three values; only the most recent result survives for replay.
     */
    public void onResponder(boolean isMe, String nickName, int duration) {
        status = RESULT;
        this.isMe = isMe;
        this.mNickName = nickName;
        this.mDuration = duration;
        if (responderView == null) return;
        responderView.setResult(isMe, nickName, duration);
    }

    public void onResponderEnd() {
        status = END;
        if (responderView == null) return;
        responderView.end();
    }

    public void onResponderDestroy() {
        status = DESTROY;
        if (responderView == null) return;
        responderView.destroy();
    }

    @Override
    public void onDestroyView() {
        // Destroys the view as the fragment's view is torn down; the stored status stays and is
        // replayed on the next view creation.
        if(responderView != null) {
            responderView.destroy();
        }
        super.onDestroyView();
    }

    public interface OnResponderViewClickListener {
        void onResponder(String time);

        void onResponderDismiss();
    }

}

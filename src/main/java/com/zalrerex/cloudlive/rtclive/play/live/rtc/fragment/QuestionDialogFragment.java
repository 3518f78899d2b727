/*
 * Shows the live question list in a dialog anchored to the bottom-right corner, with a row for
 * launching a new question. When the view is created, it sets up the RecyclerView and adapter. It
 * then takes the activity-scoped view model chosen by the host activity's simple class name and
 * observes three streams: the whole question list, deleted question ids, and whether the launch
 * row is visible. A click on the launch row goes to a host-set LaunchQuestionListener. Dismissal
 * is forwarded to a host-set OnDismissListener, which is then cleared. Window size, gravity and
 * animation are applied in onStart.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutQuesitonBinding;
import com.zalrerex.cloudlive.rtclive.play.live.mix.LiveMixViewModel;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter.OTMQuestionAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.LiveOneToMultiViewModel;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.sdk.module.QuestionEntity;

import java.util.List;

public class QuestionDialogFragment extends DialogFragment {
    private RtcLayoutQuesitonBinding mBinding;
    private OTMQuestionAdapter adapter;
    private LiveOneToMultiViewModel mViewModel;
    private Context mContext;
    /**
     * Called from onDismiss and then set to null, so a dialog shown again needs it set again.
     */
    protected DialogInterface.OnDismissListener OnDismissListener;
    private LaunchQuestionListener mLaunchQuestionListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public static QuestionDialogFragment newInstance() {
        return new QuestionDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onViewCreated runs after this, so init() and the observers can use mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.rtc_layout_quesiton, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the platform dialog frame, and the given style supplies the theme.
        setStyle(STYLE_NO_FRAME, R.style.OTMVoteDialogFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists once super.onStart has run, so the window layout is applied
        // here each time the dialog starts.
        setWindowAttribute();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        init();
    }

    private void init() {
        // The adapter is built before the observers are added, so a list that is already held is
        // delivered into an existing adapter.
        initData();
        initViewModel();
    }

    private void initData() {
        mBinding.rvQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OTMQuestionAdapter();
        mBinding.rvQuestion.setAdapter(adapter);
        mBinding.llLanchQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mLaunchQuestionListener != null)
                    mLaunchQuestionListener.onLaunchQuestion();
            }
        });
    }

    private void initViewModel() {
        // Only these two simple names select a view model. Any other host leaves mViewModel null,
        // no observer is added, and the list stays empty. Both lookups are scoped to the activity,
        // so the dialog shares the instance the activity uses; LiveMixViewModel is stored in a
        // LiveOneToMultiViewModel field, so it is that type or a subtype.
        String simpleName = requireActivity().getClass().getSimpleName();
        if(simpleName.equals("LiveOneToMultiNativeActivity")) {
            mViewModel = ViewModelProviders.of(requireActivity()).get(LiveOneToMultiViewModel.class);
        } else if (simpleName.equals("LiveMixWrapperActivity")) {
            mViewModel = ViewModelProviders.of(requireActivity()).get(LiveMixViewModel.class);
        }
        if(mViewModel == null) {
            return;
        }
        //问答
        mViewModel.getQuestionLiveData().observe(this, new Observer<List<QuestionEntity>>() {
            @Override
            public void onChanged(List<QuestionEntity> questionEntities) {
                if (questionEntities != null && adapter != null) {
                    // The whole list is replaced on each emission, then the view scrolls to the
                    // last index; with 5 questions that is position 4, the newest one.
                    adapter.setDataList(questionEntities);
                    mBinding.rvQuestion.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
        mViewModel.getQuestionDelLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String questionId) {
                // A null or empty id means there is nothing to delete.
                if (TextUtils.isEmpty(questionId)) {
                    return;
                }
                adapter.deleteQuestion(questionId);
                mBinding.rvQuestion.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
        mViewModel.getLiveQuestionVisibilityLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                // GONE removes the row from layout, so the list can take its space.
                int questionVisibility = visible ? View.VISIBLE : View.GONE;
                if(mBinding != null) {
                    mBinding.llLanchQuestion.setVisibility(questionVisibility);
                }
            }
        });
    }

    private void setWindowAttribute() {
        if(getDialog() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        // The dialog is pinned to the end and bottom edges, and zero decor padding lets the
        // content reach the window edges.
        window.setGravity(Gravity.END | Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.pop_enter_exit_anim);
        // The width is 335 dp converted to pixels by DensityUtils for the current screen, and the
        // height fills the screen.
        window.setLayout((int) DensityUtils.dip2px(mContext, 335), WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onDestroyView() {
        // Both references are dropped with the view; a new view creation rebuilds them in init().
        mViewModel = null;
        mBinding = null;
        super.onDestroyView();
    }

    public void setLaunchQuestionListener(LaunchQuestionListener launchQuestionListener) {
        mLaunchQuestionListener = launchQuestionListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        OnDismissListener = dismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The host listener runs after the fragment's own dismiss handling and is then cleared, so
        // it fires once per setOnDismissListener call.
        if(OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
        OnDismissListener = null;
    }

    public interface LaunchQuestionListener {
        void onLaunchQuestion();
    }
}

/*
 * Base for fragments of the RTC live screen. onCreateView inflates getLayoutId() through data
 * binding and keeps the binding, then onViewCreated picks an activity-scoped view model and calls
 * initData. Subclasses therefore see both the binding and baseViewModel inside initData. The view
 * model comes from ViewModelProviders.of(requireActivity()), so it is shared with the host
 * activity and with any other fragment that asks for the same class.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.BaseLiveRtcViewModel;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.LiveOneToMultiViewModel;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.LiveOneToOneViewModel;

public abstract class BaseRtcLiveModeFragment extends Fragment {
    /**
     * Set only when the host activity's simple class name matches one of the two names checked in
     * initViewModel; for any other host it stays null.
     */
    protected BaseLiveRtcViewModel baseViewModel;
    private ViewDataBinding binding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before initData so that subclasses can read baseViewModel there.
        initViewModel();
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = create(inflater, getLayoutId(), container);
        return binding.getRoot();
    }

    private void initViewModel() {
        // The view model type is chosen by comparing the host's simple class name as a string, so
        // the choice depends on those exact class names.
        if (requireActivity().getClass().getSimpleName().equals("LiveOneToMultiNativeActivity")) {
            baseViewModel = ViewModelProviders.of(requireActivity()).get(LiveOneToMultiViewModel.class);
        } else if (requireActivity().getClass().getSimpleName().equals("LiveOneToOneNativeActivity")) {
            baseViewModel = ViewModelProviders.of(requireActivity()).get(LiveOneToOneViewModel.class);
        }
    }

    private ViewDataBinding create(LayoutInflater inflater, int id, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, id, container, false);
    }

    /**
     * Returns null until onCreateView has run.
     */
    public ViewDataBinding getBinding() {
        return binding;
    }

    protected abstract int getLayoutId();

    protected abstract void initData();
}

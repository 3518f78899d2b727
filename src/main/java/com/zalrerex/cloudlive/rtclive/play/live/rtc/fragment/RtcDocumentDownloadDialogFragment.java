/*
 * Shows a class's handout list in a frameless panel docked to the right edge, full height and 320
 * dp wide. newInstance stores the token in the arguments, and onViewCreated passes it to the list
 * fragment it places in the panel's container.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.CommonDialogFragmentDocumentDownloadBinding;

/**
 * The handout panel at the right of the class screen: a title over the handout list
 * (RtcDocumentDownloadFragment) of the class that the token joined.
 */
public class RtcDocumentDownloadDialogFragment extends DialogFragment {
    /**
     * Argument key for the token; newInstance writes it and onViewCreated reads it.
     */
    private static final String EXTRA_TOKEN = "extra_token";

    public static RtcDocumentDownloadDialogFragment newInstance(String token) {
        RtcDocumentDownloadDialogFragment fragment = new RtcDocumentDownloadDialogFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TOKEN, token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.OTMVoteDialogFragment);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return CommonDialogFragmentDocumentDownloadBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child fragment manager restores the list itself, so the list is
        // added only on a fresh start; adding it again would stack a second list.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, RtcDocumentDownloadFragment.newInstance(requireArguments().getString(EXTRA_TOKEN)))
                    .commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here because the dialog and its window exist by onStart. Example: at
        // a density of 2.0, the width is 640 pixels.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.END);
        window.setLayout((int) (320 * getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT);
    }
}

/*
 * Shows a pop-up advertisement as a dialog that closes itself when a countdown of the item's
 * duration in seconds ends, or when the close icon is tapped. The PopupItem passed to newInstance
 * travels through the fragment arguments and is read back in onCreate. From there it drives the
 * image, the data-bound layout, the save button and the timer length. Taps on the image and closes
 * are passed to listeners set by the caller, while the save button downloads the shown picture,
 * checking storage permission first below API 29. The countdown is cancelled in onPause and
 * rebuilt from the remaining time in onResume.
 */
package com.zalrerex.comon_ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.comon_ui.databinding.CommonDialogFragmentPopupAdBinding;
import com.zalrerex.comon_ui.util.DownloadPictureUtil;
import com.zalrerex.sdk.module.PopupItem;
import com.zalrerex.widget.dialogfragment.BaseDialogFragment;

public class PopupAdDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private static final String EXTRA_POPUP_DATA = "popup_data";
    private CommonDialogFragmentPopupAdBinding mBinding;
    private PopupItem mPopupItem;
    private CountDownTimer mCountDownTimer;
    private OnPopUpAdCloseListener onPopUpAdCloseListener;
    private OnPopUpClickListener onPopUpClickListener;
    /**
     * Picture URL chosen when the save button is tapped; it is read later by downloadCurrentImg,
     * which may run only after the permission answer arrives.
     */
    private String currentItemOriginPathUrl = "";

    /**
     * Stores the item in the arguments bundle so it is restored with the fragment when the system
     * recreates it, instead of living only in a field.
     */
    public static PopupAdDialogFragment newInstance(PopupItem data) {
        PopupAdDialogFragment popupAdBoxFragment = new PopupAdDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_POPUP_DATA, data);
        popupAdBoxFragment.setArguments(args);
        return popupAdBoxFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mPopupItem = args.getParcelable(EXTRA_POPUP_DATA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_dialog_fragment_popup_ad, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Only the close icon or the timer may end the ad; a tap beside the dialog is ignored.
            getDialog().setCanceledOnTouchOutside(false);
        }
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a running timer so its onFinish cannot call close() after the view is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private void init() {
        initView();
        initViewModel();
    }

    private void initView() {
        mBinding.ivClose.setOnClickListener(this);
        mBinding.ivPopup.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);

        // img1 is preferred, and img is the fallback when img1 is null or empty; the save button
        // picks its URL by the same rule.
        String picUrl = mPopupItem.img1;
        if (TextUtils.isEmpty(picUrl)){
            picUrl = mPopupItem.img;
        }
        // The image may take at most 80% of the screen width and 65% of its height; for example, a
        // 1080 x 1920 px screen gives limits of 864 x 1248 px.
        int maxPopUpAdWidth = (int)(DensityUtils.getScreenWidth(requireActivity()) * 0.8f);
        mBinding.ivPopup.setMaxWidth(maxPopUpAdWidth);
        mBinding.ivPopup.setMaxHeight((int)(DensityUtils.getScreenHeight(requireActivity()) * 0.65f));

        // When both URLs are empty, no image load is started here.
        if (!TextUtils.isEmpty(picUrl)){
            Glide.with(requireActivity()).load(picUrl).into(mBinding.ivPopup);
        }

        mBinding.setData(mPopupItem);
        // Applies the bound item to the views now instead of at the next frame.
        mBinding.executePendingBindings();

        // Only a value of exactly 1 shows the save button; any other value hides it without
        // reserving space.
        if (mPopupItem.saveButton == 1){
            mBinding.tvSave.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvSave.setVisibility(View.GONE);
        }
    }

    private void initCountDownTimer(long millisInFuture) {
        // Ticks once a second, and each tick stores the remaining time in currentTime so onPause
        // and onResume can continue from it.
        mCountDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips ticks that arrive after the fragment has left its activity, where string
                // resources could not be read.
                if (getActivity() == null) {
                    return;
                }
                currentTime = millisUntilFinished;
                // Seconds are shown by dividing and then adding one. For example, 4999 ms left
                // shows 5 and 999 ms left shows 1, so the label does not read 0 while the dialog
                // is open.
                mBinding.tvTime.setText(getActivity().getResources().getString(R.string.common_popup_ad_time_lable,
                        (int) (millisUntilFinished / 1000) + 1));
            }

            @Override
            public void onFinish() {
                close();
            }
        };
    }

    /**
     * Milliseconds left at the last tick; 0 means no tick has run yet or close() has reset it.
     */
    private long currentTime = 0;
    @Override
    public void onResume() {
        super.onResume();
        // Resume from the remaining time if the countdown was paused, otherwise start a full countdown
        if (currentTime != 0 && isPause) {
            initCountDownTimer(currentTime);
        } else if (mPopupItem != null) {
            // duration is in seconds, so a value of 5 gives a 5000 ms countdown.
            initCountDownTimer(mPopupItem.duration * 1000L);
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
            // Cleared so that the next onResume without a pause in between starts a full countdown
            // again.
            isPause = false;
        }
    }

    /**
     * Set by onPause and cleared when a timer starts or the ad closes; together with currentTime
     * it decides whether onResume resumes or restarts.
     */
    private boolean isPause = false;
    @Override
    public void onPause() {
        super.onPause();
        // A CountDownTimer cannot be paused, so it is cancelled here and onResume builds a new one
        // from currentTime.
        isPause = true;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private void initViewModel() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose){
            close();
        }else if (v.getId() == R.id.ivPopup){
            // An item without a target URL makes the image tap do nothing, so the listener only
            // hears about items that have a URL.
            if (TextUtils.isEmpty(mPopupItem.url)) {
                return;
            }
            if (onPopUpClickListener != null) {
                onPopUpClickListener.onPopUpClick(mPopupItem);
            }
        }else if (v.getId() == R.id.tv_save) {
            String picUrl = mPopupItem.img1;
            this.currentItemOriginPathUrl = TextUtils.isEmpty(picUrl) ? mPopupItem.img : picUrl;
            checkAndDownload();
        }
    }


    private void close() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            // Resets the resume state so a later onResume does not continue an old countdown.
            isPause = false;
            currentTime = 0;
        }
        if (onPopUpAdCloseListener != null) {
            onPopUpAdCloseListener.onPopUpAdClose();
        }
        // The state-loss variant lets the timer callback close the dialog even after the activity
        // has saved its state.
        dismissAllowingStateLoss();
    }

    public void setOnPopUpAdCloseListener(OnPopUpAdCloseListener onPopupAdCloseListener){
        this.onPopUpAdCloseListener = onPopupAdCloseListener;
    }

    public void setOnPopUpClickListener(OnPopUpClickListener onPopUpClickListener) {
        this.onPopUpClickListener = onPopUpClickListener;
    }

    public interface OnPopUpAdCloseListener{
        void onPopUpAdClose();
    }

    public interface OnPopUpClickListener{
        void onPopUpClick(PopupItem popupItem);
    }

    private void checkAndDownload() {
        // From API 29 (Q) the download runs without a storage permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadCurrentImg();
            return;
        }
        int permissionCode = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCode != PackageManager.PERMISSION_GRANTED) {
            // Once the user has denied the permission before, the request is not repeated; the
            // user is only told that the save failed.
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtil.show(requireContext(), getString(R.string.common_toast_deny_permission_save_failed));
            } else {
                // Asked through the fragment, so that the answer comes to onRequestPermissionsResult here.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            downloadCurrentImg();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 matches the request made in checkAndDownload.
        if (requestCode == 1) {
            // Only one permission is requested, so this loop either downloads or shows the failure
            // message once.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    downloadCurrentImg();
                } else {
                    ToastUtil.show(requireContext(), getString(R.string.common_toast_deny_permission_save_failed));
                }
            }
        }
    }

    private void downloadCurrentImg() {
        DownloadPictureUtil.downloadPicture(requireContext().getApplicationContext(), currentItemOriginPathUrl);
    }

}

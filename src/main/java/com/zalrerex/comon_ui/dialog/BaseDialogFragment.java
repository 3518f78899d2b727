package com.zalrerex.comon_ui.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The base of the common dialogs; the dialogs set their own style and window.
 */
public class BaseDialogFragment extends DialogFragment {
}

package com.zalrerex.comon_ui.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The common dialogs' base: a plain DialogFragment; each dialog sets its own style, view and window.
 */
public class BaseDialogFragment extends DialogFragment {
}

/* Stand-in for the vendor's widget library (not served by any registry): the base of its dialogs. */
package com.zalrerex.widget.dialogfragment;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
}

/*
 * Binds a LiveVoteData item and a click handler to a vote list row with a title, image, label and
 * colored status badge. Each setter records a dirty bit and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, derives further bits from the data to
 * choose which resources to read, and pushes the results to the views. A click on the row root
 * goes through mCallback1 to _internalCallbackOnClick, which passes the data current at click time
 * to the handler current at click time.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.comon_ui.BR;

public class CommonItemVoteBindingImpl extends CommonItemVoteBinding implements com.zalrerex.comon_ui.generated.callback.OnClickListener.Listener {

    /**
     * Both statics stay null because the layout has no included layouts and no views found by id
     * alone, so mapBindings locates all five views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the five tagged views of the inflated layout into an array, where index 0 is the root
     * ConstraintLayout.
     */
    public CommonItemVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Hands views 2, 3, 4 and 1 to the superclass as image, label, status and title, clears the
     * tags mapBindings used to find them, then queues the first full bind. The 0 passed to super
     * means no observable fields are watched.
     */
    private CommonItemVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zalrerex.widget.round.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvLabel.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalrerex.comon_ui.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is built, since the pass this schedules attaches that callback to
        // the root.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4 alone. Because the main block tests 0x6, that one bit
     * still makes executeBindings reread every data field and reattach the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes BR.clickHandler and BR.data to their setters and returns false for any other id. A
     * value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.zalrerex.comon_ui.adapter.BaseDatabindingRecyclerViewAdapter.ItemClickHandler) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zalrerex.comon_ui.bean.LiveVoteData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no view update in executeBindings depends on, because the handler is
     * only read when a click arrives.
     */
    public void setClickHandler(@Nullable com.zalrerex.comon_ui.adapter.BaseDatabindingRecyclerViewAdapter.ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which lies inside the 0x6 mask and so recomputes title, image, label and
     * status on the next bind. Changing fields on the same LiveVoteData object does not trigger
     * this, because onFieldChange reacts to nothing, so setData must be called again.
     */
    public void setData(@Nullable com.zalrerex.comon_ui.bean.LiveVoteData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty bits in one locked step, so a setter that runs during this pass
     * re-marks its bit for the next pass. Example: status 20, empty title, label "A", no image.
     * That input sets 0x100 and 0xa0200, so the status text and colors come out as submitted, the
     * title text is "A" and visible, and the image and label are GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataStatus = 0;
        java.lang.String dataTitle = null;
        boolean textUtilsIsEmptyDataTitle = false;
        java.lang.String dataTitleText = null;
        java.lang.String dataImgUrl = null;
        boolean textUtilsIsEmptyDataImgUrl = false;
        boolean dataStatusEq10 = false;
        boolean dataStatusEq20 = false;
        java.lang.String dataLabel = null;
        int titleVisibility = 0;
        int imageVisibility = 0;
        java.lang.String dataStatusEq20StatusText = null;
        int dataStatusEq20BgColor = 0;
        int dataStatusEq20TextColor = 0;
        java.lang.String statusText = null;
        int statusTextColor = 0;
        int statusBgColor = 0;
        com.zalrerex.comon_ui.adapter.BaseDatabindingRecyclerViewAdapter.ItemClickHandler clickHandler = mClickHandler;
        com.zalrerex.comon_ui.bean.LiveVoteData data = mData;

        if ((dirtyFlags & 0x6L) != 0) {

                // With null data the status stays 0 and the title and URL stay null, so the row
                // shows the ended state, a null title text and no image.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.imgUrl
                    dataImgUrl = data.getImgUrl();
                }

                // read TextUtils.isEmpty(data.title)
                textUtilsIsEmptyDataTitle = android.text.TextUtils.isEmpty(dataTitle);
                // read data.status == 10
                dataStatusEq10 = (dataStatus) == (10);
                // read TextUtils.isEmpty(data.imgUrl)
                textUtilsIsEmptyDataImgUrl = android.text.TextUtils.isEmpty(dataImgUrl);
            // An empty title sets 0x100, which gates the label read below, so the label is fetched
            // only when it will replace the title.
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyDataTitle) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Any status other than 10 sets 0xa0200, which combines 0x20000 (status text), 0x80000
            // (background) and 0x200 (text color), so those three lookups below run only when the
            // started state does not apply.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataStatusEq10) {
                        dirtyFlags |= 0x140400L;
                }
                else {
                        dirtyFlags |= 0xa0200L;
                }
            }
            // The two visibilities computed next are opposites: with an empty image URL the title
            // is VISIBLE and the image is GONE, and with a URL it is the reverse.
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyDataImgUrl) {
                        dirtyFlags |= 0x1040L;
                }
                else {
                        dirtyFlags |= 0x820L;
                }
            }
                // read TextUtils.isEmpty(data.imgUrl) ? android.view.View.VISIBLE : android.view.View.GONE
            titleVisibility = ((textUtilsIsEmptyDataImgUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(data.imgUrl) ? android.view.View.GONE : android.view.View.VISIBLE
            imageVisibility = ((textUtilsIsEmptyDataImgUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (data != null) {
                    // read data.label
                    dataLabel = data.getLabel();
                }
        }
        // status 10 shows the started state, 20 the submitted state, anything else the ended state
        if ((dirtyFlags & 0xa0200L) != 0) {

                // read data.status == 20
                dataStatusEq20 = (dataStatus) == (20);
            // Each of the three bits picks the submitted resource when status is 20 and the ended
            // resource otherwise.
            if((dirtyFlags & 0x20000L) != 0) {
                if(dataStatusEq20) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x80000L) != 0) {
                if(dataStatusEq20) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(dataStatusEq20) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Strings and colors are resolved through tvStatus, so they follow that view's resources
        // and configuration.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read data.status == 20 ? @string/common_vote_status_submitted : @string/common_vote_status_end
                dataStatusEq20StatusText = tvStatus.getResources().getString((dataStatusEq20) ? (R.string.common_vote_status_submitted) : (R.string.common_vote_status_end));
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                // read data.status == 20 ? @color/common_vote_submitted_bg_color : @color/common_vote_end_bg_color
                dataStatusEq20BgColor = getColorFromResource(tvStatus, (dataStatusEq20) ? (R.color.common_vote_submitted_bg_color) : (R.color.common_vote_end_bg_color));
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read data.status == 20 ? @color/common_vote_submitted_text_color : @color/common_vote_end_text_color
                dataStatusEq20TextColor = getColorFromResource(tvStatus, (dataStatusEq20) ? (R.color.common_vote_submitted_text_color) : (R.color.common_vote_end_text_color));
        }
        // For status 10 the started string and colors are read directly here. Otherwise the values
        // chosen in the blocks above are used; those stay null or 0 when status is 10, but then
        // they are not selected.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(data.title) ? data.label : data.title
                dataTitleText = ((textUtilsIsEmptyDataTitle) ? (dataLabel) : (dataTitle));
                // read data.status == 10 ? @color/common_vote_start_text_color : data.status == 20 ? @color/common_vote_submitted_text_color : @color/common_vote_end_text_color
                statusTextColor = ((dataStatusEq10) ? (getColorFromResource(tvStatus, R.color.common_vote_start_text_color)) : (dataStatusEq20TextColor));
                // read data.status == 10 ? @string/common_vote_status_start : data.status == 20 ? @string/common_vote_status_submitted : @string/common_vote_status_end
                statusText = ((dataStatusEq10) ? (tvStatus.getResources().getString(R.string.common_vote_status_start)) : (dataStatusEq20StatusText));
                // read data.status == 10 ? @color/common_vote_start_bg_color : data.status == 20 ? @color/common_vote_submitted_bg_color : @color/common_vote_end_bg_color
                statusBgColor = ((dataStatusEq10) ? (getColorFromResource(tvStatus, R.color.common_vote_start_bg_color)) : (dataStatusEq20BgColor));
        }
        // tvLabel takes imageVisibility, so the label shows only together with an image. loadImage
        // is still called with a null or empty URL when there is no image.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivImage.setVisibility(imageVisibility);
            com.zalrerex.comon_ui.bindingadapter.ImageViewBindingAdapter.loadImage(this.ivImage, dataImgUrl, null, null, false, false, 0);
            this.tvLabel.setVisibility(imageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusText);
            this.tvStatus.setTextColor(statusTextColor);
            BindingAdapterHelper.setRvBackgroundColor(this.tvStatus, statusBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitleText);
            this.tvTitle.setVisibility(titleVisibility);
        }
        // Only invalidateAll sets 0x4, so the row listener is attached on the first bind and after
        // any later invalidateAll, but not after setData or setClickHandler.
        if ((dirtyFlags & 0x4L) != 0) {

            this.boundRoot.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.zalrerex.comon_ui.adapter.BaseDatabindingRecyclerViewAdapter.ItemClickHandler clickHandler = mClickHandler;
        // data
        com.zalrerex.comon_ui.bean.LiveVoteData data = mData;

        // Handler and data are read at click time, so the latest setter values apply even before a
        // rebind runs. sourceId is not checked, and a null handler makes the click do nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.onItemClick(callbackArg_0, data);
        }
    }
}

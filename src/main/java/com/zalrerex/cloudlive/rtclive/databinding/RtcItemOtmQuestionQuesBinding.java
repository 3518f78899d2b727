/*
 * Declares the name and content text views of a question row and the questionEntity variable, plus
 * static factories tied to R.layout.rtc_item_otm_question_ques. The constructor stores the views
 * passed in by a subclass, the subclass implements setQuestionEntity to write mQuestionEntity, and
 * getQuestionEntity returns that field directly. Overloads without a component argument fetch
 * DataBindingUtil's default component and defer to the deprecated overload, which calls
 * inflateInternal or bind with this layout id.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.sdk.module.QuestionEntity;

/**
 * Binding for R.layout.rtc_item_otm_question_ques, a question, with the variable questionEntity.
 */
public abstract class RtcItemOtmQuestionQuesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected QuestionEntity mQuestionEntity;

  protected RtcItemOtmQuestionQuesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvContent = tvContent;
  }

  public abstract void setQuestionEntity(@Nullable QuestionEntity questionEntity);

  /**
   * Returns null until a setter runs. The value can be ahead of the texts on screen until the next
   * executeBindings.
   */
  @Nullable
  public QuestionEntity getQuestionEntity() {
    return mQuestionEntity;
  }

  @NonNull
  public static RtcItemOtmQuestionQuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcItemOtmQuestionQuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtcItemOtmQuestionQuesBinding>inflateInternal(inflater, R.layout.rtc_item_otm_question_ques, root, attachToRoot, component);
  }

  /**
   * With no parent and no attach, the row comes back detached, and root-level layout parameters
   * from the layout file are not applied.
   */
  @NonNull
  public static RtcItemOtmQuestionQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcItemOtmQuestionQuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RtcItemOtmQuestionQuesBinding>inflateInternal(inflater, R.layout.rtc_item_otm_question_ques, null, false, component);
  }

  public static RtcItemOtmQuestionQuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcItemOtmQuestionQuesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RtcItemOtmQuestionQuesBinding)bind(component, view, R.layout.rtc_item_otm_question_ques);
  }
}

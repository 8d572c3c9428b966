/*
 * Connects RegisterActivity's phone field, code field and two buttons to their views. It wires
 * tv_get_code to onGetCodeClick through GetCodeClickListener and tv_next to onNextClick through
 * NextClickListener. unbind nulls the four fields.
 */
package com.zenreno.student.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.zenreno.student.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    target.mEtPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onGetCodeClick'");
    target.mTvGetCode = finder.castView(view, R.id.tv_get_code, "field 'mTvGetCode'");
    // This listener goes on tv_get_code because view still holds that lookup. Moving the next
    // findRequiredView above this line would move the listener.
    view.setOnClickListener(new GetCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_input_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_input_code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mTvNextStep' and method 'onNextClick'");
    target.mTvNextStep = finder.castView(view, R.id.tv_next, "field 'mTvNextStep'");
    view.setOnClickListener(new NextClickListener(this, target));
  }

  /**
   * Listeners are left on the views. Only the activity's references are cleared.
   */
  @Override public void unbind(T target) {
    target.mEtPhoneNumber = null;
    target.mTvGetCode = null;
    target.mEtCode = null;
    target.mTvNextStep = null;
  }
}

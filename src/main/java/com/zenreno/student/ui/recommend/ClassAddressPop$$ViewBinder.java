/*
 * Binds ClassAddressPop to its popup layout. Each of the six single fields is found by id and
 * cast. The 'all' and 'set location' views get click listeners built with this binder and the
 * target. The four option views are gathered again into the mTextViews list. unbind nulls every
 * field that bind set.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.student.R;

public class ClassAddressPop$$ViewBinder<T extends ClassAddressPop> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The lookup description names both the field and the onAllClick method, and a missing id
    // produces an error carrying that text.
    view = finder.findRequiredView(source, R.id.tv_class_address_all, "field 'mTvClassAddressAll' and method 'onAllClick'");
    target.mTvClassAddressAll = finder.castView(view, R.id.tv_class_address_all, "field 'mTvClassAddressAll'");
    view.setOnClickListener(new ClassAddressAllClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_class_address_student, "field 'mTvClassAddressStudent'");
    target.mTvClassAddressStudent = finder.castView(view, R.id.tv_class_address_student, "field 'mTvClassAddressStudent'");
    view = finder.findRequiredView(source, R.id.tv_class_address_teacher, "field 'mTvClassAddressTeacher'");
    target.mTvClassAddressTeacher = finder.castView(view, R.id.tv_class_address_teacher, "field 'mTvClassAddressTeacher'");
    view = finder.findRequiredView(source, R.id.tv_class_address_consult, "field 'mTvClassAddressConsult'");
    target.mTvClassAddressConsult = finder.castView(view, R.id.tv_class_address_consult, "field 'mTvClassAddressConsult'");
    // The confirm view follows the same pattern: its description names onSetClassAddress, and it
    // gets a ClassAddressSetClickListener.
    view = finder.findRequiredView(source, R.id.tv_set_class_location, "field 'mTvSetClassLocation' and method 'onSetClassAddress'");
    target.mTvSetClassLocation = finder.castView(view, R.id.tv_set_class_location, "field 'mTvSetClassLocation'");
    view.setOnClickListener(new ClassAddressSetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_class_location, "field 'mLayoutClassLocation'");
    target.mLayoutClassLocation = finder.castView(view, R.id.layout_class_location, "field 'mLayoutClassLocation'");
    // The list holds the same four views as the single fields, in the order all, student, teacher,
    // consult, each looked up again by id. ClassAddressPop clears their selection through this
    // list.
    target.mTextViews = Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_class_address_all, "field 'mTextViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_class_address_student, "field 'mTextViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_class_address_teacher, "field 'mTextViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_class_address_consult, "field 'mTextViews'"));
  }

  /**
   * Nulling all seven fields releases the popup's view references.
   */
  @Override public void unbind(T target) {
    target.mTvClassAddressAll = null;
    target.mTvClassAddressStudent = null;
    target.mTvClassAddressTeacher = null;
    target.mTvClassAddressConsult = null;
    target.mTvSetClassLocation = null;
    target.mLayoutClassLocation = null;
    target.mTextViews = null;
  }
}

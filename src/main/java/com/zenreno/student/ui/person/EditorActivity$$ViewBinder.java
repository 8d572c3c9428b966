/*
 * Looks up the view with id et_text in the given source and stores it in the activity's mEtText
 * field. unbind clears that field again.
 */
package com.zenreno.student.ui.person;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.zenreno.student.R;

public class EditorActivity$$ViewBinder<T extends EditorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if et_text is absent from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.et_text, "field 'mEtText'");
    target.mEtText = finder.castView(view, R.id.et_text, "field 'mEtText'");
  }

  @Override
  public void unbind(T target) {
    target.mEtText = null;
  }
}

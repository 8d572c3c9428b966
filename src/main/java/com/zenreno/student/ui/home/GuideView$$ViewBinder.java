/*
 * Binds GuideView's single image field with a required lookup, so a layout without that view fails
 * at bind time; unbind clears the field.
 */
package com.zenreno.student.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class GuideView$$ViewBinder<T extends GuideView> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T view, Object source){
    view.mIvImage = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131558556, "field \'mIvImage\'"), 2131558556, "field \'mIvImage\'"));
  }

  @Override
  public void unbind(T view){
    view.mIvImage = null;
  }
}

/*
 * Click listener that forwards taps on PersonView's my-orders control to onMyOrderClick, debounced
 * so a burst of taps runs it once.
 */
package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderClickListener extends DebouncingOnClickListener {
  final PersonView$$ViewBinder binder;
  final PersonView view;

  MyOrderClickListener(PersonView$$ViewBinder binder, PersonView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onMyOrderClick();
  }
}

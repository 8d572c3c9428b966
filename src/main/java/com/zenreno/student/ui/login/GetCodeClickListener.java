/*
 * Routes a click on the view it is attached to into RegisterActivity.onGetCodeClick.
 * DebouncingOnClickListener drops repeated clicks in quick succession before doClick is reached.
 */
package com.zenreno.student.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetCodeClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity target;

    GetCodeClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onGetCodeClick();
    }
}

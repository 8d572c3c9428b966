/*
 * Sends taps on the confirm button of ClassAddressPop to onSetClassAddress and ignores the clicked
 * view. The binder reference is stored next to the popup.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife binding for the confirm button of the class-address popup. Debouncing drops repeat
 * clicks within the same frame.
 */
class ClassAddressSetClickListener extends DebouncingOnClickListener {

    final ClassAddressPop$$ViewBinder binder;
    final ClassAddressPop pop;

    ClassAddressSetClickListener(ClassAddressPop$$ViewBinder binder, ClassAddressPop pop) {
        this.binder = binder;
        this.pop = pop;
    }

    @Override
    public void doClick(View view) {
        // Called only for taps the debouncing base lets through.
        pop.onSetClassAddress();
    }
}

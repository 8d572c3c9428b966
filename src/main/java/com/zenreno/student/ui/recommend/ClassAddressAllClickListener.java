/*
 * Click binding for the "all" item of ClassAddressPop. doClick ignores the view and calls
 * onAllClick on the popup. The binder reference is stored next to the popup.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife binding for the "all" class-address item. Debouncing drops repeat clicks within the
 * same frame.
 */
class ClassAddressAllClickListener extends DebouncingOnClickListener {

    final ClassAddressPop$$ViewBinder binder;
    final ClassAddressPop pop;

    ClassAddressAllClickListener(ClassAddressPop$$ViewBinder binder, ClassAddressPop pop) {
        this.binder = binder;
        this.pop = pop;
    }

    @Override
    public void doClick(View view) {
        pop.onAllClick();
    }
}

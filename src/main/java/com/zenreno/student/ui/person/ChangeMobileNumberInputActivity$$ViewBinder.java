/*
 * Binds ChangeMobileNumberInputActivity's phone field and next-step view by id. It also attaches a
 * listener to the next-step view that calls back into the target. unbind clears both fields.
 */
package com.zenreno.student.ui.person;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.student.R;

public class ChangeMobileNumberInputActivity$$ViewBinder<T extends ChangeMobileNumberInputActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.mEtPhoneNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_phone_number, "field 'mEtPhoneNumber'"), R.id.et_phone_number, "field 'mEtPhoneNumber'");
        // The same looked-up view is cast into mTvNextStep and given the click listener, so both
        // refer to one widget.
        View view = (View) finder.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onNextStepClick'");
        target.mTvNextStep = (TextView) finder.castView(view, R.id.tv_next_step, "field 'mTvNextStep'");
        view.setOnClickListener(new NumberInputNextStepClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mEtPhoneNumber = null;
        target.mTvNextStep = null;
    }
}

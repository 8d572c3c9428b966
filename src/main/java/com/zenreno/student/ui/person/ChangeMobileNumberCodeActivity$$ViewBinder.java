/*
 * Connects the views of ChangeMobileNumberCodeActivity's layout to its fields and click handlers.
 * bind looks up each required view by id and casts it to the field's type. For the get-code and
 * next-step views it also attaches listeners that call back into the target. unbind clears all
 * five fields, so the activity no longer references the views.
 */
package com.zenreno.student.ui.person;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.library.widget.GetCodeTextView;
import com.zenreno.student.R;

public class ChangeMobileNumberCodeActivity$$ViewBinder<T extends ChangeMobileNumberCodeActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.mTvPrefix = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_prefix, "field 'mTvPrefix'"), R.id.tv_prefix, "field 'mTvPrefix'");
        target.mEtCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'"), R.id.et_code, "field 'mEtCode'");
        // A single lookup serves both the field and the listener, so the widget stored in
        // mTvGetCode is the one that receives clicks. The description string names both, for use
        // in lookup error messages.
        View view = (View) finder.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onGetCodeClick'");
        target.mTvGetCode = (GetCodeTextView) finder.castView(view, R.id.tv_get_code, "field 'mTvGetCode'");
        view.setOnClickListener(new GetCodeClickListener(this, target));
        target.mLayoutInput = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_input, "field 'mLayoutInput'"), R.id.layout_input, "field 'mLayoutInput'");
        // The local view is reused for the next-step lookup, and the get-code view keeps the
        // listener it was already given.
        view = (View) finder.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onNextStepClick'");
        target.mTvNextStep = (TextView) finder.castView(view, R.id.tv_next_step, "field 'mTvNextStep'");
        view.setOnClickListener(new NextStepClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mTvPrefix = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.mLayoutInput = null;
        target.mTvNextStep = null;
    }
}

/*
 * Text watcher that first runs the base SimpleTextWatcher handling, then on every text change asks
 * CreateCourseEvaluationsActivity to recompute its submit state, so the submit state follows the
 * typed evaluation.
 */
package com.zenreno.student.ui.course;

import com.zenreno.library.widget.SimpleTextWatcher;

class EvaluationTextWatcher extends SimpleTextWatcher {

    final CreateCourseEvaluationsActivity activity;

    EvaluationTextWatcher(CreateCourseEvaluationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        activity.refreshSubmitState();
    }
}

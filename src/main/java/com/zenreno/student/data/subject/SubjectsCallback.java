/*
 * Handles the subjects response. On success it stores the list in the repository's cache field and
 * passes it to the listener; on failure it passes null and leaves the cache untouched.
 */
package com.zenreno.student.data.subject;

import android.content.Context;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.SubjectsResult;

class SubjectsCallback extends ResponseCallback<SubjectsResult> {

	final SubjectRepository repository;
	final SubjectsListener callback;

	SubjectsCallback(SubjectRepository repository, Context context, SubjectsListener callback) {
		super(context);
		this.repository = repository;
		this.callback = callback;
	}

	@Override
	public void onResponse(Response<SubjectsResult> response) {
		if (response.isSuccess()) {
			// Writing the cache here means later loadSubjects() calls on this repository skip the
			// request when the list is non-empty.
			repository.subjects = response.getData().subjects;
			callback.onSubjectsLoaded(response.getData().subjects);
		} else {
			callback.onSubjectsLoaded(null);
		}
	}
}

/*
 * Serves the subject list from an in-memory cache when it is non-empty. Otherwise it requests the
 * list through ApiService, and SubjectsCallback fills the cache and notifies the listener.
 */
package com.zenreno.student.data.subject;

import android.content.Context;

import com.zenreno.library.data.model.Subject;
import com.zenreno.student.data.ApiService;

import java.util.ArrayList;

public class SubjectRepository {

  ApiService apiService;

  ArrayList<Subject> subjects;

  public SubjectRepository() {
  }

  public void loadSubjects(Context context, SubjectsListener callback) {
    // An empty cached list counts as not loaded and triggers a new request.
    if (subjects != null && subjects.size() > 0) {
      callback.onSubjectsLoaded(subjects);
    } else {
      apiService.getSubjects(new SubjectsCallback(this, context, callback));
    }
  }
}

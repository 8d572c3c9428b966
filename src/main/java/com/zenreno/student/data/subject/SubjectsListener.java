/*
 * Callback for loadSubjects(); the list is null after a failed response.
 */
package com.zenreno.student.data.subject;

import com.zenreno.library.data.model.Subject;

import java.util.List;

public interface SubjectsListener {
  void onSubjectsLoaded(List<Subject> subjects);
}

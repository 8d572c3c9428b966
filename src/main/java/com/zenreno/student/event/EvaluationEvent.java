/*
 * Event whose final fields carry a StudentEvaluation together with a string key.
 */
package com.zenreno.student.event;

import com.zenreno.library.data.model.StudentEvaluation;

public class EvaluationEvent {
    public final String             key;
    public final StudentEvaluation evaluation;

    public EvaluationEvent(String key, StudentEvaluation evaluation) {
        this.key = key;
        this.evaluation = evaluation;
    }
}

/*
 * Gson target of the subject list answer, held as an ArrayList.
 */
package com.zenreno.library.data.model;

import java.util.ArrayList;

public class SubjectsResult {
    public ArrayList<Subject> subjects;
}

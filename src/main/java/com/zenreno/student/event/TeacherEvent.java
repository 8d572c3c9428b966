/*
 * Event carrying a Teacher and whether that teacher is followed, both in final fields.
 */
package com.zenreno.student.event;

import com.zenreno.library.data.model.Teacher;

public class TeacherEvent {
    public final Teacher  teacher;
    public final boolean isFollowed;

    public TeacherEvent(Teacher teacher, boolean isFollowed) {
        this.teacher = teacher;
        this.isFollowed = isFollowed;
    }
}

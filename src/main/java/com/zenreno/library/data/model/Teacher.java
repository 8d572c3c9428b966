/*
 * A teacher's full profile, which crosses Parcels as one JSON string together with all its nested
 * lists. classLocation is a bit set tested with containAddress, and BusySection lists the weekly
 * slots in which the teacher is busy.
 */
package com.zenreno.library.data.model;

import java.util.List;

public class Teacher extends JsonParcelable {
    public String id;
    public String name;
    public String avatar;
    /** Short description shown under the name. */
    public String title;
    /** 1 male, 2 female. */
    public int gender;
    /** Seconds. */
    public long birthday;
    public String city;
    public String address;
    /** Years. */
    public int teachingAge;
    /** Whether the current student has this teacher among the favourites. */
    public boolean isFavor;
    /** Bit set of class locations: 1 student's home, 2 teacher's home, 4 a place agreed on. */
    public int classLocation;
    public List<EducationBackgrounds> educationBackgrounds;
    public List<Dutie> duties;
    public List<Award> awards;
    public List<TeacherSubjectShip> teacherSubjectShips;
    /** The weekly time slots in which the teacher is busy. */
    public List<BusySection> commonBusySections;
    /** Average stars of the received evaluations. */
    public int evaluationStar;
    public int receivedEvaluationsCount;
    public int receivedEvaluationsCreatorsCount;
    /** The teacher's own introduction. */
    public String readme;

    public String getTitle() {
        return title;
    }

    /**
     * Whether the class-location bit set address holds flag (1, 2 or 4).
     */
    public static boolean containAddress(int address, int flag) {
        // Example: address 5 holds bits 1 and 4, so flag 4 gives 5 & 4 = 4, which is true, while
        // flag 2 gives 0, which is false. Flag 3 is true only when both bits are set, and flag 0
        // is always true.
        return (address & flag) == flag;
    }

    /**
     * One busy slot of a week: weekday 1 (Monday) to 7 (Sunday), position 1 上午, 2 下午, 3 晚上.
     */
    public static class BusySection {
        public int weekday;
        public int position;
    }

    /** The whole teacher, with its lists, travels as its JSON. */
    public static final Creator<Teacher> CREATOR = creator(Teacher.class);
}

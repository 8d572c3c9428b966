/*
 * One school entry of a teacher's profile: the school, the degree and the department.
 */
package com.zenreno.library.data.model;

public class EducationBackgrounds {
    public String school;
    public String degree;
    public String department;
}

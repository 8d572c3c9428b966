/*
 * A subject that crosses Parcels as JSON. fold is private, but Gson reads and writes private
 * fields, so the flag survives the Parcel trip.
 */
package com.zenreno.library.data.model;

public class Subject extends JsonParcelable {
    public String id;
    public String name;
    /** Icon URL. */
    public String image;
    /** Marks the "更多"/"全部" pseudo-subject of the subject grid. */
    private boolean fold;

    public Subject() {
    }

    public boolean isFold() {
        return fold;
    }

    public void setIsFold(boolean fold) {
        this.fold = fold;
    }

    public static final Creator<Subject> CREATOR = creator(Subject.class);
}

/*
 * Callback through which ClassAddressPop reports its selection.
 */
package com.zenreno.student.ui.recommend;

/**
 * Receives the class-address choice from ClassAddressPop as bit flags: 1 student, 2 teacher,
 * 4 consult, 0 all.
 */
public interface ClassAddressChangeListener {
    /**
     * Flags add up, for example student plus consult gives 1 + 4 = 5.
     */
    void onClassAddressChanged(int address);
}

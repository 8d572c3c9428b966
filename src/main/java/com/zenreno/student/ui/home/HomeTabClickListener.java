/*
 * Maps clicks on the four home tabs to tab indexes 0 to 3 on HomeActivity, sending the course and
 * me tabs through loginChecker first.
 */
package com.zenreno.student.ui.home;

import android.view.View;

import com.zenreno.student.R;

class HomeTabClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeTabClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An id that is not one of the four tabs matches no case and does nothing.
        switch (view.getId()) {
            case R.id.tab_home: {
                activity.selectTab(0);
            }
            break;

            case R.id.tab_course: {
                // The tab switches only when checkLogin returns true; the second argument is the
                // label passed for this click.
                if (activity.loginChecker.checkLogin(activity, "click_tab_course")) {
                    activity.selectTab(1);
                }
            }
            break;

            case R.id.tab_growing: {
                activity.selectTab(2);
            }
            break;

            case R.id.tab_me: {
                if (activity.loginChecker.checkLogin(activity, "click_tab_person")) {
                    activity.selectTab(3);
                }
            }
            break;
        }
    }
}

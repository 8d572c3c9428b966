/*
 * Toggles a ToggleButton on each click, passing along the button's own animate field.
 */
package com.zenreno.library.widget;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final ToggleButton toggleButton;

    ToggleClickListener(ToggleButton toggleButton) {
        this.toggleButton = toggleButton;
    }

    @Override
    public void onClick(View v) {
        toggleButton.toggle(toggleButton.animate);
    }
}

package com.zenreno.library.widget;

class ToggleAnimatorListener extends com.facebook.rebound.SimpleSpringListener {
    final ToggleButton toggleButton;

    ToggleAnimatorListener(ToggleButton toggleButton) {
        this.toggleButton = toggleButton;
    }

    @Override
    public void onSpringUpdate(com.facebook.rebound.Spring spring) {
        // Each value read from the spring is passed straight to the button.
        toggleButton.applySpringValue(spring.getCurrentValue());
    }
}

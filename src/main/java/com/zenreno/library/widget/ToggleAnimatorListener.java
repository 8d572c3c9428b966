package com.zenreno.library.widget;

class ToggleAnimatorListener extends com.b.a.h {
    final ToggleButton toggleButton;

    ToggleAnimatorListener(ToggleButton toggleButton) {
        this.toggleButton = toggleButton;
    }

    @Override
    public void a(com.b.a.i animation) {
        double value = animation.b();
        // Each value read from the animation is passed straight to the button.
        toggleButton.applySpringValue(value);
    }
}

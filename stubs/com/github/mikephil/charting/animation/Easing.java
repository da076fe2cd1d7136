// Stand-in for com.github.mikephil.charting.animation.Easing: the easing choices for chart animation.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        EaseInQuad;

        public float getInterpolation(float input) {
            return input * input;
        }
    }
}

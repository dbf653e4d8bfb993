// Stand-in for the AutoImageSlider library (SliderAnimations): the page-change animations a
// SliderView can use.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    /** Pages slide in and out side by side, with no extra effect. */
    SIMPLETRANSFORMATION
}

// Stand-in for the MaterialDatePicker confirm-button listener: R is getDateSelector.
package com.google.android.material.datepicker;

public interface l_2 {

    void R();
}

// Stand-in for the simulation library, which no registry serves: a JSlider over doubles from minimum to maximum,
// showing its value through a format in its border.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;

  double minimum, maximum = 1, value;
  DecimalFormat format;
  boolean setting; // true while code, not the user, moves the knob

  public JSliderDouble() {
    super(0, STEPS, 0);
  }

  void setDoubleValue(double value) {
    this.value = value;
    setting = true;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    setting = false;
    showValue();
  }

  /** Takes the value from where the user has put the knob. */
  void takeValue() {
    value = minimum + (maximum - minimum) * getValue() / STEPS;
    showValue();
  }

  void showValue() {
    if (format != null) setBorder(BorderFactory.createTitledBorder(format.format(value)));
  }
}

// Stand-in for the simulation library, which no registry serves: a slider bound to a double. A user's move writes
// the variable and runs the drag action; a press runs the press action.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (slider.setting) return;
      slider.takeValue();
      userChange("variable", slider.value, "dragaction");
    });
    slider.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        userChange(null, null, "pressaction");
      }
    });
  }

  public Object getObject() {
    return slider;
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "variable", "value" -> slider.setDoubleValue(num(value));
      case "minimum" -> {
        slider.minimum = num(value);
        slider.setDoubleValue(slider.value);
      }
      case "maximum" -> {
        slider.maximum = num(value);
        slider.setDoubleValue(slider.value);
      }
      case "format" -> {
        slider.format = new DecimalFormat((String) value);
        slider.showValue();
      }
      case "orientation" -> slider.setOrientation("VERTICAL".equals(value) ? JSlider.VERTICAL : JSlider.HORIZONTAL);
      default -> super.set(property, value);
    }
  }
}

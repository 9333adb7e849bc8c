// Stand-in for the simulation library, which no registry serves: a text field bound to a number. Enter writes a
// number typed and runs the action; other text leaves the variable as it was and turns the field red.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private static final Color ERROR = new Color(255, 190, 190);

  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat();
  private Object value = 0.0;

  public ControlParsedNumberField() {
    field.addActionListener(e -> {
      try {
        value = Double.valueOf(field.getText().trim().split("\\s+")[0]);
      }
      catch (NumberFormatException error) {
        field.setBackground(ERROR);
        return;
      }
      showValue();
      userChange("variable", value, "action");
    });
  }

  public Object getObject() {
    return field;
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "variable" -> {
        this.value = value;
        showValue();
      }
      case "format" -> {
        format = new DecimalFormat((String) value);
        showValue();
      }
      default -> super.set(property, value);
    }
  }

  private void showValue() {
    field.setText(format.format(value));
    field.setBackground(Color.WHITE);
  }
}

// Stand-in for the simulation library, which no registry serves: the z array as a grid of cells over its x and y
// limits, each coloured from the palette by its level between minimumZ and maximumZ.
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class Plot2DWrapper extends Element {
  double[][] z = {};
  double minimumX, maximumX = 1, minimumY, maximumY = 1, minimumZ, maximumZ = 1;
  int levels = 1;
  Color[] colormode = {Color.GRAY};
  Color floorcolor = Color.BLACK, ceilingcolor = Color.WHITE;

  public void set(String property, Object value) {
    switch (property) {
      case "z" -> z = (double[][]) value;
      case "minimumX" -> minimumX = num(value);
      case "maximumX" -> maximumX = num(value);
      case "minimumY" -> minimumY = num(value);
      case "maximumY" -> maximumY = num(value);
      case "minimumZ" -> minimumZ = num(value);
      case "maximumZ" -> maximumZ = num(value);
      case "levels" -> levels = (int) num(value);
      case "colormode" -> colormode = (Color[]) value;
      case "floorcolor" -> floorcolor = (Color) value;
      case "ceilingcolor" -> ceilingcolor = (Color) value;
      default -> super.set(property, value);
    }
  }

  Color color(double value) {
    if (value < minimumZ) return floorcolor;
    if (value > maximumZ) return ceilingcolor;
    int level = Math.min(levels - 1, (int) ((value - minimumZ) / (maximumZ - minimumZ) * levels));
    return colormode[level * colormode.length / levels];
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    for (int i = 0; i < z.length; i++) {
      for (int j = 0; j < z[i].length; j++) {
        Rectangle cell = new Rectangle(panel.px(x(i)), panel.py(y(j, z[i].length)), 0, 0);
        cell.add(panel.px(x(i + 1)), panel.py(y(j + 1, z[i].length)));
        g.setColor(color(z[i][j]));
        g.fill(cell);
      }
    }
  }

  private double x(int i) {
    return minimumX + i * (maximumX - minimumX) / z.length;
  }

  private double y(int j, int rows) {
    return minimumY + j * (maximumY - minimumY) / rows;
  }

  public void measure(double[] box) {
    widen(box, minimumX, minimumY);
    widen(box, maximumX, maximumY);
  }
}

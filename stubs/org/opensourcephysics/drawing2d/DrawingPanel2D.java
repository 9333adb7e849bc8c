// Stand-in for the drawing library, which no registry serves: a panel that draws its elements, in the order they
// were added, over world coordinates that autoscale widens to every measured element.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public final List<Element> elements = new ArrayList<>();
  public double minimumX, maximumX = 1, minimumY, maximumY = 1;
  public boolean autoscaleX, autoscaleY, showCoordinates;
  public DecimalFormat xyFormat;
  public Object xyExpression;
  public double mouseX; // world x of the latest press or drag
  private double[] box = {0, 1, 0, 1};

  private void measure() {
    double[] all = {minimumX, maximumX, minimumY, maximumY};
    for (Element element : elements) if (element.visible) element.measure(all);
    box = new double[] {autoscaleX ? all[0] : minimumX, autoscaleX ? all[1] : maximumX,
                        autoscaleY ? all[2] : minimumY, autoscaleY ? all[3] : maximumY};
  }

  public int px(double x) {
    return (int) Math.round((x - box[0]) / (box[1] - box[0]) * getWidth());
  }

  public int py(double y) {
    return (int) Math.round((box[3] - y) / (box[3] - box[2]) * getHeight());
  }

  public double worldX(int px) {
    measure();
    return box[0] + px * (box[1] - box[0]) / getWidth();
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    measure();
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.visible) element.draw(this, g);
    if (showCoordinates && xyFormat != null) {
      g.setColor(Color.BLACK);
      g.drawString(xyFormat.format(xyExpression), 6, getHeight() - 6);
    }
  }
}

package users.ntnu.fkh.twoslitswithmedium_taha_pkg;

import java.awt.Color;
import java.util.Arrays;

import org.colos.ejs.library.Model;

/**
 * Young's double slit with a transparent sheet (the medium) over one slit. The sheet, t = m_l thick with index
 * n = m_n, adds the optical path (n - 1) t to the light through its slit, so the fringes slide under the fixed
 * single-slit envelope. Units: lambda, a and d in micrometres, t in mm, z = xscale in metres, and positions x on
 * the screen in mm. The view reads and writes the public fields by name.
 */
public class twoslitswithmedium_taha implements Model {

  twoslitswithmedium_tahaSimulation _simulation;
  twoslitswithmedium_tahaView _view;

  public double range; // half the width of the screen shown, in mm
  public double pi;
  public double L; // slits to screen, in mm
  public double xmin, xmax; // the screen shown, in mm
  public double ymin, ymax; // the drawing's height
  public double zmin, zmax; // the band's intensity range at scale 1
  public double t, dt; // time and its step: nothing here evolves in time
  public double size; // the sheet's drawn height for each mm of thickness
  public double um; // micrometres in a mm
  public double mouseReading; // relative intensity at the pointer, 0 to 1
  public int nx, ny; // points across the screen, rows of the band
  public double[][] Intensity; // I at each point, in each row of the band
  public double lambda, lambdar; // wavelength, and the wavelength slider
  public double a; // slit width
  public double spectrumy, spectrumy1, spectrumy2; // the band's middle, bottom and top
  public double Imax; // the brightest intensity, at the centre with no sheet
  public double[] XP, YP, YP2; // screen points, the curve and the envelope as drawn
  public double xscale; // z, slits to screen, in metres
  public double yscale; // intensity scale
  public double d; // slit separation
  public int N; // number of slits
  public boolean singleSlit; // the envelope alone
  public double ar, dr; // the slit width and separation sliders
  public boolean showXY; // show the curve
  public Color[] colors; // the band's palette, black to lambda_color
  public Object lambda_color; // the colour of lambda
  public int ng; // barriers of the slit plate
  public double[] xg, dxg; // where each barrier starts, and its length
  public double gscale; // drawn mm for each micrometre of the plate
  public double m_l; // the sheet's thickness t, in mm
  public Object medium_color; // the sheet's colour, denser as n grows
  public double m_n; // the sheet's index n
  public double path_change; // (n - 1) t, in micrometres

  public static void main(String[] _args) {
    new twoslitswithmedium_taha();
  }

  public twoslitswithmedium_taha() {
    new twoslitswithmedium_tahaSimulation(this);
  }

  public void reset() {
    range = 50; pi = Math.PI; xmin = -range; xmax = range; ymin = -0.9; ymax = 2.8; zmin = 0; zmax = 1;
    t = 0; dt = 0.1; size = 0.1; um = 1000; mouseReading = 0;
    nx = 2000; ny = 2; Intensity = new double[nx][ny]; XP = new double[nx]; YP = new double[nx]; YP2 = new double[nx];
    lambdar = 0.543079; ar = 12; dr = 100.0015; lambda = lambdar; a = ar; d = dr;
    spectrumy1 = 2.2; spectrumy2 = 2.8; spectrumy = 2.5; Imax = 1;
    xscale = 1.0; yscale = 1; N = 2; singleSlit = false; showXY = true; colors = new Color[100];
    ng = 3; xg = new double[ng]; dxg = new double[ng]; gscale = 0.1; m_l = 2; m_n = 1.3;
    fixedRelations();
  }

  /** Everything derived from the variables, recomputed after each change. */
  public void fixedRelations() {
    L = 1000 * xscale;
    path_change = (m_n - 1) * m_l * um;
    for (int i = 0; i < nx; i++) {
      XP[i] = xmin + i * (xmax - xmin) / (nx - 1);
      double I = intensity(XP[i]);
      YP[i] = 2 * yscale * I / Imax;
      YP2[i] = 2 * yscale * envelope(XP[i]) / Imax;
      Arrays.fill(Intensity[i], I);
    }
    Color color = spectrum(lambda);
    lambda_color = color;
    for (int k = 0; k < colors.length; k++) {
      colors[k] = new Color(color.getRed() * k / (colors.length - 1), color.getGreen() * k / (colors.length - 1), color.getBlue() * k / (colors.length - 1));
    }
    medium_color = new Color(90, 140, 220, (int) Math.max(0, Math.min(255, 40 + 100 * (m_n - 1))));
    // Three barriers around two slits of width a, centred at -d/2 and d/2
    double outer = (d + a) * gscale / 2, inner = (d - a) * gscale / 2;
    xg[0] = xmin; dxg[0] = -outer - xmin;
    xg[1] = -inner; dxg[1] = 2 * inner;
    xg[2] = outer; dxg[2] = xmax - outer;
  }

  /** sin(theta) at x on the screen. */
  private double sine(double x) {
    return x / Math.sqrt(x * x + L * L);
  }

  /** The single-slit envelope, (sin(beta)/beta)^2. */
  private double envelope(double x) {
    double beta = pi * a * sine(x) / lambda;
    return beta == 0 ? 1 : Math.pow(Math.sin(beta) / beta, 2);
  }

  /** The two-slit intensity, with the sheet's path change added to one slit's path. */
  private double intensity(double x) {
    if (singleSlit) return envelope(x);
    double phi = 2 * pi * (d * sine(x) + path_change) / lambda;
    return envelope(x) * Math.pow(Math.cos(phi / 2), 2);
  }

  /** The visible colour of a wavelength in micrometres. */
  private static Color spectrum(double lambda) {
    double w = lambda * 1000, r = 0, g = 0, b = 0;
    if (w < 440) { r = (440 - w) / 60; b = 1; }
    else if (w < 490) { g = (w - 440) / 50; b = 1; }
    else if (w < 510) { g = 1; b = (510 - w) / 20; }
    else if (w < 580) { r = (w - 510) / 70; g = 1; }
    else if (w < 645) { r = 1; g = (645 - w) / 65; }
    else r = 1;
    return new Color((float) r, (float) g, (float) b);
  }

  public double _method_for_scalarField_maximumZ() {
    return zmax / yscale;
  }

  public Object _method_for_scalarField_ceilingcolor() {
    return lambda_color;
  }

  public double _method_for_medium_sizeY() {
    return size * m_l;
  }

  public double _method_for_xaxis_sizex() {
    return xmax - xmin;
  }

  public void _method_for_DrawingPanel_pressaction() {
    mouseReading = intensity(_view.DrawingPanel.mouseX) / Imax;
  }

  public void _method_for_DrawingPanel_dragaction() {
    _method_for_DrawingPanel_pressaction();
  }

  public void _method_for_reset_action() {
    _simulation.reset();
  }

  public void _method_for_distanceField_action() {
    fixedRelations();
  }

  public void _method_for_m_l_dragaction() {
    fixedRelations();
  }

  public void _method_for_m_n_dragaction() {
    fixedRelations();
  }

  public void _method_for_SliderA_pressaction() {
    a = ar;
  }

  public void _method_for_SliderA_dragaction() {
    a = ar;
  }

  public void _method_for_Sliderd_pressaction() {
    d = dr;
  }

  public void _method_for_Sliderd_dragaction() {
    d = dr;
  }

  public void _method_for_Sliderlambda_dragaction() {
    lambda = lambdar;
  }

  /** Runs as the window closes: nothing here is held open (no file, timer or thread) to be released. */
  public void _onExit() {
  }

}

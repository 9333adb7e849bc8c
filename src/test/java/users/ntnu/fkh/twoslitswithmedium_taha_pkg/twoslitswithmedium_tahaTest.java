/*
 * Drives the program through its window as a user would, then checks the model's fields, the
 * widgets' text and the pixels the panel paints. Each test builds a new model, whose constructor
 * creates the simulation and the view, and afterwards disposes of its frame. Widget changes run
 * through invokeAndWait, so each assertion sees their effects. Helpers turn positions into sample
 * indices and sin(theta) into positions, so the optics tests can check the curve at fringes and
 * envelope zeros predicted from the formulas.
 */
package users.ntnu.fkh.twoslitswithmedium_taha_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The program started as main starts it, used through its widgets as a user would. */
public class twoslitswithmedium_tahaTest {
  private twoslitswithmedium_taha _model;
  private twoslitswithmedium_tahaView _view;

  @Before
  public void start() {
    _model = new twoslitswithmedium_taha();
    _view = _model._view;
  }

  @After
  public void close() throws Exception {
    onEdt(() -> ((Window) _view.Frame).dispose());
  }

  private static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  /** Types the text and presses Enter. */
  private static void type(JTextField field, String text) throws Exception {
    // postActionEvent fires the field's action listeners as Enter would.
    onEdt(() -> { field.setText(text); field.postActionEvent(); });
  }

  private BufferedImage render() throws Exception {
    BufferedImage image = new BufferedImage(_view.DrawingPanel.getWidth(), _view.DrawingPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> _view.DrawingPanel.paint(image.getGraphics()));
    return image;
  }

  /** The colour drawn at world point (x, y), or near it. */
  private boolean drawn(BufferedImage image, Object color, double x, double y) {
    // px and py turn world coordinates into pixels; the 3 by 3 block around them absorbs rounding,
    // and a summed RGB difference under 30 counts as a match.
    int px = _view.DrawingPanel.px(x), py = _view.DrawingPanel.py(y);
    for (int i = -1; i <= 1; i++) {
      for (int j = -1; j <= 1; j++) {
        Color c = new Color(image.getRGB(px + i, py + j)), expected = (Color) color;
        if (Math.abs(c.getRed() - expected.getRed()) + Math.abs(c.getGreen() - expected.getGreen()) + Math.abs(c.getBlue() - expected.getBlue()) < 30) return true;
      }
    }
    return false;
  }

  private static int maxima(double[] y) {
    int count = 0;
    // A peak is a rise followed by no rise, so a flat top counts once: 0, 1, 1, 0 gives 1.
    for (int i = 1; i + 1 < y.length; i++) if (y[i] > y[i - 1] && y[i] >= y[i + 1]) count++;
    return count;
  }

  private int brightest() {
    int bright = 0;
    for (int i = 0; i < _model.nx; i++) if (_model.YP[i] > _model.YP[bright]) bright = i;
    return bright;
  }

  /** The index of the screen point nearest to x, in mm. */
  private int at(double x) {
    // Inverts XP[i] = xmin + i (xmax - xmin) / (nx - 1); with the defaults, x = 0 gives 999.5,
    // which Math.round takes to 1000.
    return (int) Math.round((x - _model.xmin) / (_model.xmax - _model.xmin) * (_model.nx - 1));
  }

  /** The screen's x, in mm, where sin(theta) is s. */
  private double x(double s) {
    // Inverts sine(x) = x / sqrt(x^2 + L^2): with L = 1000 mm, s = 0.6 gives 1000 * 0.6 / 0.8 =
    // 750 mm.
    return _model.L * s / Math.sqrt(1 - s * s);
  }

  @Test
  public void startOpensTheWindowWithEveryWidget() {
    assertEquals("Double Slit with medium", ((Frame) _view.Frame).getTitle());
    for (Component widget : new Component[] {_view.Frame, _view.DrawingPanel, _view.SliderYscale, _view.reset, _view.SliderXscale,
        _view.distanceLabel, _view.distanceField, _view.m_l_label, _view.m_l_value, _view.m_l, _view.m_n_label, _view.m_n_value,
        _view.m_n, _view.SliderN, _view.SliderA, _view.Sliderd, _view.Sliderlambda}) {
      assertTrue(widget.isShowing());
    }
    assertEquals("2.00 mm", _view.m_l_value.getText());
    assertEquals("Slit Separation = 100 \u03bcm", ((TitledBorder) _view.Sliderd.getBorder()).getTitle());
  }

  @Test
  public void panelDrawsCurveBandPlateAndSheet() throws Exception {
    BufferedImage image = render();
    int bright = brightest(), dark = 0;
    for (int i = 0; i < _model.nx; i++) if (_model.YP[i] < _model.YP[dark]) dark = i;
    assertTrue(drawn(image, _model.lambda_color, _model.XP[bright], _model.YP[bright]));
    // The band's middle row, y = 2.5, is lit where the curve peaks and black where it is darkest.
    assertTrue(drawn(image, _model.lambda_color, _model.XP[bright], 2.5));
    assertTrue(drawn(image, Color.BLACK, _model.XP[dark], 2.5));
    assertTrue(drawn(image, new Color(200, 220, 208), _model.xmin + 1, -0.65));
    assertTrue(drawn(image, new Color(239, 239, 255), 10, -0.15));
    assertTrue(!drawn(image, new Color(239, 239, 255), 10, -0.28));
  }

  @Test
  public void slitWidthSliderNarrowsTheEnvelope() throws Exception {
    // With a = 12, lambda = 0.543079 and L = 1000, beta at 30 mm is about 2.08 and YP2 about 0.35;
    // at a = 15 beta is about 2.60 and YP2 about 0.08, under half.
    double before = _model.YP2[at(30)];
    onEdt(() -> _view.SliderA.setValue(_view.SliderA.getMaximum()));
    assertEquals(15, _model.a, 1e-9);
    assertEquals("Slit Width = 15.0 \u03bcm", ((TitledBorder) _view.SliderA.getBorder()).getTitle());
    assertTrue(_model.YP2[at(30)] < before / 2);
  }

  @Test
  public void separationSliderSetsTheFringeSpacing() throws Exception {
    int before = maxima(_model.YP);
    // Fringe spacing is about lambda L / d, near 5.4 mm at the start, so doubling d about doubles
    // the maxima; the tolerance allows for peaks gained or lost at the edges and envelope zeros.
    onEdt(() -> _view.Sliderd.setValue(655));
    assertEquals(199.95, _model.d, 1e-9);
    assertEquals(199.95 / 100.0015, maxima(_model.YP) / (double) before, 0.15);
  }

  @Test
  public void wavelengthSliderSetsLambdaAndItsColour() throws Exception {
    onEdt(() -> _view.Sliderlambda.setValue(_view.Sliderlambda.getMaximum()));
    assertEquals(0.7, _model.lambda, 1e-9);
    // spectrum(0.7) takes w = 700, past 645, so r = 1 and g = b = 0, which equals Color.RED.
    assertEquals(Color.RED, _model.lambda_color);
    assertEquals(Color.RED, _view.Sliderlambda.getBackground());
    assertTrue(drawn(render(), Color.RED, _model.XP[brightest()], 2.5));
  }

  @Test
  public void thicknessFieldMovesItsSliderTheFringesAndTheSheet() throws Exception {
    double[] before = _model.YP.clone();
    type(_view.m_l_value, "1.5");
    assertEquals(1.5, _model.m_l, 0);
    assertEquals(500, _view.m_l.getValue());
    assertEquals(450, _model.path_change, 1e-9);
    assertTrue(!Arrays.equals(before, _model.YP));
    assertTrue(drawn(render(), new Color(239, 239, 255), 10, -0.2));
  }

  @Test
  public void indexSliderSetsItsFieldAndTheSheetsColour() throws Exception {
    Object color = _model.medium_color;
    onEdt(() -> _view.m_n.setValue(500));
    assertEquals(2, _model.m_n, 1e-9);
    assertEquals("2.00", _view.m_n_value.getText());
    // (2 - 1) * 2 * 1000 = 2000, and the sheet colour's alpha rises from 70 to 140.
    assertEquals(2000, _model.path_change, 1e-9);
    assertNotEquals(color, _model.medium_color);
  }

  @Test
  public void distanceFieldMovesItsSliderAndWidensThePattern() throws Exception {
    int before = maxima(_model.YP);
    type(_view.distanceField, "2");
    assertEquals(2, _model.xscale, 0);
    assertEquals(900, _view.SliderXscale.getValue());
    // L doubles to 2000 mm, spreading the fringes twice as far, so about half as many fit.
    assertEquals(0.5, maxima(_model.YP) / (double) before, 0.1);
  }

  @Test
  public void intensityScaleRaisesTheCurveAndBrightensTheBand() throws Exception {
    int dim = 0;
    while (_model.Intensity[dim][0] < 0.2 || _model.Intensity[dim][0] > 0.3) dim++;
    assertTrue(!drawn(render(), _model.lambda_color, _model.XP[dim], 2.5));
    double top = Arrays.stream(_model.YP).max().getAsDouble();
    onEdt(() -> _view.SliderYscale.setValue(_view.SliderYscale.getMaximum()));
    // YP = 2 yscale I / Imax is linear in yscale, so the slider's top must give yscale = 20.
    assertEquals(20 * top, Arrays.stream(_model.YP).max().getAsDouble(), 1e-9);
    // maximumZ becomes zmax / yscale = 0.05, below this I, so the band paints its ceiling colour,
    // lambda_color.
    assertTrue(drawn(render(), _model.lambda_color, _model.XP[dim], 2.5));
  }

  @Test
  public void pressOnThePanelReadsTheIntensityThere() throws Exception {
    DrawingPanel2D panel = _view.DrawingPanel;
    // The press action reads intensity(mouseX) / Imax with Imax = 1; the tolerance covers the gap
    // between mouseX and the nearest sample.
    onEdt(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, panel.getWidth() / 2 + 7, 50, 1, false, MouseEvent.BUTTON1)));
    assertEquals(_model.Intensity[at(panel.mouseX)][0], _model.mouseReading, 0.02);
    assertEquals(String.format("I = %.2f", _model.mouseReading), panel.xyFormat.format(panel.xyExpression));
  }

  @Test
  public void resetPutsTheModelAndEveryWidgetBack() throws Exception {
    onEdt(() -> { _view.SliderA.setValue(0); _view.Sliderlambda.setValue(0); _view.m_n.setValue(1000); });
    type(_view.m_l_value, "0.5");
    type(_view.distanceField, "2");
    onEdt(() -> _view.reset.doClick());
    assertEquals(12, _model.a, 0);
    assertEquals(0.543079, _model.lambda, 0);
    assertEquals(1.3, _model.m_n, 0);
    assertEquals("2.00 mm", _view.m_l_value.getText());
    assertEquals("1.00", _view.distanceField.getText());
    assertEquals(150, _view.m_n.getValue());
    assertEquals(793, _view.SliderA.getValue());
  }

  @Test
  public void fieldKeepsItsVariableForTextThatIsNotANumber() throws Exception {
    // Neither text may change m_n, and the field must stay marked rather than white.
    for (String text : new String[] {"abc", ""}) {
      type(_view.m_n_value, text);
      assertEquals(1.3, _model.m_n, 0);
      assertNotEquals(Color.WHITE, _view.m_n_value.getBackground());
    }
  }

  @Test
  public void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    Process program = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
        "-cp", System.getProperty("java.class.path"), getClass().getName()).redirectErrorStream(true).start();
    assertTrue(program.waitFor(60, TimeUnit.SECONDS));
    // main ends with System.exit(2), so exit value 0 shows the close itself ended the process
    // first.
    assertEquals(0, program.exitValue());
    assertTrue(new String(program.getInputStream().readAllBytes()).contains("_onExit ran"));
  }

  /** The program that closingTheWindowRunsOnExitAndEndsTheProgram starts and closes. */
  public static void main(String[] _args) throws Exception {
    // The subclass only adds a marker line to _onExit; its constructor still builds the simulation
    // and the view.
    twoslitswithmedium_taha model = new twoslitswithmedium_taha() {
      public void _onExit() {
        System.out.println("_onExit ran");
      }
    };
    Window frame = (Window) model._view.Frame;
    onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    System.exit(2);
  }

  // The optics the pattern follows

  @Test
  public void brightFringesWhereThePathDifferenceIsWholeWavelengths() {
    // Rounding (n - 1) t / lambda picks the order nearest the centre: 600 / 0.543079 is about
    // 1104.8, so 1105, putting the bright fringe near x = 1.02 mm and the dark one, half an order
    // on, near 3.74 mm.
    double order = Math.round(_model.path_change / _model.lambda);
    int bright = at(x((order * _model.lambda - _model.path_change) / _model.d));
    int dark = at(x(((order + 0.5) * _model.lambda - _model.path_change) / _model.d));
    // On a bright fringe cos^2 is 1, so the curve touches the envelope.
    assertEquals(_model.YP2[bright], _model.YP[bright], 1e-3);
    assertEquals(0, _model.YP[dark], 1e-3);
  }

  @Test
  public void envelopeIsZeroWhereTheSlitWidthSpansOneWavelength() {
    // lambda / a = 0.543079 / 12 = 0.04526 puts the first zero near 45.3 mm; at x = 0, beta = 0
    // gives 1, drawn as 2 yscale / Imax = 2.
    assertEquals(0, _model.YP2[at(x(_model.lambda / _model.a))], 1e-3);
    assertEquals(2, _model.YP2[at(0)], 1e-3);
  }

  @Test
  public void singleSlitDrawsTheEnvelopeAlone() throws Exception {
    _model.singleSlit = true;
    // The flag is set on the model directly, so updateAfterModelAction runs fixedRelations and
    // refreshes the view; intensity then returns envelope alone, so YP equals YP2 exactly.
    onEdt(() -> _model._simulation.updateAfterModelAction());
    assertArrayEquals(_model.YP2, _model.YP, 0);
  }
}

/*
 * Builds the Swing window for a two-slit interference simulation with a medium and keeps a set of
 * named view variables in step with the fields of the model. The constructor registers the
 * simulation and model as targets, resets the model, and builds every display element and control
 * on the Swing event thread. It then registers one listener per model variable. read(String)
 * copies a single named view variable into the matching model field, and propagateValues() pushes
 * every model field back out under the same names. reset() re-applies the fixed display
 * properties. The shared state is the model's public fields, and the element fields stay null
 * until createControl() has run.
 */
package users.ntnu.fkh.twoslitswithmedium_taha_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.drawables.ControlScalarField;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * View for the two-slit model: the inherited control keeps a table of named variables and
 * elements, and this subclass maps each name to one field of the model.
 */
class twoslitswithmedium_tahaView extends EjsControl implements View {

  /**
   * Simulation that owns this view; it supplies play and pause state and the translated strings
   * for labels and tooltips.
   */
  private twoslitswithmedium_tahaSimulation _simulation = null;
  /**
   * Model whose public fields read(String) writes and propagateValues() reads; set once in the
   * constructor and never replaced.
   */
  private twoslitswithmedium_taha _model = null;

  /**
   * The order of these steps matters: the targets must exist before any action string is run, and
   * the controls must exist before the listeners and the final update.
   */
  public twoslitswithmedium_tahaView(twoslitswithmedium_tahaSimulation simulation,String _string,Frame _frame) {
    super(simulation,_string,_frame);
    _simulation = simulation;
    // getModel() is cast without a check, so a simulation holding any other model type makes this
    // line throw ClassCastException.
    _model = (twoslitswithmedium_taha) simulation.getModel();
    // Registering the targets under these names lets action strings such as
    // "_model._method_for_reset_action()" in createControl() find the objects they call.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset first so its fields hold starting values before initialize() and the
    // first update() read them.
    _model.reset();
    initialize();
    // Simulation updates stay off while the controls are built and refreshed, and are turned back
    // on only after the second update().
    setUpdateSimulation(false);
    // When the jnlp.codebase property is absent or is not a valid URL, the URL constructor throws;
    // the catch block ignores this and leaves the user codebase unset.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch(Exception e) {
    }
    // This first update() runs before any element exists, so only the variable table is refreshed.
    update();
    // Swing components must be built on the event thread. If the constructor already runs there,
    // the controls are built directly. Otherwise invokeAndWait blocks until createControl()
    // finishes, so the calls below see the finished elements.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      // If building the controls fails or the wait is interrupted, the stack trace is printed and
      // construction goes on, leaving some element fields possibly null.
      SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }});
    } catch (InvocationTargetException e) { e.printStackTrace();
    } catch (InterruptedException e) { e.printStackTrace(); }
    // Menu entries are added only after createControl(), because they refer to the elements it
    // registered.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // One listener is registered for each of the 45 model variables, with the action
    // apply("name"). These names are the same 45 as the branches of read(String). A new model
    // variable therefore needs an entry here, in read(String) and in propagateValues().
    addListener("range","apply(\"range\")");
    addListener("pi","apply(\"pi\")");
    addListener("L","apply(\"L\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("zmin","apply(\"zmin\")");
    addListener("zmax","apply(\"zmax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("um","apply(\"um\")");
    addListener("mouseReading","apply(\"mouseReading\")");
    addListener("nx","apply(\"nx\")");
    addListener("ny","apply(\"ny\")");
    addListener("Intensity","apply(\"Intensity\")");
    addListener("lambda","apply(\"lambda\")");
    addListener("lambdar","apply(\"lambdar\")");
    addListener("a","apply(\"a\")");
    addListener("spectrumy","apply(\"spectrumy\")");
    addListener("spectrumy1","apply(\"spectrumy1\")");
    addListener("spectrumy2","apply(\"spectrumy2\")");
    addListener("Imax","apply(\"Imax\")");
    addListener("XP","apply(\"XP\")");
    addListener("YP","apply(\"YP\")");
    addListener("YP2","apply(\"YP2\")");
    addListener("xscale","apply(\"xscale\")");
    addListener("yscale","apply(\"yscale\")");
    addListener("d","apply(\"d\")");
    addListener("N","apply(\"N\")");
    addListener("singleSlit","apply(\"singleSlit\")");
    addListener("ar","apply(\"ar\")");
    addListener("dr","apply(\"dr\")");
    addListener("showXY","apply(\"showXY\")");
    addListener("colors","apply(\"colors\")");
    addListener("lambda_color","apply(\"lambda_color\")");
    addListener("ng","apply(\"ng\")");
    addListener("xg","apply(\"xg\")");
    addListener("dxg","apply(\"dxg\")");
    addListener("gscale","apply(\"gscale\")");
    addListener("m_l","apply(\"m_l\")");
    addListener("medium_color","apply(\"medium_color\")");
    addListener("m_n","apply(\"m_n\")");
    addListener("path_change","apply(\"path_change\")");
  }

  /**
   * Puts every element back to its constant starting properties. Properties bound to variables or
   * to model methods, such as "variable", minimumX, maximumZ and sizeY, are not repeated here,
   * because they follow the model by themselves.
   */
  public void reset() {
    // translateString takes a resource key and a default quoted literal, so the title falls back
    // to the built-in text when no translation exists.
    getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","\"Double Slit with medium\"")).setProperty("visible","true");
    // The vertical range -0.9 to 2.8 leaves room both for the intensity strip at 2.2 to 2.8 and
    // for the medium and slits drawn below zero.
    getElement("DrawingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumY","-0.9").setProperty("maximumY","2.8").setProperty("square","false").setProperty("x","7.07236842105263").setProperty("y","-0.19802371541501973").setProperty("showCoordinates","true").setProperty("yFormat",_simulation.translateString("View.DrawingPanel.yFormat","null")).setProperty("xyExpression","mouseReading").setProperty("xyFormat",_simulation.translateString("View.DrawingPanel.xyFormat","\"I = 0.00\"")).setProperty("background","239,239,255");
    // The colour scale is pinned to start at zero because autoscaleZ is off; its top comes from a
    // model method set in createControl().
    getElement("scalarField").setProperty("autoscaleZ","false").setProperty("minimumZ","0").setProperty("expandedZ","2").setProperty("minimumY","2.2").setProperty("maximumY","2.8").setProperty("plotType","GRID").setProperty("levels","100").setProperty("floorcolor","BLACK").setProperty("showgrid","false");
    getElement("multipleSlitTrail").setProperty("y","0").setProperty("measured","false").setProperty("norepeat","true").setProperty("connected","true");
    // The rectangle starts at x = -20 and is 40 wide, so it spans -20 to 20. Its height is left to
    // the model method bound in createControl().
    getElement("medium").setProperty("x","-20").setProperty("y","-.38").setProperty("sizeX","40").setProperty("enabledPosition","false").setProperty("style","RECTANGLE");
    // Three segment elements are drawn at y = -0.65. Their positions and widths come from the xg
    // and dxg arrays bound in createControl().
    getElement("slits").setProperty("elementnumber","3").setProperty("y","-.65").setProperty("sizey","0.0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","200,220,208").setProperty("stroke","2.5");
    getElement("xaxis").setProperty("y","0").setProperty("sizey","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","LIGHTGRAY").setProperty("stroke","1.25");
    // The vertical axis runs from y = -0.05 up by 2.2, ending at 2.15, just below the intensity
    // strip that starts at 2.2.
    getElement("yaxis").setProperty("x","0").setProperty("y","-.05").setProperty("sizex","0").setProperty("sizey","2.2").setProperty("visible","true").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","LIGHTGRAY").setProperty("stroke","1.25");
    getElement("SliderYscale").setProperty("minimum","0.1").setProperty("maximum","20").setProperty("orientation","VERTICAL").setProperty("enabled","true").setProperty("tooltip",_simulation.translateString("View.SliderYscale.tooltip","\"Intensity Scale\""));
    getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement("reset").setProperty("image",_simulation.translateString("View.reset.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("tooltip",_simulation.translateString("View.reset.tooltip","\"reset simulation\""));
    getElement("sliderPanel");
    // The slider range 0.2 to 2.2 bounds xscale when it is set by dragging; the distance field
    // bound to the same variable is not limited by these values.
    getElement("SliderXscale").setProperty("value","1.0").setProperty("minimum","0.2").setProperty("maximum","2.2").setProperty("tooltip",_simulation.translateString("View.SliderXscale.tooltip","\"Distance along screen.\""));
    getElement("distanceLabel").setProperty("text",_simulation.translateString("View.distanceLabel.text","\"  z = \""));
    getElement("distanceField").setProperty("format",_simulation.translateString("View.distanceField.format","\"0.00\"")).setProperty("size",_simulation.translateString("View.distanceField.size","\"40,24\"")).setProperty("tooltip",_simulation.translateString("View.distanceField.tooltip","\"Distance along screen.\""));
    getElement("Medium_controls").setProperty("border","2,2,2,2").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle",_simulation.translateString("View.Medium_controls.borderTitle","\"Medium Properties\""));
    getElement("length_control").setProperty("border","2,2,2,2").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle",_simulation.translateString("View.length_control.borderTitle","\"Thickness\"")).setProperty("background","LIGHTGRAY");
    getElement("m_l_label").setProperty("text",_simulation.translateString("View.m_l_label.text","\" t   (0.0 - 3.0 $mm) \""));
    getElement("m_l_value").setProperty("format",_simulation.translateString("View.m_l_value.format","\"0.00 $mm\""));
    // Thickness slider: starting value 2 within the range 0.0 to 3.0 shown by its label.
    getElement("m_l").setProperty("value","2").setProperty("minimum","0.0").setProperty("maximum","3.0");
    getElement("index_control").setProperty("border","2,2,2,2").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle",_simulation.translateString("View.index_control.borderTitle","\"Index of refraction\"")).setProperty("background","LIGHTGRAY");
    getElement("m_n_label").setProperty("text",_simulation.translateString("View.m_n_label.text","\" n   (1.0 - 3.0) \""));
    getElement("m_n_value").setProperty("format",_simulation.translateString("View.m_n_value.format","\"0.00\""));
    // Index slider: starting value 1.3 within the range 1.0 to 3.0 shown by its label.
    getElement("m_n").setProperty("value","1.3").setProperty("minimum","1.0").setProperty("maximum","3.0");
    getElement("upperPanel").setProperty("borderType","LOWERED_ETCHED");
    // The minimum and maximum are both 2 and the slider is disabled, so the user cannot change N
    // away from 2 through this control.
    getElement("SliderN").setProperty("value","2").setProperty("minimum","2").setProperty("maximum","2").setProperty("format",_simulation.translateString("View.SliderN.format","\"N = \"")).setProperty("enabled","false").setProperty("tooltip",_simulation.translateString("View.SliderN.tooltip","\"number of slits\""));
    getElement("SliderA").setProperty("minimum","0.5").setProperty("maximum","15.").setProperty("format",_simulation.translateString("View.SliderA.format","\"Slit Width = 0.0 $\\mu$m\""));
    // Starting slit separation is 100.0015 on a 10 to 300 scale.
    getElement("Sliderd").setProperty("value","100.0015").setProperty("minimum","10").setProperty("maximum","300").setProperty("format",_simulation.translateString("View.Sliderd.format","\"Slit Separation = 0 $\\mu$m\""));
    // Starting wavelength is 0.543079 on a 0.4 to 0.7 scale.
    getElement("Sliderlambda").setProperty("value","0.543079").setProperty("minimum","0.4").setProperty("maximum","0.7").setProperty("format",_simulation.translateString("View.Sliderlambda.format","\"Wavelength = 0.00 $\\mu$m\""));
    // The superclass reset runs last so it acts on elements that already carry the properties
    // above.
    super.reset();
  }

  /**
   * The no-argument form does nothing; values move into the model one variable at a time through
   * read(String).
   */
  public void read() {
  }

  // --------------------------
  // Generic read method
  // --------------------------

  public void read(String _name) {
    // Every test is a separate if rather than else-if, but the names are all different, so at most
    // one branch runs. An unknown name changes nothing.
    if("range".equals(_name)) _model.range = getDouble("range");
    if("pi".equals(_name)) _model.pi = getDouble("pi");
    if("L".equals(_name)) _model.L = getDouble("L");
    if("xmin".equals(_name)) _model.xmin = getDouble("xmin");
    if("xmax".equals(_name)) _model.xmax = getDouble("xmax");
    if("ymin".equals(_name)) _model.ymin = getDouble("ymin");
    if("ymax".equals(_name)) _model.ymax = getDouble("ymax");
    if("zmin".equals(_name)) _model.zmin = getDouble("zmin");
    if("zmax".equals(_name)) _model.zmax = getDouble("zmax");
    if("t".equals(_name)) _model.t = getDouble("t");
    if("dt".equals(_name)) _model.dt = getDouble("dt");
    if("size".equals(_name)) _model.size = getDouble("size");
    if("um".equals(_name)) _model.um = getDouble("um");
    if("mouseReading".equals(_name)) _model.mouseReading = getDouble("mouseReading");
    if("nx".equals(_name)) _model.nx = getInt("nx");
    if("ny".equals(_name)) _model.ny = getInt("ny");
    if("Intensity".equals(_name)) {
      // The values are copied element by element into the model's existing array, which is never
      // replaced, so other holders of that array see the new values. The copy is clipped to the
      // smaller size on each axis. For example, a 3×5 view array into a 2×4 model array copies 2
      // rows of 4, and cells outside the copied block keep their old values.
      double[][] array_ = (double[][])getValue("Intensity").getObject();
      int n_=array_.length;
      if(n_>_model.Intensity.length) n_=_model.Intensity.length;
      for(int i_=0;i_<n_;i_++) {
        int m_= array_[i_].length;
        // Each row is clipped separately, so rows of different lengths in either array do not
        // cause an index error.
        if(m_>_model.Intensity[i_].length) m_=_model.Intensity[i_].length;
        for(int j_=0;j_<m_;j_++) {
          _model.Intensity[i_][j_]=array_[i_][j_];
        }
      }
    }
    if("lambda".equals(_name)) _model.lambda = getDouble("lambda");
    if("lambdar".equals(_name)) _model.lambdar = getDouble("lambdar");
    if("a".equals(_name)) _model.a = getDouble("a");
    if("spectrumy".equals(_name)) _model.spectrumy = getDouble("spectrumy");
    if("spectrumy1".equals(_name)) _model.spectrumy1 = getDouble("spectrumy1");
    if("spectrumy2".equals(_name)) _model.spectrumy2 = getDouble("spectrumy2");
    if("Imax".equals(_name)) _model.Imax = getDouble("Imax");
    if("XP".equals(_name)) {
      // Same clipped, in-place copy as for Intensity, in one dimension: with a view array of
      // length 10 and a model array of length 8, only the first 8 values are copied.
      double[] array_ = (double[])getValue("XP").getObject();
      int n_=array_.length;
      if(n_>_model.XP.length) n_=_model.XP.length;
      for(int i_=0;i_<n_;i_++) _model.XP[i_]=array_[i_];
    }
    if("YP".equals(_name)) {
      // Clipped in-place copy; this is the y data of the trail drawn with XP.
      double[] array_ = (double[])getValue("YP").getObject();
      int n_=array_.length;
      if(n_>_model.YP.length) n_=_model.YP.length;
      for(int i_=0;i_<n_;i_++) _model.YP[i_]=array_[i_];
    }
    if("YP2".equals(_name)) {
      // Clipped in-place copy of the second y array.
      double[] array_ = (double[])getValue("YP2").getObject();
      int n_=array_.length;
      if(n_>_model.YP2.length) n_=_model.YP2.length;
      for(int i_=0;i_<n_;i_++) _model.YP2[i_]=array_[i_];
    }
    if("xscale".equals(_name)) _model.xscale = getDouble("xscale");
    if("yscale".equals(_name)) _model.yscale = getDouble("yscale");
    if("d".equals(_name)) _model.d = getDouble("d");
    // N is read as an int, matching the slider that holds it at 2.
    if("N".equals(_name)) _model.N = getInt("N");
    if("singleSlit".equals(_name)) _model.singleSlit = getBoolean("singleSlit");
    if("ar".equals(_name)) _model.ar = getDouble("ar");
    if("dr".equals(_name)) _model.dr = getDouble("dr");
    if("showXY".equals(_name)) _model.showXY = getBoolean("showXY");
    if("colors".equals(_name)) {
      // Colour array copied in place and clipped to the model's length; this array also supplies
      // the scalar field's colour mode.
      Color[] array_ = (Color[])getValue("colors").getObject();
      int n_=array_.length;
      if(n_>_model.colors.length) n_=_model.colors.length;
      for(int i_=0;i_<n_;i_++) _model.colors[i_]=array_[i_];
    }
    // Read as a plain object and assigned directly; this value colours the trail line and the
    // wavelength slider's background.
    if("lambda_color".equals(_name)) _model.lambda_color = getObject("lambda_color");
    if("ng".equals(_name)) _model.ng = getInt("ng");
    if("xg".equals(_name)) {
      // Clipped in-place copy of the slit positions used as the x values of the slits element set.
      double[] array_ = (double[])getValue("xg").getObject();
      int n_=array_.length;
      if(n_>_model.xg.length) n_=_model.xg.length;
      for(int i_=0;i_<n_;i_++) _model.xg[i_]=array_[i_];
    }
    if("dxg".equals(_name)) {
      // Clipped in-place copy of the slit widths used as the sizex values of the slits element
      // set.
      double[] array_ = (double[])getValue("dxg").getObject();
      int n_=array_.length;
      if(n_>_model.dxg.length) n_=_model.dxg.length;
      for(int i_=0;i_<n_;i_++) _model.dxg[i_]=array_[i_];
    }
    if("gscale".equals(_name)) _model.gscale = getDouble("gscale");
    if("m_l".equals(_name)) _model.m_l = getDouble("m_l");
    // Read as a plain object; it gives both the line and the fill colour of the medium rectangle.
    if("medium_color".equals(_name)) _model.medium_color = getObject("medium_color");
    if("m_n".equals(_name)) _model.m_n = getDouble("m_n");
    if("path_change".equals(_name)) _model.path_change = getDouble("path_change");
  }

  // --------------------------
  // Generic propagate method
  // --------------------------

  public void propagateValues() {
    // Besides the 45 model fields, the play and pause state of the simulation is published. There
    // is no branch for it in read(String), so the view can show it but never write it into the
    // model.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("range",_model.range);
    setValue("pi",_model.pi);
    setValue("L",_model.L);
    setValue("xmin",_model.xmin);
    setValue("xmax",_model.xmax);
    setValue("ymin",_model.ymin);
    setValue("ymax",_model.ymax);
    setValue("zmin",_model.zmin);
    setValue("zmax",_model.zmax);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("size",_model.size);
    setValue("um",_model.um);
    setValue("mouseReading",_model.mouseReading);
    setValue("nx",_model.nx);
    setValue("ny",_model.ny);
    // The model's array object itself is passed to setValue, the same array that read(String)
    // fills in place.
    setValue("Intensity",_model.Intensity);
    setValue("lambda",_model.lambda);
    setValue("lambdar",_model.lambdar);
    setValue("a",_model.a);
    setValue("spectrumy",_model.spectrumy);
    setValue("spectrumy1",_model.spectrumy1);
    setValue("spectrumy2",_model.spectrumy2);
    setValue("Imax",_model.Imax);
    setValue("XP",_model.XP);
    setValue("YP",_model.YP);
    setValue("YP2",_model.YP2);
    setValue("xscale",_model.xscale);
    setValue("yscale",_model.yscale);
    setValue("d",_model.d);
    setValue("N",_model.N);
    setValue("singleSlit",_model.singleSlit);
    setValue("ar",_model.ar);
    setValue("dr",_model.dr);
    setValue("showXY",_model.showXY);
    setValue("colors",_model.colors);
    setValue("lambda_color",_model.lambda_color);
    setValue("ng",_model.ng);
    setValue("xg",_model.xg);
    setValue("dxg",_model.dxg);
    setValue("gscale",_model.gscale);
    setValue("m_l",_model.m_l);
    setValue("medium_color",_model.medium_color);
    setValue("m_n",_model.m_n);
    setValue("path_change",_model.path_change);
  }

  // --------------------------
  // Elements
  // --------------------------

  public Component Frame;
  public  DrawingPanel2D DrawingPanel;
  public    Plot2DWrapper scalarField;
  public    ElementTrail multipleSlitTrail;
  public    ElementShape medium;
  public    ElementSet slits;
  public    InteractiveArrow xaxis;
  public    InteractiveArrow yaxis;
  public  JSliderDouble SliderYscale;
  public  JPanel controlPanel;
  public    JButton reset;
  public    JPanel sliderPanel;
  public    JSliderDouble SliderXscale;
  public    JLabel distanceLabel;
  public    JTextField distanceField;
  public    JPanel Medium_controls;
  public    JPanel length_control;
  public      JLabel m_l_label;
  public      JTextField m_l_value;
  public      JSliderDouble m_l;
  public    JPanel index_control;
  public      JLabel m_n_label;
  public      JTextField m_n_value;
  public      JSliderDouble m_n;
  public  JPanel upperPanel;
  public    JSliderDouble SliderN;
  public    JSliderDouble SliderA;
  public    JSliderDouble Sliderd;
  public    JSliderDouble Sliderlambda;

  // --------------------------------------------
  // Create Control
  // --------------------------------------------

  private void createControl() {
    // A hidden 100×100 frame registered under the name "_TOP_SECRET_" with waitForReset set. It is
    // never shown and is not stored in any field.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window with border layout. Its exit action calls _model._onExit(). Every element below
    // sets updateAfterModelAction() as a second action that runs after its own action.
    Frame = (Component) addElement(new ControlFrame(),"Frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Frame.title","\"Double Slit with medium\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","28,269").setProperty("size",_simulation.translateString("View.Frame.size","\"639,461\"")).getObject();
    // The x range is bound to the model variables xmin and xmax, while the y range is fixed. Mouse
    // press and drag call model methods, and the coordinate readout shows the mouseReading
    // variable with the "I = 0.00" format.
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Frame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","-0.9").setProperty("maximumY","2.8").setProperty("square","false").setProperty("x","7.07236842105263").setProperty("y","-0.19802371541501973").setProperty("pressaction","_model._method_for_DrawingPanel_pressaction()").setProperty("dragaction","_model._method_for_DrawingPanel_dragaction()").setProperty("showCoordinates","true").setProperty("yFormat",_simulation.translateString("View.DrawingPanel.yFormat","null")).setProperty("xyExpression","mouseReading").setProperty("xyFormat",_simulation.translateString("View.DrawingPanel.xyFormat","\"I = 0.00\"")).setProperty("background","239,239,255").getObject();
    // Intensity is drawn as a 100-level colour grid in the band y = 2.2 to 2.8 at the top of the
    // panel. The colour scale's top and ceiling colour are computed by model methods on each
    // update.
    scalarField = (Plot2DWrapper) addElement(new ControlScalarField(),"scalarField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("z","Intensity").setProperty("autoscaleZ","false").setProperty("minimumZ","0").setProperty("maximumZ","%_model._method_for_scalarField_maximumZ()%").setProperty("expandedZ","2").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","2.2").setProperty("maximumY","2.8").setProperty("plotType","GRID").setProperty("levels","100").setProperty("colormode","colors").setProperty("floorcolor","BLACK").setProperty("ceilingcolor","%_model._method_for_scalarField_ceilingcolor()%").setProperty("showgrid","false").getObject();
    // The trail plots the point arrays XP against YP as one connected line. It is shown only while
    // showXY is true and coloured by lambda_color.
    multipleSlitTrail = (ElementTrail) addElement(new ControlTrail2D(),"multipleSlitTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("inputX","XP").setProperty("inputY","YP").setProperty("y","0").setProperty("visible","showXY").setProperty("measured","false").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","lambda_color").getObject();
    // Rectangle standing for the medium. Its height is computed by a model method, and its lines
    // and fill both use medium_color.
    medium = (ElementShape) addElement(new ControlShape2D(),"medium").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","-20").setProperty("y","-.38").setProperty("sizeX","40").setProperty("sizeY","%_model._method_for_medium_sizeY()%").setProperty("enabledPosition","false").setProperty("style","RECTANGLE").setProperty("lineColor","medium_color").setProperty("fillColor","medium_color").getObject();
    // Three horizontal segments at y = -0.65. The x of each starts at xg and its width is dxg, so
    // changing the slit arrays in the model moves the drawn slits.
    slits = (ElementSet) addElement(new ControlArrowSet(),"slits").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("elementnumber","3").setProperty("x","xg").setProperty("y","-.65").setProperty("sizex","dxg").setProperty("sizey","0.0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","200,220,208").setProperty("stroke","2.5").getObject();
    // The horizontal axis starts at xmin, and its length is computed by a model method.
    xaxis = (InteractiveArrow) addElement(new ControlArrow(),"xaxis").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","xmin").setProperty("y","0").setProperty("sizex","%_model._method_for_xaxis_sizex()%").setProperty("sizey","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","LIGHTGRAY").setProperty("stroke","1.25").getObject();
    yaxis = (InteractiveArrow) addElement(new ControlArrow(),"yaxis").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","0").setProperty("y","-.05").setProperty("sizex","0").setProperty("sizey","2.2").setProperty("visible","true").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","LIGHTGRAY").setProperty("stroke","1.25").getObject();
    // Vertical slider on the east edge bound to yscale, the intensity scale, over 0.1 to 20.
    SliderYscale = (JSliderDouble) addElement(new ControlSlider(),"SliderYscale").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Frame").setProperty("variable","yscale").setProperty("minimum","0.1").setProperty("maximum","20").setProperty("orientation","VERTICAL").setProperty("enabled","true").setProperty("tooltip",_simulation.translateString("View.SliderYscale.tooltip","\"Intensity Scale\"")).getObject();
    controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Frame").setProperty("layout","border").setProperty("borderType","LOWERED_ETCHED").getObject();
    // The reset button calls a model method; the button image and tooltip are translatable
    // strings.
    reset = (JButton) addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlPanel").setProperty("image",_simulation.translateString("View.reset.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("action","_model._method_for_reset_action()").setProperty("tooltip",_simulation.translateString("View.reset.tooltip","\"reset simulation\"")).getObject();
    sliderPanel = (JPanel) addElement(new ControlPanel(),"sliderPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","border").getObject();
    // The horizontal slider and the distance field further down both bind to xscale, so moving one
    // updates the other through the shared variable.
    SliderXscale = (JSliderDouble) addElement(new ControlSlider(),"SliderXscale").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","sliderPanel").setProperty("variable","xscale").setProperty("value","1.0").setProperty("minimum","0.2").setProperty("maximum","2.2").setProperty("tooltip",_simulation.translateString("View.SliderXscale.tooltip","\"Distance along screen.\"")).getObject();
    distanceLabel = (JLabel) addElement(new ControlLabel(),"distanceLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","sliderPanel").setProperty("text",_simulation.translateString("View.distanceLabel.text","\"  z = \"")).getObject();
    // Typing a number here sets xscale and then runs a model action method.
    distanceField = (JTextField) addElement(new ControlParsedNumberField(),"distanceField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","sliderPanel").setProperty("variable","xscale").setProperty("format",_simulation.translateString("View.distanceField.format","\"0.00\"")).setProperty("action","_model._method_for_distanceField_action()").setProperty("size",_simulation.translateString("View.distanceField.size","\"40,24\"")).setProperty("tooltip",_simulation.translateString("View.distanceField.tooltip","\"Distance along screen.\"")).getObject();
    // A 1×2 grid places the thickness and index panels side by side under the sliders.
    Medium_controls = (JPanel) addElement(new ControlPanel(),"Medium_controls").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","controlPanel").setProperty("layout","GRID:1,2,0,0").setProperty("border","2,2,2,2").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle",_simulation.translateString("View.Medium_controls.borderTitle","\"Medium Properties\"")).getObject();
    length_control = (JPanel) addElement(new ControlPanel(),"length_control").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Medium_controls").setProperty("layout","border").setProperty("border","2,2,2,2").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle",_simulation.translateString("View.length_control.borderTitle","\"Thickness\"")).setProperty("background","LIGHTGRAY").getObject();
    m_l_label = (JLabel) addElement(new ControlLabel(),"m_l_label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","length_control").setProperty("text",_simulation.translateString("View.m_l_label.text","\" t   (0.0 - 3.0 $mm) \"")).getObject();
    // Field and slider below share the variable m_l, so typed and dragged values stay in step.
    m_l_value = (JTextField) addElement(new ControlParsedNumberField(),"m_l_value").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","length_control").setProperty("variable","m_l").setProperty("format",_simulation.translateString("View.m_l_value.format","\"0.00 $mm\"")).getObject();
    // Dragging the thickness slider calls a model method in addition to setting m_l.
    m_l = (JSliderDouble) addElement(new ControlSlider(),"m_l").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","length_control").setProperty("variable","m_l").setProperty("value","2").setProperty("minimum","0.0").setProperty("maximum","3.0").setProperty("dragaction","_model._method_for_m_l_dragaction()").getObject();
    index_control = (JPanel) addElement(new ControlPanel(),"index_control").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Medium_controls").setProperty("layout","border").setProperty("border","2,2,2,2").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle",_simulation.translateString("View.index_control.borderTitle","\"Index of refraction\"")).setProperty("background","LIGHTGRAY").getObject();
    m_n_label = (JLabel) addElement(new ControlLabel(),"m_n_label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","index_control").setProperty("text",_simulation.translateString("View.m_n_label.text","\" n   (1.0 - 3.0) \"")).getObject();
    // Field and slider below share the variable m_n.
    m_n_value = (JTextField) addElement(new ControlParsedNumberField(),"m_n_value").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","index_control").setProperty("variable","m_n").setProperty("format",_simulation.translateString("View.m_n_value.format","\"0.00\"")).getObject();
    // Dragging the index slider calls a model method in addition to setting m_n.
    m_n = (JSliderDouble) addElement(new ControlSlider(),"m_n").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","index_control").setProperty("variable","m_n").setProperty("value","1.3").setProperty("minimum","1.0").setProperty("maximum","3.0").setProperty("dragaction","_model._method_for_m_n_dragaction()").getObject();
    // A 1×4 grid along the top of the window holds the four slit and wavelength sliders in the
    // order they are added.
    upperPanel = (JPanel) addElement(new ControlPanel(),"upperPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","Frame").setProperty("layout","GRID:1,4,0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
    // Bound to N but fixed at 2 and disabled, so it only displays the slit count.
    SliderN = (JSliderDouble) addElement(new ControlSlider(),"SliderN").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","upperPanel").setProperty("variable","N").setProperty("value","2").setProperty("minimum","2").setProperty("maximum","2").setProperty("format",_simulation.translateString("View.SliderN.format","\"N = \"")).setProperty("enabled","false").setProperty("tooltip",_simulation.translateString("View.SliderN.tooltip","\"number of slits\"")).getObject();
    // The slit-width slider binds to ar, not to a. Its press and drag actions call model methods.
    SliderA = (JSliderDouble) addElement(new ControlSlider(),"SliderA").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","upperPanel").setProperty("variable","ar").setProperty("minimum","0.5").setProperty("maximum","15.").setProperty("format",_simulation.translateString("View.SliderA.format","\"Slit Width = 0.0 $\\mu$m\"")).setProperty("pressaction","_model._method_for_SliderA_pressaction()").setProperty("dragaction","_model._method_for_SliderA_dragaction()").getObject();
    // The separation slider binds to dr, not to d, with press and drag actions that call model
    // methods.
    Sliderd = (JSliderDouble) addElement(new ControlSlider(),"Sliderd").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","upperPanel").setProperty("variable","dr").setProperty("value","100.0015").setProperty("minimum","10").setProperty("maximum","300").setProperty("format",_simulation.translateString("View.Sliderd.format","\"Slit Separation = 0 $\\mu$m\"")).setProperty("pressaction","_model._method_for_Sliderd_pressaction()").setProperty("dragaction","_model._method_for_Sliderd_dragaction()").getObject();
    // The wavelength slider binds to lambdar. Its background follows lambda_color, so the slider's
    // colour changes with the chosen wavelength.
    Sliderlambda = (JSliderDouble) addElement(new ControlSlider(),"Sliderlambda").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","upperPanel").setProperty("variable","lambdar").setProperty("value","0.543079").setProperty("minimum","0.4").setProperty("maximum","0.7").setProperty("format",_simulation.translateString("View.Sliderlambda.format","\"Wavelength = 0.00 $\\mu$m\"")).setProperty("dragaction","_model._method_for_Sliderlambda_dragaction()").setProperty("background","lambda_color").getObject();
  }

}

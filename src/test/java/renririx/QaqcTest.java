/*
 * Runs the qaqc script module in a Jython interpreter and checks each of its jobs through that
 * interpreter. One interpreter, set up once with the module path and the shared bindings wave and
 * fset, serves every test. Tests bind globals such as d, e and s with exec and read results back
 * as the string form of a Python expression. The expected strings therefore follow Python's
 * printing of lists, tuples, floats and nan. The last test drives the flag form from this thread
 * while the script call waits on it from another.
 */
package renririx;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.StringWriter;
import java.util.Properties;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import org.junit.BeforeClass;
import org.junit.Test;
import org.python.core.PyObject;
import org.python.util.PythonInterpreter;
import renririx.gui.FrmFlagChart;

/** Each job of the qaqc module, loaded as the host loads it, with the stand-ins of stubs/. */
public class QaqcTest {
    private static PythonInterpreter py;

    @BeforeClass
    public static void load() {
        Properties props = new Properties();
        // The module and what it imports are looked up under stubs, relative to the working
        // directory.
        props.setProperty("python.path", "stubs");
        // Initialising before the interpreter is created puts the path in place for the imports
        // below.
        PythonInterpreter.initialize(System.getProperties(), props, new String[0]);
        py = new PythonInterpreter();
        py.exec("import datetime, math\n"
                + "from RenriRix import qaqc\n"
                + "from mipylib.numeric import minum as np\n"
                + "from mipylib import miutil\n"
                + "from timetabledata import TimeTableData\n"
                + "wave = [10 + math.sin(i * 0.7) for i in range(40)]\n"
                + "fset = qaqc.flagset(maxlim=100)\n");
    }

    private static String eval(String expression) {
        return py.eval(expression).toString();
    }

    private static String codes(String expression) {
        // Applying str to each code prints the list as ['L', 'V0'], whatever type the codes have.
        return eval("[str(c) for c in " + expression + "]");
    }

    /** The code and index of each point of the list that is not "V0". */
    private static String flagged(String expression) {
        // For example, "[('E', 20)]" means index 20 is the only point not "V0".
        return eval("[(str(c), i) for i, c in enumerate(" + expression + ") if c != 'V0']");
    }

    @Test
    public void loadsCompiledModule() {
        assertEquals("RenriRix.qaqc", eval("qaqc.__name__"));
        assertEquals("True", eval("qaqc.__file__.endswith('qaqc$py.class')"));
    }

    @Test
    public void flagsetDefaultsAndKeyword() {
        String getters = "(f.getMinlim(), f.getMaxlim(), f.getErrornum(), f.getQuantilenum(), f.getQuantil(),"
                + " f.getFactor(), f.getStdnum(), f.getStdfactor())";
        // These match DEFAULTS in FlagCheckTest. The keyword call shows that stdnum alone changes;
        // ints print without ".0" and doubles with it.
        assertEquals("(-10000.0, 50000.0, 11, 21, 0.9, 2.3, 29, 3.0)",
                eval("(lambda f: " + getters + ")(qaqc.flagset())"));
        assertEquals("(-10000.0, 50000.0, 11, 21, 0.9, 2.3, 5, 3.0)",
                eval("(lambda f: " + getters + ")(qaqc.flagset(stdnum=5))"));
    }

    @Test
    public void checkLim() {
        // Both bounds are inclusive, so 0 and 100 stay "V0", while -1 and NaN get "L".
        assertEquals("['L', 'V0', 'V0', 'L']", codes("qaqc.check_lim(np.array([-1, 0, 100, np.nan]), qaqc.flagset(0, 100))"));
    }

    @Test
    public void checkErrorAndStd() {
        py.exec("d = list(wave); d[20] += 5\n"
                + "e = qaqc.check_lim(np.array(d), fset); qaqc.check_error(np.array(d), fset, e)\n"
                + "d = list(wave); d[25] = 30\n"
                + "s = qaqc.check_lim(np.array(d), fset); qaqc.check_std(np.array(d), fset, s)\n");
        assertEquals("[('E', 20)]", flagged("e"));
        assertEquals("[('VU', 25)]", flagged("s"));
    }

    @Test
    public void checkAll() {
        py.exec("d = list(wave); d[5] = 200; d[20] += 5\n");
        // One call yields both the limit flag at index 5 and the error flag at index 20.
        assertEquals("[('L', 5), ('E', 20)]", flagged("qaqc.check_all(np.array(d), fset)"));
    }

    @Test
    public void makecolorsAndMakearray() {
        assertEquals("['r', 'b', 'g']", eval("qaqc.makecolors(['V0', 'VU', 'E'])"));
        // By this case, makearray gives 1.0 for "V0" and NaN for any other code.
        assertEquals("[1.0, nan, 1.0]", eval("list(qaqc.makearray(['V0', 'VU', 'V0']).asarray())"));
    }

    @Test
    public void bcLoadingEffect() {
        py.exec("atn = [5 + 10 * (i % 10) for i in range(30)]\n"
                + "cbc, cp = qaqc.bc_loading_effect(np.array([5 / (1 + 0.005 * a) for a in atn]), np.array(atn), 1, False, False)\n");
        assertEquals("[0.005, 0.005]", eval("[round(k, 12) for k in cp]"));
        assertEquals("[5.0]", eval("sorted(set(round(v, 9) for v in cbc))"));
    }

    @Test
    public void timeorderFillsMissingHour() {
        py.exec("hours = [datetime.datetime(2020, 1, 1, h) for h in (0, 1, 3)]\n"
                + "r = qaqc.timeorder(TimeTableData([miutil.jdate(t) for t in hours], [1.0, 2.0, 4.0]),"
                + " hours[0], hours[-1], 1, 'hour')\n");
        assertEquals("[0, 1, 2, 3]", eval("[t.getHours() for t in r.times]"));
        // timeorder inserts the missing hour and gives it NaN.
        assertEquals("[1.0, 2.0, nan, 4.0]", eval("r.values"));
    }

    @Test
    public void testPrints() {
        StringWriter out = new StringWriter();
        py.setOut(out);
        py.exec("qaqc.test()");
        // trim drops the line ending that print adds.
        assertEquals("Test passed!", out.toString().trim());
    }

    @Test
    public void flagchartReturnsCodesSetByHand() throws Exception {
        // flagchart waits on the modal form, so it runs on its own thread while this thread finds
        // the form and drives it.
        FutureTask<PyObject> chart = new FutureTask<>(() -> py.eval(
                "qaqc.flagchart(np.array([1, 2, 3, 4]), ['V0', 'V0', 'VU', 'V0'],"
                + " [datetime.datetime(2020, 1, 1, h) for h in range(4)])"));
        new Thread(chart).start();
        FrmFlagChart form = null;
        // Polls every 100 ms until the form shows; if the call finishes first, the loop ends with
        // form still null.
        while (form == null && !chart.isDone()) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof FrmFlagChart && w.isShowing()) {
                    form = (FrmFlagChart) w;
                }
            }
        }
        FrmFlagChart shown = form;
        // The clicks and events run on the event dispatch thread, as Swing requires.
        SwingUtilities.invokeAndWait(() -> {
            Component plot = shown.getContentPane().getComponent(0);
            int x = plot.getWidth() / 2, y = plot.getHeight();
            for (int id : new int[]{MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_DRAGGED, MouseEvent.MOUSE_RELEASED}) {
                // The drag goes from the top-left corner to half the width and the full height.
                // That covers the left half of the chart, which holds the first two of four evenly
                // spaced points.
                int at = id == MouseEvent.MOUSE_PRESSED ? 0 : 1;
                plot.dispatchEvent(new MouseEvent(plot, id, 0, 0, at * x, at * y, 1, false, MouseEvent.BUTTON1));
            }
            Container tools = (Container) shown.getContentPane().getComponent(1);
            ((JComboBox<?>) tools.getComponent(0)).setSelectedItem("E");
            ((JButton) tools.getComponent(1)).doClick();
            // Closing disposes the form, which lets setVisible return so the script call can
            // finish.
            shown.dispatchEvent(new WindowEvent(shown, WindowEvent.WINDOW_CLOSING));
        });
        // Only the two selected points became "E"; the result prints as a Java list.
        assertEquals("[E, E, VU, V0]", chart.get(10, TimeUnit.SECONDS).toString());
    }
}
